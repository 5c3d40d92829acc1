/*
 * Shows five text values of a CardLossViewModel and wires four click handlers, using loops over
 * index arrays rather than one field per view. Observed field i (0 to 4) owns dirty bit 1 << i and
 * is shown in views[i + 1]; 0x20 marks a new view model and 0x40 a full invalidate. setVariable
 * and onFieldChange only set bits and request a rebind. executeBindings then takes the bits,
 * rebinds each field whose own bit or 0x60 is set, and reattaches clicks only on 0x60.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BR;
import unnamed.CardLossViewModel;
import unnamed.ViewBindings;

/**
 * Concrete binding of activity_realnamecard: card number, nickname, status text and both balances
 * are shown from viewModel (CardLossViewModel); the nickname, loss, downgrade and unbind views call
 * it. The toolbar and chengji_tips are handed to ActivityRealnamecardBinding.
 */
public class ActivityRealnamecardBindingImpl extends ActivityRealnamecardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bindcard_toolbar, 9);
    // Slots 9 and 10 take the toolbar and chengji_tips by id; slots 0 to 8 are the root and the
    // eight tagged TextViews.
    sViewsWithIds.put(R.id.chengji_tips, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** 1 card number, 2 nickname, 3 status, 4 card balance, 5 account balance, 6 loss, 7 downgrade, 8 unbind */
  private final TextView[] views = new TextView[9];

  @Nullable
  private CardLossViewModel mViewModel;

  public ActivityRealnamecardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, 0 to 10, cover the root, the eight TextViews and the two id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityRealnamecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed fields: 0 cardNumber, 1 nickname, 2 statusText, 3 cardBalanceDisplay, 4 accountBalanceDisplay.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.view.View) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // views[0] stays null so that indices 1 to 8 match binding slots and field i lands in views[i
    // + 1].
    for (int i = 1; i <= 8; i++) {
      views[i] = (TextView) bindings[i];
      views[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 alone makes every branch of executeBindings run, because each test there includes
      // 0x60.
      mDirtyFlags = 0x40L;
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
    if (BR.viewModel == variableId) {
      // The view model is stored, flagged with 0x20 and announced inline rather than through a
      // setter.
      this.mViewModel = (CardLossViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Rejects anything but whole-field changes on slots 0 to 4; for example a nickname change
    // (slot 1) sets bit 0x2.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final CardLossViewModel viewModel = mViewModel;
    // 0x60 = viewModel (0x20) | initial (0x40): every field is read again
    ObservableField<?>[] fields = viewModel == null ? new ObservableField<?>[5] : new ObservableField<?>[] {
        viewModel.cardNumber, viewModel.nickname, viewModel.statusText,
        viewModel.cardBalanceDisplay, viewModel.accountBalanceDisplay};
    for (int i = 0; i < 5; i++) {
      // Example: dirtyFlags 0x4 (statusText) matches only i = 2, so only views[3] is rewritten;
      // 0x20 or 0x40 rewrites all five.
      if ((dirtyFlags & ((1L << i) | 0x60L)) != 0) {
        updateRegistration(i, fields[i]);
        // The cast needs each field's value to be a CharSequence such as a String; any other type
        // throws ClassCastException.
        TextViewBindingAdapter.setText(views[i + 1], fields[i] == null ? null : (CharSequence) fields[i].get());
      }
    }
    // Skipped when viewModel is null, so no click handler is attached or changed in that case.
    if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
      ViewBindings.bindOnClick(views[2], viewModel::openNicknameEdit);
      ViewBindings.bindOnClick(views[6], viewModel::onLossClick);
      ViewBindings.bindOnClick(views[7], viewModel::onUnrealNameClick);
      ViewBindings.bindOnClick(views[8], viewModel::unbindCard);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
