/*
 * Gives typed access to the tvDelete and tvDownload views of layout dialog_bottom. The inflate
 * methods build the layout through ViewDataBinding with the default component. bind wraps an
 * already inflated view. DialogBottomBindingImpl maps both views and passes them to the
 * constructor.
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

public abstract class DialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownload;

  /**
   * The two TextViews are stored in the order given, first tvDelete and then tvDownload.
   */
  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root view
    // goes, for example into a dialog.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View view) {
    // The view passed in must be a dialog_bottom root; the generic result is cast to
    // DialogBottomBinding.
    return (DialogBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom);
  }
}
