/*
 * Binds one screen layout to a NavigationViewModel. The constructor gets a 58-slot view array from
 * mapBindings, passes most slots to the FragmentNavigationBinding superclass, keeps six itself,
 * and creates fifteen click listeners. Each observable the layout reads from the model owns one
 * bit of the 64-bit mDirtyFlags mask. setViewModel, invalidateAll and the onChangeVm handlers only
 * set bits. executeBindings later takes the mask, re-reads just the dirty observables,
 * re-registers listeners on them and writes the values into the views. Clicks come back through
 * _internalCallbackOnClick, which looks up the current model at click time.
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
import unnamed.NavigationViewModel;
import unnamed.ViewBindings;

/**
 * Implements ClickCallback so that the fifteen ClickCallbackListener objects built in the
 * constructor can report clicks back to this binding with a numeric source id. The model itself is
 * kept in the inherited mVm, and all pending work is kept in mDirtyFlags.
 */
public class FragmentNavigationBindingImpl extends FragmentNavigationBinding implements ClickCallbackListener.ClickCallback {

    /**
     * Set to null in the static block because this layout binds no included sub-layouts, so
     * mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. It is filled once in the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 41 to 57 go to id-only views; slots 0 to 40 are taken by views that mapBindings
        // finds through their binding tags. The slot count of 58 given to mapBindings must
        // therefore stay one above the highest slot used anywhere.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_map_container, 41);
        sViewsWithIds.put(R.id.nsl_container, 42);
        sViewsWithIds.put(R.id.guideline_v1, 43);
        sViewsWithIds.put(R.id.guideline_v2, 44);
        sViewsWithIds.put(R.id.guideline_v3, 45);
        sViewsWithIds.put(R.id.guideline_v4, 46);
        sViewsWithIds.put(R.id.iv_arrow, 47);
        sViewsWithIds.put(R.id.v_bg_line, 48);
        sViewsWithIds.put(R.id.v_divider_line, 49);
        sViewsWithIds.put(R.id.tl_station, 50);
        sViewsWithIds.put(R.id.fl_data, 51);
        sViewsWithIds.put(R.id.guideline_h1, 52);
        sViewsWithIds.put(R.id.v_bg_home, 53);
        sViewsWithIds.put(R.id.v_divider_line2, 54);
        sViewsWithIds.put(R.id.tv_title_home, 55);
        sViewsWithIds.put(R.id.banner, 56);
        sViewsWithIds.put(R.id.tv_fun_title, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 0, 20, 23, 24, 29 and 39 are held here because the superclass exposes no
     * field for them. All except slot 0 are later given a visibility, an expansion state or a
     * click listener in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView39;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Fifteen listeners, one for each source id from 1 to 15. Each is created once in the
     * constructor and attached to its view only when a full invalidation is bound. Because
     * _internalCallbackOnClick reads mVm when the click happens, replacing the model needs no
     * re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 58-slot array, indexed 0
     * to 57, using binding tags and sViewsWithIds. The private constructor then casts each slot to
     * its view type.
     */
    public FragmentNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view type at that slot; a mismatch throws ClassCastException
     * while the layout is being bound.
     */
    private FragmentNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 36 is the number of observable local fields. It matches onFieldChange cases 0 to 35
        // and the local ids passed to updateRegistration. The remaining arguments fill the
        // superclass view fields in parameter order, so reordering them would attach the wrong
        // views to the wrong fields.
        super(bindingComponent, root, 36
            , (com.youth.banner.Banner) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (jarvis.com.library.NestedTouchScrollingLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[50]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views, so later code
        // reading a tag sees null. Id-only views such as the guidelines are not touched here.
        this.clFun.setTag(null);
        this.ivExpand.setTag(null);
        this.ivFourFour.setTag(null);
        this.ivFourOne.setTag(null);
        this.ivFourThree.setTag(null);
        this.ivFourTwo.setTag(null);
        this.ivFunOne.setTag(null);
        this.ivFunTwo.setTag(null);
        this.ivRiding.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is cast and kept here rather than passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView39 = (androidx.constraintlayout.widget.Group) bindings[39];
        this.mboundView39.setTag(null);
        this.rvCollect.setTag(null);
        this.rvFocusStation.setTag(null);
        this.rvNearbyStation.setTag(null);
        this.tvExceptionBtn.setTag(null);
        this.tvExceptionTip.setTag(null);
        this.tvExpand.setTag(null);
        this.tvFourFour.setTag(null);
        this.tvFourOne.setTag(null);
        this.tvFourThree.setTag(null);
        this.tvFourTwo.setTag(null);
        this.tvFunMore.setTag(null);
        this.tvFunOne.setTag(null);
        this.tvFunOneDes.setTag(null);
        this.tvFunTwo.setTag(null);
        this.tvFunTwoDes.setTag(null);
        this.tvThreeOne.setTag(null);
        this.tvThreeOneDes.setTag(null);
        this.tvThreeThree.setTag(null);
        this.tvThreeThreeDes.setTag(null);
        this.tvThreeTwo.setTag(null);
        this.tvThreeTwoDes.setTag(null);
        this.vBgFour.setTag(null);
        this.vSearch.setTag(null);
        this.vThreeOne.setTag(null);
        this.vThreeThree.setTag(null);
        this.vThreeTwo.setTag(null);
        // Stores this binding on the root view, after all binding tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallbackListener(this, 4);
        mCallback3 = new ClickCallbackListener(this, 3);
        mCallback5 = new ClickCallbackListener(this, 5);
        mCallback10 = new ClickCallbackListener(this, 10);
        mCallback13 = new ClickCallbackListener(this, 13);
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback15 = new ClickCallbackListener(this, 15);
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback14 = new ClickCallbackListener(this, 14);
        mCallback8 = new ClickCallbackListener(this, 8);
        mCallback11 = new ClickCallbackListener(this, 11);
        mCallback9 = new ClickCallbackListener(this, 9);
        mCallback12 = new ClickCallbackListener(this, 12);
        mCallback6 = new ClickCallbackListener(this, 6);
        mCallback7 = new ClickCallbackListener(this, 7);
        // Runs last so that every view field and listener is assigned before the first pass. It
        // sets only the full-refresh bit and schedules a pass, which then binds every observable
        // and attaches all fifteen click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame are handled by a single pass.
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
        if (BR.vm == variableId) {
            setViewModel((NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavigationViewModel Item) {
        this.mVm = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        // Notifies observers of this binding's own vm property; super.requestRebind then schedules
        // the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoticeTitle3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmThreeOneUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFunOneDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmExceptionBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmThreeThreeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmThreeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmItemFunOneUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmThreeOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmThreeTwoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmThreeTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmItemFourOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmCurrentTab((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmNoticeThreeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmItemFourTwoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmFunMoreVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmNoticeTwoDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmItemFourThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmItemFourThreeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeVmItemFourFourUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmFunTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmFunTwoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVmIsExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeVmItemFourFour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeVmItemFourTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeVmItemFourVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeVmItemFunTwoDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeVmNoticeOneDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeVmIvExpand((androidx.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeVmItemFourOneUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                // Cases 29, 32 and 34 are the list observables. Their generic casts are unchecked,
                // so only the raw ObservableList type is verified at run time.
                return onChangeVmLineListItems((androidx.databinding.ObservableList<com.common.res.http.bean.community.LineListItem>) object, fieldId);
            case 30 :
                return onChangeVmFunOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeVmExceptionTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeVmNearbyStationInfos((androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyStationInfo>) object, fieldId);
            case 33 :
                return onChangeVmItemFunVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeVmNaviCollectInfos((androidx.databinding.ObservableList<com.common.res.http.bean.navigation.NaviCollectInfo>) object, fieldId);
            case 35 :
                return onChangeVmShowBusOrStationList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a BR._all notification sets the bit, and that
     * is what ObservableField, ObservableBoolean and ObservableInt send from set(). For example,
     * noticeTitle3.set("x") sets bit 0 (0x1), and the next pass rewrites only tvThreeThree's text
     * under mask 0x3000000001. Any other fieldId returns false, so no rebind is requested.
     */
    private boolean onChangeVmNoticeTitle3(androidx.databinding.ObservableField<java.lang.String> VmNoticeTitle3, int fieldId) {
        if (fieldId == BR._all) {
            // The lock is the binding itself, the same monitor executeBindings holds while it
            // snapshots and clears the mask. A bit set from another thread therefore lands either
            // in the current snapshot or in the next pass.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), set for local id 1 (vm.noticeImg1), reaches only the image of vThreeOne.
     */
    private boolean onChangeVmThreeOneUrl(androidx.databinding.ObservableField<java.lang.String> VmThreeOneUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), for vm.foodDesc1, reaches only the text of tvFunOneDes.
     */
    private boolean onChangeVmFunOneDes(androidx.databinding.ObservableField<java.lang.String> VmFunOneDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), for vm.emptyButtonText, reaches only the text of tvExceptionBtn.
     */
    private boolean onChangeVmExceptionBtn(androidx.databinding.ObservableField<java.lang.String> VmExceptionBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), for vm.noticeImg3, reaches only the image of vThreeThree.
     */
    private boolean onChangeVmThreeThreeUrl(androidx.databinding.ObservableField<java.lang.String> VmThreeThreeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), for vm.noticeLoaded, sets the visibility of the Group in slot 39, which
     * applies to every view that Group references.
     */
    private boolean onChangeVmThreeVisible(androidx.databinding.ObservableBoolean VmThreeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), for vm.foodImg1, reaches only the image of ivFunOne.
     */
    private boolean onChangeVmItemFunOneUrl(androidx.databinding.ObservableField<java.lang.String> VmItemFunOneUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), for vm.noticeTitle1, reaches only the text of tvThreeOne.
     */
    private boolean onChangeVmThreeOne(androidx.databinding.ObservableField<java.lang.String> VmThreeOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), for vm.noticeImg2, reaches only the image of vThreeTwo.
     */
    private boolean onChangeVmThreeTwoUrl(androidx.databinding.ObservableField<java.lang.String> VmThreeTwoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200), for vm.noticeTitle2, reaches only the text of tvThreeTwo.
     */
    private boolean onChangeVmThreeTwo(androidx.databinding.ObservableField<java.lang.String> VmThreeTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), for vm.commonTitle1, reaches only the text of tvFourOne.
     */
    private boolean onChangeVmItemFourOne(androidx.databinding.ObservableField<java.lang.String> VmItemFourOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800), for vm.currentTab, drives the visibility of both station RecyclerViews from
     * a single string read.
     */
    private boolean onChangeVmCurrentTab(androidx.databinding.ObservableField<java.lang.String> VmCurrentTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), for vm.noticeDesc3, reaches only the text of tvThreeThreeDes.
     */
    private boolean onChangeVmNoticeThreeDes(androidx.databinding.ObservableField<java.lang.String> VmNoticeThreeDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), for vm.commonImg2, reaches only the image of ivFourTwo.
     */
    private boolean onChangeVmItemFourTwoUrl(androidx.databinding.ObservableField<java.lang.String> VmItemFourTwoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), for vm.foodHasMore, sets only the visibility of tvFunMore.
     */
    private boolean onChangeVmFunMoreVisible(androidx.databinding.ObservableBoolean VmFunMoreVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000), for vm.noticeDesc2, reaches only the text of tvThreeTwoDes.
     */
    private boolean onChangeVmNoticeTwoDes(androidx.databinding.ObservableField<java.lang.String> VmNoticeTwoDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000), for vm.commonTitle3, reaches only the text of tvFourThree.
     */
    private boolean onChangeVmItemFourThree(androidx.databinding.ObservableField<java.lang.String> VmItemFourThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000), for vm.commonImg3, reaches only the image of ivFourThree.
     */
    private boolean onChangeVmItemFourThreeUrl(androidx.databinding.ObservableField<java.lang.String> VmItemFourThreeUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000), for vm.commonImg4, reaches only the image of ivFourFour.
     */
    private boolean onChangeVmItemFourFourUrl(androidx.databinding.ObservableField<java.lang.String> VmItemFourFourUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000), for vm.foodTitle2, reaches only the text of tvFunTwo.
     */
    private boolean onChangeVmFunTwo(androidx.databinding.ObservableField<java.lang.String> VmFunTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000), for vm.foodImg2, reaches only the image of ivFunTwo.
     */
    private boolean onChangeVmFunTwoUrl(androidx.databinding.ObservableField<java.lang.String> VmFunTwoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000), for vm.expanded, feeds two outputs: the expansion state of the container
     * in slot 23 and the label text of tvExpand.
     */
    private boolean onChangeVmIsExpand(androidx.databinding.ObservableBoolean VmIsExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000), for vm.commonTitle4, reaches only the text of tvFourFour.
     */
    private boolean onChangeVmItemFourFour(androidx.databinding.ObservableField<java.lang.String> VmItemFourFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000), for vm.commonTitle2, reaches only the text of tvFourTwo.
     */
    private boolean onChangeVmItemFourTwo(androidx.databinding.ObservableField<java.lang.String> VmItemFourTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000), for vm.commonLoaded, sets only the visibility of vBgFour.
     */
    private boolean onChangeVmItemFourVisible(androidx.databinding.ObservableBoolean VmItemFourVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000), for vm.foodDesc2, reaches only the text of tvFunTwoDes.
     */
    private boolean onChangeVmItemFunTwoDes(androidx.databinding.ObservableField<java.lang.String> VmItemFunTwoDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000), for vm.noticeDesc1, reaches only the text of tvThreeOneDes.
     */
    private boolean onChangeVmNoticeOneDes(androidx.databinding.ObservableField<java.lang.String> VmNoticeOneDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000), for the ObservableInt vm.arrowIcon, reaches only the image resource of
     * ivExpand.
     */
    private boolean onChangeVmIvExpand(androidx.databinding.ObservableInt VmIvExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000), for vm.commonImg1, reaches only the image of ivFourOne.
     */
    private boolean onChangeVmItemFourOneUrl(androidx.databinding.ObservableField<java.lang.String> VmItemFourOneUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000), for the vm.focusLines list. List content changes such as adds or
     * removes are reported to the binding with BR._all as well, so they also set this bit and hand
     * the list to the adapter again.
     */
    private boolean onChangeVmLineListItems(androidx.databinding.ObservableList<com.common.res.http.bean.community.LineListItem> VmLineListItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000), for vm.foodTitle1, reaches only the text of tvFunOne.
     */
    private boolean onChangeVmFunOne(androidx.databinding.ObservableField<java.lang.String> VmFunOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000), for vm.emptyText, reaches only the text of tvExceptionTip.
     */
    private boolean onChangeVmExceptionTip(androidx.databinding.ObservableField<java.lang.String> VmExceptionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // The L suffix matters here. Without it, 0x80000000 is a negative int, and
                // widening it to long during the OR would also set bits 32 to 63.
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000), for the vm.nearbyStations list. From this bit upward the values no
     * longer fit in an int, so each literal needs the L suffix.
     */
    private boolean onChangeVmNearbyStationInfos(androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyStationInfo> VmNearbyStationInfos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000), for vm.foodLoaded, sets only the visibility of clFun.
     */
    private boolean onChangeVmItemFunVisible(androidx.databinding.ObservableBoolean VmItemFunVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000), for the vm.collectedItems list, reaches only the rvCollect adapter.
     */
    private boolean onChangeVmNaviCollectInfos(androidx.databinding.ObservableList<com.common.res.http.bean.navigation.NaviCollectInfo> VmNaviCollectInfos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000), for vm.listVisible, is the highest field bit; bits 36 and 37 belong to
     * the model and to full invalidation.
     */
    private boolean onChangeVmShowBusOrStationList(androidx.databinding.ObservableBoolean VmShowBusOrStationList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A notification that arrives during the pass sets bits
        // in the cleared mask and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0. These defaults are what reach the views when the
        // model or one of its observables is null.
        androidx.databinding.ObservableField<java.lang.String> vmNoticeTitle3 = null;
        java.lang.String vmNoticeTitle3Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmThreeOneUrl = null;
        java.lang.String vmThreeOneUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFunOneDes = null;
        java.lang.String vmFunOneDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmExceptionBtn = null;
        java.lang.String vmExceptionBtnGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmThreeThreeUrl = null;
        java.lang.String vmThreeThreeUrlGet = null;
        androidx.databinding.ObservableBoolean vmThreeVisible = null;
        boolean vmThreeVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmItemFunOneUrl = null;
        java.lang.String vmItemFunOneUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmThreeOne = null;
        java.lang.String vmThreeOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmThreeTwoUrl = null;
        java.lang.String vmThreeTwoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmThreeTwo = null;
        java.lang.String vmThreeTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourOne = null;
        java.lang.String vmItemFourOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCurrentTab = null;
        java.lang.String vmCurrentTabGet = null;
        boolean vmCurrentTabIsNearby = false;
        boolean vmCurrentTabIsFocus = false;
        androidx.databinding.ObservableField<java.lang.String> vmNoticeThreeDes = null;
        java.lang.String vmNoticeThreeDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourTwoUrl = null;
        java.lang.String vmItemFourTwoUrlGet = null;
        androidx.databinding.ObservableBoolean vmFunMoreVisible = null;
        boolean vmFunMoreVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmNoticeTwoDes = null;
        java.lang.String vmNoticeTwoDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourThree = null;
        java.lang.String vmItemFourThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourThreeUrl = null;
        java.lang.String vmItemFourThreeUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourFourUrl = null;
        java.lang.String vmItemFourFourUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFunTwo = null;
        java.lang.String vmFunTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmFunTwoUrl = null;
        java.lang.String vmFunTwoUrlGet = null;
        androidx.databinding.ObservableBoolean vmIsExpand = null;
        boolean vmIsExpandGet = false;
        java.lang.String vmBtmBtnTextIsExpand = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourFour = null;
        java.lang.String vmItemFourFourGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourTwo = null;
        java.lang.String vmItemFourTwoGet = null;
        androidx.databinding.ObservableBoolean vmItemFourVisible = null;
        boolean vmItemFourVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmItemFunTwoDes = null;
        java.lang.String vmItemFunTwoDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNoticeOneDes = null;
        java.lang.String vmNoticeOneDesGet = null;
        androidx.databinding.ObservableInt vmIvExpand = null;
        int vmIvExpandGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmItemFourOneUrl = null;
        java.lang.String vmItemFourOneUrlGet = null;
        androidx.databinding.ObservableList<com.common.res.http.bean.community.LineListItem> vmLineListItems = null;
        androidx.databinding.ObservableField<java.lang.String> vmFunOne = null;
        java.lang.String vmFunOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmExceptionTip = null;
        java.lang.String vmExceptionTipGet = null;
        androidx.databinding.ObservableList<com.common.res.http.bean.community.NearbyStationInfo> vmNearbyStationInfos = null;
        androidx.databinding.ObservableBoolean vmItemFunVisible = null;
        boolean vmItemFunVisibleGet = false;
        androidx.databinding.ObservableList<com.common.res.http.bean.navigation.NaviCollectInfo> vmNaviCollectInfos = null;
        androidx.databinding.ObservableBoolean vmShowBusOrStationList = null;
        boolean vmShowBusOrStationListGet = false;
        boolean vmShowBusOrStationListInverse = false;
        // The model is read once, so the whole pass uses a single model even if setViewModel
        // replaces mVm meanwhile.
        NavigationViewModel vm = mVm;

        // 0x3fffffffffL covers bits 0 to 37: every field bit plus the model and full-refresh bits.
        // All reads are skipped when none of these is set.
        if ((dirtyFlags & 0x3fffffffffL) != 0) {


            // Each read mask is the field's own bit OR 0x3000000000 (bits 36 and 37), so a new
            // model or invalidateAll re-reads every field. For example, a change to noticeTitle3
            // alone gives dirtyFlags 0x1; 0x1 & 0x3000000001 is nonzero, so only this block and
            // its matching apply block run.
            if ((dirtyFlags & 0x3000000001L) != 0) {

                    if (vm != null) {
                        // read vm.noticeTitle3
                        vmNoticeTitle3 = vm.noticeTitle3;
                    }
                    // Moves the listener for local id 0 onto the current observable and drops it
                    // from any observable of an earlier model. With a null observable it only
                    // unregisters, so changes on the old model no longer dirty this binding.
                    updateRegistration(0, vmNoticeTitle3);


                    // A null observable leaves the value null, so tvThreeThree then receives null
                    // text.
                    if (vmNoticeTitle3 != null) {
                        // read vm.noticeTitle3.get()
                        vmNoticeTitle3Get = vmNoticeTitle3.get();
                    }
            }
            if ((dirtyFlags & 0x3000000002L) != 0) {

                    if (vm != null) {
                        // read vm.noticeImg1
                        vmThreeOneUrl = vm.noticeImg1;
                    }
                    updateRegistration(1, vmThreeOneUrl);


                    if (vmThreeOneUrl != null) {
                        // read vm.noticeImg1.get()
                        vmThreeOneUrlGet = vmThreeOneUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000000004L) != 0) {

                    if (vm != null) {
                        // read vm.foodDesc1
                        vmFunOneDes = vm.foodDesc1;
                    }
                    updateRegistration(2, vmFunOneDes);


                    if (vmFunOneDes != null) {
                        // read vm.foodDesc1.get()
                        vmFunOneDesGet = vmFunOneDes.get();
                    }
            }
            if ((dirtyFlags & 0x3000000008L) != 0) {

                    if (vm != null) {
                        // read vm.emptyButtonText
                        vmExceptionBtn = vm.emptyButtonText;
                    }
                    updateRegistration(3, vmExceptionBtn);


                    if (vmExceptionBtn != null) {
                        // read vm.emptyButtonText.get()
                        vmExceptionBtnGet = vmExceptionBtn.get();
                    }
            }
            if ((dirtyFlags & 0x3000000010L) != 0) {

                    if (vm != null) {
                        // read vm.noticeImg3
                        vmThreeThreeUrl = vm.noticeImg3;
                    }
                    updateRegistration(4, vmThreeThreeUrl);


                    if (vmThreeThreeUrl != null) {
                        // read vm.noticeImg3.get()
                        vmThreeThreeUrlGet = vmThreeThreeUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000000020L) != 0) {

                    if (vm != null) {
                        // read vm.noticeLoaded
                        vmThreeVisible = vm.noticeLoaded;
                    }
                    updateRegistration(5, vmThreeVisible);


                    if (vmThreeVisible != null) {
                        // read vm.noticeLoaded.get()
                        vmThreeVisibleGet = vmThreeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000000040L) != 0) {

                    if (vm != null) {
                        // read vm.foodImg1
                        vmItemFunOneUrl = vm.foodImg1;
                    }
                    updateRegistration(6, vmItemFunOneUrl);


                    if (vmItemFunOneUrl != null) {
                        // read vm.foodImg1.get()
                        vmItemFunOneUrlGet = vmItemFunOneUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000000080L) != 0) {

                    if (vm != null) {
                        // read vm.noticeTitle1
                        vmThreeOne = vm.noticeTitle1;
                    }
                    updateRegistration(7, vmThreeOne);


                    if (vmThreeOne != null) {
                        // read vm.noticeTitle1.get()
                        vmThreeOneGet = vmThreeOne.get();
                    }
            }
            if ((dirtyFlags & 0x3000000100L) != 0) {

                    if (vm != null) {
                        // read vm.noticeImg2
                        vmThreeTwoUrl = vm.noticeImg2;
                    }
                    updateRegistration(8, vmThreeTwoUrl);


                    if (vmThreeTwoUrl != null) {
                        // read vm.noticeImg2.get()
                        vmThreeTwoUrlGet = vmThreeTwoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000000200L) != 0) {

                    if (vm != null) {
                        // read vm.noticeTitle2
                        vmThreeTwo = vm.noticeTitle2;
                    }
                    updateRegistration(9, vmThreeTwo);


                    if (vmThreeTwo != null) {
                        // read vm.noticeTitle2.get()
                        vmThreeTwoGet = vmThreeTwo.get();
                    }
            }
            if ((dirtyFlags & 0x3000000400L) != 0) {

                    if (vm != null) {
                        // read vm.commonTitle1
                        vmItemFourOne = vm.commonTitle1;
                    }
                    updateRegistration(10, vmItemFourOne);


                    if (vmItemFourOne != null) {
                        // read vm.commonTitle1.get()
                        vmItemFourOneGet = vmItemFourOne.get();
                    }
            }
            if ((dirtyFlags & 0x3000000800L) != 0) {

                    if (vm != null) {
                        // read vm.currentTab
                        vmCurrentTab = vm.currentTab;
                    }
                    updateRegistration(11, vmCurrentTab);


                    if (vmCurrentTab != null) {
                        // read vm.currentTab.get()
                        vmCurrentTabGet = vmCurrentTab.get();
                    }

                    // Calling equals on the constant handles a null tab: both flags stay false.
                    // Any value other than the two constants also leaves both flags false, so
                    // neither station list is shown as active.
                    vmCurrentTabIsNearby = "TAB_NEARBY".equals(vmCurrentTabGet);
                    vmCurrentTabIsFocus = "TAB_FOCUS".equals(vmCurrentTabGet);
            }
            if ((dirtyFlags & 0x3000001000L) != 0) {

                    if (vm != null) {
                        // read vm.noticeDesc3
                        vmNoticeThreeDes = vm.noticeDesc3;
                    }
                    updateRegistration(12, vmNoticeThreeDes);


                    if (vmNoticeThreeDes != null) {
                        // read vm.noticeDesc3.get()
                        vmNoticeThreeDesGet = vmNoticeThreeDes.get();
                    }
            }
            if ((dirtyFlags & 0x3000002000L) != 0) {

                    if (vm != null) {
                        // read vm.commonImg2
                        vmItemFourTwoUrl = vm.commonImg2;
                    }
                    updateRegistration(13, vmItemFourTwoUrl);


                    if (vmItemFourTwoUrl != null) {
                        // read vm.commonImg2.get()
                        vmItemFourTwoUrlGet = vmItemFourTwoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000004000L) != 0) {

                    if (vm != null) {
                        // read vm.foodHasMore
                        vmFunMoreVisible = vm.foodHasMore;
                    }
                    updateRegistration(14, vmFunMoreVisible);


                    if (vmFunMoreVisible != null) {
                        // read vm.foodHasMore.get()
                        vmFunMoreVisibleGet = vmFunMoreVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3000008000L) != 0) {

                    if (vm != null) {
                        // read vm.noticeDesc2
                        vmNoticeTwoDes = vm.noticeDesc2;
                    }
                    updateRegistration(15, vmNoticeTwoDes);


                    if (vmNoticeTwoDes != null) {
                        // read vm.noticeDesc2.get()
                        vmNoticeTwoDesGet = vmNoticeTwoDes.get();
                    }
            }
            if ((dirtyFlags & 0x3000010000L) != 0) {

                    if (vm != null) {
                        // read vm.commonTitle3
                        vmItemFourThree = vm.commonTitle3;
                    }
                    updateRegistration(16, vmItemFourThree);


                    if (vmItemFourThree != null) {
                        // read vm.commonTitle3.get()
                        vmItemFourThreeGet = vmItemFourThree.get();
                    }
            }
            if ((dirtyFlags & 0x3000020000L) != 0) {

                    if (vm != null) {
                        // read vm.commonImg3
                        vmItemFourThreeUrl = vm.commonImg3;
                    }
                    updateRegistration(17, vmItemFourThreeUrl);


                    if (vmItemFourThreeUrl != null) {
                        // read vm.commonImg3.get()
                        vmItemFourThreeUrlGet = vmItemFourThreeUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000040000L) != 0) {

                    if (vm != null) {
                        // read vm.commonImg4
                        vmItemFourFourUrl = vm.commonImg4;
                    }
                    updateRegistration(18, vmItemFourFourUrl);


                    if (vmItemFourFourUrl != null) {
                        // read vm.commonImg4.get()
                        vmItemFourFourUrlGet = vmItemFourFourUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000080000L) != 0) {

                    if (vm != null) {
                        // read vm.foodTitle2
                        vmFunTwo = vm.foodTitle2;
                    }
                    updateRegistration(19, vmFunTwo);


                    if (vmFunTwo != null) {
                        // read vm.foodTitle2.get()
                        vmFunTwoGet = vmFunTwo.get();
                    }
            }
            if ((dirtyFlags & 0x3000100000L) != 0) {

                    if (vm != null) {
                        // read vm.foodImg2
                        vmFunTwoUrl = vm.foodImg2;
                    }
                    updateRegistration(20, vmFunTwoUrl);


                    if (vmFunTwoUrl != null) {
                        // read vm.foodImg2.get()
                        vmFunTwoUrlGet = vmFunTwoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3000200000L) != 0) {

                    if (vm != null) {
                        // read vm.expanded
                        vmIsExpand = vm.expanded;
                    }
                    updateRegistration(21, vmIsExpand);


                    // The value stays false when the model or the observable is null. The label
                    // then takes the second string, and the slot-23 container is bound as not
                    // expanded.
                    if (vmIsExpand != null) {
                        // read vm.expanded.get()
                        vmIsExpandGet = vmIsExpand.get();
                    }
                if((dirtyFlags & 0x3000200000L) != 0) {
                    if(vmIsExpandGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read vm.expanded.get() ? "收起" : "展开"
                    vmBtmBtnTextIsExpand = ((vmIsExpandGet) ? ("收起") : ("展开"));
            }
            if ((dirtyFlags & 0x3000400000L) != 0) {

                    if (vm != null) {
                        // read vm.commonTitle4
                        vmItemFourFour = vm.commonTitle4;
                    }
                    updateRegistration(22, vmItemFourFour);


                    if (vmItemFourFour != null) {
                        // read vm.commonTitle4.get()
                        vmItemFourFourGet = vmItemFourFour.get();
                    }
            }
            if ((dirtyFlags & 0x3000800000L) != 0) {

                    if (vm != null) {
                        // read vm.commonTitle2
                        vmItemFourTwo = vm.commonTitle2;
                    }
                    updateRegistration(23, vmItemFourTwo);


                    if (vmItemFourTwo != null) {
                        // read vm.commonTitle2.get()
                        vmItemFourTwoGet = vmItemFourTwo.get();
                    }
            }
            if ((dirtyFlags & 0x3001000000L) != 0) {

                    if (vm != null) {
                        // read vm.commonLoaded
                        vmItemFourVisible = vm.commonLoaded;
                    }
                    updateRegistration(24, vmItemFourVisible);


                    if (vmItemFourVisible != null) {
                        // read vm.commonLoaded.get()
                        vmItemFourVisibleGet = vmItemFourVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3002000000L) != 0) {

                    if (vm != null) {
                        // read vm.foodDesc2
                        vmItemFunTwoDes = vm.foodDesc2;
                    }
                    updateRegistration(25, vmItemFunTwoDes);


                    if (vmItemFunTwoDes != null) {
                        // read vm.foodDesc2.get()
                        vmItemFunTwoDesGet = vmItemFunTwoDes.get();
                    }
            }
            if ((dirtyFlags & 0x3004000000L) != 0) {

                    if (vm != null) {
                        // read vm.noticeDesc1
                        vmNoticeOneDes = vm.noticeDesc1;
                    }
                    updateRegistration(26, vmNoticeOneDes);


                    if (vmNoticeOneDes != null) {
                        // read vm.noticeDesc1.get()
                        vmNoticeOneDesGet = vmNoticeOneDes.get();
                    }
            }
            if ((dirtyFlags & 0x3008000000L) != 0) {

                    if (vm != null) {
                        // read vm.arrowIcon
                        vmIvExpand = vm.arrowIcon;
                    }
                    updateRegistration(27, vmIvExpand);


                    // An int drawable resource id. Without a model it stays 0, and setSrcRes
                    // receives 0 unchanged.
                    if (vmIvExpand != null) {
                        // read vm.arrowIcon.get()
                        vmIvExpandGet = vmIvExpand.get();
                    }
            }
            if ((dirtyFlags & 0x3010000000L) != 0) {

                    if (vm != null) {
                        // read vm.commonImg1
                        vmItemFourOneUrl = vm.commonImg1;
                    }
                    updateRegistration(28, vmItemFourOneUrl);


                    if (vmItemFourOneUrl != null) {
                        // read vm.commonImg1.get()
                        vmItemFourOneUrlGet = vmItemFourOneUrl.get();
                    }
            }
            // List observables are registered but never read with get(). The ObservableList itself
            // goes to the adapter, and the registration makes content changes set bit 29 so the
            // adapter is called again with the same list.
            if ((dirtyFlags & 0x3020000000L) != 0) {

                    if (vm != null) {
                        // read vm.focusLines
                        vmLineListItems = vm.focusLines;
                    }
                    updateRegistration(29, vmLineListItems);
            }
            if ((dirtyFlags & 0x3040000000L) != 0) {

                    if (vm != null) {
                        // read vm.foodTitle1
                        vmFunOne = vm.foodTitle1;
                    }
                    updateRegistration(30, vmFunOne);


                    if (vmFunOne != null) {
                        // read vm.foodTitle1.get()
                        vmFunOneGet = vmFunOne.get();
                    }
            }
            if ((dirtyFlags & 0x3080000000L) != 0) {

                    if (vm != null) {
                        // read vm.emptyText
                        vmExceptionTip = vm.emptyText;
                    }
                    updateRegistration(31, vmExceptionTip);


                    if (vmExceptionTip != null) {
                        // read vm.emptyText.get()
                        vmExceptionTipGet = vmExceptionTip.get();
                    }
            }
            if ((dirtyFlags & 0x3100000000L) != 0) {

                    if (vm != null) {
                        // read vm.nearbyStations
                        vmNearbyStationInfos = vm.nearbyStations;
                    }
                    updateRegistration(32, vmNearbyStationInfos);
            }
            if ((dirtyFlags & 0x3200000000L) != 0) {

                    if (vm != null) {
                        // read vm.foodLoaded
                        vmItemFunVisible = vm.foodLoaded;
                    }
                    updateRegistration(33, vmItemFunVisible);


                    if (vmItemFunVisible != null) {
                        // read vm.foodLoaded.get()
                        vmItemFunVisibleGet = vmItemFunVisible.get();
                    }
            }
            if ((dirtyFlags & 0x3400000000L) != 0) {

                    if (vm != null) {
                        // read vm.collectedItems
                        vmNaviCollectInfos = vm.collectedItems;
                    }
                    updateRegistration(34, vmNaviCollectInfos);
            }
            // listVisible drives two containers in opposite directions. With no model the value is
            // false and its inverse true, so slot 20 receives boolToVisibility(true) and slot 23
            // receives boolToVisibility(false).
            if ((dirtyFlags & 0x3800000000L) != 0) {

                    if (vm != null) {
                        // read vm.listVisible
                        vmShowBusOrStationList = vm.listVisible;
                    }
                    updateRegistration(35, vmShowBusOrStationList);


                    if (vmShowBusOrStationList != null) {
                        // read vm.listVisible.get()
                        vmShowBusOrStationListGet = vmShowBusOrStationList.get();
                    }


                    // read !(vm.listVisible.get())
                    vmShowBusOrStationListInverse = !vmShowBusOrStationListGet;
            }
        }

        // Apply phase. Each test repeats the mask of the read block that produced its value;
        // changing one mask without the other would write a default null or false over current
        // content.
        if ((dirtyFlags & 0x3200000000L) != 0) {
            this.clFun.setVisibility(ViewBindings.boolToVisibility(vmItemFunVisibleGet));
        }
        if ((dirtyFlags & 0x3008000000L) != 0) {
            ViewBindings.setSrcRes(this.ivExpand, vmIvExpandGet);
        }
        // Click listeners are attached only on bit 37, meaning on invalidateAll and never on
        // setViewModel alone. No re-attach is needed after a model change because the callback
        // reads mVm at click time.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            ViewBindings.bindOnClick(this.ivFourFour, mCallback8);
            ViewBindings.bindOnClick(this.ivFourOne, mCallback5);
            ViewBindings.bindOnClick(this.ivFourThree, mCallback7);
            ViewBindings.bindOnClick(this.ivFourTwo, mCallback6);
            ViewBindings.bindOnClick(this.ivFunOne, mCallback13);
            ViewBindings.bindOnClick(this.ivFunTwo, mCallback14);
            ViewBindings.bindOnClick(this.ivRiding, mCallback15);
            // mCallback10 on the slot-24 view leads to toggleExpanded, and mCallback11 on the
            // slot-29 text view leads to openCollectActivity.
            ViewBindings.bindOnClick(this.mboundView24, mCallback10);
            ViewBindings.bindOnClick(this.mboundView29, mCallback11);
            ViewBindings.bindOnClick(this.tvExceptionBtn, mCallback9);
            ViewBindings.bindOnClick(this.tvFunMore, mCallback12);
            ViewBindings.bindOnClick(this.vSearch, mCallback1);
            ViewBindings.bindOnClick(this.vThreeOne, mCallback2);
            ViewBindings.bindOnClick(this.vThreeThree, mCallback4);
            ViewBindings.bindOnClick(this.vThreeTwo, mCallback3);
        }
        // Each loadImage call receives the URL string read under the same mask; without a model
        // that string is null.
        if ((dirtyFlags & 0x3000040000L) != 0) {
            ViewBindings.loadImage(this.ivFourFour, vmItemFourFourUrlGet);
        }
        if ((dirtyFlags & 0x3010000000L) != 0) {
            ViewBindings.loadImage(this.ivFourOne, vmItemFourOneUrlGet);
        }
        if ((dirtyFlags & 0x3000020000L) != 0) {
            ViewBindings.loadImage(this.ivFourThree, vmItemFourThreeUrlGet);
        }
        if ((dirtyFlags & 0x3000002000L) != 0) {
            ViewBindings.loadImage(this.ivFourTwo, vmItemFourTwoUrlGet);
        }
        if ((dirtyFlags & 0x3000000040L) != 0) {
            ViewBindings.loadImage(this.ivFunOne, vmItemFunOneUrlGet);
        }
        if ((dirtyFlags & 0x3000100000L) != 0) {
            ViewBindings.loadImage(this.ivFunTwo, vmFunTwoUrlGet);
        }
        // Both visibilities come from the same read and are written in the same pass, so the two
        // containers always switch together.
        if ((dirtyFlags & 0x3800000000L) != 0) {
            this.mboundView20.setVisibility(ViewBindings.boolToVisibility(vmShowBusOrStationListInverse));
            this.mboundView23.setVisibility(ViewBindings.boolToVisibility(vmShowBusOrStationListGet));
        }
        // The same bit sets the slot-23 container's expansion and the tvExpand label. For example,
        // expanded.set(true) sets bit 21, and this pass passes true to setExpanded and the first
        // string to tvExpand.
        if ((dirtyFlags & 0x3000200000L) != 0) {
            ListBindingAdapters.setExpanded(this.mboundView23, vmIsExpandGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpand, vmBtmBtnTextIsExpand);
        }
        if ((dirtyFlags & 0x3000000020L) != 0) {
            this.mboundView39.setVisibility(ViewBindings.boolToVisibility(vmThreeVisibleGet));
        }
        if ((dirtyFlags & 0x3400000000L) != 0) {
            // The three list adapters receive the ObservableList itself, which is null when there
            // is no model.
            ListBindingAdapters.setCollectedItems(this.rvCollect, vmNaviCollectInfos);
        }
        // Both flags come from one tab string compared against two different constants, so at most
        // one of the two lists receives boolToVisibility(true).
        if ((dirtyFlags & 0x3000000800L) != 0) {
            this.rvFocusStation.setVisibility(ViewBindings.boolToVisibility(vmCurrentTabIsFocus));
            this.rvNearbyStation.setVisibility(ViewBindings.boolToVisibility(vmCurrentTabIsNearby));
        }
        if ((dirtyFlags & 0x3020000000L) != 0) {
            // rvFocusStation is bound under two separate masks: its visibility follows bit 11 and
            // its items follow bit 29.
            ListBindingAdapters.setFocusLines(this.rvFocusStation, vmLineListItems);
        }
        if ((dirtyFlags & 0x3100000000L) != 0) {
            ListBindingAdapters.setNearbyStations(this.rvNearbyStation, vmNearbyStationInfos);
        }
        if ((dirtyFlags & 0x3000000008L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they are equal, so rewriting an unchanged string has no visible
            // effect.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExceptionBtn, vmExceptionBtnGet);
        }
        if ((dirtyFlags & 0x3080000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExceptionTip, vmExceptionTipGet);
        }
        if ((dirtyFlags & 0x3000400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourFour, vmItemFourFourGet);
        }
        if ((dirtyFlags & 0x3000000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourOne, vmItemFourOneGet);
        }
        if ((dirtyFlags & 0x3000010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourThree, vmItemFourThreeGet);
        }
        if ((dirtyFlags & 0x3000800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFourTwo, vmItemFourTwoGet);
        }
        if ((dirtyFlags & 0x3000004000L) != 0) {
            this.tvFunMore.setVisibility(ViewBindings.boolToVisibility(vmFunMoreVisibleGet));
        }
        if ((dirtyFlags & 0x3040000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunOne, vmFunOneGet);
        }
        if ((dirtyFlags & 0x3000000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunOneDes, vmFunOneDesGet);
        }
        if ((dirtyFlags & 0x3000080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunTwo, vmFunTwoGet);
        }
        if ((dirtyFlags & 0x3002000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunTwoDes, vmItemFunTwoDesGet);
        }
        if ((dirtyFlags & 0x3000000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeOne, vmThreeOneGet);
        }
        if ((dirtyFlags & 0x3004000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeOneDes, vmNoticeOneDesGet);
        }
        if ((dirtyFlags & 0x3000000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeThree, vmNoticeTitle3Get);
        }
        if ((dirtyFlags & 0x3000001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeThreeDes, vmNoticeThreeDesGet);
        }
        if ((dirtyFlags & 0x3000000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeTwo, vmThreeTwoGet);
        }
        if ((dirtyFlags & 0x3000008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThreeTwoDes, vmNoticeTwoDesGet);
        }
        if ((dirtyFlags & 0x3001000000L) != 0) {
            // vBgFour's visibility follows commonLoaded (bit 24) and is independent of the four
            // common-item texts and images.
            this.vBgFour.setVisibility(ViewBindings.boolToVisibility(vmItemFourVisibleGet));
        }
        if ((dirtyFlags & 0x3000000002L) != 0) {
            // The three notice views are both image targets here and click targets above. Their
            // images come from noticeImg1, noticeImg3 and noticeImg2, which are bits 1, 4 and 8.
            ViewBindings.loadImage(this.vThreeOne, vmThreeOneUrlGet);
        }
        if ((dirtyFlags & 0x3000000010L) != 0) {
            ViewBindings.loadImage(this.vThreeThree, vmThreeThreeUrlGet);
        }
        if ((dirtyFlags & 0x3000000100L) != 0) {
            ViewBindings.loadImage(this.vThreeTwo, vmThreeTwoUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        NavigationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Reads mVm when the click happens, not when the listener was attached, and does nothing
        // if it is null. Ids 1 and 9 both open search, from vSearch and tvExceptionBtn. An id
        // outside 1 to 15 matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openSearch();
                }
                break;
            }
            // Ids 2 to 4 are the three notice views, each calling onItemClick with the notice
            // label and an index from 0 to 2.
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("通知公告", 0);
                }
                break;
            }
            // vThreeTwo carries mCallback3, so it arrives here as id 3 with index 1; vThreeThree
            // carries id 4, handled next, with index 2.
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("通知公告", 1);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("通知公告", 2);
                }
                break;
            }
            // Ids 5 to 8 are ivFourOne through ivFourFour, passing indices 0 to 3 with the
            // common-function label.
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("常用功能", 0);
                }
                break;
            }
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("常用功能", 1);
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("常用功能", 2);
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("常用功能", 3);
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openSearch();
                }
                break;
            }
            // Id 10 comes from the view in slot 24. If toggleExpanded changes vm.expanded, bit 21
            // rebinds the expansion state and the label.
            case 10: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toggleExpanded();
                }
                break;
            }
            // Id 11 comes from the text view in slot 29.
            case 11: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openCollectActivity();
                }
                break;
            }
            // Id 12 comes from tvFunMore, whose visibility follows foodHasMore.
            case 12: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onMoreItemClick();
                }
                break;
            }
            // Ids 13 and 14 come from ivFunOne and ivFunTwo, passing indices 0 and 1 with the
            // third label.
            case 13: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("吃喝玩乐", 0);
                }
                break;
            }
            case 14: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClick("吃喝玩乐", 1);
                }
                break;
            }
            // Id 15 comes from ivRiding, the only view bound to openRidingActivity.
            case 15: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openRidingActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.noticeTitle3
        flag 1 (0x2L): vm.noticeImg1
        flag 2 (0x4L): vm.foodDesc1
        flag 3 (0x8L): vm.emptyButtonText
        flag 4 (0x10L): vm.noticeImg3
        flag 5 (0x20L): vm.noticeLoaded
        flag 6 (0x40L): vm.foodImg1
        flag 7 (0x80L): vm.noticeTitle1
        flag 8 (0x100L): vm.noticeImg2
        flag 9 (0x200L): vm.noticeTitle2
        flag 10 (0x400L): vm.commonTitle1
        flag 11 (0x800L): vm.currentTab
        flag 12 (0x1000L): vm.noticeDesc3
        flag 13 (0x2000L): vm.commonImg2
        flag 14 (0x4000L): vm.foodHasMore
        flag 15 (0x8000L): vm.noticeDesc2
        flag 16 (0x10000L): vm.commonTitle3
        flag 17 (0x20000L): vm.commonImg3
        flag 18 (0x40000L): vm.commonImg4
        flag 19 (0x80000L): vm.foodTitle2
        flag 20 (0x100000L): vm.foodImg2
        flag 21 (0x200000L): vm.expanded
        flag 22 (0x400000L): vm.commonTitle4
        flag 23 (0x800000L): vm.commonTitle2
        flag 24 (0x1000000L): vm.commonLoaded
        flag 25 (0x2000000L): vm.foodDesc2
        flag 26 (0x4000000L): vm.noticeDesc1
        flag 27 (0x8000000L): vm.arrowIcon
        flag 28 (0x10000000L): vm.commonImg1
        flag 29 (0x20000000L): vm.focusLines
        flag 30 (0x40000000L): vm.foodTitle1
        flag 31 (0x80000000L): vm.emptyText
        flag 32 (0x100000000L): vm.nearbyStations
        flag 33 (0x200000000L): vm.foodLoaded
        flag 34 (0x400000000L): vm.collectedItems
        flag 35 (0x800000000L): vm.listVisible
        flag 36 (0x1000000000L): vm
        flag 37 (0x2000000000L): invalidateAll
        flag 38 (0x4000000000L): !vm.expanded
        flag 39 (0x8000000000L): vm.expanded
    flag mapping end*/
}
