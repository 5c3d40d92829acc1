/*
 * Keeps the child-card application form in step with a ChildrenCardApplyViewModel. Each observable
 * field of the view model owns one dirty bit, from 0x1 to 0x20, set by onFieldChange. setViewModel
 * sets 0x40 and invalidateAll sets 0x80, and either one makes executeBindings reread every field
 * and rebuild every click listener. executeBindings snapshots and clears the flags under the lock,
 * then updates only the views whose bits were set. The phone EditText writes back through
 * phoneAttrChanged, whose set on viewModel.phone raises bit 0x8 again.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BR;
import unnamed.ChildrenCardApplyViewModel;

/**
 * Concrete binding of fragment_childrencard_apply: name, gender and ID number are shown from the
 * view model, the guardian phone is two-way bound (its hint is viewModel.guardianPhoneHint), the
 * agreement box follows viewModel.agreed, and the gender, photo, agreement, notice and submit views
 * call the view model.
 */
public class FragmentChildrencardApplyBindingImpl extends FragmentChildrencardApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title and toolbar are found by id into slots 10 and 11, the last two of the 12 slots
    // that mapBindings fills.
    sViewsWithIds.put(R.id.global_title, 10);
    sViewsWithIds.put(R.id.global_toolbar, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView sexView;
  @NonNull
  private final TextView idNumberView;
  @NonNull
  private final EditText phoneView;
  @NonNull
  private final CheckBox agreeView;
  @NonNull
  private final TextView protocolView;
  @NonNull
  private final TextView submitView;

  @Nullable
  private ChildrenCardApplyViewModel mViewModel;

  /**
   * Reads mViewModel when the text changes, not when the watcher is installed, so it follows later
   * setViewModel calls even though it is attached only once.
   */
  private final InverseBindingListener phoneAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // write the edited text back into viewModel.phone
      ChildrenCardApplyViewModel viewModel = mViewModel;
      // Nothing is written back while no view model is set or its phone field is null.
      if (viewModel != null && viewModel.phone != null) {
        // The set notifies field 3, which marks bit 0x8. The next pass finds the same text already
        // in the EditText, and TextViewBindingAdapter.setText leaves it alone, so the edit does
        // not loop.
        viewModel.phone.set(TextViewBindingAdapter.getTextString(phoneView));
      }
    }
  };

  public FragmentChildrencardApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Slots 5 and 6 become facePhoto and idPhoto, and slots 10 and 11 the title and toolbar, in the
   * base class; the other slots go to private fields here.
   */
  private FragmentChildrencardApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observed fields: 0 name, 1 sex, 2 idNumber, 3 phone, 4 guardianPhoneHint, 5 agreed.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    this.sexView = (TextView) bindings[2];
    this.sexView.setTag(null);
    this.idNumberView = (TextView) bindings[3];
    this.idNumberView.setTag(null);
    this.phoneView = (EditText) bindings[4];
    this.phoneView.setTag(null);
    this.facePhoto.setTag(null);
    this.idPhoto.setTag(null);
    this.agreeView = (CheckBox) bindings[7];
    this.agreeView.setTag(null);
    this.protocolView = (TextView) bindings[8];
    this.protocolView.setTag(null);
    this.submitView = (TextView) bindings[9];
    this.submitView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the initial-pass bit and the only bit that installs the phone text watcher.
      mDirtyFlags = 0x80L;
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
    // Only the viewModel variable is known; any other id is refused with false.
    if (BR.viewModel == variableId) {
      setViewModel((ChildrenCardApplyViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable ChildrenCardApplyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x40 makes the next pass reread all six fields from the new view model and rebuild the
      // click listeners.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications for slots 0 to 5 mark anything dirty. ObservableField and
    // ObservableBoolean send BR._all on set.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 5) {
      return false;
    }
    synchronized(this) {
      // Example: a change to agreed in slot 5 sets 1L << 5 = 0x20, so only the checkbox block runs
      // on the next pass.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and cleared together under the lock, so a bit set by another thread
      // during the pass is kept for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ChildrenCardApplyViewModel viewModel = mViewModel;
    // 0xc0 = viewModel (0x40) | initial (0x80): every field is read again
    long all = 0xc0L;
    // Each block runs when its own bit or either whole-refresh bit is set. With dirtyFlags 0x8,
    // only the phone text is reapplied.
    if ((dirtyFlags & (0x1L | all)) != 0) {
      ObservableField<String> name = viewModel == null ? null : viewModel.name;
      // Moves the slot 0 listener to the current name field and drops any earlier one, so later
      // changes reach onFieldChange. A null field just unregisters the slot.
      updateRegistration(0, name);
      TextViewBindingAdapter.setText(nameView, name == null ? null : name.get());
    }
    if ((dirtyFlags & (0x2L | all)) != 0) {
      ObservableField<String> sex = viewModel == null ? null : viewModel.sex;
      updateRegistration(1, sex);
      TextViewBindingAdapter.setText(sexView, sex == null ? null : sex.get());
    }
    if ((dirtyFlags & (0x4L | all)) != 0) {
      ObservableField<String> idNumber = viewModel == null ? null : viewModel.idNumber;
      updateRegistration(2, idNumber);
      TextViewBindingAdapter.setText(idNumberView, idNumber == null ? null : idNumber.get());
    }
    if ((dirtyFlags & (0x8L | all)) != 0) {
      ObservableField<String> phone = viewModel == null ? null : viewModel.phone;
      updateRegistration(3, phone);
      TextViewBindingAdapter.setText(phoneView, phone == null ? null : phone.get());
    }
    if ((dirtyFlags & (0x10L | all)) != 0) {
      ObservableField<String> hint = viewModel == null ? null : viewModel.guardianPhoneHint;
      updateRegistration(4, hint);
      phoneView.setHint(hint == null ? null : hint.get());
    }
    if ((dirtyFlags & (0x20L | all)) != 0) {
      ObservableBoolean agreed = viewModel == null ? null : viewModel.agreed;
      updateRegistration(5, agreed);
      // The box shows unchecked when the view model or the field is null.
      CompoundButtonBindingAdapter.setChecked(agreeView, agreed != null && agreed.get());
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Only the after-change listener is given. It reads the view model at change time, so the
      // watcher is never reinstalled.
      TextViewBindingAdapter.setTextWatcher(phoneView, null, null, null, phoneAttrChanged);
    }
    if ((dirtyFlags & all) != 0) {
      // With no view model, each listener is cleared to null; otherwise fresh listeners capture
      // the current view model.
      sexView.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onSexClick(v);
        }
      });
      facePhoto.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Type 0 comes from facePhoto and type 1 from idPhoto; the view model also receives the
          // clicked view.
          viewModel.onPhotoTypeSelected(v, 0);
        }
      });
      idPhoto.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onPhotoTypeSelected(v, 1);
        }
      });
      agreeView.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onAgreementToggle(v);
        }
      });
      protocolView.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onProtocolClick(v);
        }
      });
      submitView.setOnClickListener(viewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          viewModel.onSubmitClick(v);
        }
      });
    }
  }

  /**
   * Starts as all ones, then the constructor's invalidateAll sets it to 0x80. Bits 6 and 7 refresh
   * everything, and bits 0 to 5 refresh one field each.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.name
      flag 1 (0x2L): viewModel.sex
      flag 2 (0x4L): viewModel.idNumber
      flag 3 (0x8L): viewModel.phone
      flag 4 (0x10L): viewModel.guardianPhoneHint
      flag 5 (0x20L): viewModel.agreed
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
  flag mapping end*/
}
