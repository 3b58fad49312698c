/*
 * Gives typed access to eight views of layout fragment_create_logo: a return image, two
 * ConstraintLayout sections, two EditTexts, a RecyclerView and two TextViews. The static inflate
 * methods build the layout through ViewDataBinding with the default binding component. bind wraps
 * a view tree that was already inflated from that layout. A concrete subclass supplies the views
 * to the protected constructor, which keeps them in fields.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralbenex.logodesign.R;

public abstract class FragmentCreateLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  /**
   * clEnterprise holds edEnterpriseName, edEnterpriseSlogan and tvGoOn1 only if the layout nests
   * them that way; each field simply refers to its own view.
   */
  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final EditText edEnterpriseName;

  @NonNull
  public final EditText edEnterpriseSlogan;

  @NonNull
  public final TextView tvGoOn1;

  @NonNull
  public final ConstraintLayout clIndustry;

  /**
   * The RecyclerView comes with no adapter or layout manager set by this class; whoever uses the
   * binding must supply both.
   */
  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final TextView tvGoOn2;

  /**
   * The eight views arrive in the same order as the fields and are assigned one to one.
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentCreateLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReturn, ConstraintLayout clEnterprise, EditText edEnterpriseName, EditText edEnterpriseSlogan, TextView tvGoOn1, ConstraintLayout clIndustry, RecyclerView rvIndustry, TextView tvGoOn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.clEnterprise = clEnterprise;
    this.edEnterpriseName = edEnterpriseName;
    this.edEnterpriseSlogan = edEnterpriseSlogan;
    this.tvGoOn1 = tvGoOn1;
    this.clIndustry = clIndustry;
    this.rvIndustry = rvIndustry;
    this.tvGoOn2 = tvGoOn2;
  }

  @NonNull
  public static FragmentCreateLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // later; with true, the inflated view is added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so a fragment can return the binding's root from
    // its view-creation method.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_logo, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateLogoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_create_logo layout; the generic result is cast to
    // FragmentCreateLogoBinding.
    return (FragmentCreateLogoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_logo);
  }
}
