/*
 * Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), whose pdfium is native code that
 * does not load here: only the members the app calls. It shows the first page, rendered by
 * pdfbox-android's PDFRenderer and stretched over the whole view.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

public class PDFView extends View {
    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null) {
            canvas.drawBitmap(page, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            try (PDDocument document = PDDocument.load(file)) {
                page = new PDFRenderer(document).renderImage(getCurrentPage(), 2);
            } catch (IOException e) {
                Log.e("PDFView", "cannot load " + file, e);
            }
            invalidate();
        }
    }
}
