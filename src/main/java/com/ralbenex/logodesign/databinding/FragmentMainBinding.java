/*
 * Exposes the two views of the main fragment layout, a frame layout and a BottomNavigationBar, as
 * final fields set by the constructor. inflate builds R.layout.fragment_main through
 * ViewDataBinding.inflateInternal with the default component, and bind attaches a binding to a
 * view already inflated from that layout. FragmentMainBindingImpl is the concrete subclass that
 * finds and passes in the views.
 */
package com.ralbenex.logodesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralbenex.logodesign.R;
import com.ralbenex.logodesign.customview.BottomNavigationBar;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain1;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  /**
   * Only stores the two views; the base constructor takes the component, the root and the count of
   * watched fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMain1, BottomNavigationBar bottomNavigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain1 = flMain1;
    this.bottomNavigationBar = bottomNavigationBar;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
