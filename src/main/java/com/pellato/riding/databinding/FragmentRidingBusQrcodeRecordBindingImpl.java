/*
 * Keeps the views of a bus QR-code record screen in step with the BusQrCodeRecordViewModel held in
 * mItem. Each of fourteen observables on the item is watched in its own listener slot, 0 to 13,
 * and a change in slot n sets bit 1<<n of mDirtyFlags; setItem sets 0x4000 and invalidateAll sets
 * 0x8000. executeBindings takes and clears those bits in one step, re-reads only the observables
 * whose bit or the item/all bits are set, and pushes visibilities, tab text colors, tab
 * backgrounds and list contents to the views. Clicks on the three tab views reach
 * _internalCallbackOnClick through ClickCallbackBinder and call changeOrderStatus, while the pay
 * view's click goes through ClickHandlerImpl to onPayClick.
 */
package com.pellato.riding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryInfo;
import com.common.res.http.bean.riding.RidingRecordItemInfo;

import unnamed.BR;
import unnamed.BusQrCodeRecordViewModel;
import unnamed.ClickCallbackBinder;
import unnamed.RecyclerBindingAdapters;
import unnamed.TextBindings;
import unnamed.ViewBindings;

/**
 * Implements ClickCallback so that the three ClickCallbackBinder listeners built in the
 * constructor can hand each click back here with its source id.
 */
public class FragmentRidingBusQrcodeRecordBindingImpl extends FragmentRidingBusQrcodeRecordBinding  implements ClickCallbackBinder.ClickCallback {

