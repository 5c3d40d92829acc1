/*
 * Keeps the transit row's views in step with a RoutePlanTransitViewModel through a bit set of
 * dirty flags. setItem, invalidateAll and the six observable-field callbacks only set bits in
 * mDirtyFlags under the binding's lock and ask for a rebind. executeBindings later takes and
 * clears those bits, rereads only the parts whose masks match, and re-registers the observables it
 * read under local ids 0 to 5. It then writes text, list items and visibility to the views. Clicks
 * on vClick reach the item through mCallback1 and _internalCallbackOnClick.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.RoutePlanTransitViewModel;

public class ItemNaviRoutePlanTransitBindingImpl extends ItemNaviRoutePlanTransitBinding implements unnamed.ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vBg and vHolder are found by id and land in binding slots 7 and 8, which is where the
        // constructor reads them.
        sViewsWithIds.put(R.id.v_bg, 7);
        sViewsWithIds.put(R.id.v_holder, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNaviRoutePlanTransitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemNaviRoutePlanTransitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding tracks, matching local ids 0 to 5 in
        // onFieldChange. The argument order differs from the slot order: tvDuration comes from
        // slot 1, tvDistance from slot 2 and vClick from slot 6.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Tags on the mapped views are cleared, and the root is then tagged so that bind() on the
        // root finds this binding again.
        this.itemLayout.setTag(null);
        this.rvList.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDuration.setTag(null);
        this.tvInstruction.setTag(null);
        this.tvRealtime.setTag(null);
        this.vClick.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.ClickCallbackListener(this, 1);
        // This must come after mCallback1 is created, because the full bind it schedules attaches
        // that listener to vClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x80 is enough for a full refresh. Every mask tested in
                // executeBindings contains 0x80, and the click binding tests 0x80 alone.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than item, so a caller can tell that the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((RoutePlanTransitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoutePlanTransitViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x40 is in every field mask but not in the click mask. A new item therefore
            // rereads all six fields and re-registers their observers, but it does not rebind the
            // click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the first argument given to updateRegistration in executeBindings; for
        // example, walkDistance is registered as 2 and so lands in onDistanceChanged. A true
        // result asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onRealtimeVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVehicleInfosChanged((androidx.databinding.ObservableList<com.pellato.navigation.bean.RoutePlanVehicleInfo>) object, fieldId);
            case 2 :
                return onDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onInstructionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onRealtimeChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onRealtimeVisibleChanged(androidx.databinding.ObservableBoolean ContentObj, int fieldId) {
        // Only a change notified with field id BR.all marks the flag; any other id returns false
        // and causes no rebind. The five handlers below follow the same rule, each with its own
        // bit from 0x2 to 0x20.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVehicleInfosChanged(androidx.databinding.ObservableList<com.pellato.navigation.bean.RoutePlanVehicleInfo> ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstructionChanged(androidx.databinding.ObservableField<java.lang.String> ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationChanged(androidx.databinding.ObservableField<java.lang.String> ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onRealtimeChanged(androidx.databinding.ObservableField<android.text.SpannableString> ContentObj, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being written then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemHasRouteTip = null;
        int itemHasRouteTipViewVISIBLEViewGONE = 0;
        java.lang.String itemWalkDistance = null;
        RoutePlanTransitViewModel item = mItem;
        androidx.databinding.ObservableField<java.lang.String> itemSummary = null;
        androidx.databinding.ObservableField<java.lang.String> itemDuration = null;
        androidx.databinding.ObservableField<android.text.SpannableString> itemRouteTip = null;
        java.lang.String itemSummaryGet = null;
        boolean itemHasRouteTipGet = false;
        android.text.SpannableString itemRouteTipGet = null;
        androidx.databinding.ObservableList<com.pellato.navigation.bean.RoutePlanVehicleInfo> itemVehicleInfos = null;
        java.lang.String itemDurationGet = null;

        // 0xff covers all eight input bits. Each inner mask is one field bit plus 0x40 (item
        // replaced) and 0x80 (full refresh). Example: when only hasRouteTip changes, dirtyFlags is
        // 0x1, so only the 0xc1 block runs and only tvRealtime's visibility is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (item != null) {
                        // read item.hasRouteTip
                        itemHasRouteTip = item.hasRouteTip;
                    }
                    // Registering here ties later changes of this observable to local id 0, and so
                    // to onRealtimeVisibleChanged.
                    updateRegistration(0, itemHasRouteTip);


                    // A null item or a null hasRouteTip leaves the value false, which makes
                    // tvRealtime GONE.
                    if (itemHasRouteTip != null) {
                        // read item.hasRouteTip.get()
                        itemHasRouteTipGet = itemHasRouteTip.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(itemHasRouteTipGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.hasRouteTip.get() ? View.VISIBLE : View.GONE
                    itemHasRouteTipViewVISIBLEViewGONE = ((itemHasRouteTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.vehicleInfos
                        itemVehicleInfos = item.vehicleInfos;
                    }
                    updateRegistration(1, itemVehicleInfos);
            }
            // The local itemSummary is reused here to hold the walkDistance observable. The
            // summary block below overwrites it, and this block reads its string before that
            // happens.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.walkDistance
                        itemSummary = item.walkDistance;
                    }
                    updateRegistration(2, itemSummary);


                    if (itemSummary != null) {
                        // read item.walkDistance.get()
                        itemWalkDistance = itemSummary.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.summary
                        itemSummary = item.summary;
                    }
                    updateRegistration(3, itemSummary);


                    if (itemSummary != null) {
                        // read item.summary.get()
                        itemSummaryGet = itemSummary.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read item.duration
                        itemDuration = item.duration;
                    }
                    updateRegistration(4, itemDuration);


                    if (itemDuration != null) {
                        // read item.duration.get()
                        itemDurationGet = itemDuration.get();
                    }
            }
            // routeTip holds a SpannableString, so tvRealtime receives styled text rather than a
            // plain String.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read item.routeTip
                        itemRouteTip = item.routeTip;
                    }
                    updateRegistration(5, itemRouteTip);


                    if (itemRouteTip != null) {
                        // read item.routeTip.get()
                        itemRouteTipGet = itemRouteTip.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // Hands bindItems the current vehicle list for rvList, or null when the item or the
            // list is missing. The list is observed under id 1, so changes to it rerun this call.
            unnamed.ListBindingAdapters.bindItems(this.rvList, itemVehicleInfos);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, itemWalkDistance);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, itemDurationGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstruction, itemSummaryGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealtime, itemRouteTipGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvRealtime.setVisibility(itemHasRouteTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full refresh (bit 0x80), so the listener is attached once after
            // construction or invalidateAll, not on every item change.
            unnamed.ViewBindings.bindOnClick(this.vClick, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        RoutePlanTransitViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once into a local before the null check, so a setItem on another thread
        // cannot clear it between the check and clickItem. With no item the click does nothing,
        // and sourceId is never consulted.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.clickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hasRouteTip
        flag 1 (0x2L): item.vehicleInfos
        flag 2 (0x4L): item.walkDistance
        flag 3 (0x8L): item.summary
        flag 4 (0x10L): item.duration
        flag 5 (0x20L): item.routeTip
        flag 6 (0x40L): item
        flag 7 (0x80L): null
        flag 8 (0x100L): item.hasRouteTip.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.hasRouteTip.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
