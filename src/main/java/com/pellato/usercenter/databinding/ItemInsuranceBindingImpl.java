/*
 * Binds one insurance list row to an InsuranceItem. Five observable fields on the item drive a
 * background, an icon resource and three text views, and a click on the row root calls the item's
 * onClick. Changes are tracked as bits in mDirtyFlags: setItem sets 0x20, invalidateAll sets 0x40,
 * and each observable-field callback sets its own bit from 0x1 to 0x10. executeBindings takes and
 * clears those bits, re-reads and re-registers only the fields whose masks match, and then pushes
 * the values into the views.
 */
package com.pellato.usercenter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.usercenter.R;

import unnamed.BR;
import unnamed.InsuranceItem;

public class ItemInsuranceBindingImpl extends ItemInsuranceBinding implements unnamed.ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_bg has no binding expression but is still exposed to the base class, so it is mapped
        // to slot 6 of the bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.v_bg, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View bgView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView timeView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ItemInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 7-slot array, one slot per view, and the private constructor below
        // picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The views were located by their binding tags, so the tags are cleared once each view is
        // held in a field.
        this.rightIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgView = (android.view.View) bindings[1];
        this.bgView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new unnamed.ViewClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings runs every block, because every mask tested there includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 alone already selects every update and
                // so covers any finer bits.
                mDirtyFlags = 0x40L;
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
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false,
        // so the caller can tell that the variable was not used.
        if (BR.item == variableId) {
            setItem((InsuranceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InsuranceItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new item, or null, makes executeBindings
            // re-read all five fields and move listener registrations to the new item's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // match registration N, or the wrong dirty bit gets set.
        switch (localFieldId) {
            case 0 :
                return onItemLeftIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onItemRightIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onItemTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemInsuranceNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onItemNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onItemLeftIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemLeftIcon, int fieldId) {
        // Only a change reported as BR._all counts, which is how these observables signal a
        // whole-value set; any other fieldId returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRightIconChanged(androidx.databinding.ObservableInt ItemRightIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemTimeChanged(androidx.databinding.ObservableField<java.lang.String> ItemTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemInsuranceNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemInsuranceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemNameChanged(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives while the views
            // are being updated sets new bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemLeftIcon = null;
        android.graphics.drawable.Drawable itemLeftIcon1 = null;
        int itemRightIcon = 0;
        java.lang.String itemName = null;
        InsuranceItem item = this.item;
        java.lang.String itemTime = null;
        androidx.databinding.ObservableField<java.lang.String> itemTime1 = null;
        androidx.databinding.ObservableInt itemRightIcon1 = null;
        androidx.databinding.ObservableField<java.lang.String> itemInsuranceName = null;
        androidx.databinding.ObservableField<java.lang.String> itemName1 = null;
        java.lang.String itemInsuranceName1 = null;

        // 0x7f covers all seven bits; with none set nothing is read, and the view updates below
        // are also skipped because each of their masks is a subset of it.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: if only item.time changed, dirtyFlags is 0x4, so only the 0x64 block runs
            // here and only timeView is updated below, while the other views keep their values.
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.leftIcon
                    itemLeftIcon = item.leftIcon;
                }
                // Called even when item is null: registering null in slot 0 drops the listener on
                // the previous item's leftIcon, so a replaced item stops triggering rebinds.
                updateRegistration(0, itemLeftIcon);
                if (itemLeftIcon != null) {
                    // read item.leftIcon.get()
                    itemLeftIcon1 = itemLeftIcon.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                if (item != null) {
                    // read item.rightIcon
                    itemRightIcon1 = item.rightIcon;
                }
                updateRegistration(1, itemRightIcon1);
                if (itemRightIcon1 != null) {
                    // read item.rightIcon.get()
                    itemRightIcon = itemRightIcon1.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                if (item != null) {
                    // read item.time
                    itemTime1 = item.time;
                }
                updateRegistration(2, itemTime1);
                if (itemTime1 != null) {
                    // read item.time.get()
                    itemTime = itemTime1.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                if (item != null) {
                    // read item.insuranceName
                    itemInsuranceName = item.insuranceName;
                }
                updateRegistration(3, itemInsuranceName);
                if (itemInsuranceName != null) {
                    // read item.insuranceName.get()
                    itemInsuranceName1 = itemInsuranceName.get();
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName1 = item.name;
                }
                updateRegistration(4, itemName1);
                if (itemName1 != null) {
                    // read item.name.get()
                    itemName = itemName1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // With no item or no rightIcon field, itemRightIcon stays 0, and that 0 is what
            // setSrcRes receives.
            unnamed.ViewBindings.setSrcRes(this.rightIcon, itemRightIcon);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is bound only on a full invalidation (bit 0x40)
            // and not on each item change.
            unnamed.ViewBindings.bindOnClick(this.rootLayout, this.mCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgView, itemLeftIcon1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemTime);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemInsuranceName1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The item is read at click time, so a click after setItem reaches the current item;
        // sourceId is ignored because the row has a single click source.
        InsuranceItem item = this.item;
        if (item != null) {
            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.leftIcon
        flag 1 (0x2L): item.rightIcon
        flag 2 (0x4L): item.time
        flag 3 (0x8L): item.insuranceName
        flag 4 (0x10L): item.name
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
}
