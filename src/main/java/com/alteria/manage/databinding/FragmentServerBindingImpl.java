/*
 * Maps the inflated fragment_server tree once into a slot array and hands the close icon and the
 * two lists to FragmentServerBinding. The dirty flag lets hasPendingBindings report a pending
 * rebind until executeBindings runs and clears it.
 */
package com.alteria.manage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.manage.R;

/**
 * Concrete binding of fragment_server: no variables and no observed fields, so there is nothing to
 * bind; only the root and the views with an id are mapped.
 */
public class FragmentServerBindingImpl extends FragmentServerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers for the views with an id. Slot 0 is the root, so four slots are mapped in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeView, 1);
    sViewsWithIds.put(R.id.serverBroadRecycleView, 2);
    sViewsWithIds.put(R.id.serverButtonRecycleView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings matched on the root; setRootTag then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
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
    // Returns true for any id, so a caller that sets an unknown variable gets no failure.
    boolean variableSet = true;
    return variableSet;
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

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that with the single bit
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
