/*
 * Holds typed handles for the personal screen layout: a return image view and two constraint
 * layouts, stored as final fields by the constructor. inflate builds R.layout.fragment_personal
 * through ViewDataBinding.inflateInternal with the default component, and bind wraps an inflated
 * tree. FragmentPersonalBindingImpl finds and supplies the views.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.logodesign.R;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ConstraintLayout clMineUser;

  @NonNull
  public final ConstraintLayout clMinePrivacy;

  /**
   * Each argument is stored unchanged; the base constructor receives the component, the root and
   * the watched-field count.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReturn, ConstraintLayout clMineUser, ConstraintLayout clMinePrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.clMineUser = clMineUser;
    this.clMinePrivacy = clMinePrivacy;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_personal, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return (FragmentPersonalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal);
  }
}
