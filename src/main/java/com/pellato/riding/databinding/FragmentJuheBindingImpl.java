/*
 * Binds a JuheTaxiViewModel to the fragment_juhe views. The firstStatus and secondStatus texts go
 * to tip1View and tip2View, and buttonText goes to commitView. orderInProgress decides whether the
 * image at binding index 1 or the two tips are shown. Setting the item, or a change in any of its
 * four observables, sets a bit in mDirtyFlags and requests a rebind, and executeBindings takes and
 * clears those bits and touches only the views they cover. A click on commitView comes back
 * through _internalCallbackOnClick, which calls requestLocationPermission on the item read at that
 * moment.
 */
package com.pellato.riding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.JuheTaxiViewModel;
import unnamed.ViewBindings;

public class FragmentJuheBindingImpl extends FragmentJuheBinding implements ClickCallbackBinder.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds all five views through their tags and none by
        // resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits 0x1 to 0x8 mark the four observables by local id, 0x10 marks a new item and 0x20 a full
     * invalidation. The initial -1 makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentJuheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentJuheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local observable ids, 0 to 3, matching updateRegistration and onFieldChange.
        // In the bindings array, index 0 is the root, 1 the image, 2 and 3 the tips, and 4 the
        // button.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.commitView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tip1View.setTag(null);
        this.tip2View.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallbackBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below (0x31, 0x34, 0x38 and the listener's 0x20), so one
                // pass rebinds everything.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false; a value of another type makes the cast throw
            // ClassCastException.
            if (BR.item == variableId) {
                setItem((JuheTaxiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable JuheTaxiViewModel Item) {
        // The field is written first and the flag second, so the scheduled pass reads the new
        // item. 0x10 is in all four observable masks but not in the listener's mask, so the commit
        // click listener stays bound.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids given to updateRegistration. Only a BR._all notification sets
        // the bit; any other property id returns false without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatusDesc1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemStatusDesc2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemOrderInPro((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatusDesc1(androidx.databinding.ObservableField<java.lang.String> ItemStatusDesc1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusDesc2(androidx.databinding.ObservableField<java.lang.String> ItemStatusDesc2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTip(androidx.databinding.ObservableField<java.lang.String> ItemTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderInPro(androidx.databinding.ObservableBoolean ItemOrderInPro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under one lock, so a change made during the pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemOrderInPro = null;
        java.lang.String itemTipGet = null;
        int mboundView1AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int itemOrderInProAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String itemStatusDesc2Get = null;
        androidx.databinding.ObservableField<java.lang.String> itemTip = null;
        androidx.databinding.ObservableField<java.lang.String> itemStatusDesc1 = null;
        boolean itemOrderInProGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemStatusDesc2 = null;
        java.lang.String itemStatusDesc1Get = null;
        JuheTaxiViewModel item = mItem;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to firstStatus sets 0x1, and 0x1 & 0x31 is nonzero, so only
            // firstStatus is re-read and only tip1View's text is rewritten below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.statusDesc1
                        itemStatusDesc1 = item.firstStatus;
                    }
                    // Called even with null, so id 0 stays tied to the current item's field.
                    updateRegistration(0, itemStatusDesc1);


                    if (itemStatusDesc1 != null) {
                        // read item.statusDesc1.get()
                        itemStatusDesc1Get = itemStatusDesc1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.statusDesc2
                        itemStatusDesc2 = item.secondStatus;
                    }
                    updateRegistration(1, itemStatusDesc2);


                    if (itemStatusDesc2 != null) {
                        // read item.statusDesc2.get()
                        itemStatusDesc2Get = itemStatusDesc2.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.tip
                        itemTip = item.buttonText;
                    }
                    updateRegistration(2, itemTip);


                    if (itemTip != null) {
                        // read item.tip.get()
                        itemTipGet = itemTip.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.orderInPro
                        itemOrderInPro = item.orderInProgress;
                    }
                    updateRegistration(3, itemOrderInPro);


                    // A null item or null observable leaves this false, so the image shows and
                    // both tips are GONE.
                    if (itemOrderInPro != null) {
                        // read item.orderInPro.get()
                        itemOrderInProGet = itemOrderInPro.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(itemOrderInProGet) {
                            dirtyFlags |= 0x80L | 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // the image shows while no order is in progress, the tips while one is
                mboundView1AndroidViewViewGONEAndroidViewViewVISIBLE = itemOrderInProGet ? android.view.View.GONE : android.view.View.VISIBLE;
                itemOrderInProAndroidViewViewVISIBLEAndroidViewViewGONE = itemOrderInProGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The click listener is bound only on a full invalidation. It needs no rebinding on
        // setItem because the handler reads mItem at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindings.bindOnClick(this.commitView, mCallback3);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // buttonText becomes commitView's label, and the label is null when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commitView, itemTipGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidViewViewGONEAndroidViewViewVISIBLE);
            this.tip1View.setVisibility(itemOrderInProAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.tip2View.setVisibility(itemOrderInProAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip1View, itemStatusDesc1Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip2View, itemStatusDesc2Get);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        JuheTaxiViewModel item = mItem;


        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // Clicks made before an item is set do nothing.
        if (itemJavaLangObjectNull) {



            item.requestLocationPermission();
        }
    }
}
