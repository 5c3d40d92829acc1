/*
 * Keeps the collection list and two click targets in step with a CollectViewModel. setItem and
 * changes to the model's observable itemList set bits in mDirtyFlags, and both lead to a rebind.
 * executeBindings takes and clears those bits under a lock, re-registers the list observer and
 * pushes the list into the RecyclerView. It attaches the two click listeners only on a full
 * rebind. Clicks come back through _internalCallbackOnClick with the source id given to each
 * ClickCallbackListener, and are forwarded to the current model when it is not null.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.CollectViewModel;
import unnamed.ListBindingAdapters;
import unnamed.ViewBindings;

public class ActivityNaviCollectBindingImpl extends ActivityNaviCollectBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are filled by view id; slot 0 is the root and slots 1 to 3 (back image,
        // list, button) are filled by mapBindings without this map, seven slots in all.
        sViewsWithIds.put(R.id.guideLine, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.v_middle, 6);
    }
    // 0x1: item.itemList changed, 0x2: item set, 0x4: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityNaviCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNaviCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for item.itemList, the slot used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (Guideline) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        this.backLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.rvCollect.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the back and button branches in _internalCallbackOnClick; both
        // listeners are created once here and reused on every rebind.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback2 = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit, and it is the only bit that reattaches the click
                // listeners.
                mDirtyFlags = 4;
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
        if (BR.item == variableId) {
            setItem((CollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CollectViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a list change that is already pending; the next executeBindings reads
            // itemList from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the itemList registered in executeBindings; a true result tells the
                // framework to schedule a rebind.
                return onChangeItemItemList((ObservableList<NaviCollectInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemList(ObservableList<NaviCollectInfo> ItemItemList, int fieldId) {
        // Only whole-list notifications (BR._all) set a dirty bit. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a bit set by another thread after this
            // point stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectViewModel Item = mItem;
        ObservableList<NaviCollectInfo> ItemItemList = null;
        // 0x7 covers all three bits: a new model, a changed list and a full rebind all need the
        // list read again. A null model gives a null list, and passing null to updateRegistration
        // drops the observer on the old list.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Item != null) {
                    ItemItemList = Item.itemList;
                }
                updateRegistration(0, ItemItemList);
        }
        // The listeners never change, so they are attached only on a full rebind; a setItem alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.bindOnClick(this.backLayout, mCallback1);
            ViewBindings.bindOnClick(this.mboundView3, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setItem(vm) sets 0x2. The next pass sees 0x2 & 0x7 = 2, so it reads
            // vm.itemList, observes it and passes it here. Because 0x2 & 0x4 = 0, the listeners
            // are left as they are.
            ListBindingAdapters.setItems(this.rvCollect, ItemItemList);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        CollectViewModel Item = mItem;

        // mItem is read at click time, so a click after setItem(null) does nothing and a click
        // after the model is replaced goes to the new model; any other source id has no effect.
        switch(sourceId) {
            case 1: {
                Item = mItem;
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {
                    Item.onBackClick();
                }
                break;
            }
            case 2: {
                Item = mItem;
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {
                    Item.onButtonClick();
                }
                break;
            }
        }
    }
}
