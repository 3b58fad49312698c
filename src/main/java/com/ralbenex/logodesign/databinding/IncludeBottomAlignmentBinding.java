/*
 * Gives typed access to the ten views of the bottom alignment panel: six icons and two RulerView
 * and TextView pairs. The implementation class finds the views and hands them to the constructor,
 * which keeps each one in a public final field. The static inflate methods build
 * include_bottom_alignment and return its binding, while bind wraps a view that already holds that
 * layout.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.customview.RulerView;

public abstract class IncludeBottomAlignmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignMiddle;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final ImageView ivAlignBold;

  @NonNull
  public final ImageView ivAlignXie;

  @NonNull
  public final ImageView ivAlignDx;

  @NonNull
  public final RulerView rulerAlignHang;

  @NonNull
  public final TextView tvHang;

  @NonNull
  public final RulerView rulerAlignLie;

  @NonNull
  public final TextView tvLie;

  /**
   * Parameter order must match the slot order in the implementation class, because each position
   * is stored into a fixed field.
   */
  protected IncludeBottomAlignmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAlignLeft, ImageView ivAlignMiddle, ImageView ivAlignRight, ImageView ivAlignBold, ImageView ivAlignXie, ImageView ivAlignDx, RulerView rulerAlignHang, TextView tvHang, RulerView rulerAlignLie, TextView tvLie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignMiddle = ivAlignMiddle;
    this.ivAlignRight = ivAlignRight;
    this.ivAlignBold = ivAlignBold;
    this.ivAlignXie = ivAlignXie;
    this.ivAlignDx = ivAlignDx;
    this.rulerAlignHang = rulerAlignHang;
    this.tvHang = tvHang;
    this.rulerAlignLie = rulerAlignLie;
    this.tvLie = tvLie;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IncludeBottomAlignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_alignment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout's root view gets no layout parameters from a container.
   */
  @NonNull
  public static IncludeBottomAlignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_alignment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBottomAlignmentBinding bind(@NonNull View view) {
    return (IncludeBottomAlignmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_bottom_alignment);
  }
}
