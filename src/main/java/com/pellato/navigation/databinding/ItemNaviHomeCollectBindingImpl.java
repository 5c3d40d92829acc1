/*
 * Binds one CollectItem to the collect row. Four observables on the item drive the tag's
 * visibility, the name text, the icon resource and the spacer's visibility, and a click on
 * itemLayout calls the item's onItemClick. setItem and onFieldChange record what changed as bits
 * in mDirtyFlags. executeBindings takes those bits, rereads and reregisters only the affected
 * observables, and updates only their views. The constructor's invalidateAll sets the
 * initial-binding bit, which every mask contains, so the first pass fills every view and attaches
 * the click listener.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.CollectItem;
import unnamed.ViewBindings;
import unnamed.BR;
import unnamed.ClickCallbackListener;

public class ItemNaviHomeCollectBindingImpl extends ItemNaviHomeCollectBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0-3: item.isTagVisible, item.name, item.icon, item.isRight; bit 4: item; bit 5: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;

        // No id table is given, so mapBindings has none to consult when it fills the five slots.
        sViewsWithIds = null;
    }

    /**
     * Text view from slot 3 that shows item.name; it is private, so callers of the base class have
     * no field for it.
     */
    @NonNull
    private final android.widget.TextView mTextName;
    /**
     * View from slot 1 whose visibility follows item.isRight.
     */
    @NonNull
    private final android.view.View mSpacer;
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemNaviHomeCollectBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // Five slots: 0 itemLayout, 1 the spacer, 2 ivIcon, 3 the name text, 4 tvTag, as read by
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNaviHomeCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is how many observables can be watched, local fields 0 to 3, in the order
        // onFieldChange handles them.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.itemLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.mSpacer = (android.view.View) bindings[1];
        this.mSpacer.setTag(null);
        this.mTextName = (android.widget.TextView) bindings[3];
        this.mTextName.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // Runs after mCallback is assigned, because the pass it schedules binds that listener to
        // itemLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 5; since all four refresh masks include it, the next pass refreshes
            // every view.
            mDirtyFlags = 0x20L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((CollectItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CollectItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 4 is in every refresh mask, so any setItem call, even with the same item or
            // null, rereads all four observables. With null, tvTag and the spacer get
            // ViewBindings.boolToVisibility(false), the name text gets null and the icon gets 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the type read in executeBindings, and the ids match the
                // updateRegistration calls there.
                return onTagVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIconChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onRightVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTagVisibleChanged(androidx.databinding.ObservableBoolean TagVisible, int fieldId) {
        // Only a BR._all change sets the bit and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIconChanged(androidx.databinding.ObservableInt Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRightVisibleChanged(androidx.databinding.ObservableBoolean RightVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Snapshot and clear under the lock; the work below runs without it, and changes
            // arriving meanwhile set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        androidx.databinding.ObservableBoolean RightVisible = null;
        androidx.databinding.ObservableBoolean TagVisible = null;
        androidx.databinding.ObservableInt Icon = null;
        java.lang.String NameGet = null;
        boolean TagVisibleGet = false;
        boolean RightVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> Name = null;
        int IconGet = 0;
        // Each local holds the item reference read at the start of this pass, so a setItem call
        // during the pass doesn't change what these locals point to.
        CollectItem ItemRightVisibleGet = item;
        CollectItem ItemTagVisibleGet = item;
        CollectItem ItemIconGet = item;
        CollectItem ItemNameGet = item;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5: for example, flags 0x4 (only the icon changed) skip this
            // block and tvTag's visibility below, while 0x34 matches and only the icon is reset.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (ItemTagVisibleGet != null) {
                        // read item.isTagVisible
                        TagVisible = ItemTagVisibleGet.isTagVisible;
                    }
                    // Points local field 0 at the current item's isTagVisible and drops the
                    // listener on any earlier one.
                    updateRegistration(0, TagVisible);


                    if (TagVisible != null) {
                        // read item.isTagVisible.get()
                        TagVisibleGet = TagVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (ItemNameGet != null) {
                        // read item.name
                        Name = ItemNameGet.name;
                    }
                    updateRegistration(1, Name);


                    if (Name != null) {
                        // read item.name.get()
                        NameGet = Name.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (ItemIconGet != null) {
                        // read item.icon
                        Icon = ItemIconGet.icon;
                    }
                    updateRegistration(2, Icon);


                    if (Icon != null) {
                        // read item.icon.get()
                        IconGet = Icon.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (ItemRightVisibleGet != null) {
                        // read item.isRight
                        RightVisible = ItemRightVisibleGet.isRight;
                    }
                    updateRegistration(3, RightVisible);


                    if (RightVisible != null) {
                        // read item.isRight.get()
                        RightVisibleGet = RightVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvTag.setVisibility(ViewBindings.boolToVisibility(TagVisibleGet));
        }
        // Only the initial pass attaches the click listener; it reads this.item on each click, so
        // later item changes need no rebinding.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.bindOnClick(this.itemLayout, mCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextName, NameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mSpacer.setVisibility(ViewBindings.boolToVisibility(RightVisibleGet));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no item or no icon field, IconGet stays 0, and that is the value setSrcRes
            // receives.
            ViewBindings.setSrcRes(this.ivIcon, IconGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item
        CollectItem item = this.item;



        // A click while no item is set does nothing, and neither the callback id nor the view is
        // read.
        ItemJavaLangObjectNull = (item) != (null);
        if (ItemJavaLangObjectNull) {


            item.onItemClick();
        }
    }
}
