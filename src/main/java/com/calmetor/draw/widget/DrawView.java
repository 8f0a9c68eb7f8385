/*
 * Each finger stroke is kept as a path with its own copy of the current paint, so later changes to
 * colour, width, opacity or eraser mode affect only new strokes. Touch events build the newest
 * stroke. undo and redo move the last stroke between the drawn list and the undone list, and
 * starting a new stroke empties the undone list. onDraw replays all strokes into an offscreen
 * layer, so the eraser's CLEAR mode removes earlier strokes rather than whatever lies beneath the
 * view.
 */
package com.calmetor.draw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the finger's strokes in the chosen colour, width and opacity; the eraser clears what it
 * passes over. Strokes can be undone and redone. A disabled view lets touches through.
 */
public class DrawView extends View {
    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
    }

    /** Draws in this colour, keeping the opacity; ends erasing. */
    public void setColor(int color) {
        paint.setXfermode(null);
        // The current alpha goes into the top byte and the new colour's own alpha is dropped: with
        // opacity 128, red 0xFFFF0000 becomes 0x80FF0000.
        paint.setColor((paint.getAlpha() << 24) | (color & 0xffffff));
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 is transparent, 255 opaque. */
    public void setOpacity(int alpha) {
        paint.setAlpha(alpha);
    }

    public void erase() {
        // CLEAR stays set until setColor is called, so width and opacity changes keep erasing.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void undo() {
        move(strokes, undone);
    }

    public void redo() {
        move(undone, strokes);
    }

    private void move(List<Stroke> from, List<Stroke> to) {
        if (!from.isEmpty()) {
            to.add(from.remove(from.size() - 1));
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without the layer, CLEAR strokes would punch through to the window below instead of only
        // removing strokes drawn earlier.
        int layer = canvas.saveLayer(null, null);
        for (Stroke stroke : strokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The paint is copied at touch-down, so this stroke keeps its settings even if the
            // tools change mid-gesture.
            Stroke stroke = new Stroke(new Paint(paint));
            stroke.path.moveTo(event.getX(), event.getY());
            strokes.add(stroke);
            undone.clear();
        } else if (!strokes.isEmpty()) {
            // Every action other than DOWN, including MOVE and UP, extends the newest stroke to
            // the event point; with no stroke yet, nothing is added.
            strokes.get(strokes.size() - 1).path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }
}
