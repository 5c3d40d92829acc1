/*
 * Binds a route-planning screen's views to a RoutePlanViewModel. Text, colours, visibility and
 * enabled state come from thirteen observable holders on the model, and nine views forward clicks
 * to the model's handler methods. All change tracking shares one bit mask, mDirtyFlags, which is
 * guarded by this object's lock: local field n owns bit 1 << n, setItem raises 0x2000 and
 * invalidateAll raises 0x4000. Change callbacks and setters only raise bits and request a rebind.
 * executeBindings later takes and clears the mask, reads only the holders whose bits are set,
 * re-registers listeners on them and writes the affected views.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanHistoryItem;
import com.pellato.navigation.bean.RoutePlanTransitInfo;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.ListBindingAdapters;
import unnamed.RoutePlanViewModel;
import unnamed.ViewBindings;

public class ActivityNaviRoutePlanBindingImpl extends ActivityNaviRoutePlanBinding implements ClickCallbackListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array. Slots 17 to 38 hold these views, and slots 0 to 16 hold the tagged views the
     * constructor clears below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg_point, 17);
        sViewsWithIds.put(R.id.oval, 18);
        sViewsWithIds.put(R.id.imageview1, 19);
        sViewsWithIds.put(R.id.ovalYellow, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.tv_category, 22);
        sViewsWithIds.put(R.id.v_divider_h, 23);
        sViewsWithIds.put(R.id.v_bg_bottom, 24);
        sViewsWithIds.put(R.id.v_divider_v, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.v_bg_select, 27);
        sViewsWithIds.put(R.id.v_divider1, 28);
        sViewsWithIds.put(R.id.tv_home, 29);
        sViewsWithIds.put(R.id.tv_company, 30);
        sViewsWithIds.put(R.id.fl_history, 31);
        sViewsWithIds.put(R.id.rg_flag, 32);
        sViewsWithIds.put(R.id.rb1, 33);
        sViewsWithIds.put(R.id.rb2, 34);
        sViewsWithIds.put(R.id.rb3, 35);
        sViewsWithIds.put(R.id.rb4, 36);
        sViewsWithIds.put(R.id.rb5, 37);
        sViewsWithIds.put(R.id.rb6, 38);
    }
    /**
     * Pending-change bits. Bits 0 to 12 follow the holders in onFieldChange order, 0x2000 marks a
     * new item and 0x4000 a full refresh. The constructor replaces this starting value through
     * invalidateAll, and every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listeners are created once in the constructor, each with its own source id from 1 to
     * 9, which _internalCallbackOnClick uses to choose the model method to call.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Finds the 39 view slots in the inflated root (17 tagged views plus the 22 id-only views
     * listed above) and hands that array to the private constructor.
     */
    public ActivityNaviRoutePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 as the count of observable local fields, which matches cases 0 to 12 in
     * onFieldChange, and takes each view from its fixed slot index.
     */
    private ActivityNaviRoutePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (View) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[31]
            , (Group) bindings[16]
            , (Group) bindings[13]
            , (ImageView) bindings[19]
            , (ImageView) bindings[1]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (RadioButton) bindings[33]
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[35]
            , (RadioButton) bindings[36]
            , (RadioButton) bindings[37]
            , (RadioButton) bindings[38]
            , (RadioGroup) bindings[32]
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[7]
            , (SpringView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[30]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[29]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (View) bindings[24]
            , (View) bindings[17]
            , (View) bindings[27]
            , (View) bindings[9]
            , (View) bindings[28]
            , (View) bindings[23]
            , (View) bindings[25]
            , (View) bindings[15]
            , (View) bindings[8]
            );
        // Clears the tags that marked these views for lookup, now that each view sits in its own
        // field.
        this.etEndNode.setTag(null);
        this.etStartNode.setTag(null);
        this.groupFlag.setTag(null);
        this.groupHistory.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ridingBtn.setTag(null);
        this.rvHistoryList.setTag(null);
        this.rvResultList.setTag(null);
        this.svResultList.setTag(null);
        this.switchImageView.setTag(null);
        this.tvCompanyTag.setTag(null);
        this.tvFlag.setTag(null);
        this.tvHomeTag.setTag(null);
        this.vCompany.setTag(null);
        this.vFlagDown.setTag(null);
        this.vHome.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Each listener id must stay in step with its case in _internalCallbackOnClick and with
        // the view it is attached to in executeBindings.
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 3);
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback6 = new ClickCallbackListener(this, 6);
        mCallback4 = new ClickCallbackListener(this, 4);
        mCallback8 = new ClickCallbackListener(this, 8);
        mCallback7 = new ClickCallbackListener(this, 7);
        mCallback9 = new ClickCallbackListener(this, 9);
        mCallback5 = new ClickCallbackListener(this, 5);
        // Marks everything dirty and schedules the first executeBindings pass; the views show no
        // model data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask rather than ORing it, because 0x4000 alone is enough: every field
        // test in executeBindings includes that bit. For example, 0x6001 = flagName bit 0x1 |
        // new-item 0x2000 | full-refresh 0x4000.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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
            setItem((RoutePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RoutePlanViewModel Item) {
        // Stores the model before raising 0x2000, so the pass that runs later sees the new item.
        // That bit makes the pass re-read every holder from the new item and move every listener
        // registration onto it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFlagNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemStartNodeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onItemHomeNameChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onItemEnterpriseNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onItemEndNodeIsGrayChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onItemSwitchBtnEnableChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onItemUiDownStateChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onItemUiStateChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onItemRoutePlanTransitInfosChanged((ObservableList<RoutePlanTransitInfo>) object, fieldId);
            case 9 :
                return onItemRoutePlanHistoryItemsChanged((ObservableList<RoutePlanHistoryItem>) object, fieldId);
            case 10 :
                return onItemStartNodeIsGrayChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onItemEndNodeChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onItemTimeFlagChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Raises bit 0x1 only for a whole-value change (BR._all); any other field id is ignored and
     * returns false. The twelve handlers below follow the same rule, each with its own bit from
     * 0x2 up to 0x1000.
     */
    private boolean onItemFlagNameChanged(ObservableField<String> ItemFlagName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemStartNodeChanged(ObservableField<String> ItemStartNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemHomeNameChanged(ObservableField<String> ItemHomeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemEnterpriseNameChanged(ObservableField<String> ItemEnterpriseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemEndNodeIsGrayChanged(ObservableBoolean ItemEndNodeIsGray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemSwitchBtnEnableChanged(ObservableBoolean ItemSwitchBtnEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemUiDownStateChanged(ObservableField<String> ItemUiDownState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemUiStateChanged(ObservableField<String> ItemUiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRoutePlanTransitInfosChanged(ObservableList<RoutePlanTransitInfo> ItemRoutePlanTransitInfos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemRoutePlanHistoryItemsChanged(ObservableList<RoutePlanHistoryItem> ItemRoutePlanHistoryItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemStartNodeIsGrayChanged(ObservableBoolean ItemStartNodeIsGray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemEndNodeChanged(ObservableField<String> ItemEndNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemTimeFlagChanged(ObservableInt ItemTimeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the pending bits and clears them in one locked step. A change that arrives while
        // views are being written then raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local, so the whole pass uses a single model even if
        // setItem runs meanwhile. A null item gives null texts, false booleans, black colours, a
        // time flag of 0, svResultList and groupHistory INVISIBLE and groupFlag GONE.
        RoutePlanViewModel item = mItem;
        int svResultListVisibility;
        int groupHistoryVisibility;
        ObservableList<RoutePlanTransitInfo> itemRoutePlanTransitInfos;
        ObservableList<RoutePlanHistoryItem> itemRoutePlanHistoryItems;
        int etStartNodeTextColor;
        int itemTimeFlagGet;
        String itemHomeNameGet;
        int groupFlagVisibility;
        String itemFlagNameGet;
        int tvFlagTextColor;
        String itemEndNodeGet;
        boolean tvFlagEnabled;
        String itemStartNodeGet;
        int etEndNodeTextColor;
        String itemEnterpriseNameGet;
        boolean itemSwitchBtnEnableGet;

        // 0x7fff covers bits 0 to 14: every holder, the new-item bit and the full-refresh bit.
        // When none of them is set, no holder needs reading.
        if ((dirtyFlags & 0x7fffL) != 0L) {
            // Each block reads its holder only when its own bit, the new-item bit or the
            // full-refresh bit is set. The else default never reaches a view, because the matching
            // write step below tests the same mask.
            if ((dirtyFlags & 0x6001L) != 0L) {
                ObservableField<String> itemFlagName = item != null ? item.flagName : null;
                // Moves the slot 0 listener onto the current model's holder, or drops it when the
                // model is null, so a later change to flagName reaches onFieldChange case 0.
                updateRegistration(0, itemFlagName);
                itemFlagNameGet = itemFlagName != null ? itemFlagName.get() : null;
            } else {
                itemFlagNameGet = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableField<String> itemStartNode = item != null ? item.startNode : null;
                updateRegistration(1, itemStartNode);
                itemStartNodeGet = itemStartNode != null ? itemStartNode.get() : null;
            } else {
                itemStartNodeGet = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableField<String> itemHomeName = item != null ? item.homeName : null;
                updateRegistration(2, itemHomeName);
                itemHomeNameGet = itemHomeName != null ? itemHomeName.get() : null;
            } else {
                itemHomeNameGet = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<String> itemEnterpriseName = item != null ? item.enterpriseName : null;
                updateRegistration(3, itemEnterpriseName);
                itemEnterpriseNameGet = itemEnterpriseName != null ? itemEnterpriseName.get() : null;
            } else {
                itemEnterpriseNameGet = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableBoolean itemEndNodeIsGray = item != null ? item.endNodeIsGray : null;
                updateRegistration(4, itemEndNodeIsGray);
                boolean itemEndNodeIsGrayGet = itemEndNodeIsGray != null && itemEndNodeIsGray.get();
                if ((dirtyFlags & 0x6010L) != 0L) {
                    dirtyFlags |= itemEndNodeIsGrayGet ? 0x100000L : 0x80000L;
                }
                // Text is grey (R.color.gray8) when endNodeIsGray is true and black otherwise; a
                // null item or holder counts as false and gives black.
                etEndNodeTextColor = getColorFromResource(this.etEndNode, itemEndNodeIsGrayGet ? R.color.gray8 : R.color.black);
            } else {
                etEndNodeTextColor = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                ObservableBoolean itemSwitchBtnEnable = item != null ? item.switchBtnEnable : null;
                updateRegistration(5, itemSwitchBtnEnable);
                itemSwitchBtnEnableGet = itemSwitchBtnEnable != null && itemSwitchBtnEnable.get();
            } else {
                itemSwitchBtnEnableGet = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> itemUiDownState = item != null ? item.uiDownState : null;
                updateRegistration(6, itemUiDownState);
                String itemUiDownStateGet = itemUiDownState != null ? itemUiDownState.get() : null;
                // Only exact strings count here. With uiDownState "STATE_BUS" the result list
                // shows and the history group is INVISIBLE, "STATE_HISTORY" gives the reverse, and
                // null or any other value makes both INVISIBLE.
                boolean isStateBus = "STATE_BUS".equals(itemUiDownStateGet);
                boolean isStateHistory = "STATE_HISTORY".equals(itemUiDownStateGet);
                if ((dirtyFlags & 0x6040L) != 0L) {
                    dirtyFlags |= isStateBus ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x6040L) != 0L) {
                    dirtyFlags |= isStateHistory ? 0x40000L : 0x20000L;
                }
                svResultListVisibility = isStateBus ? View.VISIBLE : View.INVISIBLE;
                groupHistoryVisibility = isStateHistory ? View.VISIBLE : View.INVISIBLE;
            } else {
                groupHistoryVisibility = 0;
                svResultListVisibility = 0;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableField<String> itemUiState = item != null ? item.uiState : null;
                updateRegistration(7, itemUiState);
                String itemUiStateGet = itemUiState != null ? itemUiState.get() : null;
                boolean isUiStateFlag = "UI_STATE_FLAG".equals(itemUiStateGet);
                // For uiState, "UI_STATE_FLAG" shows groupFlag and keeps tvFlag enabled in black.
                // "UI_STATE_TIME" sets groupFlag GONE and disables tvFlag in grey. Null or any
                // other value gives GONE, enabled and black.
                tvFlagEnabled = !"UI_STATE_TIME".equals(itemUiStateGet);
                boolean isUiStateTime = "UI_STATE_TIME".equals(itemUiStateGet);
                if ((dirtyFlags & 0x6080L) != 0L) {
                    dirtyFlags |= isUiStateFlag ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x6080L) != 0L) {
                    dirtyFlags |= isUiStateTime ? 0x1000000L : 0x800000L;
                }
                groupFlagVisibility = isUiStateFlag ? View.VISIBLE : View.GONE;
                tvFlagTextColor = getColorFromResource(this.tvFlag, isUiStateTime ? R.color.gray8 : R.color.black);
            } else {
                groupFlagVisibility = 0;
                tvFlagTextColor = 0;
                tvFlagEnabled = false;
            }
            // The list instance itself is passed on to ListBindingAdapters below. Registering it
            // in slot 8 makes a change to it raise 0x100, which re-runs that step.
            if ((dirtyFlags & 0x6100L) != 0L) {
                itemRoutePlanTransitInfos = item != null ? item.routePlanTransitInfos : null;
                updateRegistration(8, itemRoutePlanTransitInfos);
            } else {
                itemRoutePlanTransitInfos = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                itemRoutePlanHistoryItems = item != null ? item.routePlanHistoryItems : null;
                updateRegistration(9, itemRoutePlanHistoryItems);
            } else {
                itemRoutePlanHistoryItems = null;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableBoolean itemStartNodeIsGray = item != null ? item.startNodeIsGray : null;
                updateRegistration(10, itemStartNodeIsGray);
                boolean itemStartNodeIsGrayGet = itemStartNodeIsGray != null && itemStartNodeIsGray.get();
                if ((dirtyFlags & 0x6400L) != 0L) {
                    dirtyFlags |= itemStartNodeIsGrayGet ? 0x4000000L : 0x2000000L;
                }
                etStartNodeTextColor = getColorFromResource(this.etStartNode, itemStartNodeIsGrayGet ? R.color.gray8 : R.color.black);
            } else {
                etStartNodeTextColor = 0;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableField<String> itemEndNode = item != null ? item.endNode : null;
                updateRegistration(11, itemEndNode);
                itemEndNodeGet = itemEndNode != null ? itemEndNode.get() : null;
            } else {
                itemEndNodeGet = null;
            }
            // 0x7000 is timeFlag's own bit 0x1000 plus the new-item and full-refresh bits; a null
            // item or holder gives 0.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableInt itemTimeFlag = item != null ? item.timeFlag : null;
                updateRegistration(12, itemTimeFlag);
                itemTimeFlagGet = itemTimeFlag != null ? itemTimeFlag.get() : 0;
            } else {
                itemTimeFlagGet = 0;
            }
        } else {
            // These defaults only satisfy Java's definite-assignment rule. Every write step below
            // tests bits inside 0x7fff, so none of these values reaches a view.
            groupFlagVisibility = 0;
            etStartNodeTextColor = 0;
            tvFlagEnabled = false;
            tvFlagTextColor = 0;
            itemEnterpriseNameGet = null;
            etEndNodeTextColor = 0;
            itemEndNodeGet = null;
            groupHistoryVisibility = 0;
            itemStartNodeGet = null;
            itemSwitchBtnEnableGet = false;
            svResultListVisibility = 0;
            itemRoutePlanTransitInfos = null;
            itemRoutePlanHistoryItems = null;
            itemTimeFlagGet = 0;
            itemFlagNameGet = null;
            itemHomeNameGet = null;
        }
        // Listeners are attached only on a full refresh, not when the item changes, because each
        // listener looks up mItem at click time instead of holding a model.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ViewBindings.bindOnClick(this.etEndNode, mCallback4);
            ViewBindings.bindOnClick(this.etStartNode, mCallback3);
            ViewBindings.bindOnClick(this.ivBack, mCallback1);
            ViewBindings.bindOnClick(this.ridingBtn, mCallback8);
            ViewBindings.bindOnClick(this.switchImageView, mCallback2);
            ViewBindings.bindOnClick(this.tvFlag, mCallback5);
            ViewBindings.bindOnClick(this.vCompany, mCallback7);
            ViewBindings.bindOnClick(this.vFlagDown, mCallback9);
            ViewBindings.bindOnClick(this.vHome, mCallback6);
        }
        // Each view write runs only when its source holder's bit, 0x2000 or 0x4000 is set, so an
        // unchanged property leaves the view as it is.
        if ((dirtyFlags & 0x6800L) != 0L) {
            TextViewBindingAdapter.setText(this.etEndNode, itemEndNodeGet);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            this.etEndNode.setTextColor(etEndNodeTextColor);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(this.etStartNode, itemStartNodeGet);
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            this.etStartNode.setTextColor(etStartNodeTextColor);
        }
        // tvFlag's enabled state and colour change together with groupFlag's visibility, because
        // all three come from uiState.
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.groupFlag.setVisibility(groupFlagVisibility);
            this.tvFlag.setEnabled(tvFlagEnabled);
            this.tvFlag.setTextColor(tvFlagTextColor);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.groupHistory.setVisibility(groupHistoryVisibility);
            this.svResultList.setVisibility(svResultListVisibility);
        }
        // Receives null when the item or its history list is null.
        if ((dirtyFlags & 0x6200L) != 0L) {
            ListBindingAdapters.setHistoryItems(this.rvHistoryList, itemRoutePlanHistoryItems);
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
            ListBindingAdapters.setTransitInfos(this.rvResultList, itemRoutePlanTransitInfos);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.switchImageView.setEnabled(itemSwitchBtnEnableGet);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCompanyTag, itemEnterpriseNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFlag, itemFlagNameGet);
        }
        // Runs after the flagName text in the same pass, so when flagName and timeFlag are both
        // dirty, the time-flag binding on tvFlag is applied last.
        if ((dirtyFlags & 0x7000L) != 0L) {
            ViewBindings.setTimeFlag(this.tvFlag, itemTimeFlagGet);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHomeTag, itemHomeNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean itemNotNull = false;
        switch(sourceId) {
            case 1: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onBackClick();
                }
                break;
            }
            case 2: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onSwitchClick();
                }
                break;
            }
            case 3: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onStartNodeClick();
                }
                break;
            }
            case 4: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onEndNodeClick();
                }
                break;
            }
            case 5: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onFlagClick();
                }
                break;
            }
            case 6: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onHomeClick();
                }
                break;
            }
            case 7: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onCompanyClick();
                }
                break;
            }
            case 8: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onRidingClick();
                }
                break;
            }
            case 9: {
                RoutePlanViewModel item = mItem;
                itemNotNull = (item) != (null);
                if (itemNotNull) {

                    item.onFlagDownClick();
                }
                break;
            }
        }
    }
}
