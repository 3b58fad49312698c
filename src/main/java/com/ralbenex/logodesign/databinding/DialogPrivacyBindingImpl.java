/*
 * Concrete binding for dialog_privacy. It maps tv_dialog_agree_content, tv_dialog_unagree and
 * tv_dialog_agree out of the root and passes them to DialogPrivacyBinding. It also keeps
 * ViewDataBinding's dirty flag. executeBindings writes nothing, so a rebind only clears that flag.
 */
package com.ralbenex.logodesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralbenex.logodesign.R;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_agree_content, 1);
    sViewsWithIds.put(R.id.tv_dialog_unagree, 2);
    // The ids fill slots 1 to 3 in field order; mismatching an id with its slot would put a view
    // into the wrong field.
    sViewsWithIds.put(R.id.tv_dialog_agree, 3);
  }

  /**
   * All bits start set, and the constructor's invalidateAll narrows them to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 allows array indexes 0 to 3, and the constructor casts indexes 1 to 3 to
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    // The root is tagged with this binding so it can be looked up from the view later.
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
    // Returns true for any id and stores nothing, because this binding has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so a rebind just resets the flag under the lock.
      mDirtyFlags = 0;
    }
  }
}
