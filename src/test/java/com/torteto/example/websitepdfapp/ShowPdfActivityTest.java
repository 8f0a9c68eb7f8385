/*
 * Robolectric tests of the PDF viewer with native graphics, so views draw real pixels that the
 * checks can read. Before each test, a one-page red PDF is written to the PDF folder and
 * ShowPdfActivity is opened on it through EXTRA_PATH. The tests drive menu items and taps, advance
 * the main looper, then render views to bitmaps and compare pixels. Printing is observed through a
 * shadow of PrintManager that keeps the adapter it is given, and the saved copy is reopened with
 * PDFBox to inspect its page and overlay image.
 */
package com.torteto.example.websitepdfapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torteto.example.websitepdfapp.adapters.PdfDocumentAdapter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShowPdfActivityTest.PrintRecorder.class)
public class ShowPdfActivityTest {
    File pdf;
    ShowPdfActivity activity;

    /** Keeps what is handed to the PrintManager, which does nothing under Robolectric. */
    @Implements(PrintManager.class)
    public static class PrintRecorder {
        /**
         * Static, so it holds the adapter from the latest print call; each print call overwrites
         * it.
         */
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            adapter = documentAdapter;
            // No print job is created; only the adapter matters to the test.
            return null;
        }
    }

    /** A one-page red PDF in the PDF folder, opened as the app opens it. */
    @Before
    public void openARedPage() throws IOException {
        // PDFBox on Android needs its resources set up before a document is built.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        pdf = new File(ShowPdfActivity.getPdfFolder(RuntimeEnvironment.getApplication()), "red.pdf");
        try (PDDocument document = new PDDocument()) {
            // A 300 by 400 point page filled in plain red, so any sampled pixel of the rendered
            // page should be Color.RED.
            PDPage page = new PDPage(new PDRectangle(300, 400));
            document.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                stream.setNonStrokingColor(255, 0, 0);
                stream.addRect(0, 0, 300, 400);
                stream.fill();
            }
            document.save(pdf);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPdfActivity.class)
                .putExtra(ShowPdfActivity.EXTRA_PATH, pdf.getPath());
        activity = Robolectric.buildActivity(ShowPdfActivity.class, intent).setup().get();
        // Lets the viewer finish loading and drawing the file before a test starts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int middle(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and event times are 0 and no meta keys are set; the event goes through
        // dispatchTouchEvent the way a real touch would.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A single move goes straight to the end point, so the stroke is the straight line between the
     * two points.
     */
    private static void swipe(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    private void tap(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    @Test
    public void opensTheFileInPdfView() {
        // The action bar shows the file name, and the page centre renders red.
        assertEquals("red.pdf", activity.getSupportActionBar().getTitle());
        assertEquals(Color.RED, middle(render(activity.binding.pdfView)));
    }

    @Test
    public void printHandsTheFileToPdfDocumentAdapter() throws IOException {
        shadowOf(activity).clickMenuItem(R.id.action_print);
        assertTrue(PrintRecorder.adapter instanceof PdfDocumentAdapter);

        // A scratch file beside the PDF receives what the adapter writes.
        File copy = new File(pdf.getParent(), "copy");
        // A one-slot array lets the anonymous callback record which outcome happened.
        String[] result = new String[1];
        PrintDocumentAdapter.WriteResultCallback callback = new PrintDocumentAdapter.WriteResultCallback() {
            @Override
            public void onWriteFinished(PageRange[] pages) {
                result[0] = "finished";
            }

            @Override
            public void onWriteCancelled() {
                result[0] = "cancelled";
            }
        };
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            PrintRecorder.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(), callback);
        }
        assertEquals("finished", result[0]);
        // A finished write must copy the PDF byte for byte.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(copy.toPath()));

        // The signal is cancelled before the call, so the adapter must report onWriteCancelled.
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        // The copy already exists, so it is opened without MODE_CREATE.
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            PrintRecorder.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, cancelled, callback);
        }
        assertEquals("cancelled", result[0]);
    }

    @Test
    public void aTappedStickerIsAddedAndSavedOnThePage() throws IOException {
        shadowOf(activity).clickMenuItem(R.id.action_sticker);
        idle();
        assertEquals(View.VISIBLE, activity.binding.stickerLayout.getVisibility());
        // Category row 1 holds exactly two stickers; tapping the first adds it to the sticker
        // layer.
        tap(activity.binding.stickerCategoryRecycler, 1);
        assertEquals(2, activity.binding.stickerRecycler.getAdapter().getItemCount());
        tap(activity.binding.stickerRecycler, 0);
        int sticker = middle(render(activity.binding.stickerView));
        // Full opacity at the layer's centre shows the sticker was placed there.
        assertEquals(255, Color.alpha(sticker));

        shadowOf(activity).clickMenuItem(R.id.save);
        // The progress bar shows while saving and is hidden once queued work has run, so saving
        // finishes asynchronously.
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        idle();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        // Saving writes exactly one new file beside the original, with a name that starts with
        // "red_".
        File[] saved = pdf.getParentFile().listFiles((dir, name) -> name.startsWith("red_"));
        assertEquals(1, saved.length);
        try (PDDocument document = PDDocument.load(saved[0])) {
            assertEquals(1, document.getNumberOfPages());
            // A corner pixel stays red, so the original page is kept under the overlay and no page
            // is added.
            assertEquals(Color.RED, new PDFRenderer(document).renderImage(0).getPixel(2, 2));
            // The overlay's own pixels: the renderer here swaps red and blue in images.
            PDResources resources = document.getPage(0).getResources();
            // The first image on the page is taken as the overlay.
            PDImageXObject overlay = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
            byte[] rgb = overlay.getStream().toByteArray();
            // Offset of the centre pixel in rows of packed three-byte RGB. For example, a 100 by
            // 80 image gives (40*100+50)*3 = 12150.
            int i = (overlay.getHeight() / 2 * overlay.getWidth() + overlay.getWidth() / 2) * 3;
            // The stored overlay colour at its centre must equal the sticker pixel seen on screen.
            assertEquals(sticker, Color.rgb(rgb[i] & 0xff, rgb[i + 1] & 0xff, rgb[i + 2] & 0xff));
        }
    }

    /**
     * Opens the text dialog, types the text and confirms with okLay.
     */
    private void typeText(String text) {
        shadowOf(activity).clickMenuItem(R.id.action_text);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.textET)).setText(text);
        dialog.findViewById(R.id.okLay).performClick();
        idle();
    }

    @Test
    public void textBecomesAStickerInTheChosenFontAndColour() {
        // Blank text adds nothing: the sticker layer stays transparent and the text tools stay
        // hidden.
        typeText("  ");
        assertEquals(0, Color.alpha(middle(render(activity.binding.stickerView))));
        assertEquals(View.GONE, activity.binding.txtStkrRel.getVisibility());

        typeText("Text");
        assertEquals(View.VISIBLE, activity.binding.txtStkrRel.getVisibility());
        activity.binding.colorTV.performClick();
        idle();
        View picker = activity.binding.picker;
        // Lifting a finger at a quarter of the picker's width, near its top, picks a colour; the
        // test expects #E53935 somewhere along the middle row of the sticker layer.
        touch(picker, MotionEvent.ACTION_UP, picker.getWidth() * 0.25f, 5);
        Bitmap red = render(activity.binding.stickerView);
        boolean found = false;
        for (int x = 0; x < red.getWidth(); x++) {
            found |= red.getPixel(x, red.getHeight() / 2) == Color.parseColor("#E53935");
        }
        assertTrue(found);

        activity.binding.style.performClick();
        idle();
        // Fonts 2 and 0 must render the same text differently.
        tap(activity.binding.fontGridview, 2);
        Bitmap mono = render(activity.binding.stickerView);
        tap(activity.binding.fontGridview, 0);
        assertFalse(mono.sameAs(render(activity.binding.stickerView)));
    }

    @Test
    public void strokesKeepColourWidthOpacityAndUndoRedoAndEraseWork() {
        shadowOf(activity).clickMenuItem(R.id.draw_over_pdf);
        idle();
        View drawView = activity.binding.drawView;
        assertEquals(View.VISIBLE, activity.binding.drawTools.getVisibility());
        // Picks red, width 20 and opacity 128 before drawing.
        activity.binding.imageColorRed.performClick();
        activity.binding.seekBarWidth.setProgress(20);
        activity.binding.seekBarOpacity.setProgress(128);
        swipe(drawView, 10, 50, 200, 50);
        int stroke = render(drawView).getPixel(100, 50);
        // Channels are compared with a small tolerance for blending; 0xE5 and 0x39 are the red and
        // green parts of #E53935.
        assertEquals(0xE5, Color.red(stroke), 3);
        assertEquals(0x39, Color.green(stroke), 3);
        assertEquals(128, Color.alpha(stroke), 2);
        // A point 15 pixels off the line lies outside the stroke.
        assertEquals(0, Color.alpha(render(drawView).getPixel(100, 65)));

        activity.binding.imageDrawUndo.performClick();
        // Undo leaves the pixel fully transparent.
        assertEquals(0, render(drawView).getPixel(100, 50));
        // A second undo with nothing left is followed by redo, which must still bring back the
        // identical stroke.
        activity.binding.imageDrawUndo.performClick();
        activity.binding.imageDrawRedo.performClick();
        assertEquals(stroke, render(drawView).getPixel(100, 50));

        activity.binding.imageDrawEraser.performClick();
        // The eraser button stays selected while erasing.
        assertTrue(activity.binding.imageDrawEraser.isSelected());
        swipe(drawView, 100, 0, 100, 100);
        // A vertical erase through x=100 clears the crossing point but leaves the stroke at x=50.
        assertEquals(0, render(drawView).getPixel(100, 50));
        assertEquals(stroke, render(drawView).getPixel(50, 50));
    }
}
