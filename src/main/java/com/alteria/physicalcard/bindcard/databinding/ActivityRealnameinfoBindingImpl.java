/*
 * Connects a RealNameInfoViewModel to activity_realnameinfo in both directions. Three observable
 * strings are watched in local slots 0 name, 1 idNumber and 2 cardNumber. Their changes, a new
 * view model and invalidateAll only set dirty bits and ask for a rebind. executeBindings takes the
 * bits, re-reads just the fields whose own bit or 0x18 is set, writes the three texts and
 * retargets the click listeners when the model changes. Typing in the two EditTexts runs the
 * inverse listeners, which store the text in the model's name or idNumber field; the field then
 * notifies its slot and another pass follows.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.RealNameInfoViewModel;
import unnamed.ViewBindings;

/**
 * Binds a RealNameInfoViewModel to activity_realnameinfo: the card number is shown, the name and ID
 * number EditTexts are two-way, the two photo slots call takeFrontPicture / takeBackPicture and
 * the button calls submit. Bits 0x1 to 0x4 mark the observable fields (local field ids 0 to 2),
 * 0x8 a new view model and 0x10 a full invalidate.
 */
public class ActivityRealnameinfoBindingImpl extends ActivityRealnameinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is looked up by id alone; slots 1 to 6 are the tagged views.
    sViewsWithIds.put(R.id.realnameapply_toolbar, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.EditText mboundView2;
  @NonNull
  private final android.widget.EditText mboundView3;
  @NonNull
  private final android.widget.Button mboundView6;
  // listeners
  private TakeFrontPictureClickListener mTakeFrontPictureListener;
  /**
   * Each of the three listener objects is created on the first pass with a view model and
   * afterwards only retargeted through setValue.
   */
  private TakeBackPictureClickListener mTakeBackPictureListener;
  private SubmitClickListener mSubmitListener;
  // Writes the edited name back into viewModel.name.
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on every text change in the name field and reads the whole current text as a String.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      RealNameInfoViewModel viewModel = mViewModel;
      // With no view model or no name field the edit is dropped instead of stored.
      if (viewModel != null && viewModel.name != null) {
        viewModel.name.set(callbackArg_0);
      }
    }
  };
  // Writes the edited ID number back into viewModel.idNumber.
  private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same write-back as for the name, but for the ID number EditText and viewModel.idNumber.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      RealNameInfoViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.idNumber != null) {
        viewModel.idNumber.set(callbackArg_0);
      }
    }
  };

  public ActivityRealnameinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 root, 1 card number, 2 name, 3 ID number, 4 and 5 the photo images, 6 the
    // button, 7 the toolbar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityRealnameinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local field slots; slots 4, 5 and 7 become the base class's public view fields.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[7]);
    this.applytableTable.setTag(null);
    this.applytableTable2.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.EditText) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Sets 0x10 so the first pass binds everything, including the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, because 0x10 alone already selects every branch of
      // executeBindings.
      mDirtyFlags = 0x10L;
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
    if (BindingIds.viewModel == variableId) {
      setViewModel((RealNameInfoViewModel) variable);
    }
    else {
      // Any other variable id is not handled and is reported as false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RealNameInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every mask tested in executeBindings includes 0x8, so a new model re-reads all three
      // fields and retargets the listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The casts hold because only name, idNumber and cardNumber, all ObservableField<String>, are
    // registered in slots 0 to 2.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    // Only whole-field changes count; any other field id leaves the flags alone and returns false.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIdNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelIdNumber, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock, so a change during the pass sets fresh bits for a later
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNameGet = null;
    java.lang.String viewModelIdNumberGet = null;
    java.lang.String viewModelCardNumberGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
    TakeFrontPictureClickListener viewModelTakeFrontPicture = null;
    TakeBackPictureClickListener viewModelTakeBackPicture = null;
    SubmitClickListener viewModelSubmit = null;
    RealNameInfoViewModel viewModel = mViewModel;

    // 0x1f is the union of all five bits; with no bit set nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x18 means a new view model or a full invalidate; only then are the click listeners
      // retargeted.
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel::takeFrontPicture, viewModel::takeBackPicture, viewModel::submit
          viewModelTakeFrontPicture = (mTakeFrontPictureListener == null) ? (mTakeFrontPictureListener = new TakeFrontPictureClickListener()) : mTakeFrontPictureListener;
          // viewModel is non-null here, so setValue returns the listener itself rather than null.
          viewModelTakeFrontPicture = viewModelTakeFrontPicture.setValue(viewModel);
          viewModelTakeBackPicture = (mTakeBackPictureListener == null) ? (mTakeBackPictureListener = new TakeBackPictureClickListener()) : mTakeBackPictureListener;
          viewModelTakeBackPicture = viewModelTakeBackPicture.setValue(viewModel);
          viewModelSubmit = (mSubmitListener == null) ? (mSubmitListener = new SubmitClickListener()) : mSubmitListener;
          viewModelSubmit = viewModelSubmit.setValue(viewModel);
        }
      }
      // 0x19 is the name bit plus 0x8 and 0x10. Example: an edit of the name sets only 0x1, so
      // only this read and the matching setText run.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.name;
        }
        // Moves slot 0 onto the current name field, or to nothing when it is null, so a replaced
        // model's field stops triggering rebinds.
        updateRegistration(0, viewModelName);
        if (viewModelName != null) {
          viewModelNameGet = viewModelName.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.idNumber
          viewModelIdNumber = viewModel.idNumber;
        }
        // Slot 1 follows the current idNumber field in the same way.
        updateRegistration(1, viewModelIdNumber);
        if (viewModelIdNumber != null) {
          viewModelIdNumberGet = viewModelIdNumber.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.cardNumber
          viewModelCardNumber = viewModel.cardNumber;
        }
        // Slot 2 follows the current cardNumber field in the same way.
        updateRegistration(2, viewModelCardNumber);
        if (viewModelCardNumber != null) {
          viewModelCardNumberGet = viewModelCardNumber.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // With no model or field the card number text is set to null and the view shows nothing.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelCardNumberGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
      // echoing an edit back from the model does not replace what is being typed.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, viewModelIdNumberGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The watchers are installed only on the initial pass, so rebinds don't stack them.
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // With no view model the three listener values are null when passed here.
      ViewBindings.bindOnClick(this.applytableTable, viewModelTakeFrontPicture);
      ViewBindings.bindOnClick(this.applytableTable2, viewModelTakeBackPicture);
      ViewBindings.bindOnClick(this.mboundView6, viewModelSubmit);
    }
  }

  // Listener Stub Implementations
  public static class TakeFrontPictureClickListener implements android.view.View.OnClickListener {
    private RealNameInfoViewModel value;
    /**
     * Returns this only for a non-null model, so a null model yields a null listener instead of
     * one with nothing to call.
     */
    public TakeFrontPictureClickListener setValue(RealNameInfoViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view on to the model; value is the model set by the last setValue.
      this.value.takeFrontPicture(arg0);
    }
  }
  public static class TakeBackPictureClickListener implements android.view.View.OnClickListener {
    private RealNameInfoViewModel value;
    public TakeBackPictureClickListener setValue(RealNameInfoViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Same forwarding as the front picture listener, to takeBackPicture.
      this.value.takeBackPicture(arg0);
    }
  }
  public static class SubmitClickListener implements android.view.View.OnClickListener {
    private RealNameInfoViewModel value;
    public SubmitClickListener setValue(RealNameInfoViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Same forwarding, to submit.
      this.value.submit(arg0);
    }
  }
  // bits 0x1 name, 0x2 idNumber, 0x4 cardNumber, 0x8 viewModel, 0x10 initial binding
  private long mDirtyFlags = 0xffffffffffffffffL;
}
