/*
 * A preview circle: setCircleRadius and setOpacity store a radius or a paint alpha and invalidate,
 * and onDraw draws a filled circle centred in the view with them.
 */
package com.calmetor.draw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calmetor.draw.R;

/**
 * A black circle in the middle of the view that shows the chosen stroke width or opacity.
 */
public class CircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is in pixels and starts at 5; ShowPdfActivity passes half the width seek bar's
     * progress.
     */
    private float radius = 5;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.color_black));
    }

    public void setCircleRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setOpacity(int alpha) {
        paint.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
