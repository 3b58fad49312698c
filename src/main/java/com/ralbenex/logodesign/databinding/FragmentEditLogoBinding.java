/*
 * Declares typed view handles for the edit-logo screen layout and the static ways to obtain them.
 * inflate builds R.layout.fragment_edit_logo through ViewDataBinding.inflateInternal, and bind
 * wraps a view tree that is already inflated. The abstract constructor only stores each view in a
 * final field, plus two nested bindings for included layouts. The subclass
 * FragmentEditLogoBindingImpl finds those views and passes them in, so callers reach them through
 * these fields instead of looking them up by id.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.customview.LogoDesignView;

public abstract class FragmentEditLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LogoDesignView editView;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final TextView tvEdText;

  @NonNull
  public final TextView tvEdBackground;

  /**
   * This is the binding of an included layout, not a plain view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeBottomBinding includedText;

  @NonNull
  public final IncludeBottomBackgroundBinding includedBackground;

  @NonNull
  public final LinearLayout mInputLayout;

  @NonNull
  public final EditText editText;

  /**
   * _localFieldCount is the number of observed fields the binding watches, and the subclass passes
   * 0; every other argument is stored unchanged into the field of the same name.
   */
  protected FragmentEditLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivReturn, TextView tvTitle, ImageView ivDownload, LogoDesignView editView, CardView cardBottom, TextView tvEdText, TextView tvEdBackground, IncludeBottomBinding includedText, IncludeBottomBackgroundBinding includedBackground, LinearLayout mInputLayout, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
    this.ivDownload = ivDownload;
    this.editView = editView;
    this.cardBottom = cardBottom;
    this.tvEdText = tvEdText;
    this.tvEdBackground = tvEdBackground;
    this.includedText = includedText;
    this.includedBackground = includedBackground;
    this.mInputLayout = mInputLayout;
    this.editText = editText;
  }

  @NonNull
  public static FragmentEditLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_logo, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditLogoBinding bind(@NonNull View view) {
    return (FragmentEditLogoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_logo);
  }
}
