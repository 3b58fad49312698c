/*
 * Gives typed access to the tvTitle, tvCancel and tvOk text views of layout dialog_layout. The
 * static inflate methods create the layout through ViewDataBinding with the default binding
 * component. bind attaches to an existing view tree of that layout. DialogLayoutBindingImpl looks
 * up the three views and passes them in field order.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.logodesign.R;

public abstract class DialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * The parameters follow the field order, title, cancel and ok, and each one is stored as
   * received.
   */
  protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the root view itself, for
    // example as a dialog's content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View view) {
    // The view must be a dialog_layout root; the result is cast to DialogLayoutBinding.
    return (DialogLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_layout);
  }
}
