/*
 * Binds one search-result row to a NaviSearchResultItem. Its observable icon, name, distance,
 * location relation, sub-list and two visibility flags are pushed into the row's views, and clicks
 * on the row and on the route-plan text are forwarded to the item. Setters and field-change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * Each observable is registered in a numbered slot by updateRegistration, and onFieldChange uses
 * the same slot number to choose its bit, so the two numberings must stay aligned.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.ListBindingAdapters;
import unnamed.NaviSearchResultItem;
import unnamed.ViewBindings;

/**
 * Implements ClickCallback so that both click listeners created in the constructor report back
 * here, each with its own source id.
 */
public class ItemNaviSearchResultBindingImpl extends ItemNaviSearchResultBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * v_bottom is found by id rather than by binding tag and lands at index 6 of the seven-slot
     * bindings array, which is why the constructor casts bindings[6] to a plain View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bottom, 6);
    }

    /**
     * Dirty bits: 0x1 to 0x40 mark the seven observable fields in slot order, 0x80 marks a new
     * item and 0x100 a full rebind. The -1 start value is replaced by 0x100 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Carries source id 2, is bound to tvRoutePlan and routes to onRoutePlanClick. mSecondListener
     * carries source id 1, is bound to itemLayout and routes to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mFirstListener;
    @Nullable
    private final android.view.View.OnClickListener mSecondListener;

    public ItemNaviSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a seven-element array with the tagged
        // views and with v_bottom from sViewsWithIds. The private constructor then hands that
        // array to the superclass fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemNaviSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[6]);

        // Clears the per-view binding tags that mapBindings used to find these views; setRootTag
        // then marks the root as belonging to this binding.
        itemLayout.setTag(null);
        ivIcon.setTag(null);
        rvList.setTag(null);
        tvLocationRelation.setTag(null);
        tvName.setTag(null);
        tvRoutePlan.setTag(null);
        setRootTag(root);
        // listeners
        mFirstListener = new ClickCallbackListener(this, 2);
        // Both listeners are created before invalidateAll so that the first executeBindings pass,
        // driven by bit 0x100, has them ready to attach.
        mSecondListener = new ClickCallbackListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x100 rather than adding to them. Every check in
     * executeBindings includes 0x100, so the next pass re-reads all fields and re-attaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or field change and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know the variable id. Only BR.item is accepted; any
     * other id returns false without touching state, and a value that is not a
     * NaviSearchResultItem fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NaviSearchResultItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new item and sets bit 0x80, which every field mask includes, so the next pass
     * re-reads all seven observables from the new item and moves the registrations onto them.
     */
    @Override
    public void setItem(@Nullable NaviSearchResultItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot given to
     * updateRegistration (0 locationRelation through 6 icon), and a true result tells the caller
     * that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemLocationRelationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onItemLocationRelationIsVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onItemRoutePlanIsVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onItemListChanged((androidx.databinding.ObservableList<com.pellato.navigation.bean.SearchSubItemInfo>) object, fieldId);
            case 4:
                return onItemNameChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5:
                return onItemDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onItemIconChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks bit 0x1; a notification carrying any other
     * property id is ignored and returns false. The other six handlers follow the same pattern
     * with their own bit.
     */
    private boolean onItemLocationRelationChanged(androidx.databinding.ObservableField<java.lang.String> ItemLocationRelation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemLocationRelationIsVisibleChanged(androidx.databinding.ObservableBoolean ItemLocationRelationIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRoutePlanIsVisibleChanged(androidx.databinding.ObservableBoolean ItemRoutePlanIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemListChanged(androidx.databinding.ObservableList<com.pellato.navigation.bean.SearchSubItemInfo> ItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemNameChanged(androidx.databinding.ObservableField<android.text.SpannableString> ItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ItemDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemIconChanged(androidx.databinding.ObservableInt ItemIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change arriving during the pass
     * sets fresh bits and causes another pass instead of being lost. Values are gathered first,
     * then written to the views in a second block.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemLocationRelationIsVisibleViewVISIBLEViewINVISIBLE = 0;
        int ItemLocationRelationIsVisibleViewINVISIBLEViewVISIBLE = 0;
        java.lang.String ItemLocationRelationGet = null;
        boolean ItemRoutePlanIsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> ItemLocationRelation = null;
        androidx.databinding.ObservableBoolean ItemLocationRelationIsVisible = null;
        NaviSearchResultItem item = this.item;
        androidx.databinding.ObservableField<android.text.SpannableString> ItemName = null;
        android.text.SpannableString ItemNameGet = null;
        int ItemRoutePlanIsVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String ItemDistanceGet = null;
        int ItemIconGet = 0;
        boolean ItemLocationRelationIsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> ItemDistance = null;
        androidx.databinding.ObservableList<com.pellato.navigation.bean.SearchSubItemInfo> ItemList = null;
        androidx.databinding.ObservableBoolean ItemRoutePlanIsVisible = null;
        androidx.databinding.ObservableInt ItemIcon = null;



        // 0x1ff covers every field, item and full-rebind bit; when none of them is set, nothing is
        // read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is 0x100 | 0x80 | 0x1, so the location-relation text is re-read on a full
            // rebind, on a new item or on a change of that field alone. The other groups use the
            // same scheme with their own field bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (item != null) {
                        // read item.locationRelation
                        ItemLocationRelation = item.locationRelation;
                    }
                    // Moves slot 0's listener onto the current observable. With a null item it
                    // passes null, which drops the old registration and leaves the text null.
                    updateRegistration(0, ItemLocationRelation);


                    if (ItemLocationRelation != null) {
                        // read item.locationRelation.get()
                        ItemLocationRelationGet = ItemLocationRelation.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (item != null) {
                        // read item.locationRelationIsVisible
                        ItemLocationRelationIsVisible = item.locationRelationIsVisible;
                    }
                    updateRegistration(1, ItemLocationRelationIsVisible);


                    if (ItemLocationRelationIsVisible != null) {
                        // read item.locationRelationIsVisible.get()
                        ItemLocationRelationIsVisibleGet = ItemLocationRelationIsVisible.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(ItemLocationRelationIsVisibleGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }



                        // One flag drives two views in opposite ways. True gives
                        // tvLocationRelation VISIBLE and rvList INVISIBLE; false, including a null
                        // item or field, gives the reverse, so exactly one of them shows.
                        ItemLocationRelationIsVisibleViewVISIBLEViewINVISIBLE = ItemLocationRelationIsVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                        ItemLocationRelationIsVisibleViewINVISIBLEViewVISIBLE = ItemLocationRelationIsVisibleGet ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (item != null) {
                        // read item.routePlanIsVisible
                        ItemRoutePlanIsVisible = item.routePlanIsVisible;
                    }
                    updateRegistration(2, ItemRoutePlanIsVisible);


                    if (ItemRoutePlanIsVisible != null) {
                        // read item.routePlanIsVisible.get()
                        ItemRoutePlanIsVisibleGet = ItemRoutePlanIsVisible.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(ItemRoutePlanIsVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }



                        // tvRoutePlan is hidden with INVISIBLE, not GONE, so it keeps its space in
                        // the layout when routePlanIsVisible is false or missing.
                        ItemRoutePlanIsVisibleViewVISIBLEViewINVISIBLE = ItemRoutePlanIsVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // The sub-item list needs no get(): the ObservableList itself is registered in slot 3
            // and is also handed to the RecyclerView.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (item != null) {
                        // read item.list
                        ItemList = item.list;
                    }
                    updateRegistration(3, ItemList);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (item != null) {
                        // read item.name
                        ItemName = item.name;
                    }
                    updateRegistration(4, ItemName);


                    if (ItemName != null) {
                        // read item.name.get()
                        ItemNameGet = ItemName.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (item != null) {
                        // read item.distance
                        ItemDistance = item.distance;
                    }
                    updateRegistration(5, ItemDistance);


                    if (ItemDistance != null) {
                        // read item.distance.get()
                        ItemDistanceGet = ItemDistance.get();
                    }
            }
            // With no item or no icon field, ItemIconGet stays 0, and that 0 is what setSrcRes
            // receives.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (item != null) {
                        // read item.icon
                        ItemIcon = item.icon;
                    }
                    updateRegistration(6, ItemIcon);


                    if (ItemIcon != null) {
                        // read item.icon.get()
                        ItemIconGet = ItemIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on the full-rebind bit 0x100: the row goes to source id
            // 1 (onItemClick) and the route-plan text to source id 2 (onRoutePlanClick). setItem
            // alone does not re-attach them, because the callback reads this.item at click time.
            ViewBindings.bindOnClick(this.itemLayout, mSecondListener);
            ViewBindings.bindOnClick(this.tvRoutePlan, mFirstListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindings.setSrcRes(this.ivIcon, ItemIconGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.rvList.setVisibility(ItemLocationRelationIsVisibleViewINVISIBLEViewVISIBLE);
                this.tvLocationRelation.setVisibility(ItemLocationRelationIsVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ListBindingAdapters.setList(this.rvList, ItemList);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationRelation, ItemLocationRelationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ItemNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // tvRoutePlan shows item.distance, not a route-plan field; its visibility is set
            // separately below from routePlanIsVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoutePlan, ItemDistanceGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                this.tvRoutePlan.setVisibility(ItemRoutePlanIsVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null

        boolean item_JavaLangObjectNull = false;
        // item

        NaviSearchResultItem item = null;



        // Reads this.item at click time into a local, so a click with no item bound does nothing
        // and a later setItem takes effect without re-attaching listeners. An unknown source id
        // does nothing.
        switch(sourceId) {
            case 1: {
                item = this.item;

                item_JavaLangObjectNull = (item) != (null);
                if (item_JavaLangObjectNull) {
                    item.onItemClick();
                }
                break;
            }
            case 2: {
                item = this.item;

                item_JavaLangObjectNull = (item) != (null);
                if (item_JavaLangObjectNull) {
                    item.onRoutePlanClick();
                }
                break;
            }
        }
    }
}
