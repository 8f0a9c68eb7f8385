/*
 * Shows the PDF named by EXTRA_PATH in a PDF view, with a sticker view and a DrawView laid over
 * it. The sticker, text and drawing panels are shown one at a time by togglePanel from the menu.
 * The sticker and font adapters call back into setStickerCategory, addSticker and setValue, and
 * the colour picker calls onColorChanged; text styling reaches only a selected TextSticker. Print
 * hands the file to the system print service. Save renders the overlay to a bitmap, stamps it over
 * the page shown and writes that page alone to a new file in getPdfFolder.
 */
package com.torteto.example.websitepdfapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.torteto.example.websitepdfapp.adapters.PdfDocumentAdapter;
import com.torteto.example.websitepdfapp.adapters.StickerCatAdapter;
import com.torteto.example.websitepdfapp.adapters.StickerRecyclerAdapter;
import com.torteto.example.websitepdfapp.adapters.StickerTypeAdapter;
import com.torteto.example.websitepdfapp.colorPicker.OnColorChangedListener;
import com.torteto.example.websitepdfapp.databinding.ActivityShowPdfBinding;
import com.torteto.example.websitepdfapp.interfaces.StickerTypeAdapterInterface;
import com.torteto.example.websitepdfapp.interfaces.StickerTypeInterface;
import com.torteto.example.websitepdfapp.interfaces.Stickeradapter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows one PDF (its path comes as EXTRA_PATH) to print, or to cover with stickers, text and drawing
 * and save the page shown as a new PDF in the PDF folder.
 */
