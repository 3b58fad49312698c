/*
 * Binds the home layout's nine views that have ids to FragmentHomeBinding. The static table gives
 * each id a slot from 1 to 9, mapBindings walks the root's view tree into a ten-slot array, and
 * the private constructor casts each slot into its typed field. One dirty-flag word marks a
 * pending pass: invalidateAll sets it and requests a rebind, executeBindings resets it to zero,
 * and hasPendingBindings reads it. With no variables or observed fields, a pass does nothing else.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here must match the indices cast in the private constructor; for example
    // rv_ maps to 9, which becomes the field rv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_set_up, 1);
    sViewsWithIds.put(R.id.ll_return_art, 2);
    sViewsWithIds.put(R.id.rv_art, 3);
    sViewsWithIds.put(R.id.ll_return_business, 4);
    sViewsWithIds.put(R.id.rv_business, 5);
    sViewsWithIds.put(R.id.ll_return_letter, 6);
    sViewsWithIds.put(R.id.rv_letter, 7);
    sViewsWithIds.put(R.id.ll4, 8);
    sViewsWithIds.put(R.id.rv_, 9);
  }

  /**
   * All bits are set at first, so a pass is pending until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots hold the root at 0 plus the nine ids, and a null sIncludes means there are no
    // nested bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass once the fields are set.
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
    // The lock is the same monitor used by invalidateAll and executeBindings, so reads and writes
    // of the flag do not interleave.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
