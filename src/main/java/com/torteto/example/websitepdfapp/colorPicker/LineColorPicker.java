/*
 * Reads colour codes from a string array resource, draws them as equal cells along one axis, and
 * picks a cell when a touch is released. Cell size is the view's length along that axis divided by
 * the number of colours. onDraw and onTouchEvent both use it, so drawing and hit testing line up.
 * A change of selection redraws the view and, if a listener is set, reports the new colour.
 */
package com.torteto.example.websitepdfapp.colorPicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torteto.example.websitepdfapp.R;

/**
 * A line of colour cells, across (orientation horizontal) or down (vertical), from the colour codes
 * of the array that the colors attribute names. The selected cell is drawn whole, the others
 * narrower; tapping another cell selects it and reports its colour.
 */
public class LineColorPicker extends View {
    /**
     * This is the orientation value for a horizontal line; any other value gives a vertical one.
     */
    private static final int HORIZONTAL = 0;

    private final Paint paint = new Paint();
    private int[] colors = new int[0];
    private final boolean horizontal;
    private int selected;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineColorPicker);
        // Without a colors attribute, the array stays empty, nothing is drawn and touches change
        // nothing; Color.parseColor throws on a code it cannot read.
        int colorsId = a.getResourceId(R.styleable.LineColorPicker_colors, 0);
        if (colorsId != 0) {
            String[] codes = getResources().getStringArray(colorsId);
            colors = new int[codes.length];
            for (int i = 0; i < codes.length; i++) {
                colors[i] = Color.parseColor(codes[i]);
            }
        }
        horizontal = a.getInt(R.styleable.LineColorPicker_orientation, HORIZONTAL) == HORIZONTAL;
        selected = a.getInt(R.styleable.LineColorPicker_selectedColorIndex, 0);
        a.recycle();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private float cellSize() {
        return (float) (horizontal ? getWidth() : getHeight()) / colors.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        float across = horizontal ? getHeight() : getWidth();
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // Unselected cells lose a fifth of the cross size on each side, so in a view 50 px
            // high they span 10 to 40.
            float inset = i == selected ? 0 : across / 5;
            if (horizontal) {
                canvas.drawRect(i * cell, inset, (i + 1) * cell, across - inset, paint);
            } else {
                canvas.drawRect(inset, i * cell, across - inset, (i + 1) * cell, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && colors.length > 0) {
            // At width 300 with 6 colours, cells are 50 wide and a release at x 130 gives index 2;
            // points outside the view clamp to the first or last cell.
            int index = (int) ((horizontal ? event.getX() : event.getY()) / cellSize());
            index = Math.max(0, Math.min(colors.length - 1, index));
            if (index != selected) {
                selected = index;
                invalidate();
                if (listener != null) {
                    listener.onColorChanged(colors[index]);
                }
            }
        }
        // It returns true for every event, including DOWN, so the later UP is delivered to this
        // view.
        return true;
    }
}
