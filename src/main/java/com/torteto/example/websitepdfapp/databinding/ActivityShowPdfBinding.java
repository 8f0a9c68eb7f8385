/*
 * Gives typed, final references to the views of the activity_show_pdf layout: a PDF viewer, a
 * drawing surface with its tool, width, opacity and color controls, a sticker area, font and
 * sticker lists, a color picker, and the app bar. The class is abstract;
 * ActivityShowPdfBindingImpl supplies the views through the protected constructor after looking
 * them up in the inflated tree. Callers get an instance through the static inflate overloads,
 * which build the layout, or through bind, which wraps a view that is already inflated. Every
 * overload without a component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(), so those two paths always end in the same library call.
 */
package com.torteto.example.websitepdfapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.draw.widget.CircleView;
import com.calmetor.draw.widget.DrawView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.torteto.example.websitepdfapp.R;
import com.torteto.example.websitepdfapp.colorPicker.LineColorPicker;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityShowPdfBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleView circleViewOpacity;

  @NonNull
  public final CircleView circleViewWidth;

  @NonNull
  public final ImageView colorTV;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout drawColorPalette;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final ConstraintLayout drawTools;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final RecyclerView fontGridview;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The seven palette color views are separate fields in alphabetical order. The Impl's id table
   * numbers them black, red, yellow, green, blue, pink, brown (slots 31 to 37), so field order and
   * slot order differ here.
   */
  @NonNull
  public final ImageView imageColorBlack;

  @NonNull
  public final ImageView imageColorBlue;

  @NonNull
  public final ImageView imageColorBrown;

  @NonNull
  public final ImageView imageColorGreen;

  @NonNull
  public final ImageView imageColorPink;

  @NonNull
  public final ImageView imageColorRed;

  @NonNull
  public final ImageView imageColorYellow;

  @NonNull
  public final ImageView imageDrawColor;

  @NonNull
  public final ImageView imageDrawEraser;

  @NonNull
  public final ImageView imageDrawOpacity;

  @NonNull
  public final ImageView imageDrawRedo;

  @NonNull
  public final ImageView imageDrawUndo;

  @NonNull
  public final ImageView imageDrawWidth;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LineColorPicker picker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarWidth;

  @NonNull
  public final RecyclerView stickerCategoryRecycler;

  @NonNull
  public final RelativeLayout stickerLayout;

  @NonNull
  public final RecyclerView stickerRecycler;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ImageView style;

  @NonNull
  public final LinearLayout textOptionLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout txtStkrRel;

  /**
   * Each argument is stored in the field of the same name without checks. Two arguments of the
   * same type, such as the sixteen ImageView ones, could be swapped and still compile, binding the
   * wrong view. Any subclass must pass them in exactly this order.
   */
  protected ActivityShowPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleView circleViewOpacity, CircleView circleViewWidth,
      ImageView colorTV, ConstraintLayout constraint, LinearLayout drawColorPalette,
      TextView drawText, ConstraintLayout drawTools, DrawView drawView, RecyclerView fontGridview,
      FrameLayout frameLayout, ImageView imageColorBlack, ImageView imageColorBlue,
      ImageView imageColorBrown, ImageView imageColorGreen, ImageView imageColorPink,
      ImageView imageColorRed, ImageView imageColorYellow, ImageView imageDrawColor,
      ImageView imageDrawEraser, ImageView imageDrawOpacity, ImageView imageDrawRedo,
      ImageView imageDrawUndo, ImageView imageDrawWidth, PDFView pdfView, LineColorPicker picker,
      ProgressBar progressBar, SeekBar seekBarOpacity, SeekBar seekBarWidth,
      RecyclerView stickerCategoryRecycler, RelativeLayout stickerLayout,
      RecyclerView stickerRecycler, StickerView stickerView, ImageView style,
      LinearLayout textOptionLay, Toolbar toolbar, RelativeLayout txtStkrRel) {
    // The Impl passes 0 for _localFieldCount, so the base binding tracks no observable fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.circleViewOpacity = circleViewOpacity;
    this.circleViewWidth = circleViewWidth;
    this.colorTV = colorTV;
    this.constraint = constraint;
    this.drawColorPalette = drawColorPalette;
    this.drawText = drawText;
    this.drawTools = drawTools;
    this.drawView = drawView;
    this.fontGridview = fontGridview;
    this.frameLayout = frameLayout;
    this.imageColorBlack = imageColorBlack;
    this.imageColorBlue = imageColorBlue;
    this.imageColorBrown = imageColorBrown;
    this.imageColorGreen = imageColorGreen;
    this.imageColorPink = imageColorPink;
    this.imageColorRed = imageColorRed;
    this.imageColorYellow = imageColorYellow;
    this.imageDrawColor = imageDrawColor;
    this.imageDrawEraser = imageDrawEraser;
    this.imageDrawOpacity = imageDrawOpacity;
    this.imageDrawRedo = imageDrawRedo;
    this.imageDrawUndo = imageDrawUndo;
    this.imageDrawWidth = imageDrawWidth;
    this.pdfView = pdfView;
    this.picker = picker;
    this.progressBar = progressBar;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarWidth = seekBarWidth;
    this.stickerCategoryRecycler = stickerCategoryRecycler;
    this.stickerLayout = stickerLayout;
    this.stickerRecycler = stickerRecycler;
    this.stickerView = stickerView;
    this.style = style;
    this.textOptionLay = textOptionLay;
    this.toolbar = toolbar;
    this.txtStkrRel = txtStkrRel;
  }

  /**
   * The root and attachToRoot arguments follow LayoutInflater rules: root may be null, and with
   * attachToRoot false the new tree is not added to it.
   */
  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here; the data-binding library turns the inflated tree into the
    // binding instance.
    return ViewDataBinding.<ActivityShowPdfBinding>inflateInternal(inflater, R.layout.activity_show_pdf, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container. It goes through the two-argument overload below, which
   * passes a null root and false.
   */
  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's layout params are not resolved against any container,
    // and nothing is attached.
    return ViewDataBinding.<ActivityShowPdfBinding>inflateInternal(inflater, R.layout.activity_show_pdf, null, false, component);
  }

  /**
   * For a view that has already been inflated from activity_show_pdf, for example one set by
   * setContentView.
   */
  public static ActivityShowPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_show_pdf, and the cast assumes the returned binding
    // belongs to that layout.
    return (ActivityShowPdfBinding)bind(component, view, R.layout.activity_show_pdf);
  }
}
