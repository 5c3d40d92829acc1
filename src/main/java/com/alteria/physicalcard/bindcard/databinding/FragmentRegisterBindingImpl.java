/*
 * Concrete binding for the register layout; it only resolves views by id and has no variables or
 * observed fields. mapBindings fills six slots from the root, using sViewsWithIds to place the
 * five identified views at 1 to 5. The constructor hands them to the parent in its parameter
 * order, keeps slot 0 as the root LinearLayout and requests a first pass.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Balance goes to 1, card number to 2, account to 3, owner to 4 and next step to 5; 0 stays
    // for the root.
    sViewsWithIds.put(R.id.hw_bal, 1);
    sViewsWithIds.put(R.id.hw_cardNumber, 2);
    sViewsWithIds.put(R.id.hw_apay_account, 3);
    sViewsWithIds.put(R.id.hw_apay_owner, 4);
    sViewsWithIds.put(R.id.hw_nextstep, 5);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;
  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects account, owner, balance, number and button, which are slots 3, 4, 1, 2
    // and 5; swapping an index gives the wrong view or a failed cast.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and setting it makes hasPendingBindings true until the pass
        // runs.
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
    // Returns true for every id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is no data to write, so the pass only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
