/*
 * Keeps activity_realname_setpsw and a SetServicePswViewModel in step in both directions. From
 * model to view, setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags and request
 * a rebind, and executeBindings swaps the bits out under the lock, rereads only the affected
 * fields, re-registers on them and writes the views. From view to model, text watchers call two
 * InverseBindingListeners that push edited text into servicePassword and confirmPassword. Each set
 * then comes back through onFieldChange as a rebind. Click listeners are cached per binding and
 * pointed at each new view model.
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

import unnamed.BindingIds;
import unnamed.SetServicePswViewModel;
import unnamed.ViewBindings;

/**
 * Binds a SetServicePswViewModel to activity_realname_setpsw: the card number is shown, the service
 * password and its confirmation are two-way EditTexts with their clear buttons, the check image
 * calls toggleAgreement, the protocol text openUpgradeProtocol and the button submit. Bits 0x1 to
 * 0x4 mark the observable fields (local field ids 0 to 2), 0x8 a new view model and 0x10 a full
 * invalidate.
 */
public class ActivityRealnameSetpswBindingImpl extends ActivityRealnameSetpswBinding {

  /**
   * The layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // Every view this binding keeps carries a binding tag, so none is looked up by id alone.
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Shows viewModel.cardNumber.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Two-way bound to viewModel.servicePassword through slot 0.
   */
  @NonNull
  private final android.widget.EditText mboundView2;
  /**
   * Clicks call clearServicePassword.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Two-way bound to viewModel.confirmPassword through slot 1.
   */
  @NonNull
  private final android.widget.EditText mboundView4;
  /**
   * Clicks call clearConfirmPassword.
   */
  @NonNull
  private final android.widget.TextView mboundView5;
  /**
   * Clicks call openUpgradeProtocol.
   */
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  private ClearServicePasswordClickListener mClearServicePasswordListener;
  /**
   * Each listener is created on first need and then reused; executeBindings points it at the
   * current model with setValue instead of allocating a new one.
   */
  private ClearConfirmPasswordClickListener mClearConfirmPasswordListener;
  private ToggleAgreementClickListener mToggleAgreementListener;
  private OpenUpgradeProtocolClickListener mOpenUpgradeProtocolListener;
  private SubmitClickListener mSubmitListener;
  // Writes the edited password back into viewModel.servicePassword.
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads what the user typed, as a String.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      // Reads mViewModel when the edit happens, so the text goes to whichever model is bound at
      // that moment; with no model or no field, the edit stays only in the view.
      SetServicePswViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.servicePassword != null) {
        // set notifies slot 0, which marks bit 0x1, and the rebind that follows writes the same
        // text to mboundView2.
        viewModel.servicePassword.set(callbackArg_0);
      }
    }
  };
  // Writes the edited confirmation back into viewModel.confirmPassword.
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same flow as the service password, through slot 1 and bit 0x2.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      SetServicePswViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.confirmPassword != null) {
        viewModel.confirmPassword.set(callbackArg_0);
      }
    }
  };

  public ActivityRealnameSetpswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // All 9 views, indexes 0 to 8, are found by binding tag, because no id table is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityRealnameSetpswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[8] and bindings[6] become the superclass fields lossCardIdentifyBtn and ok; 3 is
    // the number of observable slots.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[8]
        , (android.widget.ImageView) bindings[6]);
    // Clears the binding tags once the views are mapped.
    this.lossCardIdentifyBtn.setTag(null);
    this.ok.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Ties this binding to the root view so that a later lookup from the view returns it.
    setRootTag(root);
    // Sets bit 0x10, so the first pass reads everything, installs the text watchers and binds
    // every click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 alone already selects every block in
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
    // BindingIds.VIEW_MODEL is the only variable this layout accepts; any other id returns false.
    if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((SetServicePswViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SetServicePswViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Notifies observers of this binding that the viewModel property changed.
    notifyPropertyChanged(BindingIds.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 is servicePassword, 1
    // is confirmPassword and 2 is cardNumber.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelServicePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelServicePassword(androidx.databinding.ObservableField<java.lang.String> ViewModelServicePassword, int fieldId) {
    // Only whole-field (_all) notifications mark the field dirty; returning true lets the
    // superclass schedule the rebind.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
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
      // Taking and zeroing the flags together means an edit made while the views are written sets
      // new bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelServicePasswordGet = null;
    java.lang.String viewModelConfirmPasswordGet = null;
    java.lang.String viewModelCardNumberGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelServicePassword = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
    ClearServicePasswordClickListener viewModelClearServicePassword = null;
    ClearConfirmPasswordClickListener viewModelClearConfirmPassword = null;
    ToggleAgreementClickListener viewModelToggleAgreement = null;
    OpenUpgradeProtocolClickListener viewModelOpenUpgradeProtocol = null;
    SubmitClickListener viewModelSubmit = null;
    SetServicePswViewModel viewModel = mViewModel;

    // 0x1f is any of bits 0 to 4, so this guards every read below.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x18 is a new model or a full invalidate; a change to one field alone leaves the click
      // listeners as they are.
      if ((dirtyFlags & 0x18L) != 0) {
        // With no model, the listener locals stay null and the views below receive null listeners.
        if (viewModel != null) {
          // read viewModel::clearServicePassword, ::clearConfirmPassword, ::toggleAgreement,
          // ::openUpgradeProtocol and ::submit
          viewModelClearServicePassword = (mClearServicePasswordListener == null) ? (mClearServicePasswordListener = new ClearServicePasswordClickListener()) : mClearServicePasswordListener;
          // setValue returns the same cached instance for a non-null model, and null for a null
          // one.
          viewModelClearServicePassword = viewModelClearServicePassword.setValue(viewModel);
          viewModelClearConfirmPassword = (mClearConfirmPasswordListener == null) ? (mClearConfirmPasswordListener = new ClearConfirmPasswordClickListener()) : mClearConfirmPasswordListener;
          viewModelClearConfirmPassword = viewModelClearConfirmPassword.setValue(viewModel);
          viewModelToggleAgreement = (mToggleAgreementListener == null) ? (mToggleAgreementListener = new ToggleAgreementClickListener()) : mToggleAgreementListener;
          viewModelToggleAgreement = viewModelToggleAgreement.setValue(viewModel);
          viewModelOpenUpgradeProtocol = (mOpenUpgradeProtocolListener == null) ? (mOpenUpgradeProtocolListener = new OpenUpgradeProtocolClickListener()) : mOpenUpgradeProtocolListener;
          viewModelOpenUpgradeProtocol = viewModelOpenUpgradeProtocol.setValue(viewModel);
          viewModelSubmit = (mSubmitListener == null) ? (mSubmitListener = new SubmitClickListener()) : mSubmitListener;
          viewModelSubmit = viewModelSubmit.setValue(viewModel);
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.servicePassword
          viewModelServicePassword = viewModel.servicePassword;
        }
        // Runs even when the field is null, so slot 0 lets go of a field from a previous model.
        updateRegistration(0, viewModelServicePassword);
        if (viewModelServicePassword != null) {
          viewModelServicePasswordGet = viewModelServicePassword.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.confirmPassword
          viewModelConfirmPassword = viewModel.confirmPassword;
        }
        updateRegistration(1, viewModelConfirmPassword);
        if (viewModelConfirmPassword != null) {
          viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.cardNumber
          viewModelCardNumber = viewModel.cardNumber;
        }
        updateRegistration(2, viewModelCardNumber);
        if (viewModelCardNumber != null) {
          viewModelCardNumberGet = viewModelCardNumber.get();
        }
      }
    }
    // Each view is written under the same mask its value was read under, so an untouched view is
    // not blanked by an unread null local.
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, viewModelCardNumberGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // After a user edit this writes back the text just typed; TextViewBindingAdapter.setText
      // leaves the view alone when the text is unchanged, so the cursor is not reset.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelServicePasswordGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelConfirmPasswordGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The watchers are installed only on the initial pass, so rebinds don't stack them.
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
    }
    // Uses 0x18, the mask the listeners were prepared under, so these are the instances just
    // pointed at the current model, or null if there is none.
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindings.bindOnClick(this.mboundView3, viewModelClearServicePassword);
      ViewBindings.bindOnClick(this.mboundView5, viewModelClearConfirmPassword);
      ViewBindings.bindOnClick(this.ok, viewModelToggleAgreement);
      ViewBindings.bindOnClick(this.mboundView7, viewModelOpenUpgradeProtocol);
      ViewBindings.bindOnClick(this.lossCardIdentifyBtn, viewModelSubmit);
    }
  }

  // Listener Stub Implementations
  public static class ClearServicePasswordClickListener implements android.view.View.OnClickListener {
    /**
     * The model a click forwards to; it is replaced on each rebind with a new model.
     */
    private SetServicePswViewModel value;
    /**
     * Returns null for a null model so that no listener is bound, and otherwise returns this,
     * which lets one instance serve every model in turn.
     */
    public ClearServicePasswordClickListener setValue(SetServicePswViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to the model stored by the last setValue; the listener is bound to a view only
      // when that model was non-null.
      this.value.clearServicePassword(arg0);
    }
  }
  /**
   * Same pattern, forwarding clicks to clearConfirmPassword.
   */
  public static class ClearConfirmPasswordClickListener implements android.view.View.OnClickListener {
    private SetServicePswViewModel value;
    public ClearConfirmPasswordClickListener setValue(SetServicePswViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.clearConfirmPassword(arg0);
    }
  }
  /**
   * Same pattern, forwarding clicks to toggleAgreement.
   */
  public static class ToggleAgreementClickListener implements android.view.View.OnClickListener {
    private SetServicePswViewModel value;
    public ToggleAgreementClickListener setValue(SetServicePswViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.toggleAgreement(arg0);
    }
  }
  /**
   * Same pattern, forwarding clicks to openUpgradeProtocol.
   */
  public static class OpenUpgradeProtocolClickListener implements android.view.View.OnClickListener {
    private SetServicePswViewModel value;
    public OpenUpgradeProtocolClickListener setValue(SetServicePswViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.openUpgradeProtocol(arg0);
    }
  }
  /**
   * Same pattern, forwarding clicks to submit.
   */
  public static class SubmitClickListener implements android.view.View.OnClickListener {
    private SetServicePswViewModel value;
    public SubmitClickListener setValue(SetServicePswViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.submit(arg0);
    }
  }
  // bits 0x1 servicePassword, 0x2 confirmPassword, 0x4 cardNumber, 0x8 viewModel, 0x10 initial binding
  private long mDirtyFlags = 0xffffffffffffffffL;
}
