/*
 * Gives typed access to the tvDialogAgreeContent, tvDialogUnagree and tvDialogAgree views of
 * layout dialog_privacy. The inflate methods build the layout through ViewDataBinding with the
 * default component. bind wraps an already inflated tree of that layout. DialogPrivacyBindingImpl
 * finds the three views and passes them to the constructor in field order.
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

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogAgreeContent;

  @NonNull
  public final TextView tvDialogUnagree;

  @NonNull
  public final TextView tvDialogAgree;

  /**
   * The arguments follow the field order: content view, then tvDialogUnagree, then tvDialogAgree.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogAgreeContent, TextView tvDialogUnagree, TextView tvDialogAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogAgreeContent = tvDialogAgreeContent;
    this.tvDialogUnagree = tvDialogUnagree;
    this.tvDialogAgree = tvDialogAgree;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root gets its layout params from
    // wherever the caller places it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View view) {
    // The view must come from dialog_privacy; the generic result from bind is cast to this class.
    return (DialogPrivacyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy);
  }
}