    /**
     * Null for both tables: mapBindings gets no included layouts and no extra id-only views, so
     * the bindings array holds only the fourteen views this class reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Pay view: it is visible only when orderState is 3 and showPrimary is false, and its click
     * goes to onPayClick on the item.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shares its visibility with ivEmpty; both follow showPrimary.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private ClickHandlerImpl mItemOnPayClickAndroidViewViewOnClickListener;
    /**
     * Tab listeners, all three fixed for the life of the binding: mCallback0 (id 1) is on
     * finishedOrder, mCallback1 (id 2) on notPayOrder and mCallback2 (id 3) on payFalseOrder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    /**
     * Bits 0x1 to 0x2000 are the fourteen listener slots, 0x4000 is the item variable and 0x8000
     * is a full invalidation. The starting value of -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x8000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of fourteen views, indexes 0 to 13, which the private constructor
     * below casts into its fields.
     */
    public FragmentRidingBusQrcodeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRidingBusQrcodeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second 14 is the number of listener slots that onFieldChange handles. Array index 1
        // is the tab strip scroll view, 2 to 4 are the three tab text views, 5 and 6 the
        // empty-state views, 7, 9 and 11 the three SpringViews, 8, 10 and 12 their lists, and 13
        // the pay view.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.liaoinstan.springview.widget.SpringView) bindings[7]
            , (com.liaoinstan.springview.widget.SpringView) bindings[11]
            , (com.liaoinstan.springview.widget.SpringView) bindings[9]
            );
        // Once the array is built, each mapped view's tag is cleared, and setRootTag then links
        // the root view back to this binding.
        this.finishedOrder.setTag(null);
        this.hscrollview.setTag(null);
        this.ivEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.notPayOrder.setTag(null);
        this.payFalseOrder.setTag(null);
        this.rvBeijingList.setTag(null);
        this.rvCityQrList.setTag(null);
        this.rvGuangzhouList.setTag(null);
        this.spBeijing.setTag(null);
        this.spCityQrSv.setTag(null);
        this.spGuangzhou.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackBinder(this, 3);
        mCallback1 = new ClickCallbackBinder(this, 2);
        mCallback0 = new ClickCallbackBinder(this, 1);
        // Schedules the first full pass so that every view gets its starting state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending slot bits, which is harmless:
                // 0x8000 is part of every mask in executeBindings, so every value is recomputed
                // anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the -1 start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BusQrCodeRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BusQrCodeRecordViewModel Item) {
        // Setting 0x4000 makes every block in executeBindings whose mask holds 0xc000 re-read from
        // the new item, which also moves each listener slot onto the new item's observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its item property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed as the first argument of updateRegistration in
        // executeBindings. Slot n marks bit 1<<n; for example, slot 9 (orderState) marks 0x200. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPayFalseOrderTextBg((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemCityQrCodeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemGuangzhouIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemGuangzhouBeans((androidx.databinding.ObservableList) object, fieldId);
            case 4 :
                return onChangeItemPayFalseOrderTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemUnPayOrderTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemFinishedOrderTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemMRecordStatusLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemEmptyIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeItemMQrCodeRecordStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeItemBeijingIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeItemUnPayOrderTextBg((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeItemFinishedOrderTextBg((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeItemBeijingBeans((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to BR._all: it sets its slot's bit and returns
     * true. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeItemPayFalseOrderTextBg(androidx.databinding.ObservableInt ItemPayFalseOrderTextBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCityQrCodeIsVisible(androidx.databinding.ObservableBoolean ItemCityQrCodeIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGuangzhouIsVisible(androidx.databinding.ObservableBoolean ItemGuangzhouIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGuangzhouBeans(androidx.databinding.ObservableList<RidingRecordItemInfo> ItemGuangzhouBeans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPayFalseOrderTextColor(androidx.databinding.ObservableInt ItemPayFalseOrderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnPayOrderTextColor(androidx.databinding.ObservableInt ItemUnPayOrderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFinishedOrderTextColor(androidx.databinding.ObservableInt ItemFinishedOrderTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMRecordStatusLayout(androidx.databinding.ObservableBoolean ItemMRecordStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmptyIsVisible(androidx.databinding.ObservableBoolean ItemEmptyIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMQrCodeRecordStatus(androidx.databinding.ObservableInt ItemMQrCodeRecordStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeijingIsVisible(androidx.databinding.ObservableBoolean ItemBeijingIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnPayOrderTextBg(androidx.databinding.ObservableInt ItemUnPayOrderTextBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFinishedOrderTextBg(androidx.databinding.ObservableInt ItemFinishedOrderTextBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeijingBeans(androidx.databinding.ObservableList<RidingBeijingQrcodeQueryInfo> ItemBeijingBeans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy lets the whole pass work with one item even if setItem runs in the
        // meantime.
        BusQrCodeRecordViewModel item = mItem;
        // Defaults when item is null: booleans stay false so every visibility becomes GONE, ints
        // stay 0, and the lists and the pay listener stay null.
        android.view.View.OnClickListener itemOnPayClickAndroidViewViewOnClickListener = null;
        int payFalseOrderTextBg = 0;
        int cityQrCodeVisibility = 0;
        int guangzhouVisibility = 0;
        androidx.databinding.ObservableList<RidingRecordItemInfo> itemGuangzhouBeans = null;
        int payFalseOrderTextColor = 0;
        int unPayOrderTextColor = 0;
        int finishedOrderTextColor = 0;
        int recordStatusLayoutVisibility = 0;
        androidx.databinding.ObservableBoolean itemEmptyIsVisible = null;
        boolean emptyIsVisible = false;
        int emptyVisibility = 0;
        boolean qrCodeRecordStatusIs3 = false;
        int beijingVisibility = 0;
        int unPayOrderTextBg = 0;
        int finishedOrderTextBg = 0;
        androidx.databinding.ObservableList<RidingBeijingQrcodeQueryInfo> itemBeijingBeans = null;
        boolean showRecordStatus = false;
        int recordStatusVisibility = 0;

        // 0xffff covers the fourteen slots plus the item and all bits. Higher bits are only set on
        // the local copy during this pass, to record which branch was taken.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc000L) != 0) {

                    // setValue points the shared handler at this item. When item is null the
                    // listener stays null, so the pay view is left without a click target.
                    if (item != null) {
                        // read item::onPayClick
                        itemOnPayClickAndroidViewViewOnClickListener = (((mItemOnPayClickAndroidViewViewOnClickListener == null) ? (mItemOnPayClickAndroidViewViewOnClickListener = new ClickHandlerImpl()) : mItemOnPayClickAndroidViewViewOnClickListener).setValue(item));
                    }
            }
            // Each block has the same shape: its mask is its own slot bit plus 0xc000; it fetches
            // the observable from the item, moves the slot's listener onto it (or clears the slot
            // when it is null), then reads its value.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.databinding.ObservableInt itemPayFalseOrderTextBg = null;
                if (item != null) {
                    // read Item.payFalseOrderTextBg
                    itemPayFalseOrderTextBg = item.tabThreeBackground;
                }
                updateRegistration(0, itemPayFalseOrderTextBg);
                if (itemPayFalseOrderTextBg != null) {
                    // read Item.payFalseOrderTextBg.get()
                    payFalseOrderTextBg = itemPayFalseOrderTextBg.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.databinding.ObservableBoolean itemCityQrCodeIsVisible = null;
                boolean cityQrCodeIsVisible = false;
                if (item != null) {
                    // read Item.cityQrCodeIsVisible
                    itemCityQrCodeIsVisible = item.showTertiary;
                }
                updateRegistration(1, itemCityQrCodeIsVisible);
                if (itemCityQrCodeIsVisible != null) {
                    // read Item.cityQrCodeIsVisible.get()
                    cityQrCodeIsVisible = itemCityQrCodeIsVisible.get();
                }
                // These branch bits go only into the local dirtyFlags and do not reach mFlags for
                // later passes.
                if (cityQrCodeIsVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // read Item.cityQrCodeIsVisible.get() ? View.VISIBLE : View.GONE
                cityQrCodeVisibility = ((cityQrCodeIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableBoolean itemGuangzhouIsVisible = null;
                boolean guangzhouIsVisible = false;
                if (item != null) {
                    // read Item.guangzhouIsVisible
                    itemGuangzhouIsVisible = item.showSecondary;
                }
                updateRegistration(2, itemGuangzhouIsVisible);
                if (itemGuangzhouIsVisible != null) {
                    // read Item.guangzhouIsVisible.get()
                    guangzhouIsVisible = itemGuangzhouIsVisible.get();
                }
                if (guangzhouIsVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read Item.guangzhouIsVisible.get() ? View.VISIBLE : View.GONE
                guangzhouVisibility = ((guangzhouIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The single busRecords list in slot 3 feeds both rvCityQrList and rvGuangzhouList
            // further down.
            if ((dirtyFlags & 0xc008L) != 0) {
                if (item != null) {
                    // read Item.guangzhouBeans
                    itemGuangzhouBeans = item.busRecords;
                }
                updateRegistration(3, itemGuangzhouBeans);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableInt itemPayFalseOrderTextColor = null;
                if (item != null) {
                    // read Item.payFalseOrderTextColor
                    itemPayFalseOrderTextColor = item.tabThreeTextColor;
                }
                updateRegistration(4, itemPayFalseOrderTextColor);
                if (itemPayFalseOrderTextColor != null) {
                    // read Item.payFalseOrderTextColor.get()
                    payFalseOrderTextColor = itemPayFalseOrderTextColor.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableInt itemUnPayOrderTextColor = null;
                if (item != null) {
                    // read Item.unPayOrderTextColor
                    itemUnPayOrderTextColor = item.tabTwoTextColor;
                }
                updateRegistration(5, itemUnPayOrderTextColor);
                if (itemUnPayOrderTextColor != null) {
                    // read Item.unPayOrderTextColor.get()
                    unPayOrderTextColor = itemUnPayOrderTextColor.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableInt itemFinishedOrderTextColor = null;
                if (item != null) {
                    // read Item.finishedOrderTextColor
                    itemFinishedOrderTextColor = item.tabOneTextColor;
                }
                updateRegistration(6, itemFinishedOrderTextColor);
                if (itemFinishedOrderTextColor != null) {
                    // read Item.finishedOrderTextColor.get()
                    finishedOrderTextColor = itemFinishedOrderTextColor.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableBoolean itemMRecordStatusLayout = null;
                boolean mRecordStatusLayout = false;
                if (item != null) {
                    // read Item.mRecordStatusLayout
                    itemMRecordStatusLayout = item.showBottom;
                }
                updateRegistration(7, itemMRecordStatusLayout);
                if (itemMRecordStatusLayout != null) {
                    // read Item.mRecordStatusLayout.get()
                    mRecordStatusLayout = itemMRecordStatusLayout.get();
                }
                if (mRecordStatusLayout) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read Item.mRecordStatusLayout.get() ? View.VISIBLE : View.GONE
                recordStatusLayoutVisibility = ((mRecordStatusLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showPrimary is kept in outer locals rather than block locals because the pay view's
            // visibility reuses it below.
            if ((dirtyFlags & 0xc100L) != 0) {
                if (item != null) {
                    // read Item.emptyIsVisible
                    itemEmptyIsVisible = item.showPrimary;
                }
                updateRegistration(8, itemEmptyIsVisible);
                if (itemEmptyIsVisible != null) {
                    // read Item.emptyIsVisible.get()
                    emptyIsVisible = itemEmptyIsVisible.get();
                }
                if (emptyIsVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                // read Item.emptyIsVisible.get() ? View.VISIBLE : View.GONE
                emptyVisibility = ((emptyIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0xc300 includes showPrimary's bit 0x100, so the pay view's visibility is
            // recomputed when either orderState or showPrimary changes.
            if ((dirtyFlags & 0xc300L) != 0) {
                androidx.databinding.ObservableInt itemMQrCodeRecordStatus = null;
                int mQrCodeRecordStatus = 0;
                if (item != null) {
                    // read Item.mQrCodeRecordStatus
                    itemMQrCodeRecordStatus = item.orderState;
                }
                updateRegistration(9, itemMQrCodeRecordStatus);
                if (itemMQrCodeRecordStatus != null) {
                    // read Item.mQrCodeRecordStatus.get()
                    mQrCodeRecordStatus = itemMQrCodeRecordStatus.get();
                }
                // read Item.mQrCodeRecordStatus.get() == 3
                qrCodeRecordStatusIs3 = (mQrCodeRecordStatus) == (3);
                // 0x80000 records orderState == 3 and triggers the block just after this if-chain.
                if (qrCodeRecordStatusIs3) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableBoolean itemBeijingIsVisible = null;
                boolean beijingIsVisible = false;
                if (item != null) {
                    // read Item.beijingIsVisible
                    itemBeijingIsVisible = item.showEmptyView;
                }
                updateRegistration(10, itemBeijingIsVisible);
                if (itemBeijingIsVisible != null) {
                    // read Item.beijingIsVisible.get()
                    beijingIsVisible = itemBeijingIsVisible.get();
                }
                if (beijingIsVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read Item.beijingIsVisible.get() ? View.VISIBLE : View.GONE
                beijingVisibility = ((beijingIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableInt itemUnPayOrderTextBg = null;
                if (item != null) {
                    // read Item.unPayOrderTextBg
                    itemUnPayOrderTextBg = item.tabTwoBackground;
                }
                updateRegistration(11, itemUnPayOrderTextBg);
                if (itemUnPayOrderTextBg != null) {
                    // read Item.unPayOrderTextBg.get()
                    unPayOrderTextBg = itemUnPayOrderTextBg.get();
                }
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableInt itemFinishedOrderTextBg = null;
                if (item != null) {
                    // read Item.finishedOrderTextBg
                    itemFinishedOrderTextBg = item.tabOneBackground;
                }
                updateRegistration(12, itemFinishedOrderTextBg);
                if (itemFinishedOrderTextBg != null) {
                    // read Item.finishedOrderTextBg.get()
                    finishedOrderTextBg = itemFinishedOrderTextBg.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                if (item != null) {
                    // read Item.beijingBeans
                    itemBeijingBeans = item.beijingOrders;
                }
                updateRegistration(13, itemBeijingBeans);
            }
        }

        // This runs only when orderState is 3. It re-reads showPrimary because the showPrimary
        // block is skipped when only orderState changed. Example: orderState becomes 3 while
        // showPrimary stays true, so only 0x200 is set; this block reads true, giving
        // showRecordStatus false.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (item != null) {
                    // read Item.emptyIsVisible
                    itemEmptyIsVisible = item.showPrimary;
                }
                updateRegistration(8, itemEmptyIsVisible);
                if (itemEmptyIsVisible != null) {
                    // read Item.emptyIsVisible.get()
                    emptyIsVisible = itemEmptyIsVisible.get();
                }
            if ((dirtyFlags & 0xc100L) != 0) {
                if (emptyIsVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
                // read !Item.emptyIsVisible.get()
                showRecordStatus = !emptyIsVisible;
        }
        // Result is orderState == 3 && !showPrimary. Example: status 3 with showPrimary false
        // gives VISIBLE; status 2 gives GONE whatever showPrimary is.
        if ((dirtyFlags & 0xc300L) != 0) {

                // read Item.mQrCodeRecordStatus.get() == 3 ? !Item.emptyIsVisible.get() : false
                showRecordStatus = ((qrCodeRecordStatusIs3) ? (showRecordStatus) : (false));
                if (showRecordStatus) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                recordStatusVisibility = ((showRecordStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The tab listeners are attached only on a full invalidation. They look up mItem at click
        // time, so a later setItem does not need to attach them again.
        if ((dirtyFlags & 0x8000L) != 0) {

            ViewBindings.bindOnClick(this.finishedOrder, mCallback0);
            ViewBindings.bindOnClick(this.notPayOrder, mCallback1);
            ViewBindings.bindOnClick(this.payFalseOrder, mCallback2);
        }
            // From here on, each view is written only when one of the bits it depends on is set,
            // using the values worked out above.
            if ((dirtyFlags & 0xc040L) != 0) {

                TextBindings.setQrCodeRecordTabTextColor(this.finishedOrder, finishedOrderTextColor);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                TextBindings.setQrCodeRecordTabBg(this.finishedOrder, finishedOrderTextBg);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                this.hscrollview.setVisibility(recordStatusLayoutVisibility);
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                this.ivEmpty.setVisibility(emptyVisibility);
                this.mboundView6.setVisibility(emptyVisibility);
            }
            if ((dirtyFlags & 0xc300L) != 0) {

                this.mboundView13.setVisibility(recordStatusVisibility);
            }
            if ((dirtyFlags & 0xc000L) != 0) {

                // Receives null when the item is null, which leaves the pay view with no click
                // target.
                ViewBindings.bindOnClick(this.mboundView13, itemOnPayClickAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                TextBindings.setQrCodeRecordTabTextColor(this.notPayOrder, unPayOrderTextColor);
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                TextBindings.setQrCodeRecordTabBg(this.notPayOrder, unPayOrderTextBg);
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                TextBindings.setQrCodeRecordTabTextColor(this.payFalseOrder, payFalseOrderTextColor);
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                TextBindings.setQrCodeRecordTabBg(this.payFalseOrder, payFalseOrderTextBg);
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                // May pass null when the item or its list is null; what that does is up to
                // RecyclerBindingAdapters.
                RecyclerBindingAdapters.setBeijingList(this.rvBeijingList, itemBeijingBeans);
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                // Both lists receive the same busRecords list.
                RecyclerBindingAdapters.setCityQrList(this.rvCityQrList, itemGuangzhouBeans);
                RecyclerBindingAdapters.setGuangzhouList(this.rvGuangzhouList, itemGuangzhouBeans);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                this.spBeijing.setVisibility(beijingVisibility);
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                this.spCityQrSv.setVisibility(cityQrCodeVisibility);
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                this.spGuangzhou.setVisibility(guangzhouVisibility);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each tab to a status: source 3 (payFalseOrder) asks for 3, source 2 (notPayOrder)
        // for 1, and source 1 (finishedOrder) for 2. mItem is read at click time; when it is null
        // the click does nothing.
        switch(sourceId) {
            case 3: {
                // item != null
                boolean hasItem = false;
                // item
                BusQrCodeRecordViewModel item3 = mItem;



                hasItem = (item3) != (null);
                if (hasItem) {



                    item3.changeOrderStatus(3);
                }
                break;
            }
            case 2: {
                // item != null
                boolean hasItem = false;
                // item
                BusQrCodeRecordViewModel item2 = mItem;



                hasItem = (item2) != (null);
                if (hasItem) {



                    item2.changeOrderStatus(1);
                }
                break;
            }
            case 1: {
                // item != null
                boolean hasItem = false;
                // item
                BusQrCodeRecordViewModel item1 = mItem;



                hasItem = (item1) != (null);
                if (hasItem) {



                    item1.changeOrderStatus(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerImpl implements android.view.View.OnClickListener{
        private BusQrCodeRecordViewModel value;
        public ClickHandlerImpl setValue(BusQrCodeRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view through to the model unchanged.
            this.value.onPayClick( arg0); 
        }
    }
}
