/*
 * Typed handles for the save screen layout: three image views, two radio groups and two text
 * views, stored as final fields by the constructor. inflate creates R.layout.fragment_save through
 * ViewDataBinding.inflateInternal using the default binding component. bind wraps a view tree
 * already inflated from that layout, and FragmentSaveBindingImpl supplies the concrete views.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.logodesign.R;

public abstract class FragmentSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RadioGroup rgFormat;

  @NonNull
  public final RadioGroup rgSize;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * The arguments come in layout order from the subclass and are stored without checks.
   */
  protected FragmentSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReturn, ImageView ivClose, ImageView ivContent, RadioGroup rgFormat, RadioGroup rgSize, TextView tvSave, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.rgFormat = rgFormat;
    this.rgSize = rgSize;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View view) {
    return (FragmentSaveBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_save);
  }
}
