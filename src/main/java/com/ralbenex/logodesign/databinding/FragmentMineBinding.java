/*
 * Typed handles for the mine screen layout: three image views, a recycler view, a text view and a
 * nested DialogBottomBinding for an included layout. The constructor stores them all in final
 * fields. inflate builds R.layout.fragment_mine through ViewDataBinding.inflateInternal with the
 * default component, and bind wraps a view already inflated from that layout.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvMyWork;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvAddWork;

  /**
   * This is a binding of its own, so the included layout's views are reached through its fields.
   */
  @NonNull
  public final DialogBottomBinding include;

  /**
   * Receives the views from FragmentMineBindingImpl, which passes 0 watched fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReturn, ImageView ivDelete, RecyclerView rvMyWork, ImageView ivBg, TextView tvAddWork, DialogBottomBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.ivDelete = ivDelete;
    this.rvMyWork = rvMyWork;
    this.ivBg = ivBg;
    this.tvAddWork = tvAddWork;
    this.include = include;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
