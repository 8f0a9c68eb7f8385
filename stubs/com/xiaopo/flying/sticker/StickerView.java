/*
 * Stand-in for the StickerView library (see Sticker): holds the stickers, draws them in the order
 * they came, places a new one in the middle and moves the touched one with the finger.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    private Sticker currentSticker;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView addSticker(Sticker sticker) {
        // Unlike the library, which waits for layout and scales the sticker to fit, this centres
        // it unscaled by the present size, so before layout its middle lands at the top-left
        // corner.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
        return this;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Sticker touched = null;
            for (Sticker sticker : stickers) {
                if (sticker.contains(event.getX(), event.getY())) {
                    touched = sticker;
                }
            }
            if (touched == null) {
                return false;
            }
            currentSticker = touched;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentSticker != null) {
            currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
