/*
 * Gives typed access to the bottom background panel: four SuperTextView labels, a RecyclerView,
 * and cancel and confirm icons. The implementation class finds the views and passes them to the
 * constructor, which stores each one in a public final field. The inflate methods create
 * include_bottom_background with its binding, and bind wraps a view that already holds it.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.customview.SuperTextView;

public abstract class IncludeBottomBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvColor;

  @NonNull
  public final SuperTextView tvGradient;

  @NonNull
  public final SuperTextView tvMarble;

  @NonNull
  public final SuperTextView tvTexture;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final ImageView ivIncludeCancel;

  @NonNull
  public final ImageView ivIncludeConfirm;

  /**
   * Parameters follow slots 1 to 7 of the implementation's id table, and each is stored in the
   * field of the same name.
   */
  protected IncludeBottomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView tvColor, SuperTextView tvGradient, SuperTextView tvMarble, SuperTextView tvTexture, RecyclerView rvBackground, ImageView ivIncludeCancel, ImageView ivIncludeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColor = tvColor;
    this.tvGradient = tvGradient;
    this.tvMarble = tvMarble;
    this.tvTexture = tvTexture;
    this.rvBackground = rvBackground;
    this.ivIncludeCancel = ivIncludeCancel;
    this.ivIncludeConfirm = ivIncludeConfirm;
  }

  /**
   * When attachToRoot is true the layout joins root; when it is false, root only shapes its layout
   * parameters.
   */
  @NonNull
  public static IncludeBottomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_background, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeBottomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_bottom_background, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component, like both inflate methods.
   */
  @NonNull
  public static IncludeBottomBackgroundBinding bind(@NonNull View view) {
    return (IncludeBottomBackgroundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_bottom_background);
  }
}
