/*
 * Keeps the application form in step with ApplyViewModel through a bit set of dirty flags. Setting
 * the view model, a change in one of its eight observable fields, or invalidateAll each set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields whose masks match, re-registers them in their observer slots and writes the
 * views. Edits in the phone and school boxes travel back through two inverse listeners, and eight
 * reused listener objects forward clicks to the current view model.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.studentcard.R;

import unnamed.ApplyViewModel;
import unnamed.BR;
import unnamed.ViewBindings;

/**
 * Binds ApplyViewModel to the form for a student found in the registry. Name, gender and the masked
 * ID number come from the check; phone and school write back through inverse listeners; the rows,
 * both photos, the protocol link and the submit button forward clicks to the view model.
 */
public class ActivityStudentcardApply2BindingImpl extends ActivityStudentcardApply2Binding {

  /**
   * The layout includes no other layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 16 to 18 of the array that mapBindings fills; slots 0 to 15 hold views
   * found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // looked up by id only, never bound in executeBindings
    sViewsWithIds.put(R.id.studentcard_apply_pic, 16);
    sViewsWithIds.put(R.id.studentcard_toolbar, 17);
    sViewsWithIds.put(R.id.studentprotocol, 18);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Name text, written from viewModel.name.
   */
  @NonNull
  private final TextView mboundView1;
  /**
   * Gender row; its clicks go to onGenderClick.
   */
  @NonNull
  private final LinearLayout mboundView2;
  /**
   * Gender text, written from viewModel.gender.
   */
  @NonNull
  private final TextView mboundView3;
  /**
   * Remark text, written from viewModel.remark.
   */
  @NonNull
  private final TextView mboundView4;
  /**
   * Phone box, written from viewModel.phone and read back by the phone inverse listener.
   */
  @NonNull
  private final EditText mboundView5;
  /**
   * Grade row; its clicks go to onSelectGradeClick.
   */
  @NonNull
  private final LinearLayout mboundView6;
  /**
   * Grade text, written from viewModel.grade.
   */
  @NonNull
  private final TextView mboundView7;
  /**
   * School row; its clicks go to onSelectSchoolClick.
   */
  @NonNull
  private final LinearLayout mboundView8;
  /**
   * School box: its text comes from viewModel.schoolName and its enabled state from
   * viewModel.enabled, and the school inverse listener reads it back.
   */
  @NonNull
  private final EditText mboundView9;
  /**
   * Address row; its clicks go to onSelectAddressClick.
   */
  @NonNull
  private final LinearLayout mboundView10;
  /**
   * Contact address text, written from viewModel.contactAddress.
   */
  @NonNull
  private final TextView mboundView11;
  /**
   * Protocol text; its clicks go to onProtocolClick.
   */
  @NonNull
  private final TextView mboundView12;
  /**
   * Submit button; its clicks go to onSubmitClick.
   */
  @NonNull
  private final Button mboundView13;
  // listeners
  private GenderClickListener mGenderClickListener;
  /**
   * Each listener object is made on the first pass that has a view model and is then reused; later
   * passes only point it at the current view model.
   */
  private GradeClickListener mGradeClickListener;
  private SchoolClickListener mSchoolClickListener;
  private AddressClickListener mAddressClickListener;
  private ProtocolClickListener mProtocolClickListener;
  private SubmitClickListener mSubmitClickListener;
  private IdPictureClickListener mIdPictureClickListener;
  private HoldPictureClickListener mHoldPictureClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
    // Runs on each edit of the phone box. It reads mViewModel at that moment, so it follows a view
    // model swapped in later, and it does nothing while the view model or its phone field is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) textString)
      java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView5);
      ApplyViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
        if (viewModelPhone != null) {
          // The set marks flag 0x8 through onFieldChange, so the next pass writes the same text
          // back. TextViewBindingAdapter.setText leaves the box alone when the text is unchanged,
          // so the cursor stays put and no loop starts.
          viewModelPhone.set(textString);
        }
      }
    }
  };
  /**
   * Same as the phone listener, for the school box and viewModel.schoolName, marking flag 0x20.
   */
  private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.schoolName.get()
      //         is viewModel.schoolName.set((java.lang.String) textString)
      java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView9);
      ApplyViewModel viewModel = mViewModel;
      if (viewModel != null) {
        ObservableField<java.lang.String> viewModelSchoolName = viewModel.schoolName;
        if (viewModelSchoolName != null) {
          viewModelSchoolName.set(textString);
        }
      }
    }
  };

  /**
   * mapBindings walks the view tree under root and returns 19 slots: bound views found by tag at 0
   * to 15 and the id-only views at 16 to 18.
   */
  public ActivityStudentcardApply2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each slot to its view type; a layout whose views don't match these types fails here with
   * ClassCastException.
   */
  private ActivityStudentcardApply2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 observable slots, 0 to 7, as given to updateRegistration
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (androidx.appcompat.widget.Toolbar) bindings[17]
        , (android.widget.RadioButton) bindings[18]);
    // Clearing the binding tags frees the views' tags for other use once each view is held in a
    // field.
    this.facePhoto.setTag(null);
    this.idPhoto.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (EditText) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (EditText) bindings[9];
    this.mboundView9.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (Button) bindings[13];
    this.mboundView13.setTag(null);
    // Ties this binding to the root view so that it can be found again from that view.
    setRootTag(root);
    // Starts with flag 0x200, so the first pass writes every view and attaches the text watchers;
    // the all-ones start value of mDirtyFlags is replaced here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is part of every mask in executeBindings, so it alone forces a full pass
      mDirtyFlags = 0x200L;
    }
    // Schedules executeBindings for a later pass instead of running it now.
    requestRebind();
  }

  /**
   * Any set bit, including 0x200 from invalidateAll, counts as pending work.
   */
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
    // Only the viewModel variable is known; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((ApplyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null view model is allowed: the next pass drops every field registration, writes null texts,
   * passes null click listeners and leaves the school box disabled.
   */
  @Override
  public void setViewModel(@Nullable ApplyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 0x100 is in every field mask and in the listener mask, so the next pass re-reads all
      // of them; only the watcher step, keyed to 0x200 alone, is skipped.
      mDirtyFlags |= 0x100L;
    }
    // Tells observers of this binding's viewModel property about the swap.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Called when an observable registered in a slot reports a change; returning true asks for a
   * rebind, and returning false ignores the change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot n sets dirty bit 1 << n
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelGender((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelRemark((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelGrade((ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelSchoolName((ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
      case 7 :
        return onChangeViewModelContactAddress((ObservableField<java.lang.String>) object, fieldId);
    }
    // Only slots 0 to 7 are ever registered, so any other slot is ignored.
    return false;
  }
  /**
   * Example: viewModel.name.set with a new value notifies with BR._all and sets 0x1. The next pass
   * then re-reads only the name and rewrites mboundView1.
   */
  private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
    // Only a whole-object change counts; ObservableField and ObservableBoolean report each
    // changing set with BR._all, so other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Gender maps to flag 0x2, which redraws mboundView3.
   */
  private boolean onChangeViewModelGender(ObservableField<java.lang.String> ViewModelGender, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Remark maps to flag 0x4, which redraws mboundView4.
   */
  private boolean onChangeViewModelRemark(ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Phone maps to flag 0x8; the phone inverse listener's own writes also come back this way.
   */
  private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Grade maps to flag 0x10, which redraws mboundView7.
   */
  private boolean onChangeViewModelGrade(ObservableField<java.lang.String> ViewModelGrade, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * School name maps to flag 0x20, which redraws the school box text.
   */
  private boolean onChangeViewModelSchoolName(ObservableField<java.lang.String> ViewModelSchoolName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * The enabled field maps to 0x40 and only toggles whether the school box can be edited.
   */
  private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Contact address maps to flag 0x80, which redraws mboundView11.
   */
  private boolean onChangeViewModelContactAddress(ObservableField<java.lang.String> ViewModelContactAddress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs one pass in two phases: it reads and re-registers every field whose bits are dirty, then
   * writes the views, so all values are read before any view changes.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock means a change that arrives during the
    // pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass works with one view model even if setViewModel is called
    // meanwhile.
    ApplyViewModel viewModel = mViewModel;
    // Each value starts as null or false, which is what the views get when the view model or the
    // field is missing.
    ObservableField<java.lang.String> viewModelName = null;
    java.lang.String viewModelNameGet = null;
    ObservableField<java.lang.String> viewModelGender = null;
    java.lang.String viewModelGenderGet = null;
    ObservableField<java.lang.String> viewModelRemark = null;
    java.lang.String viewModelRemarkGet = null;
    ObservableField<java.lang.String> viewModelPhone = null;
    java.lang.String viewModelPhoneGet = null;
    ObservableField<java.lang.String> viewModelGrade = null;
    java.lang.String viewModelGradeGet = null;
    ObservableField<java.lang.String> viewModelSchoolName = null;
    java.lang.String viewModelSchoolNameGet = null;
    ObservableBoolean viewModelEnabled = null;
    boolean viewModelEnabledGet = false;
    ObservableField<java.lang.String> viewModelContactAddress = null;
    java.lang.String viewModelContactAddressGet = null;
    GenderClickListener viewModelOnGenderClickAndroidViewViewOnClickListener = null;
    GradeClickListener viewModelOnSelectGradeClickAndroidViewViewOnClickListener = null;
    SchoolClickListener viewModelOnSelectSchoolClickAndroidViewViewOnClickListener = null;
    AddressClickListener viewModelOnSelectAddressClickAndroidViewViewOnClickListener = null;
    ProtocolClickListener viewModelOnProtocolClickAndroidViewViewOnClickListener = null;
    SubmitClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
    IdPictureClickListener viewModelOnIdPictureClickAndroidViewViewOnClickListener = null;
    HoldPictureClickListener viewModelOnHoldPictureClickAndroidViewViewOnClickListener = null;

    // each field's mask is its own bit plus 0x100 (new view model) and 0x200 (full rebind)
    if ((dirtyFlags & 0x3ffL) != 0) {
      // Example: with only 0x8 set, 0x8 & 0x301 is 0, so the name is neither re-read nor
      // rewritten.
      if ((dirtyFlags & 0x301L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.name;
        }
        // Registering in slot 0 moves the observer from any earlier name field to this one;
        // registering null just removes it.
        updateRegistration(0, viewModelName);
        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
      }
      // The click listeners depend only on the view model itself, so they are rebuilt only on
      // 0x100 or 0x200; field changes never touch them.
      if ((dirtyFlags & 0x300L) != 0) {
        if (viewModel != null) {
          // read viewModel::onGenderClick
          viewModelOnGenderClickAndroidViewViewOnClickListener = (((mGenderClickListener == null) ? (mGenderClickListener = new GenderClickListener()) : mGenderClickListener).setValue(viewModel));
          // read viewModel::onSelectGradeClick
          viewModelOnSelectGradeClickAndroidViewViewOnClickListener = (((mGradeClickListener == null) ? (mGradeClickListener = new GradeClickListener()) : mGradeClickListener).setValue(viewModel));
          // read viewModel::onSelectSchoolClick
          viewModelOnSelectSchoolClickAndroidViewViewOnClickListener = (((mSchoolClickListener == null) ? (mSchoolClickListener = new SchoolClickListener()) : mSchoolClickListener).setValue(viewModel));
          // read viewModel::onSelectAddressClick
          viewModelOnSelectAddressClickAndroidViewViewOnClickListener = (((mAddressClickListener == null) ? (mAddressClickListener = new AddressClickListener()) : mAddressClickListener).setValue(viewModel));
          // read viewModel::onProtocolClick
          viewModelOnProtocolClickAndroidViewViewOnClickListener = (((mProtocolClickListener == null) ? (mProtocolClickListener = new ProtocolClickListener()) : mProtocolClickListener).setValue(viewModel));
          // read viewModel::onSubmitClick
          viewModelOnSubmitClickAndroidViewViewOnClickListener = (((mSubmitClickListener == null) ? (mSubmitClickListener = new SubmitClickListener()) : mSubmitClickListener).setValue(viewModel));
          // read viewModel::onIdPictureClick
          viewModelOnIdPictureClickAndroidViewViewOnClickListener = (((mIdPictureClickListener == null) ? (mIdPictureClickListener = new IdPictureClickListener()) : mIdPictureClickListener).setValue(viewModel));
          // read viewModel::onHoldPictureClick
          viewModelOnHoldPictureClickAndroidViewViewOnClickListener = (((mHoldPictureClickListener == null) ? (mHoldPictureClickListener = new HoldPictureClickListener()) : mHoldPictureClickListener).setValue(viewModel));
        }
      }
      if ((dirtyFlags & 0x302L) != 0) {
        if (viewModel != null) {
          // read viewModel.gender
          viewModelGender = viewModel.gender;
        }
        updateRegistration(1, viewModelGender);
        if (viewModelGender != null) {
          // read viewModel.gender.get()
          viewModelGenderGet = viewModelGender.get();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {
        if (viewModel != null) {
          // read viewModel.remark
          viewModelRemark = viewModel.remark;
        }
        updateRegistration(2, viewModelRemark);
        if (viewModelRemark != null) {
          // read viewModel.remark.get()
          viewModelRemarkGet = viewModelRemark.get();
        }
      }
      if ((dirtyFlags & 0x308L) != 0) {
        if (viewModel != null) {
          // read viewModel.phone
          viewModelPhone = viewModel.phone;
        }
        updateRegistration(3, viewModelPhone);
        if (viewModelPhone != null) {
          // read viewModel.phone.get()
          viewModelPhoneGet = viewModelPhone.get();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {
        if (viewModel != null) {
          // read viewModel.grade
          viewModelGrade = viewModel.grade;
        }
        updateRegistration(4, viewModelGrade);
        if (viewModelGrade != null) {
          // read viewModel.grade.get()
          viewModelGradeGet = viewModelGrade.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {
        if (viewModel != null) {
          // read viewModel.schoolName
          viewModelSchoolName = viewModel.schoolName;
        }
        updateRegistration(5, viewModelSchoolName);
        if (viewModelSchoolName != null) {
          // read viewModel.schoolName.get()
          viewModelSchoolNameGet = viewModelSchoolName.get();
        }
      }
      // When the view model or its enabled field is null, the value stays false and the school box
      // ends up disabled.
      if ((dirtyFlags & 0x340L) != 0) {
        if (viewModel != null) {
          // read viewModel.enabled
          viewModelEnabled = viewModel.enabled;
        }
        updateRegistration(6, viewModelEnabled);
        if (viewModelEnabled != null) {
          // read viewModel.enabled.get()
          viewModelEnabledGet = viewModelEnabled.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {
        if (viewModel != null) {
          // read viewModel.contactAddress
          viewModelContactAddress = viewModel.contactAddress;
        }
        updateRegistration(7, viewModelContactAddress);
        if (viewModelContactAddress != null) {
          // read viewModel.contactAddress.get()
          viewModelContactAddressGet = viewModelContactAddress.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x301L) != 0) {
      // Each view is written under the same mask used to read its value, so no value is written
      // without being read in this pass.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
    }
    // Assigned again on every view model change, including a change to null, so the views follow
    // the current view model's handlers.
    if ((dirtyFlags & 0x300L) != 0) {
      ViewBindings.bindOnClick(this.facePhoto, viewModelOnIdPictureClickAndroidViewViewOnClickListener);
      ViewBindings.bindOnClick(this.idPhoto, viewModelOnHoldPictureClickAndroidViewViewOnClickListener);
      ViewBindings.bindOnClick(this.mboundView2, viewModelOnGenderClickAndroidViewViewOnClickListener);
      ViewBindings.bindOnClick(this.mboundView6, viewModelOnSelectGradeClickAndroidViewViewOnClickListener);
      ViewBindings.bindOnClick(this.mboundView8, viewModelOnSelectSchoolClickAndroidViewViewOnClickListener);
      ViewBindings.bindOnClick(this.mboundView10, viewModelOnSelectAddressClickAndroidViewViewOnClickListener);
      ViewBindings.bindOnClick(this.mboundView12, viewModelOnProtocolClickAndroidViewViewOnClickListener);
      ViewBindings.bindOnClick(this.mboundView13, viewModelOnSubmitClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelGenderGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelRemarkGet);
    }
    // On the first pass this runs before the watchers below are attached, so filling the phone box
    // from the view model does not echo back through the inverse listener.
    if ((dirtyFlags & 0x308L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneGet);
    }
    // the watchers read mViewModel when they fire, so they are attached once, on a full rebind
    if ((dirtyFlags & 0x200L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, viewModelGradeGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      // the school is typed in only for the school types that enable it (15 to 17)
      this.mboundView9.setEnabled(viewModelEnabledGet);
    }
    // The school text is set after its watcher is attached, so a changed value reaches the inverse
    // listener, which only writes the same text back to schoolName.
    if ((dirtyFlags & 0x320L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView9, viewModelSchoolNameGet);
    }
    // Only the address text is written here; the address row's click was set with the other
    // listeners.
    if ((dirtyFlags & 0x380L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView11, viewModelContactAddressGet);
    }
  }
  // Listener Stub Implementations
  public static class GenderClickListener implements View.OnClickListener {
    /**
     * Updated by each pass that has a view model; the object itself stays the same, so the view
     * keeps one listener instance across view model changes.
     */
    private ApplyViewModel value;

    /**
     * A null view model yields a null listener, so the view is left with no click handler.
     */
    public GenderClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // value is non-null whenever this object was handed to bindOnClick, because setValue returns
      // null for a null view model.
      this.value.onGenderClick(arg0);
    }
  }
  /**
   * Same pattern as GenderClickListener, forwarding to onSelectGradeClick.
   */
  public static class GradeClickListener implements View.OnClickListener {
    private ApplyViewModel value;

    public GradeClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onSelectGradeClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onSelectSchoolClick.
   */
  public static class SchoolClickListener implements View.OnClickListener {
    private ApplyViewModel value;

    public SchoolClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onSelectSchoolClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onSelectAddressClick.
   */
  public static class AddressClickListener implements View.OnClickListener {
    private ApplyViewModel value;

    public AddressClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onSelectAddressClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onProtocolClick.
   */
  public static class ProtocolClickListener implements View.OnClickListener {
    private ApplyViewModel value;

    public ProtocolClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onProtocolClick(arg0);
    }
  }
  /**
   * Forwards submit clicks to onSubmitClick; by then the phone and school boxes have already
   * written their text into the view model.
   */
  public static class SubmitClickListener implements View.OnClickListener {
    private ApplyViewModel value;

    public SubmitClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onSubmitClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onIdPictureClick.
   */
  public static class IdPictureClickListener implements View.OnClickListener {
    private ApplyViewModel value;

    public IdPictureClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onIdPictureClick(arg0);
    }
  }
  /**
   * Same pattern, forwarding to onHoldPictureClick.
   */
  public static class HoldPictureClickListener implements View.OnClickListener {
    private ApplyViewModel value;

    public HoldPictureClickListener setValue(ApplyViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onHoldPictureClick(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.name
      flag 1 (0x2L): viewModel.gender
      flag 2 (0x4L): viewModel.remark
      flag 3 (0x8L): viewModel.phone
      flag 4 (0x10L): viewModel.grade
      flag 5 (0x20L): viewModel.schoolName
      flag 6 (0x40L): viewModel.enabled
      flag 7 (0x80L): viewModel.contactAddress
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): null
  flag mapping end*/
}
