/*
 * Keeps the card number, SMS code and send-code text of a TransferCardViewModel in step with the
 * screen. Edits flow back into the view model through the two inverse listeners. A field change
 * sets a dirty bit in onFieldChange, and executeBindings later reads the bits to refresh only the
 * affected views. It also registers each field it reads, so later changes are heard.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.TransferCardViewModel;
import unnamed.ViewBindings;

/**
 * Concrete binding of activity_bal_trans, variable viewModel (TransferCardViewModel): the target
 * card number (binding_1) and the SMS code (binding_2) are two-way, binding_3 shows sendCodeText
 * and sends the code, binding_4 submits.
 */
public class ActivityBalTransBindingImpl extends ActivityBalTransBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bindcard_toolbar, 5);
    sViewsWithIds.put(R.id.smsCodeLayout, 6);
  }

  private android.widget.EditText mboundView1;
  private android.widget.EditText mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.Button mboundView4;
  @Nullable
  private TransferCardViewModel mViewModel;

  private final InverseBindingListener cardInverseListener = () -> {
    // A null view model drops the edit. Otherwise the field's change reaches onFieldChange and a
    // rebind, where setText leaves the EditText alone when its text is already equal.
    if (mViewModel != null) mViewModel.cardNumber.set(TextViewBindingAdapter.getTextString(mboundView1));
  };
  private final InverseBindingListener smsInverseListener = () -> {
    if (mViewModel != null) mViewModel.smsCode.set(TextViewBindingAdapter.getTextString(mboundView2));
  };

  public ActivityBalTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityBalTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields: 0 cardNumber, 1 smsCode, 2 sendCodeText
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.LinearLayout) bindings[6]);
    this.mboundView1 = (android.widget.EditText) bindings[1];
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView4 = (android.widget.Button) bindings[4];
    // Clears the tags that mapBindings matched on views 0 to 4 before the root gets this binding
    // as its tag.
    for (int i = 0; i < 5; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is set, and every mask in executeBindings includes it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, so the caller can tell the variable was not taken.
    if (BindingIds.viewModel != variableId) return false;
    mViewModel = (TransferCardViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any notification other than _all is ignored. For smsCode, local id 1, the bit is 1 << 1 =
    // 0x2, so only mboundView2's text is set again.
    if (fieldId != BindingIds._all) return false;
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  private String read(int localFieldId, @Nullable ObservableField<String> field) {
    // Registers the field under its local id so that its changes call onFieldChange; a null field
    // drops the registration.
    updateRegistration(localFieldId, field);
    return field == null ? null : field.get();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during binding set
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransferCardViewModel viewModel = mViewModel;
    // 0x8 viewModel, 0x10 full invalidate: each re-reads every field
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(mboundView1, read(0, viewModel == null ? null : viewModel.cardNumber));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(mboundView2, read(1, viewModel == null ? null : viewModel.smsCode));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(mboundView3, read(2, viewModel == null ? null : viewModel.sendCodeText));
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Text watchers are attached only on a full refresh, not on a view model change, because the
      // listeners read mViewModel when they fire.
      TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, cardInverseListener);
      TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, smsInverseListener);
    }
    // With a null view model the click handlers are not bound at all.
    if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
      ViewBindings.bindOnClick(mboundView3, viewModel::onSendCodeClick);
      ViewBindings.bindOnClick(mboundView4, viewModel::onSubmitClick);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
