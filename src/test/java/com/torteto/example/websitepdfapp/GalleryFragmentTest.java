/*
 * Robolectric tests of the saved-PDF list. Each test first puts empty PDF files and
 * shared-preference addresses in place, then starts MainActivity and switches to screen 2, so the
 * list is built from that state. The checks cover row text, the intent a tapped row starts, and
 * deleting a file after confirming.
 */
package com.torteto.example.websitepdfapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    MainActivity activity;

    /**
     * Files and preferences must be prepared before this call, because the list is read when the
     * screen opens; idling for a second lets the fragment switch finish.
     */
    private RecyclerView openSavedList() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragment(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity.findViewById(R.id.rvWebsites);
    }

    /**
     * Reads the text of one TextView in a row that is already bound on screen.
     */
    private String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFolderAndOpensATappedFile() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File a = new File(ShowPdfActivity.getPdfFolder(context), "a.pdf");
        File b = new File(ShowPdfActivity.getPdfFolder(context), "b.pdf");
        a.createNewFile();
        b.createNewFile();
        // Only a.pdf gets an address, so the two rows show both subtitle cases.
        context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("a.pdf", "https://a.example").apply();

        RecyclerView list = openSavedList();
        assertEquals(2, list.getAdapter().getItemCount());
        // The test expects a.pdf in row 0 and b.pdf in row 1.
        assertEquals("a.pdf", text(list, 0, R.id.tName));
        // A stored address becomes the subtitle; without one, as for b.pdf, the file's path is
        // shown instead.
        assertEquals("https://a.example", text(list, 0, R.id.tSubtitle));
        assertEquals(b.getPath(), text(list, 1, R.id.tSubtitle));

        // The tapped row's file path travels in EXTRA_PATH to ShowPdfActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(b.getPath(), intent.getStringExtra(ShowPdfActivity.EXTRA_PATH));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File a = new File(ShowPdfActivity.getPdfFolder(context), "a.pdf");
        a.createNewFile();
        context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putString("a.pdf", "https://a.example").apply();
        RecyclerView list = openSavedList();
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog deletes the file, its stored address and its row; idling lets the
        // list update run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.exists());
        assertNull(context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("a.pdf", null));
        assertEquals(0, list.getAdapter().getItemCount());
        // With no rows left, the no_data view becomes visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }
}
