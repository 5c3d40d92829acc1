/*
 * Locates the three id views of fragment_apply_product_preview_container once and passes them,
 * cast, to the parent's constructor. mapBindings fills a four-slot array with the root in slot 0
 * and the ids at the slots set in sViewsWithIds. The layout binds no variable or expression, so
 * the only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

/**
 * Concrete binding of fragment_apply_product_preview_container. The layout binds no expression, so executeBindings has nothing
 * to set; the views with an id are handed to the fields of FragmentApplyProductPreviewContainerBinding.
 */
public class FragmentApplyProductPreviewContainerBindingImpl extends FragmentApplyProductPreviewContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Example: R.id.scLossCardProductPreViewViewPager2 maps to 3, so bindings[3] is cast to
    // ViewPager2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.global_title, 1);
    sViewsWithIds.put(R.id.global_toolbar, 2);
    sViewsWithIds.put(R.id.scLossCardProductPreViewViewPager2, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentApplyProductPreviewContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size must exceed the highest slot in sViewsWithIds, 3 here, so 4 covers the root and the
    // three id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentApplyProductPreviewContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty so a first pass is requested even though no variable is ever set.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
