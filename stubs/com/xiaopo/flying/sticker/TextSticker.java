/* Stand-in for the StickerView library (see Sticker): a line of text in a font and a colour. */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextSticker(Context context) {
        paint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.BLACK);
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /**
     * The stub sizes the sticker by its one measured line; the library sizes it by its background
     * drawable and wraps the text inside that.
     */
    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
