/*
 * Binds the ID-verify screen's layout to an IdVerifyViewModel in both directions. Five observables
 * on the view model (idNumber, modifyFail, protocolTbIsChecked, name, checkBtnIsReady) are watched
 * through onFieldChange, and each one sets its own bit in mDirtyFlags. setViewModel sets the
 * view-model bit and invalidateAll sets the one-time setup bit. executeBindings takes and clears
 * those bits, re-reads only the observables whose bits are set, and pushes text, checked state,
 * visibility, background and text color to the views. Edits in the two text fields and the toggle
 * flow back into the same observables through inverse listeners, and five clickable views forward
 * clicks to view-model methods by source id.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.ViewBindings;

/**
 * Acts as the click listener for its own five ClickCallback instances, so every click on a bound
 * view ends in _internalCallbackOnClick with that callback's source id.
 */
public class ActivityBindcardIdVerifyBindingImpl extends ActivityBindcardIdVerifyBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets no include table.
        sIncludes = null;
        // These views have ids but no binding expressions. Each maps to a fixed slot, 11 to 18, in
        // the array that mapBindings fills, so the constructor can hand them to the superclass by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.tv_column1, 12);
        sViewsWithIds.put(R.id.tv_column2, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.tv_agree, 15);
        sViewsWithIds.put(R.id.iv_fail, 16);
        sViewsWithIds.put(R.id.tv_success, 17);
        sViewsWithIds.put(R.id.tv_success_hint, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners, dispatched to handleClick by source id
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIDandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idNumber.get()
            //         is viewModel.idNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etID);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull;
            // viewModel
            unnamed.IdVerifyViewModel viewModel = mViewModel;
            // viewModel.idNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber;
            // viewModel.idNumber != null
            boolean viewModelIdNumberJavaLangObjectNull;



            // Runs when etID's text changes, once setTextWatcher has hooked this listener up in
            // executeBindings. The new text is dropped if there is no view model or its idNumber
            // field is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdNumber = viewModel.idNumber;

                viewModelIdNumberJavaLangObjectNull = (viewModelIdNumber) != (null);
                if (viewModelIdNumberJavaLangObjectNull) {




                    // Setting the field fires onFieldChange and a rebind that writes the same text
                    // back to etID. The library's setText leaves the view alone when the text is
                    // unchanged, so this round trip does not loop.
                    viewModelIdNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull;
            // viewModel
            unnamed.IdVerifyViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull;



            // Same write-back as for etID, but into viewModel.name. If the view model or its name
            // field is null, the edit stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the toggle's checked state into viewModel.protocolTbIsChecked whenever it flips. It
     * is hooked up through CompoundButtonBindingAdapter.setListeners on the setup pass.
     */
    private InverseBindingListener tbSignCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.protocolTbIsChecked.get()
            //         is viewModel.protocolTbIsChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = tbSignCheck.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull;
            // viewModel
            unnamed.IdVerifyViewModel viewModel = mViewModel;
            // viewModel.protocolTbIsChecked
            androidx.databinding.ObservableBoolean viewModelProtocolTbIsChecked;
            // viewModel.protocolTbIsChecked != null
            boolean viewModelProtocolTbIsCheckedJavaLangObjectNull;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProtocolTbIsChecked = viewModel.protocolTbIsChecked;

                viewModelProtocolTbIsCheckedJavaLangObjectNull = (viewModelProtocolTbIsChecked) != (null);
                if (viewModelProtocolTbIsCheckedJavaLangObjectNull) {




                    viewModelProtocolTbIsChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Bit set of pending bindings, see the flag mapping below; all bits are set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array (indices 0 to 18). Tagged
     * bound views take their slots, and the sViewsWithIds entries take slots 11 to 18.
     */
    public ActivityBindcardIdVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, kept here as mboundView0; the other slots are passed to
     * the superclass's view fields in the order it expects.
     */
    private ActivityBindcardIdVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding watches, matching local field ids 0 to 4 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Bound views carry layout tags that mapBindings reads to find their slots. Once the slots
        // are taken, those tags are cleared.
        this.backLayout.setTag(null);
        this.etID.setTag(null);
        this.etName.setTag(null);
        this.group1.setTag(null);
        this.group2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbSignCheck.setTag(null);
        this.tvAuthority.setTag(null);
        this.tvGoCard.setTag(null);
        this.tvPravicy.setTag(null);
        this.tvStartSign.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);
        // listeners
        mCallback14 = new unnamed.ClickCallback(this, 2);
        // Source ids 1 to 5 select the case in _internalCallbackOnClick: 1 back, 2 authority, 3
        // privacy, 4 start sign, 5 go card. executeBindings attaches each callback to its view on
        // the setup pass.
        mCallback17 = new unnamed.ClickCallback(this, 5);
        mCallback13 = new unnamed.ClickCallback(this, 1);
        mCallback16 = new unnamed.ClickCallback(this, 4);
        mCallback15 = new unnamed.ClickCallback(this, 3);
        // Sets only the setup bit 0x40. With no view model yet, the first executeBindings attaches
        // the listeners and applies default values to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse to 0x40. That bit
                // alone still selects every branch in executeBindings, because every mask includes
                // it, e.g. 0x40 & 0x61 != 0.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and true again after
            // each change notification or setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted. Any other id returns false, telling the caller
        // the variable is not in this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((unnamed.IdVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.IdVerifyViewModel ViewModel) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mViewModel after taking the bits, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every branch mask in executeBindings, so a new view model re-reads
            // and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners on this binding's bindable viewModel property hear about the swap.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each id
        // maps to one dirty bit, e.g. 3 (name) to 0x8. Any other id marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModifyFail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProtocolTbIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckBtnIsReady((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelIdNumber, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the bit, and an ObservableField
        // reports a set value with that id. Returning true lets the caller request a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModifyFail(androidx.databinding.ObservableBoolean ViewModelModifyFail, int fieldId) {
        // Bit 0x2 drives the opposite visibilities of group1 and group2.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProtocolTbIsChecked(androidx.databinding.ObservableBoolean ViewModelProtocolTbIsChecked, int fieldId) {
        // Bit 0x4 drives tbSignCheck's checked state.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x8 drives etName's text.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBtnIsReady(androidx.databinding.ObservableBoolean ViewModelCheckBtnIsReady, int fieldId) {
        // Bit 0x10 drives both the background and the text color of tvStartSign.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.modifyFail.get()
        boolean viewModelModifyFailGet = false;
        // viewModel.protocolTbIsChecked
        androidx.databinding.ObservableBoolean viewModelProtocolTbIsChecked = null;
        // viewModel
        unnamed.IdVerifyViewModel viewModel = mViewModel;
        // viewModel.idNumber
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        // viewModel.modifyFail.get() ? View.GONE : View.VISIBLE
        int viewModelModifyFailViewGONEViewVISIBLE = 0;
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.idNumber.get()
        java.lang.String viewModelIdNumberGet = null;
        // viewModel.checkBtnIsReady.get()
        boolean viewModelCheckBtnIsReadyGet = false;
        // viewModel.protocolTbIsChecked.get()
        boolean viewModelProtocolTbIsCheckedGet = false;
        // viewModel.checkBtnIsReady
        androidx.databinding.ObservableBoolean viewModelCheckBtnIsReady = null;
        // viewModel.modifyFail.get() ? View.VISIBLE : View.GONE
        int viewModelModifyFailViewVISIBLEViewGONE = 0;
        // viewModel.checkBtnIsReady.get() ? @color/white : @color/alpha50white
        int viewModelCheckBtnIsReadyTvStartSignTextColor = 0;
        // viewModel.modifyFail
        androidx.databinding.ObservableBoolean viewModelModifyFail = null;
        // viewModel.checkBtnIsReady.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
        android.graphics.drawable.Drawable viewModelCheckBtnIsReadyTvStartSignBackground = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;

        // 0x7f covers the five observable bits, the view-model bit and the setup bit. If none of
        // them is set, there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = idNumber (0x1) | viewModel (0x20) | setup (0x40). Example: if only name
            // changed, dirty = 0x8, so this branch is skipped and etID keeps its text.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.idNumber
                    viewModelIdNumber = viewModel.idNumber;
                }
                // Runs even when viewModelIdNumber is null, so a field left over from a previous
                // view model stops reporting to local id 0.
                updateRegistration(0, viewModelIdNumber);


                if (viewModelIdNumber != null) {
                    // read viewModel.idNumber.get()
                    viewModelIdNumberGet = viewModelIdNumber.get();
                }
            }
            // 0x62 adds modifyFail (0x2). A null view model or field leaves viewModelModifyFailGet
            // false, which gives group1 VISIBLE and group2 GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modifyFail
                    viewModelModifyFail = viewModel.modifyFail;
                }
                // Local id 1 routes later modifyFail changes to onFieldChange case 1.
                updateRegistration(1, viewModelModifyFail);


                if (viewModelModifyFail != null) {
                    // read viewModel.modifyFail.get()
                    viewModelModifyFailGet = viewModelModifyFail.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelModifyFailGet) {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.modifyFail.get() ? View.VISIBLE : View.GONE
                    viewModelModifyFailViewVISIBLEViewGONE = ((viewModelModifyFailGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.modifyFail.get() ? View.GONE : View.VISIBLE
                    viewModelModifyFailViewGONEViewVISIBLE = ((viewModelModifyFailGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x64 adds protocolTbIsChecked (0x4). With no view model, the toggle is set
            // unchecked.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.protocolTbIsChecked
                    viewModelProtocolTbIsChecked = viewModel.protocolTbIsChecked;
                }
                updateRegistration(2, viewModelProtocolTbIsChecked);


                if (viewModelProtocolTbIsChecked != null) {
                    // read viewModel.protocolTbIsChecked.get()
                    viewModelProtocolTbIsCheckedGet = viewModelProtocolTbIsChecked.get();
                }
            }
            // 0x68 adds name (0x8). A null field leaves viewModelNameGet null, and setText applies
            // that to etName.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(3, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0x70 adds checkBtnIsReady (0x10). Example: ready true gives the orange drawable and
            // white text; ready false, or no view model, gives the alpha50 drawable and
            // alpha50white text.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkBtnIsReady
                    viewModelCheckBtnIsReady = viewModel.checkBtnIsReady;
                }
                updateRegistration(4, viewModelCheckBtnIsReady);


                if (viewModelCheckBtnIsReady != null) {
                    // read viewModel.checkBtnIsReady.get()
                    viewModelCheckBtnIsReadyGet = viewModelCheckBtnIsReady.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelCheckBtnIsReadyGet) {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.checkBtnIsReady.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
                    viewModelCheckBtnIsReadyTvStartSignBackground = AppCompatResources.getDrawable(tvStartSign.getContext(), ((viewModelCheckBtnIsReadyGet) ? (R.drawable.bg_corner_4_gradient_orange) : (R.drawable.bg_corner_4_gradient_orange_alpha50)));
                    // read viewModel.checkBtnIsReady.get() ? @color/white : @color/alpha50white
                    viewModelCheckBtnIsReadyTvStartSignTextColor = ViewDataBinding.getColorFromResource(this.tvStartSign, ((viewModelCheckBtnIsReadyGet) ? (R.color.white) : (R.color.alpha50white)));
            }
        }
        // Listeners and text watchers are attached only on the setup pass, not on each view-model
        // change, because the callbacks read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindings.bindOnClick(this.backLayout, mCallback13);
            // Only the attribute-changed listener is supplied, so typing in etID writes into
            // viewModel.idNumber through etIDandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etID, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIDandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tbSignCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, tbSignCheckandroidCheckedAttrChanged);
            ViewBindings.bindOnClick(this.tvAuthority, mCallback14);
            ViewBindings.bindOnClick(this.tvGoCard, mCallback17);
            ViewBindings.bindOnClick(this.tvPravicy, mCallback15);
            ViewBindings.bindOnClick(this.tvStartSign, mCallback16);
        }
        // Uses the same mask as the read branch above, so the text applied here is always the
        // value just read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etID, viewModelIdNumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both groups follow the same flag in opposite ways: modifyFail true shows group2 and
            // hides group1.
            this.group1.setVisibility(viewModelModifyFailViewGONEViewVISIBLE);
            this.group2.setVisibility(viewModelModifyFailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // setChecked leaves the toggle alone when the state already matches, so the write-back
            // from tbSignCheckandroidCheckedAttrChanged does not bounce.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbSignCheck, viewModelProtocolTbIsCheckedGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both tvStartSign updates share the 0x70 mask, so background and text color always
            // change together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStartSign, viewModelCheckBtnIsReadyTvStartSignBackground);
            this.tvStartSign.setTextColor(viewModelCheckBtnIsReadyTvStartSignTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        unnamed.IdVerifyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        // sourceId is the id each ClickCallback got in the constructor. Every case checks for a
        // view model first, so a click before setViewModel does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 4 is tvStartSign. Only its look follows checkBtnIsReady, not its
                    // clickability, so this call runs whether or not the button appears ready.
                    viewModel.onStartSignClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAuthorityClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 3 is the callback bound to tvPravicy.
                    viewModel.onPrivacyClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onGoCardClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.idNumber
        flag 1 (0x2L): viewModel.modifyFail
        flag 2 (0x4L): viewModel.protocolTbIsChecked
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.checkBtnIsReady
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.checkBtnIsReady.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
        flag 8 (0x100L): viewModel.checkBtnIsReady.get() ? @drawable/bg_corner_4_gradient_orange : @drawable/bg_corner_4_gradient_orange_alpha50
        flag 9 (0x200L): viewModel.modifyFail.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.modifyFail.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.checkBtnIsReady.get() ? @color/white : @color/alpha50white
        flag 12 (0x1000L): viewModel.checkBtnIsReady.get() ? @color/white : @color/alpha50white
        flag 13 (0x2000L): viewModel.modifyFail.get() ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.modifyFail.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
