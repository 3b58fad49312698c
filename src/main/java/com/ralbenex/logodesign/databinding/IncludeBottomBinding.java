/*
 * Gives typed access to the bottom text panel: six SuperTextView labels, two titles over a font
 * RecyclerView, two ConstraintLayout rows each holding a RulerView and TextView, and cancel and
 * confirm icons. It also holds includeAlignment, the binding of the nested alignment panel. The
 * implementation class gathers these from the view tree and passes them through the constructor
 * into public final fields. The static inflate methods build include_bottom and return its
 * binding, and bind attaches one to a view that is already inflated.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.customview.RulerView;
import com.ralbenex.logodesign.customview.SuperTextView;

public abstract class IncludeBottomBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvKeyboard;

  @NonNull
  public final SuperTextView tvFont;

  @NonNull
  public final SuperTextView tvColor;

  @NonNull
  public final SuperTextView tvAlign;

  @NonNull
  public final SuperTextView tvStroke;

  @NonNull
  public final SuperTextView tvProjection;

  @NonNull
  public final TextView tvTitleSystem;

  @NonNull
  public final TextView tvTitleLocal;

  @NonNull
  public final RecyclerView rvTextFont;

  @NonNull
  public final ConstraintLayout clStrokeOrY;

  @NonNull
  public final ImageView ivStrokeOrY;

  @NonNull
  public final RulerView rulerAlignProjectionY;

  @NonNull
  public final TextView tvRulerAlignProjectionY;

  @NonNull
  public final ConstraintLayout clProjectionX;

  @NonNull
  public final RulerView rulerAlignProjectionX;

  @NonNull
  public final TextView tvProjectionX;

  /**
   * The included panel is exposed as its binding, not as a View, so its views are reached through
   * that object's own fields, such as includeAlignment.ivAlignLeft.
   */
  @NonNull
  public final IncludeBottomAlignmentBinding includeAlignment;

  @NonNull
  public final ImageView ivIncludeCancel;

  @NonNull
  public final ImageView ivIncludeConfirm;

  /**
   * Takes nineteen view arguments in the slot order 1 to 19 of the implementation class, with the
   * alignment binding at slot 17.
   */
  protected IncludeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView tvKeyboard, SuperTextView tvFont, SuperTextView tvColor, SuperTextView tvAlign, SuperTextView tvStroke, SuperTextView tvProjection, TextView tvTitleSystem, TextView tvTitleLocal, RecyclerView rvTextFont, ConstraintLayout clStrokeOrY, ImageView ivStrokeOrY, RulerView rulerAlignProjectionY, TextView tvRulerAlignProjectionY, ConstraintLayout clProjectionX, RulerView rulerAlignProjectionX, TextView tvProjectionX, IncludeBottomAlignmentBinding includeAlignment, ImageView ivIncludeCancel, ImageView ivIncludeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyboard = tvKeyboard;
    this.tvFont = tvFont;
    this.tvColor = tvColor;
    this.tvAlign = tvAlign;
    this.tvStroke = tvStroke;
    this.tvProjection = tvProjection;
    this.tvTitleSystem = tvTitleSystem;
    this.tvTitleLocal = tvTitleLocal;
    this.rvTextFont = rvTextFont;
    this.clStrokeOrY = clStrokeOrY;
    this.ivStrokeOrY = ivStrokeOrY;
    this.rulerAlignProjectionY = rulerAlignProjectionY;
    this.tvRulerAlignProjectionY = tvRulerAlignProjectionY;
    this.clProjectionX = clProjectionX;
    this.rulerAlignProjectionX = rulerAlignProjectionX;
    this.tvProjectionX = tvProjectionX;
    this.includeAlignment = includeAlignment;
    this.ivIncludeCancel = ivIncludeCancel;
    this.ivIncludeConfirm = ivIncludeConfirm;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root is used only for layout
   * parameters and the caller adds the view later.
   */
  @NonNull
  public static IncludeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not applied.
   */
  @NonNull
  public static IncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view whose tree already holds this layout, using the default binding
   * component.
   */
  @NonNull
  public static IncludeBottomBinding bind(@NonNull View view) {
    return (IncludeBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_bottom);
  }
}
