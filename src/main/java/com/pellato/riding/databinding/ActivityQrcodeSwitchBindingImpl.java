/*
 * Keeps the QR-code switch screen's views in step with a QRCodeSwitchListener model. Setting the
 * model, or a change in any of its seven observables, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose
 * masks they hit. Each observable is registered under a local id from 0 to 6, and onFieldChange
 * maps that id back to its bit, so a change in cityName only rewrites tvCityName. Clicks on
 * backLayout and tvClick come back through _internalCallbackOnClick, which calls the model read at
 * the moment of the click.
 */
package com.pellato.riding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.riding.R;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.QRCodeSwitchListener;
import unnamed.RecyclerBindingAdapters;
import unnamed.ViewBindings;

public class ActivityQrcodeSwitchBindingImpl extends ActivityQrcodeSwitchBinding implements ClickCallbackBinder.ClickCallback  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 10 to 12 are found by their resource ids and stored at these indices of the
        // bindings array. The other indices come from view tags, which is why only those views
        // have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 11);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.v_divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     * Bits 0x1 to 0x40 mark the seven observables by local id, 0x80 marks a new model and 0x100 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityQrcodeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: indices 0 to 9 are filled from tagged views and 10 to 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, 0 to 6, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view; views 10 to 12 were found by
        // id and keep their tags.
        this.backLayout.setTag(null);
        this.groupMatchItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.tvCityName.setTag(null);
        this.tvClick.setTag(null);
        this.tvDescription.setTag(null);
        this.tvQrcodeName.setTag(null);
        this.vIcon.setTag(null);
        this.vLeft.setTag(null);
        setRootTag(root);
        // listeners: id 1 for backLayout, id 2 for tvClick
        mCallback1 = new ClickCallbackBinder(this, 1);
        mCallback2 = new ClickCallbackBinder(this, 2);
        // Schedules the first full pass, which binds the two click callbacks and reads every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 appears in every mask in executeBindings (for
                // example 0x181 for qrcodeName and 0x1c0 for beans), so this one bit makes the
                // next pass refresh every view and bind the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout variable is named item but is stored as the view model. The cast throws
            // ClassCastException for any other type, and an unknown id returns false without
            // touching any state.
            if (BR.item == variableId) {
                setViewModel((QRCodeSwitchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QRCodeSwitchListener ViewModel) {
        // The field is written before the flag so that the pass requested below reads the new
        // model. 0x80 is in every observable mask, so all seven observables are re-read and
        // re-registered against the new model. The click listeners, which depend on 0x100 alone,
        // are left as they are because the callbacks read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case 3 always
        // carries iconImageView's ObservableInt. Each helper sets only the bit for its own
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeItemQrcodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemLeftImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemIconImageView((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemQrcodedescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemCurrentItemIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemBeans((androidx.databinding.ObservableList<com.pellato.riding.view.busqrcode.bean.QRCodeSwitchBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemQrcodeName(androidx.databinding.ObservableField<java.lang.String> ItemQrcodeName, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other property id is reported as
        // unhandled and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeftImageView(androidx.databinding.ObservableInt ItemLeftImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCityName(androidx.databinding.ObservableField<java.lang.String> ItemCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIconImageView(androidx.databinding.ObservableInt ItemIconImageView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemQrcodedescription(androidx.databinding.ObservableField<java.lang.String> ItemQrcodedescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCurrentItemIsVisible(androidx.databinding.ObservableBoolean ItemCurrentItemIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeans(androidx.databinding.ObservableList<com.pellato.riding.view.busqrcode.bean.QRCodeSwitchBean> ItemBeans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives mid-pass
            // sets fresh bits and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQrcodeNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemQrcodeName = null;
        QRCodeSwitchListener viewModel = mViewModel;
        java.lang.String itemCityNameGet = null;
        int itemLeftImageViewGet = 0;
        int itemIconImageViewGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemCityName = null;
        androidx.databinding.ObservableField<java.lang.String> itemQrcodedescription = null;
        java.lang.String itemQrcodedescriptionGet = null;
        boolean itemCurrentItemIsVisibleGet = false;
        androidx.databinding.ObservableList<com.pellato.riding.view.busqrcode.bean.QRCodeSwitchBean> itemBeans = null;
        androidx.databinding.ObservableInt itemLeftImageView = null;
        androidx.databinding.ObservableInt itemIconImageView = null;
        androidx.databinding.ObservableBoolean itemCurrentItemIsVisible = null;

        // 0x1ff covers every input bit, and each view mask below lies within it, so a pass with no
        // bits set reads and writes nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change to qrcodeName sets 0x1, and 0x1 & 0x181 is nonzero, so only this
            // block and the tvQrcodeName write below run. A new model (0x80) or a full
            // invalidation (0x100) also enters this block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrcodeName
                        itemQrcodeName = viewModel.qrcodeName;
                    }
                    // Runs even when the observable is null, so local id 0 tracks the current
                    // model's field rather than one from a previous model.
                    updateRegistration(0, itemQrcodeName);


                    if (itemQrcodeName != null) {
                        // read viewModel.qrcodeName.get()
                        itemQrcodeNameGet = itemQrcodeName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftImageView
                        itemLeftImageView = viewModel.leftImageView;
                    }
                    updateRegistration(1, itemLeftImageView);


                    if (itemLeftImageView != null) {
                        // read viewModel.leftImageView.get()
                        itemLeftImageViewGet = itemLeftImageView.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityName
                        itemCityName = viewModel.cityName;
                    }
                    updateRegistration(2, itemCityName);


                    if (itemCityName != null) {
                        // read viewModel.cityName.get()
                        itemCityNameGet = itemCityName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconImageView
                        itemIconImageView = viewModel.iconImageView;
                    }
                    updateRegistration(3, itemIconImageView);


                    if (itemIconImageView != null) {
                        // read viewModel.iconImageView.get()
                        itemIconImageViewGet = itemIconImageView.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrcodedescription
                        itemQrcodedescription = viewModel.qrcodedescription;
                    }
                    updateRegistration(4, itemQrcodedescription);


                    if (itemQrcodedescription != null) {
                        // read viewModel.qrcodedescription.get()
                        itemQrcodedescriptionGet = itemQrcodedescription.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentItemIsVisible
                        itemCurrentItemIsVisible = viewModel.currentItemIsVisible;
                    }
                    updateRegistration(5, itemCurrentItemIsVisible);


                    // A null model or null observable leaves the flag false, so the match group is
                    // hidden.
                    if (itemCurrentItemIsVisible != null) {
                        // read viewModel.currentItemIsVisible.get()
                        itemCurrentItemIsVisibleGet = itemCurrentItemIsVisible.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(itemCurrentItemIsVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The beans list is only registered here and is not read; the list reference itself
            // goes to the adapter below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.beans
                        itemBeans = viewModel.beans;
                    }
                    updateRegistration(6, itemBeans);
            }
        }
        // Only a full invalidation binds the click listeners. They stay valid across model changes
        // because the callbacks look up mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindings.bindOnClick(this.backLayout, mCallback1);
            ViewBindings.bindOnClick(this.tvClick, mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // true shows the group; false, which is also the result with a null model, removes it
            // with GONE.
            this.groupMatchItem.setVisibility(itemCurrentItemIsVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs on a new model, on a full invalidation or on a whole-list change (0x40);
            // itemBeans is null when the model is null.
            RecyclerBindingAdapters.bindMatchList(this.rvList, itemBeans);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, itemCityNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemQrcodedescriptionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQrcodeName, itemQrcodeNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // With a null model or a null observable, the resource id passed here is 0.
            ViewBindings.setSrcRes(vIcon, itemIconImageViewGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            ViewBindings.setSrcRes(vLeft, itemLeftImageViewGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        QRCodeSwitchListener viewModel = mViewModel;


        // The ids match those given to the ClickCallbackBinder instances in the constructor; any
        // other id does nothing.
        switch(_internalCallbackViewId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no model is set is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTextClick();
                }
                break;
            }
        }
    }
}
