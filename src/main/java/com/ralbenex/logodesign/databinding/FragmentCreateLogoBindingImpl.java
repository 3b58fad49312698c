/*
 * Ties the create-logo layout to the FragmentCreateLogoBinding fields. A static table maps eight
 * view ids to slots 1 to 8, the public constructor has mapBindings fill a nine-slot array from the
 * view tree, and the private constructor casts each slot into its typed field. A single dirty-flag
 * word tracks whether a binding pass is pending: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No variables or observed fields
 * are bound, so a pass only resets the flag.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class FragmentCreateLogoBindingImpl extends FragmentCreateLogoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so ids start at 1; for example the view with id tv_go_on2 lands
    // in bindings[8] and becomes the last argument to the super constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_return, 1);
    sViewsWithIds.put(R.id.cl_enterprise, 2);
    sViewsWithIds.put(R.id.ed_enterprise_name, 3);
    sViewsWithIds.put(R.id.ed_enterprise_slogan, 4);
    sViewsWithIds.put(R.id.tv_go_on1, 5);
    sViewsWithIds.put(R.id.cl_industry, 6);
    sViewsWithIds.put(R.id.rv_industry, 7);
    sViewsWithIds.put(R.id.tv_go_on2, 8);
  }

  /**
   * Starts with every bit set, so a pass counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCreateLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the root at 0 plus the eight ids above, and a null sIncludes means no nested
    // bindings are created.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCreateLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    setRootTag(root);
    // Runs only after every field is assigned, so the scheduled first pass sees a complete
    // binding.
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
    // Reports any variable id as accepted and keeps nothing.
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
