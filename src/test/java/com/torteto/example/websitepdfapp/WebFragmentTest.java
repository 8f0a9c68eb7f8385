/*
 * Robolectric tests of the website-to-PDF screen. Each test starts MainActivity, switches to
 * screen 1 and idles, then types addresses through the editor action and reads what the shadow
 * WebView last loaded. convert drives the file-name dialog, after which the tests check the
 * written PDF, the stored address and the buttons of the follow-up dialog.
 */
package com.torteto.example.websitepdfapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    MainActivity activity;

    @Before
    public void openWebScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragment(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The shadow records load calls, so the result is the address passed to loadUrl, or null if
     * nothing was loaded.
     */
    private String typeAddress(String address) {
        EditText eurl = activity.findViewById(R.id.eurl);
        eurl.setText(address);
        // Any action id works, because the fragment's listener ignores it.
        eurl.onEditorAction(EditorInfo.IME_ACTION_GO);
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Names the loaded page; an empty name keeps the dialog open. Returns the dialog that offers the new PDF. */
    private AlertDialog convert(String name) {
        activity.findViewById(R.id.fab).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The AlertDialog's custom frame; its first child is the EditText the fragment set as the
        // dialog view.
        ViewGroup custom = ask.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(name);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty name leaves the name dialog showing, so that dialog is returned; otherwise the
        // latest dialog is the one offering the new PDF.
        return ask.isShowing() ? ask : (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void typedAddressIsLoadedAndAnEmptyOneRefused() {
        // Blank input loads nothing and shows Type_here.
        assertNull(typeAddress("  "));
        assertEquals(activity.getString(R.string.Type_here), ShadowToast.getTextOfLatestToast());
        assertEquals("https://example.com", typeAddress("example.com"));
    }

    @Test
    public void conversionWritesThePdfAndRemembersTheAddress() throws IOException {
        typeAddress("https://example.com/page");
        // A blank name shows a toast and keeps the dialog open; it is dismissed by hand before the
        // next try.
        AlertDialog ask = convert(" ");
        assertEquals(activity.getString(R.string.enter_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isShowing());
        ask.dismiss();

        AlertDialog done = convert("news");
        // The name "news" becomes news.pdf with one page, and the loaded address is stored under
        // that file name.
        File pdf = new File(ShowPdfActivity.getPdfFolder(activity), "news.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(1, document.getNumberOfPages());
        }
        assertEquals("https://example.com/page",
                activity.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("news.pdf", null));

        done.findViewById(R.id.btnView).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPdfActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(pdf.getPath(), view.getStringExtra(ShowPdfActivity.EXTRA_PATH));
        // View opens ShowPdfActivity on the file and closes the dialog.
        assertFalse(done.isShowing());
    }

    @Test
    public void theNewPdfIsSharedOrTheSavedListShown() {
        typeAddress("example.com");
        convert("shared").findViewById(R.id.btnShare).performClick();
        // Sharing goes through a chooser, so the send intent is the chooser's EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // The file is offered as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals(Uri.parse("content://com.torteto.example.websitepdfapp.provider/pdf/shared.pdf"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Cancel leads to the saved list.
        convert("listed").findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_gallery, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
