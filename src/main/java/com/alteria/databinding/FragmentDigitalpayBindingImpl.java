/*
 * Maps fragment_digitalpay into a data binding. A static table gives each of ten id'd views a slot
 * from 1 to 10, mapBindings walks the tree once to fill an 11-slot array, and the constructor
 * casts slots 1 to 10 into the base class fields in that order. Slot 0 is kept as the LinearLayout
 * root. Because there are no layout variables, setVariable ignores its input and executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package com.alteria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.R;

/**
 * Concrete binding of fragment_digitalpay. The layout binds no expression, so executeBindings has nothing
 * to set; the views with an id are handed to the fields of FragmentDigitalpayBinding.
 */
public class FragmentDigitalpayBindingImpl extends FragmentDigitalpayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must follow the base constructor's parameter order; a mismatch either fails a
    // cast below or silently swaps same-typed fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activitiesContent, 1);
    sViewsWithIds.put(R.id.activitiesDesc, 2);
    sViewsWithIds.put(R.id.activitiesJumpTv, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.describeTv, 5);
    sViewsWithIds.put(R.id.homeDigitalPayServerRecycleView, 6);
    sViewsWithIds.put(R.id.homeDigitalpayActivitiesIconImg, 7);
    sViewsWithIds.put(R.id.serverSwipeContainer, 8);
    sViewsWithIds.put(R.id.tv1, 9);
    sViewsWithIds.put(R.id.tv3, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDigitalpayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot 0 plus the ten id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentDigitalpayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.youth.banner.Banner) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    // Slot 0 is the root, which has no entry in the id table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only dirty flag and stands for invalidate-all.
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
    // Any variable id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones until the constructor's invalidateAll narrows it to 1; executeBindings then
   * sets 0 and hasPendingBindings returns false.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
