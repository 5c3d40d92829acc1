/*
 * Keeps the views of one QR-code switch row in step with a QRCodeSwitchViewModel. Setting the item
 * or a change in one of its five observables sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the observables whose bits are
 * set, and writes the values into the text and image views. The lock on this instance guards
 * mDirtyFlags, because change callbacks and the rebind pass can come on different threads. A tap
 * on clickText goes through the shared click listener to the item's selectCity().
 */
package com.pellato.riding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.riding.R;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.QRCodeSwitchViewModel;
import unnamed.ViewBindings;

/**
 * Implements ClickCallback so that the single listener built in the constructor can pass taps back
 * to _internalCallbackOnClick on this instance.
 */
public class ItemQrcodeSwitchBindingImpl extends ItemQrcodeSwitchBinding implements ClickCallbackBinder.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the v_bg view to slot 7, so mapBindings finds that view by its id and stores it at
     * bindings[7].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg, 7);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Built once in the constructor and attached to clickText only during a full rebind, because
     * the listener itself never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    /* flag mapping
        flag 0 (0x1L): item.qrcodeName
        flag 1 (0x2L): item.leftImage
        flag 2 (0x4L): item.cityName
        flag 3 (0x8L): item.iconImage
        flag 4 (0x10L): item.qrcodeDescription
        flag 5 (0x20L): item
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemQrcodeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root, six tagged views and the v_bg view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemQrcodeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable local fields, ids 0 to 4, which onFieldChange switches
        // on. The views from the bindings array are passed in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the views carried, now that they are stored in the binding's fields.
        this.mRootLayout.setTag(null);
        this.cityName.setTag(null);
        this.clickText.setTag(null);
        this.description.setTag(null);
        this.qrcodeName.setTag(null);
        this.iconView.setTag(null);
        this.leftView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new ClickCallbackBinder(this, 1);
        // Runs last, after the views and listener exist, so that the first executeBindings
        // refreshes every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 0x40 set. Every mask in executeBindings
            // includes 0x40, so a full refresh rewrites every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means the views do not yet show the
            // latest values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable belongs to this layout. Any other id returns false and changes
        // nothing. A value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((QRCodeSwitchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable QRCodeSwitchViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x20 is part of every per-field mask, so a new item (or null) makes every field
            // be re-read and its observable registration be swapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        // The dirty bit is set before the rebind request, so the pass that the request triggers
        // sees it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the numbers passed to updateRegistration in executeBindings. An
        // unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemQrcodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemLeftImage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemIconImage((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemQrcodeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemQrcodeName(androidx.databinding.ObservableField<java.lang.String> itemQrcodeName, int fieldId) {
        // Only a change reported as BR._all marks the name dirty. Any other field id returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeftImage(androidx.databinding.ObservableInt itemLeftImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCityName(androidx.databinding.ObservableField<java.lang.String> itemCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIconImage(androidx.databinding.ObservableInt itemIconImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemQrcodeDescription(androidx.databinding.ObservableField<java.lang.String> itemQrcodeDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so that a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCityName = null;
        int viewModelIconImage = 0;
        String viewModelQrcodeName = null;
        int viewModelLeftImage = 0;
        String viewModelQrcodeDescription = null;
        QRCodeSwitchViewModel item = mItem;
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is the name bit 0x1 plus the item bit 0x20 and the full-refresh bit 0x40.
            // For example, if only qrcodeName changed, dirtyFlags is 0x1: 0x1 & 0x61 is non-zero,
            // but 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only the name is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                // read item.qrcodeName
                ObservableField<String> itemQrcodeName = (item != null) ? item.qrcodeName : null;
                // Registers the current observable under local id 0 so that its changes reach
                // onFieldChange. A null item passes null here.
                updateRegistration(0, itemQrcodeName);
                if (itemQrcodeName != null) {
                    // read item.qrcodeName.get()
                    viewModelQrcodeName = itemQrcodeName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read item.leftImage
                ObservableInt itemLeftImage = (item != null) ? item.leftImage : null;
                updateRegistration(1, itemLeftImage);
                if (itemLeftImage != null) {
                    // read item.leftImage.get()
                    viewModelLeftImage = itemLeftImage.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read item.cityName
                ObservableField<String> itemCityName = (item != null) ? item.cityName : null;
                updateRegistration(2, itemCityName);
                if (itemCityName != null) {
                    // read item.cityName.get()
                    viewModelCityName = itemCityName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read item.iconImage
                ObservableInt itemIconImage = (item != null) ? item.iconImage : null;
                updateRegistration(3, itemIconImage);
                if (itemIconImage != null) {
                    // read item.iconImage.get()
                    viewModelIconImage = itemIconImage.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read item.qrcodeDescription
                ObservableField<String> itemQrcodeDescription = (item != null) ? item.qrcodeDescription : null;
                updateRegistration(4, itemQrcodeDescription);
                if (itemQrcodeDescription != null) {
                    // read item.qrcodeDescription.get()
                    viewModelQrcodeDescription = itemQrcodeDescription.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just recomputed. With a null item, the texts are set to null and the images to 0.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.cityName, viewModelCityName);
        }
        // Only the full-refresh bit attaches the listener, so a change of item keeps the same
        // listener. The listener reads mItem at tap time anyway.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.bindOnClick(this.clickText, mOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.description, viewModelQrcodeDescription);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.qrcodeName, viewModelQrcodeName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindings.setSrcRes(this.iconView, viewModelIconImage);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindings.setSrcRes(this.leftView, viewModelLeftImage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current item when the tap happens. With no item bound, the tap does nothing.
        QRCodeSwitchViewModel item = mItem;
        // item != null
        boolean javaLangObjectNull = false;



        javaLangObjectNull = (item) != (null);
        if (javaLangObjectNull) {


            item.selectCity();
        }
    }
}
