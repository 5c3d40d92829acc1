/*
 * Connects a NearbyStationViewModel to the nearby-station views. setItem and list notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock, re-registers the observable station list and passes it to the
 * RecyclerView. The back image gets a ClickCallback with id 1, which is routed to
 * _internalCallbackOnClick; that method calls onBackClick on whatever model is current. The
 * constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.pellato.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.community.R;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.NearbyStationViewModel;
import unnamed.RecyclerBindingAdapters;
import unnamed.ViewBindings;

public class ActivityNearbyStationBindingImpl extends ActivityNearbyStationBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The click listener for the back image; it is installed only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag bits: 0x1 item.nearbyStationBeans, 0x2 item, 0x4 rebind all
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id into slots 3 to 5. Slots 0 to 2 are
        // the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.textview1, 4);
        sViewsWithIds.put(R.id.springview, 5);
    }

    public ActivityNearbyStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the back image, 2 the list, 3 the title, 4
        // textView1 and 5 springView. This order matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local ids this binding can watch; here there is only
        // item.nearbyStationBeans, at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.liaoinstan.springview.widget.SpringView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the bound views are cleared once the views have been captured into fields.
        this.backLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings wires the click listener and the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is used instead of OR because bit 0x4 on its own makes every branch
                // in executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem, a list change or invalidateAll, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted. Any other id returns false, so the caller can
        // tell the variable was not handled.
        if (BindingIds.item == variableId) {
            setItem((NearbyStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NearbyStationViewModel Item) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the station list registered by updateRegistration in
                // executeBindings.
                return onChangeItemNearbyStationBeans((androidx.databinding.ObservableList<com.pellato.community.view.linetopic.bean.NearbyStationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemNearbyStationBeans(androidx.databinding.ObservableList<com.pellato.community.view.linetopic.bean.NearbyStationBean> ItemNearbyStationBeans, int fieldId) {
        // Only a notification with the _all id marks the list dirty. Any other property id is
        // ignored and reported as unhandled.
        if (fieldId == BindingIds._all) {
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
            // The bits are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyStationViewModel item = mItem;
        androidx.databinding.ObservableList<com.pellato.community.view.linetopic.bean.NearbyStationBean> itemNearbyStationBeans = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.nearbyStationBeans
                    itemNearbyStationBeans = item.nearbyStationBeans;
                }
                // When the model or its list is null, null is registered, which drops the listener
                // on the previous list.
                updateRegistration(0, itemNearbyStationBeans);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener does not depend on item, so it is attached only on a full rebind (0x4),
            // not after each setItem.
            ViewBindings.bindOnClick(this.backLayout, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any dirty bit, and itemNearbyStationBeans may be null when there is no
            // model.
            RecyclerBindingAdapters.setNearbyStationList(this.listView, itemNearbyStationBeans);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item

        NearbyStationViewModel item = mItem;
        // item != null


        boolean itemJavaLangObjectNull = false;



        // mItem is read when the click happens; with no model the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onBackClick();
        }
    }
}
