/*
 * Connects the mine layout to FragmentMineBinding, including one nested binding for the included
 * dialog_bottom layout. mapBindings fills seven slots: five view ids take slots 1 to 5 and the
 * include takes slot 6. invalidateAll, hasPendingBindings and executeBindings each also act on the
 * nested binding, so a refresh of this screen covers the included layout too.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in all. The include sits under the root in slot 0 and is placed at slot 6, which
    // the constructor casts to DialogBottomBinding.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"dialog_bottom"},
        new int[] {6},
        new int[] {R.layout.dialog_bottom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_return, 1);
    sViewsWithIds.put(R.id.iv_delete, 2);
    sViewsWithIds.put(R.id.rv_my_work, 3);
    sViewsWithIds.put(R.id.iv_bg, 4);
    sViewsWithIds.put(R.id.tv_add_work, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (DialogBottomBinding) bindings[6]);
    // Makes the nested binding forward its rebind requests to this parent.
    setContainedBinding(this.include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the nested binding before scheduling the rebind, so the next pass refreshes
    // both.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // True when either this flag or the nested binding has work; the own flag is checked first.
    if (include.hasPendingBindings()) {
      return true;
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
    // Runs the nested binding's pass right after clearing the own flag.
    executeBindingsOn(include);
  }
}
