/*
 * Keeps the views of one screen in step with a ModifyReservedPhoneViewModel: eight observable
 * fields drive text, group visibility, toggle state and the styling of tvStartSign, and two views
 * write user input back. Each observable change or view model swap sets a bit in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Edits to etCardNumber and tbSignCheck flow back
 * through the two inverse listeners. Four click callbacks are routed by id through
 * _internalCallbackOnClick to view model actions.
 */
package com.pellato.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.base.R;

import unnamed.BindingVariableIds;
import unnamed.ClickListener;
import unnamed.ModifyReservedPhoneViewModel;
import unnamed.ViewBindings;

/**
 * Implementing ClickHandler lets each ClickListener built with this and an id call back into
 * _internalCallbackOnClick.
 */
public class ActivityModifyReservedPhoneBindingImpl extends ActivityModifyReservedPhoneBinding implements ClickListener.ClickHandler {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 13 to 28 of the bindings array; executeBindings never updates these
     * views, so they are located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.bg1, 16);
        sViewsWithIds.put(R.id.bg2, 17);
        sViewsWithIds.put(R.id.tv_column1, 18);
        sViewsWithIds.put(R.id.tv_column2, 19);
        sViewsWithIds.put(R.id.tv_column3, 20);
        sViewsWithIds.put(R.id.tv_column4, 21);
        sViewsWithIds.put(R.id.divider1, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.divider3, 24);
        sViewsWithIds.put(R.id.tv_hint, 25);
        sViewsWithIds.put(R.id.tv_agree, 26);
        sViewsWithIds.put(R.id.iv_success, 27);
        sViewsWithIds.put(R.id.tv_success, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback1;
    /**
     * All four callbacks are built once in the constructor with ids 1 to 4, and that id picks the
     * case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mClickCallback4;
    @Nullable
    private final View.OnClickListener mClickCallback3;
    @Nullable
    private final View.OnClickListener mClickCallback2;
    /**
     * The text watcher on etCardNumber fires this after each edit, and it copies the current text
     * into viewModel.cardNumber, skipping the write when the view model or that field is null. The
     * resulting notification sets bit 0x4 and schedules a rebind. There setText finds the same
     * content and leaves the EditText alone, so the edit does not loop back.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.get()
            String textValue = TextViewBindingAdapter.getTextString(etCardNumber);
            // viewModel.cardNumber.set((java.lang.String) value)
            ModifyReservedPhoneViewModel contextcom = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if ((contextcom) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            boolean viewModelCardNumberJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;

                viewModelCardNumber = contextcom.cardNumber;

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    viewModelCardNumber.set(((java.lang.String) (textValue)));
                }
            }
        }
    };
    /**
     * Runs on each check change of tbSignCheck and writes isChecked into viewModel.phoneChanged,
     * skipping when the view model or field is null. ObservableBoolean notifies only when the
     * value differs, and setChecked skips a matching state, so the round trip stops after one
     * pass.
     */
    private InverseBindingListener checkedInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneChanged.get()
            boolean phoneChanged = tbSignCheck.isChecked();
            // viewModel.phoneChanged.set((java.lang.Boolean) value)
            ModifyReservedPhoneViewModel contextcom = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            if ((contextcom) != (null)) {
                viewModelJavaLangObjectNull = true;
            }
            boolean viewModelPhoneChangedJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableBoolean viewModelPhoneChanged = null;

                viewModelPhoneChanged = contextcom.phoneChanged;

                viewModelPhoneChangedJavaLangObjectNull = (viewModelPhoneChanged) != (null);
                if (viewModelPhoneChangedJavaLangObjectNull) {




                    viewModelPhoneChanged.set(((boolean) (phoneChanged)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 29-slot array, indices 0 to 28, from view tags and
     * sViewsWithIds; the private constructor then pulls each view out of its slot.
     */
    public ActivityModifyReservedPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityModifyReservedPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable ids, 0 to 7, used by updateRegistration and
        // onFieldChange. The casts and their order must match the superclass constructor
        // parameters, so a wrong slot index gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            );
        // Views in slots 0 to 12 were matched by their layout tags, and each tag is cleared once
        // the view is held here.
        this.backLayout.setTag(null);
        this.etCardNumber.setTag(null);
        this.group1.setTag(null);
        this.group2.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept privately and not exposed through the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbSignCheck.setTag(null);
        this.tvGoCard.setTag(null);
        this.tvIdNumber.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvPravicy.setTag(null);
        this.tvStartSign.setTag(null);
        this.tvSuccessHint.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mClickCallback1 = new ClickListener(this, 1);
        mClickCallback4 = new ClickListener(this, 4);
        mClickCallback3 = new ClickListener(this, 3);
        mClickCallback2 = new ClickListener(this, 2);
        // Comes last because the first executeBindings reads the callbacks and views assigned
        // above.
        invalidateAll();
    }

    /**
     * Sets only 0x200, yet every update mask in executeBindings includes 0x200, so the next pass
     * rebinds all views and attaches the listeners. Overwriting rather than OR-ing loses nothing,
     * since 0x200 already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit waits for executeBindings, reading under the same lock that
     * writers use.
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

    /**
     * Returns true only for the viewModel id and hands the value to setViewModel, where an object
     * of another type throws ClassCastException; any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((unnamed.ModifyReservedPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x100 is set. Every field mask includes 0x100, so the
     * next pass re-reads all eight observables from the new model and updateRegistration moves
     * listeners off the old ones. The 0x200 listeners are not rebound because they read viewModel
     * each time they fire.
     */
    @Override
    public void setViewModel(@Nullable unnamed.ModifyReservedPhoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration: 0 idNumber, 1
     * submitted, 2 cardNumber, 3 reservedPhone, 4 phoneChanged, 5 resultMessage, 6 name, 7
     * canSubmit. Each handler sets bit 1 << id, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIdNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onModifySuccessChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCardNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPhoneNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onProtocolCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onSuccessHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCheckBtnReadyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for whole-object notices carrying the _all id, which a plain set on an
     * observable sends. Returning true makes the caller request a rebind, and any other property
     * id is ignored.
     */
    private boolean onIdNumberChanged(androidx.databinding.ObservableField<java.lang.String> ItemIdNumber, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 comes from viewModel.submitted, registered as id 1, and drives both group
     * visibilities.
     */
    private boolean onModifySuccessChanged(androidx.databinding.ObservableBoolean ItemModifySuccess, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 comes from viewModel.cardNumber, id 2, and it also fires after the user types
     * through textInverseListener.
     */
    private boolean onCardNumberChanged(androidx.databinding.ObservableField<java.lang.String> ItemCardNumber, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 comes from viewModel.reservedPhone, registered as id 3, which feeds tvPhoneNumber.
     */
    private boolean onPhoneNumberChanged(androidx.databinding.ObservableField<java.lang.String> ItemPhoneNumber, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 comes from viewModel.phoneChanged, id 4, which sets the tbSignCheck state.
     */
    private boolean onProtocolCheckedChanged(androidx.databinding.ObservableBoolean ItemProtocolTbIsChecked, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 comes from viewModel.resultMessage, id 5, shown in tvSuccessHint.
     */
    private boolean onSuccessHintChanged(androidx.databinding.ObservableField<java.lang.String> ItemSuccessHint, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 comes from viewModel.name, id 6, shown in tvName.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 comes from viewModel.canSubmit, id 7, which styles tvStartSign.
     */
    private boolean onCheckBtnReadyChanged(androidx.databinding.ObservableBoolean ItemCheckBtnIsReady, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock first, so a change arriving mid-pass sets a
     * fresh bit and triggers another pass instead of being lost. Each field mask is its own bit
     * plus 0x100 and 0x200, for example 0x301 = 0x1 idNumber | 0x100 viewModel | 0x200 initial
     * pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false flags) are what the views receive when viewModel or one
        // of its fields is null.
        java.lang.String viewModelIdNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumberJavaLangObjectJavaLangObject = null;
        boolean viewModelSubmitted = false;
        androidx.databinding.ObservableBoolean viewModelSubmittedJavaLangObjectJavaLangObject = null;
        java.lang.String viewModelCardNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumberJavaLangObjectJavaLangObject = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableTvStartSignGetContextViewModelCanSubmitCSuccessBgCornerDrawableTvStartSignGetContextBgCornerStartSignDrawable = null;
        int androidDatabindingViewDataBindingGetColorFromResourceTvStartSignViewModelCanSubmitTR_colorWhiteAndroidColorAlpha50white = 0;
        int androidViewVISIBLEViewModelSubmittedViewModelSubmittedVisibility = 0;
        boolean viewModelPhoneChanged = false;
        androidx.databinding.ObservableBoolean viewModelPhoneChangedJavaLangObjectJavaLangObject = null;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameJavaLangObjectJavaLangObject = null;
        java.lang.String viewModelReservedPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReservedPhoneJavaLangObjectJavaLangObject = null;
        androidx.databinding.ObservableBoolean viewModelCanSubmitJavaLangObjectJavaLangObject = null;
        int androidViewVISIBLEViewModelSubmittedViewModelSubmittedVisibilityViewVISIBLE = 0;
        java.lang.String viewModelResultMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultMessageJavaLangObjectJavaLangObject = null;
        boolean viewModelCanSubmit = false;

        // 0x3ff is the union of all ten tracked bits, 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                        // With a null viewModel the observable stays null, and
                        // updateRegistration(0, null) drops the listener from any earlier idNumber
                        // so an old model stops triggering rebinds.
                        if (viewModel != null) {
                            // read viewModel.idNumber
                            viewModelIdNumberJavaLangObjectJavaLangObject = viewModel.idNumber;
                        }
                        updateRegistration(0, viewModelIdNumberJavaLangObjectJavaLangObject);


                        if (viewModelIdNumberJavaLangObjectJavaLangObject != null) {
                            // read viewModel.idNumber.get()
                            viewModelIdNumber = viewModelIdNumberJavaLangObjectJavaLangObject.get();
                        }
            }
            // Worked example: submitted true gives group1 GONE and group2 VISIBLE; false or a null
            // model gives group1 VISIBLE and group2 GONE.
            if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.submitted
                            viewModelSubmittedJavaLangObjectJavaLangObject = viewModel.submitted;
                        }
                        updateRegistration(1, viewModelSubmittedJavaLangObjectJavaLangObject);


                        if (viewModelSubmittedJavaLangObjectJavaLangObject != null) {
                            // read viewModel.submitted.get()
                            viewModelSubmitted = viewModelSubmittedJavaLangObjectJavaLangObject.get();
                        }
                        if((dirtyFlags & 0x302L) != 0) {
                            if(viewModelSubmitted) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x10000L;
                            }
                        }


                        // read ViewModelSubmitted ? View.GONE : View.VISIBLE
                        androidViewVISIBLEViewModelSubmittedViewModelSubmittedVisibility = ((viewModelSubmitted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModelSubmitted ? View.VISIBLE : View.GONE
                        androidViewVISIBLEViewModelSubmittedViewModelSubmittedVisibilityViewVISIBLE = ((viewModelSubmitted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Re-read whenever the user edits etCardNumber, since the inverse write sets bit 0x4.
            if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cardNumber
                            viewModelCardNumberJavaLangObjectJavaLangObject = viewModel.cardNumber;
                        }
                        updateRegistration(2, viewModelCardNumberJavaLangObjectJavaLangObject);


                        if (viewModelCardNumberJavaLangObjectJavaLangObject != null) {
                            // read viewModel.cardNumber.get()
                            viewModelCardNumber = viewModelCardNumberJavaLangObjectJavaLangObject.get();
                        }
            }
            // Registered as local id 3, so reservedPhone changes arrive as bit 0x8.
            if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.reservedPhone
                            viewModelReservedPhoneJavaLangObjectJavaLangObject = viewModel.reservedPhone;
                        }
                        updateRegistration(3, viewModelReservedPhoneJavaLangObjectJavaLangObject);


                        if (viewModelReservedPhoneJavaLangObjectJavaLangObject != null) {
                            // read viewModel.reservedPhone.get()
                            viewModelReservedPhone = viewModelReservedPhoneJavaLangObjectJavaLangObject.get();
                        }
            }
            // Read here and pushed into tbSignCheck; a false default unchecks the toggle when the
            // model is null.
            if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneChanged
                            viewModelPhoneChangedJavaLangObjectJavaLangObject = viewModel.phoneChanged;
                        }
                        updateRegistration(4, viewModelPhoneChangedJavaLangObjectJavaLangObject);


                        if (viewModelPhoneChangedJavaLangObjectJavaLangObject != null) {
                            // read viewModel.phoneChanged.get()
                            viewModelPhoneChanged = viewModelPhoneChangedJavaLangObjectJavaLangObject.get();
                        }
            }
            // Registered as id 5; a null value clears tvSuccessHint.
            if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.resultMessage
                            viewModelResultMessageJavaLangObjectJavaLangObject = viewModel.resultMessage;
                        }
                        updateRegistration(5, viewModelResultMessageJavaLangObjectJavaLangObject);


                        if (viewModelResultMessageJavaLangObjectJavaLangObject != null) {
                            // read viewModel.resultMessage.get()
                            viewModelResultMessage = viewModelResultMessageJavaLangObjectJavaLangObject.get();
                        }
            }
            // Registered as id 6; a null value clears tvName.
            if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelNameJavaLangObjectJavaLangObject = viewModel.name;
                        }
                        updateRegistration(6, viewModelNameJavaLangObjectJavaLangObject);


                        if (viewModelNameJavaLangObjectJavaLangObject != null) {
                            // read viewModel.name.get()
                            viewModelName = viewModelNameJavaLangObjectJavaLangObject.get();
                        }
            }
            // Worked example: canSubmit true gives bg_corner_4_gradient_orange with white text;
            // false, including a null model, gives the alpha50 drawable with alpha50white text.
            // Both resources are resolved through tvStartSign's context.
            if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canSubmit
                            viewModelCanSubmitJavaLangObjectJavaLangObject = viewModel.canSubmit;
                        }
                        updateRegistration(7, viewModelCanSubmitJavaLangObjectJavaLangObject);


                        if (viewModelCanSubmitJavaLangObjectJavaLangObject != null) {
                            // read viewModel.canSubmit.get()
                            viewModelCanSubmit = viewModelCanSubmitJavaLangObjectJavaLangObject.get();
                        }
                        if((dirtyFlags & 0x380L) != 0) {
                            if(viewModelCanSubmit) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read ViewModelCanSubmit ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
                        androidxAppcompatResourcesGetDrawableTvStartSignGetContextViewModelCanSubmitCSuccessBgCornerDrawableTvStartSignGetContextBgCornerStartSignDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvStartSign.getContext(), ((viewModelCanSubmit) ? R.drawable.bg_corner_4_gradient_orange : R.drawable.bg_corner_4_gradient_orange_alpha50));
                        // read ViewModelCanSubmit ? @color/white : @color/alpha50white
                        androidDatabindingViewDataBindingGetColorFromResourceTvStartSignViewModelCanSubmitTR_colorWhiteAndroidColorAlpha50white = androidx.databinding.ViewDataBinding.getColorFromResource(tvStartSign, ((viewModelCanSubmit) ? R.color.white : R.color.alpha50white));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the initial pass (0x200 from invalidateAll) attaches click and change
            // listeners; later passes leave them in place.
            ViewBindings.bindOnClick(this.backLayout, mClickCallback1);
            // Only the after-change hook is used, by way of textInverseListener; the before and
            // on-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            // No OnCheckedChangeListener of its own is set, only the inverse listener that writes
            // back phoneChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbSignCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedInverseListener);
            ViewBindings.bindOnClick(this.tvGoCard, mClickCallback4);
            ViewBindings.bindOnClick(this.tvPravicy, mClickCallback2);
            ViewBindings.bindOnClick(this.tvStartSign, mClickCallback3);
        }
        // setText returns early when the content is unchanged, so a rebind caused by typing does
        // not reset the EditText.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewModelCardNumber);
        }
        // The two groups always get opposite visibilities from the same submitted value.
        if ((dirtyFlags & 0x302L) != 0) {

            this.group1.setVisibility(androidViewVISIBLEViewModelSubmittedViewModelSubmittedVisibility);
            this.group2.setVisibility(androidViewVISIBLEViewModelSubmittedViewModelSubmittedVisibilityViewVISIBLE);
        }
        // setChecked only changes the toggle when its state differs, which avoids re-firing
        // checkedInverseListener.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbSignCheck, viewModelPhoneChanged);
        }
        // Runs when idNumber, the view model or the initial pass is dirty.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNumber, viewModelIdNumber);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelReservedPhone);
        }
        // Background and text color change together, so the button never shows one state's
        // drawable with the other state's color.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStartSign, androidxAppcompatResourcesGetDrawableTvStartSignGetContextViewModelCanSubmitCSuccessBgCornerDrawableTvStartSignGetContextBgCornerStartSignDrawable);
            this.tvStartSign.setTextColor(androidDatabindingViewDataBindingGetColorFromResourceTvStartSignViewModelCanSubmitTR_colorWhiteAndroidColorAlpha50white);
        }
        // Updated only for bit 0x20, a new view model or the initial pass.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessHint, viewModelResultMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads viewModel at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull =false;
                // viewModel
                unnamed.ModifyReservedPhoneViewModel contextcom = viewModel;

                viewModelJavaLangObjectNull = (contextcom) != (null);
                if (viewModelJavaLangObjectNull) {



                    contextcom.finish();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull =false;
                // viewModel
                unnamed.ModifyReservedPhoneViewModel contextcom = viewModel;

                viewModelJavaLangObjectNull = (contextcom) != (null);
                if (viewModelJavaLangObjectNull) {



                    contextcom.openCard();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull =false;
                // viewModel
                unnamed.ModifyReservedPhoneViewModel contextcom = viewModel;

                viewModelJavaLangObjectNull = (contextcom) != (null);
                if (viewModelJavaLangObjectNull) {



                    contextcom.clickCheckBtn();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull =false;
                // viewModel
                unnamed.ModifyReservedPhoneViewModel contextcom = viewModel;

                viewModelJavaLangObjectNull = (contextcom) != (null);
                if (viewModelJavaLangObjectNull) {



                    contextcom.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.idNumber
        0x2L: viewModel.submitted
        0x4L: viewModel.cardNumber
        0x8L: viewModel.reservedPhone
        0x10L: viewModel.phoneChanged
        0x20L: viewModel.resultMessage
        0x40L: viewModel.name
        0x80L: viewModel.canSubmit
        0x100L: viewModel
        0x200L: initial binding of listeners
    */
}
