/*
 * Holds typed handles to the views of R.layout.fragment_home: a set-up icon, four linear layouts
 * and four recycler views. The constructor stores them in final fields. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal with the default binding
 * component, and bind attaches a binding to a view tree already inflated from that layout.
 * FragmentHomeBindingImpl supplies the concrete views.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralbenex.logodesign.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSetUp;

  @NonNull
  public final LinearLayout llReturnArt;

  @NonNull
  public final RecyclerView rvArt;

  @NonNull
  public final LinearLayout llReturnBusiness;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final LinearLayout llReturnLetter;

  @NonNull
  public final RecyclerView rvLetter;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RecyclerView rv;

  /**
   * The views arrive in layout order from the subclass, and each argument is stored unchanged into
   * the field of the same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSetUp, LinearLayout llReturnArt, RecyclerView rvArt, LinearLayout llReturnBusiness, RecyclerView rvBusiness, LinearLayout llReturnLetter, RecyclerView rvLetter, LinearLayout ll4, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetUp = ivSetUp;
    this.llReturnArt = llReturnArt;
    this.rvArt = rvArt;
    this.llReturnBusiness = llReturnBusiness;
    this.rvBusiness = rvBusiness;
    this.llReturnLetter = llReturnLetter;
    this.rvLetter = rvLetter;
    this.ll4 = ll4;
    this.rv = rv;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
