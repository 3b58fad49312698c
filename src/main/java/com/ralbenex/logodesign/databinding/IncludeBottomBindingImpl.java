/*
 * Builds the bottom panel binding together with the nested alignment panel. mapBindings fills
 * twenty slots and creates the included layout's own binding in slot 17, and the private
 * constructor casts each slot into the base class fields. The nested binding is registered as
 * contained, and invalidateAll, hasPendingBindings and executeBindings each pass on to it, so the
 * two panels refresh together.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class IncludeBottomBindingImpl extends IncludeBottomBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are twenty slots in all. The include sits under the root view (slot 0) and its binding
    // goes to slot 17, which is why the id table below skips 17.
    sIncludes = new IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"include_bottom_alignment"},
        new int[] {17},
        new int[] {R.layout.include_bottom_alignment});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_keyboard, 1);
    sViewsWithIds.put(R.id.tv_font, 2);
    sViewsWithIds.put(R.id.tv_color, 3);
    sViewsWithIds.put(R.id.tv_align, 4);
    sViewsWithIds.put(R.id.tv_stroke, 5);
    sViewsWithIds.put(R.id.tv_projection, 6);
    sViewsWithIds.put(R.id.tv_title_system, 7);
    sViewsWithIds.put(R.id.tv_title_local, 8);
    sViewsWithIds.put(R.id.rv_text_font, 9);
    sViewsWithIds.put(R.id.cl_stroke_or_y, 10);
    sViewsWithIds.put(R.id.iv_stroke_or_y, 11);
    sViewsWithIds.put(R.id.rulerAlign_projection_y, 12);
    sViewsWithIds.put(R.id.tv_rulerAlign_projection_y, 13);
    sViewsWithIds.put(R.id.cl_projection_x, 14);
    sViewsWithIds.put(R.id.rulerAlign_projection_x, 15);
    sViewsWithIds.put(R.id.tv_projection_x, 16);
    sViewsWithIds.put(R.id.iv_include_cancel, 18);
    sViewsWithIds.put(R.id.iv_include_confirm, 19);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private IncludeBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[1]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[2]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[3]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[4]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[5]
        , (com.ralbenex.logodesign.customview.SuperTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.ralbenex.logodesign.customview.RulerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.ralbenex.logodesign.customview.RulerView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (IncludeBottomAlignmentBinding) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]);
    // Registers includeAlignment as a child so its rebind requests go through this binding; this
    // must run after super has assigned the field.
    setContainedBinding(this.includeAlignment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the child before requesting a rebind, so the coming pass finds both bindings
    // dirty.
    includeAlignment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flag is
    // clear.
    if (includeAlignment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Accepts every variable id and stores nothing.
   */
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
    // The child's bindings run in the same pass, after this binding's flag is cleared.
    executeBindingsOn(includeAlignment);
  }
}
