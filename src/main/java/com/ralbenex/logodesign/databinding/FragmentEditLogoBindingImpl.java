/*
 * Connects the edit-logo layout to the FragmentEditLogoBinding fields, including two nested
 * bindings for included layouts. mapBindings fills a twelve-slot array: nine view ids go to slots
 * 1 to 7, 10 and 11, and the included layouts take slots 8 and 9. Every lifecycle step reaches the
 * children too. invalidateAll marks this binding and both children dirty, hasPendingBindings is
 * true if any of the three is dirty, and executeBindings clears its own flag and then runs each
 * child's pass.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class FragmentEditLogoBindingImpl extends FragmentEditLogoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve matches the slot count given to mapBindings. The first argument 0 says both includes
    // sit under the root, and they are placed in slots 8 and 9.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"include_bottom", "include_bottom_background"},
        new int[] {8, 9},
        new int[] {R.layout.include_bottom, R.layout.include_bottom_background});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_return, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_download, 3);
    sViewsWithIds.put(R.id.edit_view, 4);
    sViewsWithIds.put(R.id.card_bottom, 5);
    sViewsWithIds.put(R.id.tv_ed_text, 6);
    sViewsWithIds.put(R.id.tv_ed_background, 7);
    // The ids skip 8 and 9 because those slots are held by the included layouts.
    sViewsWithIds.put(R.id.mInputLayout, 10);
    sViewsWithIds.put(R.id.edit_text, 11);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentEditLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The shared sIncludes table lets mapBindings build the two nested bindings while it walks the
    // tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentEditLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.ralbenex.logodesign.customview.LogoDesignView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (IncludeBottomBinding) bindings[8]
        , (IncludeBottomBackgroundBinding) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.EditText) bindings[11]);
    // Registers each child as owned by this binding, so a child's rebind request is forwarded
    // through this parent instead of being scheduled on its own.
    setContainedBinding(this.includedText);
    setContainedBinding(this.includedBackground);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Children are invalidated as well, so one refresh covers the whole screen.
    includedText.invalidateAll();
    includedBackground.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when the own flag is zero; for example an own flag of 0, a clean includedText
    // and a dirty includedBackground still gives true.
    if (includedText.hasPendingBindings()) {
      return true;
    }
    if (includedBackground.hasPendingBindings()) {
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
    // The children run after the own flag is cleared, text first and then background.
    executeBindingsOn(includedText);
    executeBindingsOn(includedBackground);
  }
}
