/*
 * Concrete binding for the products layout, which only looks up views and binds no data. The
 * constructor fills a four-slot array from the root, passes slots 1 to 3 to the parent as fields
 * and keeps slot 0 as the root layout. The dirty flag only records whether the first pass,
 * requested at the end of construction, has run.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

public class FragmentProductsBindingImpl extends FragmentProductsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The values are array indices for mapBindings: pageStatus goes to 1, recycleView to 2 and the
    // pay view to 3, while 0 is reserved for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pageStatus, 1);
    sViewsWithIds.put(R.id.recycleView, 2);
    sViewsWithIds.put(R.id.floatActionButton_Pay, 3);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the object reports pending bindings until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public FragmentProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameter order is pay, status, list, which takes slots 3, 1 and 2; 0 observed fields
    // matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the scheduled pass sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id with true and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is written to the views; clearing the flag makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
