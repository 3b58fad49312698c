/*
 * Concrete binding for activity_main. It maps the fl_main view out of the root, passes it up as
 * flMain, and keeps a one-bit dirty flag that ViewDataBinding checks and clears. No view values
 * are written during a rebind.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // fl_main goes to slot 1, which the private constructor casts to FrameLayout; a view of
    // another type there would throw ClassCastException.
    sViewsWithIds.put(R.id.fl_main, 1);
  }

  /**
   * The all-ones start value is replaced by 0x1 in the constructor's call to invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 2-slot array from sViewsWithIds; sIncludes is null
    // because no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]);
    // Marks the root view as belonging to this binding before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without keeping anything, since there is no variable to assign.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so running the bindings just resets the dirty flag to 0 under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
