/*
 * Connects a form layout to a RealnameViewModel in both directions. Eight observable fields of the
 * model drive text, enabled state, icon visibility, the toggle's checked state and the submit
 * button's look. Three edit texts and a toggle write user input back into the model, and six
 * clickable views call model methods. All changes meet in one shared bit mask, mDirtyFlags:
 * onFieldChange, setItem and invalidateAll set bits under the object's lock and request a rebind,
 * and executeBindings copies and clears the mask, then updates only the views whose bits are set.
 * The constructor ends with invalidateAll, which replaces the initial all-ones mask with the
 * full-rebind bit and schedules the first pass, the one that attaches every listener.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.RealnameViewModel;

public class ActivityBindRealnameBindingImpl extends ActivityBindRealnameBinding implements ClickCallback.Listener {

    /**
     * No include layouts are nested in this layout, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps ids of views that carry no binding expression to their slots, 12 to 23, in the 24-slot
     * bindings array; slot 0 is the root and slots 1 to 11 hold the bound views, which mapBindings
     * fills without this table.
     */
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_title, 12);
        sViewIds.put(R.id.tv_description, 13);
        sViewIds.put(R.id.tv_column1, 14);
        sViewIds.put(R.id.tv_column2, 15);
        sViewIds.put(R.id.tv_column3, 16);
        sViewIds.put(R.id.divider1, 17);
        sViewIds.put(R.id.divider2, 18);
        sViewIds.put(R.id.divider3, 19);
        sViewIds.put(R.id.divider4, 20);
        sViewIds.put(R.id.iv_relation, 21);
        sViewIds.put(R.id.tv_hint, 22);
        sViewIds.put(R.id.tv_agree, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * Filled from slot 10 of the bindings array, which, like slot 0 for mRootView, is not passed
     * to the superclass constructor; this view receives the link click listener.
     */
    @NonNull
    private final android.widget.TextView mLinkView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickListener;
    /**
     * Each click listener is a ClickCallback built in the constructor with a source id, 1 to 6,
     * that matches a case in _internalCallbackOnClick; none depends on the model, so they are
     * attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mAuthorityClickListener;
    @Nullable
    private final android.view.View.OnClickListener mNextClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    private final android.view.View.OnClickListener mLinkClickListener;
    @Nullable
    private final android.view.View.OnClickListener mClearClickListener;
    // listeners
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        // Inverse binding for etCardNumber: after a text change it copies the edit text's string
        // into viewModel.cardNumber, and the input is dropped when the model or that field is
        // null. mViewModel is read into a local once, so a concurrent setItem cannot swap the
        // model between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.get()
            String viewModelCardNumberGet = TextViewBindingAdapter.getTextString(etCardNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;
            // viewModel
            RealnameViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.cardNumber;

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {




                    viewModelCardNumber.set(((java.lang.String) (viewModelCardNumberGet)));
                }
            }
        }
    };
    /**
     * Same inverse pattern for etIdNumber, writing its text into viewModel.idNumber only when both
     * the model and the field are non-null.
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber.get()
            String viewModelIdNumberGet = TextViewBindingAdapter.getTextString(etIdNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
            // viewModel.idNumber != null
            boolean viewModelIdNumberJavaLangObjectNull = false;
            // viewModel
            RealnameViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdNumber = viewModel.idNumber;

                viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
                if (viewModelIdNumberJavaLangObjectNull) {




                    viewModelIdNumber.set(((java.lang.String) (viewModelIdNumberGet)));
                }
            }
        }
    };
    /**
     * Same inverse pattern for etName, writing its text into viewModel.name.
     */
    private InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            String viewModelNameGet = TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            RealnameViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (viewModelNameGet)));
                }
            }
        }
    };
    /**
     * Inverse binding for tbAgree: copies the toggle's checked state into
     * viewModel.protocolTbIsChecked, with the same null checks as the text listeners.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.protocolTbIsChecked.get()
            boolean viewModelProtocolTbIsCheckedGet = tbAgree.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.protocolTbIsChecked
            androidx.databinding.ObservableBoolean viewModelProtocolTbIsChecked = null;
            // viewModel.protocolTbIsChecked != null
            boolean viewModelProtocolTbIsCheckedJavaLangObjectNull = false;
            // viewModel
            RealnameViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProtocolTbIsChecked = viewModel.protocolTbIsChecked;

                viewModelProtocolTbIsCheckedJavaLangObjectNull = (viewModelProtocolTbIsChecked) != (null);
                if (viewModelProtocolTbIsCheckedJavaLangObjectNull) {




                    viewModelProtocolTbIsChecked.set((boolean) viewModelProtocolTbIsCheckedGet);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 24-slot array, using
     * sViewIds for slots 12 to 23, before the private constructor takes over.
     */
    public ActivityBindRealnameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewIds));
    }
    /**
     * Passes 8 as the count of observable local fields, matching the slots 0 to 7 used by
     * updateRegistration and onFieldChange, and hands the superclass each view from its slot.
     */
    private ActivityBindRealnameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on the root and the bound views are cleared now that the views are held in fields;
        // setRootTag then ties this binding to the root view.
        this.backLayout.setTag(null);
        this.etCardNumber.setTag(null);
        this.etIdNumber.setTag(null);
        this.etName.setTag(null);
        this.ivClear.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mLinkView = (android.widget.TextView) bindings[10];
        this.mLinkView.setTag(null);
        this.tbAgree.setTag(null);
        this.tvNext.setTag(null);
        this.tvAuthority.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mSubmitClickListener = new ClickCallback(this, 6);
        // Source ids are 1 back, 2 authority, 3 clear icon, 4 next, 5 link and 6 submit; each must
        // match its case in _internalCallbackOnClick.
        mAuthorityClickListener = new ClickCallback(this, 2);
        mNextClickListener = new ClickCallback(this, 4);
        mBackClickListener = new ClickCallback(this, 1);
        mLinkClickListener = new ClickCallback(this, 5);
        mClearClickListener = new ClickCallback(this, 3);
        // After this, mDirtyFlags holds only 0x200. Every section mask in executeBindings includes
        // that bit, so the first pass reads every field and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than or-ing drops any finer bits, since 0x200 alone already enables
        // every section of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added while a pass is already queued, means a pass is still
        // owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BindingIds.ITEM is accepted. Any other id returns false, telling the caller
            // the variable does not belong to this layout.
            if (BindingIds.ITEM == variableId) {
                // A variable of another type throws ClassCastException here rather than returning
                // false.
                setItem((unnamed.RealnameViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.RealnameViewModel Item) {
        // The model is stored without the lock; only the mask update is synchronized.
        this.mViewModel = Item;
        synchronized(this) {
            // Every field section's mask includes 0x100, so the next pass re-reads all eight
            // fields from the new model and moves each registration to its new observable. The
            // listener block stays skipped because 0x200 is not set. With null, views get null
            // text, false flags, INVISIBLE for ivClear and the dimmed submit style.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.ITEM);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration: 0 relation, 1 enableNameAndId, 2 idNumber, 3 cardArrowIsVIsible, 4
     * cardNumber, 5 protocolTbIsChecked, 6 name, 7 checkBtnIsReady. A true result tells the caller
     * that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onArrowVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onThirdTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCheckReadyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes no flag and asks for no rebind.
        return false;
    }
    /**
     * Slot 0 is viewModel.relation; bit 0x1 refreshes tvTitle.
     */
    private boolean onFirstTextChanged(androidx.databinding.ObservableField<java.lang.String> ItemRelation, int fieldId) {
        // Only a whole-value change (BindingIds.ALL) marks the field dirty. Any other property id
        // returns false and causes no rebind. The same rule holds for the seven handlers below.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableChanged(androidx.databinding.ObservableBoolean ItemEnableNameAndId, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.String> ItemIdNumber, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrowVisibleChanged(androidx.databinding.ObservableBoolean ItemCardArrowIsVIsible, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.cardNumber; bit 0x10 refreshes only etCardNumber's text.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemCardNumber, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean ItemProtocolTbIsChecked, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is viewModel.name; bit 0x40 refreshes etName's text.
     */
    private boolean onThirdTextChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckReadyChanged(androidx.databinding.ObservableBoolean ItemCheckBtnIsReady, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model fields
        androidx.databinding.ObservableField<java.lang.String> viewModelRelation = null;
        java.lang.String viewModelRelationGet = null;
        androidx.databinding.ObservableBoolean viewModelEnableNameAndId = null;
        boolean viewModelEnableNameAndIdGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        java.lang.String viewModelIdNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelCardArrowIsVIsible = null;
        boolean viewModelCardArrowIsVIsibleGet = false;
        int viewModelCardArrowIsVIsibleGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelProtocolTbIsChecked = null;
        boolean viewModelProtocolTbIsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelCheckBtnIsReady = null;
        boolean viewModelCheckBtnIsReadyGet = false;
        android.graphics.drawable.Drawable viewModelCheckBtnIsReadyGetDrawable = null;
        int viewModelCheckBtnIsReadyGetColor = 0;
        // Read once so that every section uses the same model even if setItem runs concurrently.
        unnamed.RealnameViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9: the eight field bits plus the model and full-rebind bits. Each
        // inner test adds one field bit to 0x300. Example: after setItem the mask is 0x100, so all
        // eight sections run but the 0x200 listener block is skipped; when only cardNumber changes
        // the mask is 0x10, so only the 0x310 tests pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relation
                        viewModelRelation = viewModel.relation;
                    }
                    // Registration runs even when the model is null. Passing null removes any
                    // observer on the previous relation field, so a stale field can no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewModelRelation);


                    if (viewModelRelation != null) {
                        // read viewModel.relation.get()
                        viewModelRelationGet = viewModelRelation.get();
                    }
            }
            // With no model or field the flag stays false, so both name and id inputs end up
            // disabled.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableNameAndId
                        viewModelEnableNameAndId = viewModel.enableNameAndId;
                    }
                    updateRegistration(1, viewModelEnableNameAndId);


                    if (viewModelEnableNameAndId != null) {
                        // read viewModel.enableNameAndId.get()
                        viewModelEnableNameAndIdGet = viewModelEnableNameAndId.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idNumber
                        viewModelIdNumber = viewModel.idNumber;
                    }
                    updateRegistration(2, viewModelIdNumber);


                    if (viewModelIdNumber != null) {
                        // read viewModel.idNumber.get()
                        viewModelIdNumberGet = viewModelIdNumber.get();
                    }
            }
            // ivClear's visibility comes from cardArrowIsVIsible: true gives View.VISIBLE, while
            // false or a missing model gives View.INVISIBLE, which hides the icon but keeps its
            // space in the layout.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardArrowIsVIsible
                        viewModelCardArrowIsVIsible = viewModel.cardArrowIsVIsible;
                    }
                    updateRegistration(3, viewModelCardArrowIsVIsible);


                    if (viewModelCardArrowIsVIsible != null) {
                        // read viewModel.cardArrowIsVIsible.get()
                        viewModelCardArrowIsVIsibleGet = viewModelCardArrowIsVIsible.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelCardArrowIsVIsibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.cardArrowIsVIsible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelCardArrowIsVIsibleGetViewVISIBLEViewINVISIBLE = ((viewModelCardArrowIsVIsibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    updateRegistration(4, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.protocolTbIsChecked
                        viewModelProtocolTbIsChecked = viewModel.protocolTbIsChecked;
                    }
                    updateRegistration(5, viewModelProtocolTbIsChecked);


                    if (viewModelProtocolTbIsChecked != null) {
                        // read viewModel.protocolTbIsChecked.get()
                        viewModelProtocolTbIsCheckedGet = viewModelProtocolTbIsChecked.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Submit styling: checkBtnIsReady true gives the full orange background and white
            // text, while false or a missing model gives the half-alpha background and
            // alpha50white text.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBtnIsReady
                        viewModelCheckBtnIsReady = viewModel.checkBtnIsReady;
                    }
                    updateRegistration(7, viewModelCheckBtnIsReady);


                    if (viewModelCheckBtnIsReady != null) {
                        // read viewModel.checkBtnIsReady.get()
                        viewModelCheckBtnIsReadyGet = viewModelCheckBtnIsReady.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelCheckBtnIsReadyGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.checkBtnIsReady.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
                    viewModelCheckBtnIsReadyGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSubmit.getContext(), ((viewModelCheckBtnIsReadyGet) ? (R.drawable.bg_corner_4_gradient_orange) : (R.drawable.bg_corner_4_gradient_orange_alpha50)));
                    // read viewModel.checkBtnIsReady.get() ? @color/white : @color/alpha50white
                    viewModelCheckBtnIsReadyGetColor = ((viewModelCheckBtnIsReadyGet) ? (getColorFromResource(tvSubmit, R.color.white)) : (getColorFromResource(tvSubmit, R.color.alpha50white)));
            }
        }

        // Only a full rebind attaches these listeners. They read mViewModel when fired, so a new
        // model needs no reattachment. The text watchers pass only the inverse listener, and the
        // toggle gets no plain checked-change listener.
        if ((dirtyFlags & 0x200L) != 0) {
            unnamed.ViewBindings.bindOnClick(this.backLayout, this.mBackClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextWatcher);
            unnamed.ViewBindings.bindOnClick(this.ivClear, this.mClearClickListener);
            unnamed.ViewBindings.bindOnClick(this.mLinkView, this.mLinkClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            unnamed.ViewBindings.bindOnClick(this.tvNext, this.mNextClickListener);
            unnamed.ViewBindings.bindOnClick(this.tvAuthority, this.mAuthorityClickListener);
            unnamed.ViewBindings.bindOnClick(this.tvSubmit, this.mSubmitClickListener);
        }
        // Each view update below uses the same mask as its read section above, so a view is
        // written only with a value freshly read in this pass.
        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the new value, so echoing back what the user just typed does not replace the text
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNumber, viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdNumber, viewModelIdNumberGet);
        }
        // One flag enables or disables both etIdNumber and etName; etCardNumber is not touched
        // here.
        if ((dirtyFlags & 0x302L) != 0) {
            this.etIdNumber.setEnabled(viewModelEnableNameAndIdGet);
            this.etName.setEnabled(viewModelEnableNameAndIdGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.ivClear.setVisibility(viewModelCardArrowIsVIsibleGetViewVISIBLEViewINVISIBLE);
        }
        // setChecked skips the call when the toggle already has that state, which keeps the
        // inverse listener from being fired again by its own echo.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbAgree, viewModelProtocolTbIsCheckedGet);
        }
        // tvTitle shows viewModel.relation; a null value leaves the title empty.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelRelationGet);
        }
        // Background and text color are set together, so the submit button's look always reflects
        // a single checkBtnIsReady value.
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSubmit, viewModelCheckBtnIsReadyGetDrawable);
            this.tvSubmit.setTextColor(viewModelCheckBtnIsReadyGetColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the ClickCallback source id. Each case reads mViewModel into a local once
        // and calls the matching model method only when it is non-null, so clicks before setItem
        // or after setItem(null) do nothing. Case 3 comes from ivClear and calls onCardArrowClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RealnameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RealnameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAuthorityClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RealnameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCardArrowClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RealnameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNextClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RealnameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLinkClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                RealnameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): viewModel.relation
            flag 1 (0x2L): viewModel.enableNameAndId
            flag 2 (0x4L): viewModel.idNumber
            flag 3 (0x8L): viewModel.cardArrowIsVIsible
            flag 4 (0x10L): viewModel.cardNumber
            flag 5 (0x20L): viewModel.protocolTbIsChecked
            flag 6 (0x40L): viewModel.name
            flag 7 (0x80L): viewModel.checkBtnIsReady
            flag 8 (0x100L): viewModel
            flag 9 (0x200L): all bindings (invalidateAll)
            flag 10 (0x400L): viewModel.checkBtnIsReady.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
            flag 11 (0x800L): viewModel.checkBtnIsReady.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
            flag 12 (0x1000L): viewModel.cardArrowIsVIsible.get() ? View.VISIBLE : View.INVISIBLE
            flag 13 (0x2000L): viewModel.cardArrowIsVIsible.get() ? View.VISIBLE : View.INVISIBLE
            flag 14 (0x4000L): viewModel.checkBtnIsReady.get() ? @color/white : @color/alpha50white
            flag 15 (0x8000L): viewModel.checkBtnIsReady.get() ? @color/white : @color/alpha50white
        flag mapping end*/
}