public class ShowPdfActivity extends AppCompatActivity implements StickerTypeInterface,
        StickerTypeAdapterInterface, Stickeradapter, OnColorChangedListener {
    /**
     * onCreate expects this extra to be set; without it, new File receives null and throws a
     * NullPointerException.
     */
    public static final String EXTRA_PATH = "path";

    ActivityShowPdfBinding binding;
    String path;
    /**
     * Holds the category folder names in the order their icons are listed, so a category position
     * indexes this list.
     */
    ArrayList<String> stickerFolders = new ArrayList<>();
    StickerRecyclerAdapter fontAdapter;
    /**
     * panels holds the views togglePanel shows one at a time, drawTools the icons selectTool
     * marks, and drawOptions the bars, previews and palette that selectTool hides before showing a
     * tool's own.
     */
    View[] panels;
    View[] drawTools;
    View[] drawOptions;

    /** The one folder the app writes its PDFs to. */
    public static File getPdfFolder(Context context) {
        // The folder lies below the app's private files directory and is created if absent;
        // GalleryFragment lists it and save writes into it.
        File folder = new File(context.getFilesDir(), "pdf");
        folder.mkdirs();
        return folder;
    }

    public static void open(Context context, File file) {
        // The path is passed as a plain string, which onCreate reads back from EXTRA_PATH.
        context.startActivity(new Intent(context, ShowPdfActivity.class).putExtra(EXTRA_PATH, file.getPath()));
    }

    /** The asset decoded, or null when there is none. */
    public static Bitmap getBitmapFromAsset(Context context, String path) {
        // try-with-resources closes the stream; BitmapFactory also returns null when the bytes
        // cannot be decoded.
        try (InputStream stream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            return null;
        }
    }

    private String[] listAssets(String folder) {
        try {
            // An unreadable folder gives an empty array, so the loops over it just skip it.
            return getAssets().list(folder);
        } catch (IOException e) {
            return new String[0];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_pdf);
        setSupportActionBar(binding.toolbar);
        // The PDFBox loader is set up here, before savePage loads a document.
        PDFBoxResourceLoader.init(getApplicationContext());
        path = getIntent().getStringExtra(EXTRA_PATH);
        File file = new File(path);
        setTitle(file.getName());
        binding.pdfView.fromFile(file).load();
        panels = new View[]{binding.stickerLayout, binding.txtStkrRel, binding.drawTools};

        // Each category folder shows its first sticker. Some asset managers list the files below
        // a folder ("shapes/circle.png") rather than its children ("shapes").
        ArrayList<String> categoryIcons = new ArrayList<>();
        for (String entry : listAssets("sticker")) {
            // Taking the text before the first slash covers both listing forms, since "shapes" and
            // "shapes/circle.png" both give "shapes", and contains skips repeats.
            String folder = entry.split("/")[0];
            if (!stickerFolders.contains(folder)) {
                stickerFolders.add(folder);
                // The icon is the first name listed inside the folder, so each category folder
                // must hold at least one file or the [0] index throws.
                categoryIcons.add(folder + "/" + listAssets("sticker/" + folder)[0]);
            }
        }
        binding.stickerCategoryRecycler.setAdapter(new StickerCatAdapter(this, categoryIcons, this));

        // Font names come from the txtfont_array resource; setValue receives the tapped position
        // and name.
        fontAdapter = new StickerRecyclerAdapter(this, getResources().getStringArray(R.array.txtfont_array), this);
        binding.fontGridview.setAdapter(fontAdapter);
        binding.picker.setOnColorChangedListener(this);
        binding.colorTV.setOnClickListener(v -> showTextOption(binding.picker));
        binding.style.setOnClickListener(v -> showTextOption(binding.fontGridview));

        drawTools = new View[]{binding.imageDrawEraser, binding.imageDrawWidth, binding.imageDrawColor, binding.imageDrawOpacity};
        drawOptions = new View[]{binding.seekBarWidth, binding.circleViewWidth, binding.seekBarOpacity,
                binding.circleViewOpacity, binding.drawColorPalette};
        // The eraser shows no options and switches DrawView to clearing until a palette colour is
        // picked.
        binding.imageDrawEraser.setOnClickListener(v -> {
            selectTool(v);
            binding.drawView.erase();
        });
        binding.imageDrawWidth.setOnClickListener(v -> selectTool(v, binding.seekBarWidth, binding.circleViewWidth));
        binding.imageDrawColor.setOnClickListener(v -> selectTool(v, binding.drawColorPalette));
        binding.imageDrawOpacity.setOnClickListener(v -> selectTool(v, binding.seekBarOpacity, binding.circleViewOpacity));
        binding.imageDrawUndo.setOnClickListener(v -> binding.drawView.undo());
        binding.imageDrawRedo.setOnClickListener(v -> binding.drawView.redo());
        // One listener serves both bars, told apart by identity. Width progress is the stroke
        // width and half of it the preview radius, so 10 gives radius 5. Opacity progress is the
        // alpha for both views.
        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == binding.seekBarWidth) {
                    binding.drawView.setStrokeWidth(progress);
                    binding.circleViewWidth.setCircleRadius(progress / 2f);
                } else {
                    binding.drawView.setOpacity(progress);
                    binding.circleViewOpacity.setOpacity(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        binding.seekBarWidth.setOnSeekBarChangeListener(seekBarListener);
        binding.seekBarOpacity.setOnSeekBarChangeListener(seekBarListener);
        // These are set after the listener is attached, so the starting values reach DrawView and
        // the previews through onProgressChanged.
        binding.seekBarWidth.setProgress(10);
        binding.seekBarOpacity.setProgress(255);
        // colorViews and colors pair by index, so both arrays must keep the same length and order.
        ImageView[] colorViews = {binding.imageColorBlack, binding.imageColorRed, binding.imageColorYellow,
                binding.imageColorGreen, binding.imageColorBlue, binding.imageColorPink, binding.imageColorBrown};
        int[] colors = {com.calmetor.draw.R.color.color_black, com.calmetor.draw.R.color.color_red,
                com.calmetor.draw.R.color.color_yellow, com.calmetor.draw.R.color.color_green,
                com.calmetor.draw.R.color.color_blue, com.calmetor.draw.R.color.color_pink,
                com.calmetor.draw.R.color.color_brown};
        for (int i = 0; i < colorViews.length; i++) {
            // The colour is resolved once here, and each click listener captures its own value.
            int color = ContextCompat.getColor(this, colors[i]);
            colorViews[i].setOnClickListener(v -> binding.drawView.setColor(color));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.show_pdf_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The file name becomes the print job name, and the attributes are left at their defaults.
        if (id == R.id.action_print) {
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            printManager.print(new File(path).getName(), new PdfDocumentAdapter(this, path, true),
                    new PrintAttributes.Builder().build());
        } else if (id == R.id.save) {
            save();
        } else if (id == R.id.action_sticker) {
            togglePanel(binding.stickerLayout);
        } else if (id == R.id.action_text) {
            askText();
        } else if (id == R.id.draw_over_pdf) {
            togglePanel(binding.drawTools);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Shows this panel alone, or none when it already shows. Drawing takes touches only with its tools. */
    private void togglePanel(View panel) {
        // If the drawing tools already show and that item is picked again, show is false, every
        // panel hides and the DrawView is disabled. Picking stickers instead shows the sticker
        // layout alone.
        boolean show = panel.getVisibility() != View.VISIBLE;
        for (View p : panels) {
            p.setVisibility(show && p == panel ? View.VISIBLE : View.GONE);
        }
        // A disabled DrawView returns false from onTouchEvent, so touches reach the stickers. The
        // DrawView is made visible when enabled but never hidden here, so strokes stay on screen
        // after the tools close.
        binding.drawView.setEnabled(show && panel == binding.drawTools);
        if (binding.drawView.isEnabled()) {
            binding.drawView.setVisibility(View.VISIBLE);
        }
    }

    private void showTextOption(View option) {
        binding.picker.setVisibility(option == binding.picker ? View.VISIBLE : View.GONE);
        binding.fontGridview.setVisibility(option == binding.fontGridview ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the given tool ends up selected, every option view is hidden, and then the ones passed
     * are shown; with none passed, as for the eraser, all stay hidden.
     */
    private void selectTool(View tool, View... options) {
        for (View t : drawTools) {
            t.setSelected(t == tool);
        }
        for (View option : drawOptions) {
            option.setVisibility(View.GONE);
        }
        for (View option : options) {
            option.setVisibility(View.VISIBLE);
        }
    }

    private void askText() {
        View view = getLayoutInflater().inflate(R.layout.text_layout, null);
        EditText textET = view.findViewById(R.id.textET);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.okLay).setOnClickListener(v -> {
            dialog.dismiss();
            String text = textET.getText().toString();
            // Blank or whitespace-only input adds nothing, while the text that is kept is not
            // trimmed.
            if (!TextUtils.isEmpty(text.trim())) {
                binding.stickerView.addSticker(new TextSticker(this).setText(text));
                // The check is needed because togglePanel would close the text panel if it were
                // already open.
                if (binding.txtStkrRel.getVisibility() != View.VISIBLE) {
                    togglePanel(binding.txtStkrRel);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setStickerCategory(int position) {
        // The position comes from StickerCatAdapter and matches the order in which onCreate built
        // stickerFolders.
        String folder = stickerFolders.get(position);
        ArrayList<String> stickers = new ArrayList<>();
        for (String name : listAssets("sticker/" + folder)) {
            // Paths stay relative to the sticker folder, like the category icons.
            stickers.add(folder + "/" + name);
        }
        binding.stickerRecycler.setAdapter(new StickerTypeAdapter(this, stickers, this));
    }

    @Override
    public void addSticker(Bitmap bitmap) {
        binding.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
    }

    @Override
    public void setValue(int position, String font) {
        // The font highlight moves even when no text sticker is selected.
        fontAdapter.setSelected(position);
        // Position 0 means the default typeface; any other entry names a font asset that is loaded
        // with createFromAsset.
        Sticker sticker = binding.stickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).setTypeface(position == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(getAssets(), font));
            binding.stickerView.invalidate();
        }
    }

    @Override
    public void onColorChanged(int color) {
        // As in setValue, a picked colour reaches only a selected TextSticker.
        Sticker sticker = binding.stickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).setTextColor(color);
            binding.stickerView.invalidate();
        }
    }

    /** Shows the progress bar, then writes the page with what covers it on the next frame. */
    private void save() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Posting lets the progress bar draw before the save, which blocks the main thread, runs;
        // the bar is hidden again whether saving succeeds or fails.
        binding.getRoot().post(() -> {
            // Only a trailing .pdf is cut off, so report.pdf gives report_ plus the current
            // milliseconds plus pdf_suffix, and repeated saves get distinct names.
            String name = new File(path).getName().replaceFirst("\\.pdf$", "");
            File out = new File(getPdfFolder(this), name + "_" + System.currentTimeMillis() + getString(R.string.pdf_suffix));
            try {
                savePage(out);
                Toast.makeText(this, out.getName(), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            binding.progressBar.setVisibility(View.GONE);
        });
    }

    /** The page shown, alone, with the stickers and the drawing drawn over its whole area. */
    private void savePage(File out) throws IOException {
        // The overlay takes frameLayout's size and is then stretched over the page's whole media
        // box, so marks map to the page by proportion of the frame.
        Bitmap overlay = Bitmap.createBitmap(binding.frameLayout.getWidth(), binding.frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        binding.stickerView.draw(canvas);
        // The drawing is painted after the stickers, so it lies above them in the saved image.
        binding.drawView.draw(canvas);
        // This one index chooses both the page that is stamped and the only page that is kept.
        int shown = binding.pdfView.getCurrentPage();
        try (PDDocument document = PDDocument.load(new File(path))) {
            PDPage page = document.getPage(shown);
            PDRectangle box = page.getMediaBox();
            // APPEND with compression and a reset graphics context draws the image on top of the
            // page's existing content.
            try (PDPageContentStream stream = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                stream.drawImage(LosslessFactory.createFromImage(document, overlay),
                        box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
            }
            // Removing from the last index down keeps lower indices valid: with 3 pages and page 1
            // shown, page 2 goes and then page 0.
            for (int i = document.getNumberOfPages() - 1; i >= 0; i--) {
                if (i != shown) {
                    document.removePage(i);
                }
            }
            // Only out is written; the source file is left as it was, and try-with-resources
            // closes the document.
            document.save(out);
        }
    }
}
