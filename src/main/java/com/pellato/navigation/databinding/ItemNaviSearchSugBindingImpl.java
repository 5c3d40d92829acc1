/*
 * Binds one suggestion row to a SearchSugItemViewModel. The observable name is written into the
 * row's TextView, and a click anywhere on the row calls the model's onItemClick. Setters and the
 * field callback set bits in mDirtyFlags under the lock and request a rebind, and executeBindings
 * takes and clears them. The single observable uses slot 0 both in updateRegistration and in
 * onFieldChange.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.SearchSugItemViewModel;
import unnamed.ViewBindings;

public class ItemNaviSearchSugBindingImpl extends ItemNaviSearchSugBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * v_bottom is found by id and lands at index 2 of the three-slot array; it is only passed up
     * to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bottom, 2);
    }

    /**
     * Bits: 0x1 name changed, 0x2 new item, 0x4 full rebind. The constructor's invalidateAll
     * replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemNaviSearchSugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNaviSearchSugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for item.name; v_bottom is passed up as the base class's vBottom.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SearchSugItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchSugItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemNameChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }

    private boolean onItemNameChanged(androidx.databinding.ObservableField<android.text.SpannableString> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchSugItemViewModel item = this.item;
        android.text.SpannableString ItemNameGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ItemName = null;

        // 0x7 covers every bit, so any pending change re-reads the name; with only one text to
        // refresh, no finer mask is needed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.name
                    ItemName = item.name;
                }
                // A null item gives a null observable here, which drops the old registration and
                // makes the text null.
                updateRegistration(0, ItemName);


                if (ItemName != null) {
                    // read item.name.get()
                    ItemNameGet = ItemName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on the full-rebind bit. It reads this.item when
            // clicked, so later setItem calls need no re-attach.
            ViewBindings.bindOnClick(this.mboundView0, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        SearchSugItemViewModel item = this.item;



        // sourceId is not checked because this binding creates only the one listener, with id 1. A
        // click while no item is set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onItemClick();
        }
    }
}
