/*
 * Concrete binding for activity_transfer_account2, created by the module mapper once the root tag
 * has been verified. mapBindings walks the view tree once and fills a ten-slot array. Slot 0 holds
 * the root ConstraintLayout, and slots 1 to 9 hold the views whose ids are listed in
 * sViewsWithIds. The private constructor casts each slot into the base class fields. The layout
 * declares no variables or observed fields, so the dirty-flag cycle only sets and clears a single
 * bit.
 */
package com.pellato.serve.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellato.serve.R;

public class ActivityTransferAccount2BindingImpl extends ActivityTransferAccount2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other binding layouts.
    sIncludes = null;
    // Maps a view id to its slot in the bindings array. For example, R.id.banner maps to 9, so
    // bindings[9] is passed on as the Banner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_layout, 2);
    sViewsWithIds.put(R.id.records, 3);
    sViewsWithIds.put(R.id.layout2, 4);
    sViewsWithIds.put(R.id.cardNumber, 5);
    sViewsWithIds.put(R.id.select_card_btn, 6);
    sViewsWithIds.put(R.id.transfer_account_test_1fen_layout, 7);
    sViewsWithIds.put(R.id.recharge1, 8);
    sViewsWithIds.put(R.id.banner, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTransferAccount2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root plus nine id'd views. It must be larger than the highest slot index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityTransferAccount2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.youth.banner.Banner) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag from the root view. setRootTag then stores this binding on the root so
    // later binding lookups can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the same lock as hasPendingBindings and executeBindings, so reading and
        // clearing the flags do not interleave with this write.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
