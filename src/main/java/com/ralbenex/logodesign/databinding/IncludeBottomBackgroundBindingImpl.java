/*
 * Builds the background panel binding. mapBindings gathers the inflated tree into eight slots by
 * the id table, and the private constructor casts slots 1 to 7 into the base class fields. With no
 * variables or expressions, the dirty flag is the only state: the constructor marks it, and
 * executeBindings clears it.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class IncludeBottomBackgroundBindingImpl extends IncludeBottomBackgroundBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts here, so mapBindings only fills the slots named in the id
    // table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_color, 1);
    sViewsWithIds.put(R.id.tv_gradient, 2);
    sViewsWithIds.put(R.id.tv_marble, 3);
    sViewsWithIds.put(R.id.tv_texture, 4);
    sViewsWithIds.put(R.id.rv_background, 5);
    sViewsWithIds.put(R.id.iv_include_cancel, 6);
    sViewsWithIds.put(R.id.iv_include_confirm, 7);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to the single
   * bit 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeBottomBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private IncludeBottomBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[1]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[2]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[3]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]);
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

  /**
   * The layout has no variables, so every id is accepted and ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is all the work, because there are no expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
