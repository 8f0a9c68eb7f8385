/*
 * Feeds an existing PDF file to the Android print framework without drawing any pages itself.
 * onLayout reports a document with an unknown page count. onWrite copies the file at pathName byte
 * for byte into the print destination, and onFinish can close the Activity that started printing.
 * Both steps check for cancellation and answer with the matching cancelled callback.
 */
package com.torteto.example.websitepdfapp.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfDocumentAdapter extends PrintDocumentAdapter {

    Activity activity;
    String pathName;
    /**
     * When true, the owning Activity is finished once the print job ends.
     */
    boolean isFromActivity;

    public PdfDocumentAdapter(Activity context, String path, boolean isFromActivity) {
        activity = context;
        pathName = path;
        this.isFromActivity = isFromActivity;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            // With the page count unknown, the framework counts the pages from the written PDF.
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(" file name").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();

            // The second argument is true only when the print attributes changed, which marks the
            // layout as changed so that the framework asks for a fresh write.
            callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;

        try {

            input = new FileInputStream(new File(pathName));
            output = new FileOutputStream(destination.getFileDescriptor());
            byte[] buf = new byte[16384];
            int bytesRead;
            // Copies in 16384-byte chunks until read returns -1 at end of file or the job is
            // cancelled; a 40000-byte file is written as 16384, 16384 and 7232 bytes.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }
            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // The whole file is reported as written, whatever page ranges were requested.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            callback.onWriteFailed(e.getMessage());
            Log.e("Exception", e.toString());
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                Log.e("IOException", e.toString());

            }
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (isFromActivity)
            activity.finish();
    }
}
