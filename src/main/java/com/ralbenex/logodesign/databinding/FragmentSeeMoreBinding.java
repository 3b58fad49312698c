/*
 * Typed handles for the see-more layout: a back image view, a title text view and a recycler view,
 * stored as final fields by the constructor. inflate builds R.layout.fragment_see_more through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view
 * already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ralbenex.logodesign.R;

public abstract class FragmentSeeMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitleMore;

  @NonNull
  public final RecyclerView rvSeeMore;

  /**
   * Stores each view as given; the base constructor keeps the component, the root and the
   * watched-field count.
   */
  protected FragmentSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitleMore, RecyclerView rvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitleMore = tvTitleMore;
    this.rvSeeMore = rvSeeMore;
  }

  @NonNull
  public static FragmentSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_see_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_see_more, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSeeMoreBinding bind(@NonNull View view) {
    return (FragmentSeeMoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_see_more);
  }
}
