/*
 * Gives typed access to the tvTest view of layout activity_enter. The inflate methods create the
 * layout through ViewDataBinding with the default binding component. bind wraps a view tree that
 * was already inflated from that layout. ActivityEnterBindingImpl fills the field from the views
 * it finds.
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

public abstract class ActivityEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  protected ActivityEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned binding's root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_enter, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_enter; the generic result is cast to this class.
    return (ActivityEnterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enter);
  }
}
