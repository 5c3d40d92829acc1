/*
 * Maps fragment_home_server into a data binding. A static table gives each of fourteen id'd views
 * a slot from 1 to 14, mapBindings walks the view tree once into a 15-slot array, and the
 * constructor casts those slots into the base class fields in order while keeping slot 0 as the
 * LinearLayout root. With no layout variables, dirty tracking uses one flag: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it without touching any view.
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
 * Concrete binding of fragment_home_server. The layout binds no expression, so executeBindings has nothing
 * to set; the views with an id are handed to the fields of FragmentHomeServerBinding.
 */
public class FragmentHomeServerBindingImpl extends FragmentHomeServerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers must follow the base constructor's parameter order; a shift would fail a cast
    // or swap same-typed fields without error.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.homeServerBanner, 1);
    sViewsWithIds.put(R.id.homeServerBroadListRecycleView, 2);
    sViewsWithIds.put(R.id.homeServerButtonListRecycleView, 3);
    sViewsWithIds.put(R.id.homeServerExchange, 4);
    sViewsWithIds.put(R.id.homeServerRank, 5);
    sViewsWithIds.put(R.id.homeServerRefreshLayout, 6);
    sViewsWithIds.put(R.id.homeServerReward, 7);
    sViewsWithIds.put(R.id.homeServerSignIn, 8);
    sViewsWithIds.put(R.id.homeServerStoreRecycleView, 9);
    sViewsWithIds.put(R.id.homeServerTask, 10);
    sViewsWithIds.put(R.id.homeServerWelfareImage1, 11);
    sViewsWithIds.put(R.id.homeServerWelfareImage2, 12);
    sViewsWithIds.put(R.id.homeServerWelfareImage3, 13);
    sViewsWithIds.put(R.id.homeServerWelfareTitle, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the root slot 0 plus the fourteen id'd views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentHomeServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    // Slot 0 is the root, which has no entry in the id table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // After the root's own tag is cleared, setRootTag tags the root with this binding.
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
      // Any non-zero value, including the initial all ones, counts as pending.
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
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
