/*
 * Builds the concrete binding for activity_show_pdf. A static table maps 37 view ids to slots 1 to
 * 37, and mapBindings fills a 38-slot array from the root view, with slot 0 holding the root
 * LinearLayout. The private constructor casts each slot to its widget type and passes them to
 * ActivityShowPdfBinding in that class's parameter order. No variables or observable fields exist,
 * so setVariable, onFieldChange and executeBindings only accept, ignore or clear state.
 * mDirtyFlags starts as all ones, is set to 1 by invalidateAll, is cleared by executeBindings, and
 * is read by hasPendingBindings, all under this object's monitor.
 */
package com.torteto.example.websitepdfapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteto.example.websitepdfapp.R;

public class ActivityShowPdfBindingImpl extends ActivityShowPdfBinding  {

    /**
     * Null, because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must equal the bindings[] index the constructor casts. For
        // example, R.id.pdfView maps to 8, and bindings[8] is cast to PDFView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.stickerLayout, 4);
        sViewsWithIds.put(R.id.stickerCategoryRecycler, 5);
        sViewsWithIds.put(R.id.stickerRecycler, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.pdfView, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.font_gridview, 10);
        sViewsWithIds.put(R.id.picker, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.txt_stkr_rel, 13);
        sViewsWithIds.put(R.id.drawView, 14);
        sViewsWithIds.put(R.id.draw_text, 15);
        sViewsWithIds.put(R.id.textOptionLay, 16);
        sViewsWithIds.put(R.id.colorTV, 17);
        sViewsWithIds.put(R.id.style, 18);
        sViewsWithIds.put(R.id.draw_tools, 19);
        sViewsWithIds.put(R.id.image_draw_eraser, 20);
        sViewsWithIds.put(R.id.image_draw_width, 21);
        sViewsWithIds.put(R.id.image_draw_color, 22);
        sViewsWithIds.put(R.id.image_draw_opacity, 23);
        sViewsWithIds.put(R.id.image_draw_undo, 24);
        sViewsWithIds.put(R.id.image_draw_redo, 25);
        sViewsWithIds.put(R.id.seekBar_width, 26);
        sViewsWithIds.put(R.id.circle_view_width, 27);
        sViewsWithIds.put(R.id.seekBar_opacity, 28);
        sViewsWithIds.put(R.id.circle_view_opacity, 29);
        sViewsWithIds.put(R.id.draw_color_palette, 30);
        sViewsWithIds.put(R.id.image_color_black, 31);
        sViewsWithIds.put(R.id.image_color_red, 32);
        sViewsWithIds.put(R.id.image_color_yellow, 33);
        sViewsWithIds.put(R.id.image_color_green, 34);
        sViewsWithIds.put(R.id.image_color_blue, 35);
        sViewsWithIds.put(R.id.image_color_pink, 36);
        sViewsWithIds.put(R.id.image_color_brown, 37);
    }
    /**
     * The untagged root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShowPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 is the 37 id'd views plus the root in slot 0. Adding an id to the table
        // without raising this count would leave its slot index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityShowPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. The second argument,
        // circleViewOpacity, is bindings[29], and the third, circleViewWidth, is bindings[27].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.calmetor.draw.widget.CircleView) bindings[29]
            , (com.calmetor.draw.widget.CircleView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.calmetor.draw.widget.DrawView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[8]
            , (com.torteto.example.websitepdfapp.colorPicker.LineColorPicker) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.SeekBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.xiaopo.flying.sticker.StickerView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the root LinearLayout carried from the layout. setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so a reader sees either
        // the old flag value or the new one.
        synchronized(this) {
                // Assigning 1 rather than OR-ing is enough, because no other dirty bit is ever
                // used.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind never runs while the monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the initial value is all ones. It stays true after
            // each invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and the value is discarded, because this binding has no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, running the bindings means only clearing the dirty flag, which
            // makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
