/*
 * Fills the recharge result page from a RechargeResultViewModel: six observable text fields feed
 * six text views, and two observable flags set the visibility of the two action buttons and of the
 * completion note. Bits 0-7 of mDirtyFlags stand for those eight registered fields, bit 8 (0x100)
 * for a new view model and bit 9 (0x200) for the first pass. onFieldChange and setViewModel only
 * set bits and ask for a rebind. executeBindings later takes the bits and updates only the views
 * they cover.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.RechargeResultViewModel;
import unnamed.ViewBindings;

/**
 * Concrete binding of activity_xtc_detail: status, amount, channel, pay time, order number and card
 * number are shown from viewModel (RechargeResultViewModel); the complaint and refund buttons call it
 * and show while showComplain is set, the "submitted" note while showComplete is set. The title and
 * toolbar are looked up by the activity itself.
 */
public class ActivityXtcDetailBindingImpl extends ActivityXtcDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** 1 status, 2 amount, 3 channel, 4 pay time, 5 order number, 6 card number, 7 complain, 8 refund, 9 submitted */
  private final TextView[] views = new TextView[10];

  public ActivityXtcDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects ten views: index 0 is the root LinearLayout and indexes 1-9 are the
    // bound text views. No views are kept by id alone, since sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityXtcDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight observed fields: 0-5 the texts of views 1-6, 6 showComplain, 7 showComplete.
    super(bindingComponent, root, 8);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The range 1-9 must match the layout's bound views in the order the views array documents, or
    // the cast fails or the wrong view is filled.
    for (int i = 1; i <= 9; i++) {
      views[i] = (TextView) bindings[i];
      views[i].setTag(null);
    }
    setRootTag(root);
    // Sets the first-pass bit so that the first executeBindings reads every field.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable RechargeResultViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x100 makes the next pass re-read all texts and visibilities and move the listener
      // registrations to the new model's fields.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(unnamed.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because the first-pass bit already covers any other pending bit.
      mDirtyFlags = 0x200L;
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
    // Only the viewModel variable belongs to this layout; any other id returns false.
    if (unnamed.BR.viewModel == variableId) {
      setViewModel((RechargeResultViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object change notices for the eight registered fields count. For example, a
    // change to priceText (field 1) sets 0x2, and the next pass rewrites only the amount text.
    if (fieldId != unnamed.BR._all || localFieldId < 0 || localFieldId > 7) {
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
      // The bits are taken and cleared under the lock, so a change that arrives during the pass
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final RechargeResultViewModel viewModel = this.viewModel;
    // 0x300 = viewModel (0x100) | initial (0x200): every field is read again
    ObservableField<?>[] fields = viewModel == null ? new ObservableField<?>[6] : new ObservableField<?>[] {
        viewModel.statusText, viewModel.priceText, viewModel.channelName,
        viewModel.payTime, viewModel.orderId, viewModel.cardNum};
    // Field i feeds view i+1. With flags 0x4, only i=2 passes the mask, so only the channel text
    // is rewritten. With no view model every entry is null, the registrations are dropped and the
    // texts are cleared.
    for (int i = 0; i < 6; i++) {
      if ((dirtyFlags & ((1L << i) | 0x300L)) != 0) {
        updateRegistration(i, fields[i]);
        TextViewBindingAdapter.setText(views[i + 1], fields[i] == null ? null : (CharSequence) fields[i].get());
      }
    }
    // 0x340 is showComplain's own bit (0x40) plus the view model and first-pass bits; both action
    // buttons share one visibility.
    if ((dirtyFlags & 0x340L) != 0) {
      ObservableBoolean complain = viewModel == null ? null : viewModel.showComplain;
      updateRegistration(6, complain);
      int visibility = complain != null && complain.get() ? View.VISIBLE : View.GONE;
      views[7].setVisibility(visibility);
      views[8].setVisibility(visibility);
    }
    // 0x380 is showComplete's bit (0x80) plus 0x300; the note is hidden when the flag is false or
    // the model is missing.
    if ((dirtyFlags & 0x380L) != 0) {
      ObservableBoolean complete = viewModel == null ? null : viewModel.showComplete;
      updateRegistration(7, complete);
      views[9].setVisibility(complete != null && complete.get() ? View.VISIBLE : View.GONE);
    }
    // Click handlers depend only on the view model itself, so they are rebound only when the model
    // changes or on the first pass.
    if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
      ViewBindings.bindOnClick(views[7], viewModel::onComplainClick);
      ViewBindings.bindOnClick(views[8], viewModel::onApplyClick);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the first-pass
   * bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
