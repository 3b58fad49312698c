/*
 * Gives typed access to two views of layout activity_user_agreement: ivReturn and the webView
 * WebView. The static inflate methods create the layout through ViewDataBinding with the default
 * component. bind wraps a view tree that was already inflated. ActivityUserAgreementBindingImpl
 * finds both views and passes them to the constructor in field order.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.logodesign.R;

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive in the same order as the fields, so ivReturn comes before webView.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReturn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.webView = webView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_agreement, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    // The view must come from activity_user_agreement; the result is cast to this class.
    return (ActivityUserAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_agreement);
  }
}
