/*
 * Builds the alignment panel binding from an inflated view tree. mapBindings walks the tree into
 * an array of eleven slots using the id-to-slot table, and the private constructor casts slots 1
 * to 10 into the base class fields. No variables are bound, so the dirty flag only records whether
 * a rebind is pending between invalidateAll and executeBindings.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class IncludeBottomAlignmentBindingImpl extends IncludeBottomAlignmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 is the root view, and the array size of 11 passed to
    // mapBindings is the highest slot plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_align_left, 1);
    sViewsWithIds.put(R.id.iv_align_middle, 2);
    sViewsWithIds.put(R.id.iv_align_right, 3);
    sViewsWithIds.put(R.id.iv_align_bold, 4);
    sViewsWithIds.put(R.id.iv_align_xie, 5);
    sViewsWithIds.put(R.id.iv_align_dx, 6);
    sViewsWithIds.put(R.id.rulerAlign_hang, 7);
    sViewsWithIds.put(R.id.tv_hang, 8);
    sViewsWithIds.put(R.id.rulerAlign_lie, 9);
    sViewsWithIds.put(R.id.tv_lie, 10);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeBottomAlignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private IncludeBottomAlignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.ralbenex.logodesign.customview.RulerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.ralbenex.logodesign.customview.RulerView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind at once, so hasPendingBindings reports true
    // until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
   */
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
