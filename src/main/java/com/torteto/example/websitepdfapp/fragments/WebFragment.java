/*
 * Turns a web address into a one-page PDF. The user types an address, which loadUrl completes and
 * loads into the WebView. The floating button then asks for a file name, and createPdf draws the
 * whole loaded page into one bitmap, places that bitmap on a PDF page of the same size, saves it
 * in the PDF folder and stores the page address under the file name in shared preferences. A last
 * dialog offers to view the file, share it or go to the saved list. Converting needs a page to
 * have been loaded first, because askFileName refuses while the WebView has no URL.
 */
package com.torteto.example.websitepdfapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torteto.example.websitepdfapp.MainActivity;
import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.ShowPdfActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import java.io.File;
import java.io.IOException;

/**
 * Website to PDF: loads the typed address in the WebView, then draws the page into
 * `<name>.pdf` in the PDF folder and remembers name -> address in MySharedPref.
 */
public class WebFragment extends Fragment {
    /**
     * Address box; its text is read only when an editor action fires.
     */
    EditText eurl;
    /**
     * Shows the typed page and is also what gets drawn into the PDF, so the PDF holds whatever the
     * view has rendered at the moment of conversion.
     */
    WebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets draw() paint the whole page, not only the part on screen.
        WebView.enableSlowWholeDocumentDraw();
        View root = inflater.inflate(R.layout.fragment_webview, container, false);
        eurl = root.findViewById(R.id.eurl);
        webView = root.findViewById(R.id.webview);
        // A plain WebViewClient keeps followed links loading inside this view instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Every editor action, whatever its id, starts a load, and returning true consumes the
        // action.
        eurl.setOnEditorActionListener((v, actionId, event) -> {
            loadUrl();
            return true;
        });
        root.findViewById(R.id.fab).setOnClickListener(v -> askFileName());
        return root;
    }

    /**
     * Reads, trims and completes the typed address before loading it; a blank box only shows a
     * toast.
     */
    private void loadUrl() {
        String url = eurl.getText().toString().trim();
        if (url.isEmpty()) {
            Toast.makeText(requireContext(), R.string.Type_here, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        webView.loadUrl(url);
    }

    private void askFileName() {
        // getUrl stays null until a load has been started, so an empty view cannot be converted.
        if (webView.getUrl() == null) {
            Toast.makeText(requireContext(), R.string.Type_here, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog's only content, created fresh each time; its trimmed text becomes the file
        // name without the suffix.
        EditText name = new EditText(requireContext());
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.enter_file_name)
                .setView(name)
                .setPositiveButton(R.string.generate_pdf, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // Set after show, so that an empty name keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String fileName = name.getText().toString().trim();
            if (fileName.isEmpty()) {
                Toast.makeText(requireContext(), R.string.enter_file_name, Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissed before createPdf, which runs on this thread and then opens its own dialog.
            dialog.dismiss();
            createPdf(fileName);
        });
    }

    private void createPdf(String fileName) {
        Context context = requireContext();
        // Sets up PDFBox's Android resources before any document is built; this runs again on
        // every conversion.
        PDFBoxResourceLoader.init(context.getApplicationContext());
        int width = webView.getMeasuredWidth();
        // contentHeight is in CSS pixels, so it is scaled by density to get view pixels. For
        // example, content 2000 at density 2.0 gives 4000, which beats a measured height of 1200,
        // so the bitmap is width by 4000. The max keeps short pages at least as tall as the view.
        int height = Math.max(webView.getMeasuredHeight(), (int) (webView.getContentHeight() * getResources().getDisplayMetrics().density));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(bitmap));
        File file = new File(ShowPdfActivity.getPdfFolder(context), fileName + getString(R.string.pdf_suffix));
        try (PDDocument document = new PDDocument()) {
            // The page size in points equals the bitmap size in pixels, so one pixel maps to one
            // point and the image fills the page exactly.
            PDPage page = new PDPage(new PDRectangle(width, height));
            document.addPage(page);
            try (PDPageContentStream stream = new PDPageContentStream(document, page)) {
                // LosslessFactory keeps the pixels without lossy compression; the stream is closed
                // before save so its drawing is part of the page.
                stream.drawImage(LosslessFactory.createFromImage(document, bitmap), 0, 0, width, height);
            }
            document.save(file);
        } catch (IOException e) {
            // On failure the message is shown, and nothing is remembered or offered.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // Keyed by the full file name, for example "news.pdf"; converting again to the same name
        // overwrites the stored address.
        context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
                .putString(file.getName(), webView.getUrl()).apply();
        showGeneratedDialog(file);
    }

    /**
     * Wires the three buttons of the dialog shown after conversion; each button dismisses the
     * dialog first.
     */
    private void showGeneratedDialog(File file) {
        View view = getLayoutInflater().inflate(R.layout.dialog_pdf_generated, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(view).show();
        view.findViewById(R.id.btnView).setOnClickListener(v -> {
            dialog.dismiss();
            ShowPdfActivity.open(requireContext(), file);
        });
        view.findViewById(R.id.btnShare).setOnClickListener(v -> {
            dialog.dismiss();
            // The authority is the package name plus ".provider" and must match the app's
            // FileProvider declaration, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
            Intent share = new Intent(Intent.ACTION_SEND)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The read-permission flag lets the chosen app open the content URI.
            startActivity(Intent.createChooser(share, getString(R.string.share)));
        });
        // Cancel hands over to MainActivity.saved(), which the tests show opens the saved list;
        // the cast requires this fragment to live in MainActivity.
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
            ((MainActivity) requireActivity()).saved();
        });
    }
}
