/*
 * Binds a point-of-interest screen's views to a PoiInfoViewModel. The constructor locates
 * seventeen view slots, creates four click listeners and marks the whole binding dirty;
 * executeBindings later copies view-model values into the views. Each observable field of the view
 * model owns one bit in mDirtyFlags: onFieldChange sets that bit when the field reports a change,
 * setViewModel sets 0x200, and invalidateAll sets 0x400. executeBindings takes and clears the
 * flags under the lock, then rereads, re-registers and rebinds only the fields whose mask overlaps
 * the flags it took. Clicks arrive in _internalCallbackOnClick, which forwards them to whatever
 * view model is current at that moment.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.navigation.R;

import unnamed.BR;
import unnamed.ClickCallbackListener;
import unnamed.PoiInfoViewModel;
import unnamed.ViewBindings;

/**
 * Passes itself as the callback to each ClickCallbackListener it creates. The ids 1 to 4 given to
 * those listeners are the same sourceId values that _internalCallbackOnClick switches on.
 */
public class ActivityPoiInfoBindingImpl extends ActivityPoiInfoBinding implements ClickCallbackListener.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 16 of the bindings array, after the tagged views in slots 0
        // to 11. These five views are only located by id; executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_map_container, 12);
        sViewsWithIds.put(R.id.v_bg_search, 13);
        sViewsWithIds.put(R.id.v_bg_bottom, 14);
        sViewsWithIds.put(R.id.v_divider, 15);
        sViewsWithIds.put(R.id.v_divider_h, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A constraint Group whose visibility follows viewModel.routeVisible, so every view it
     * references is shown or removed together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group routeGroup;
    @NonNull
    private final android.widget.TextView addressText;
    /**
     * Carries the collect click listener. Its text is one of two fixed strings chosen by
     * viewModel.collected, and its start drawable comes from viewModel.collectIcon under a
     * separate dirty bit.
     */
    @NonNull
    private final android.widget.TextView collectText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener collectClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener routeClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    /**
     * mapBindings collects the views into a 17-slot array, with tagged views in slots 0 to 11 and
     * the id-mapped views from sViewsWithIds in slots 12 to 16.
     */
    public ActivityPoiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPoiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the count of observed local fields, matching onFieldChange cases and
        // updateRegistration ids 0 to 8. Views go to the base constructor in its parameter order
        // rather than slot order: ivBack is slot 1, but tvName is slot 2 and vBgRoute is slot 9. A
        // layout change therefore has to be mirrored in every index here.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Each tagged view has its tag cleared once it has been located. rootLayout, routeGroup,
        // addressText and collectText are held only by this class and are read from slots 0, 11, 3
        // and 8.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routeGroup = (androidx.constraintlayout.widget.Group) bindings[11];
        this.routeGroup.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        this.collectText = (android.widget.TextView) bindings[8];
        this.collectText.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDistance.setTag(null);
        this.tvLocationRelation.setTag(null);
        this.tvName.setTag(null);
        this.tvRoute.setTag(null);
        this.tvShopHours.setTag(null);
        this.vBgRoute.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        collectClickListener = new ClickCallbackListener(this, 3);
        // Listener ids: back is 1, cancel is 2, collect is 3 (created just above) and route is 4.
        // These must stay in step with the cases in _internalCallbackOnClick.
        backClickListener = new ClickCallbackListener(this, 1);
        routeClickListener = new ClickCallbackListener(this, 4);
        cancelClickListener = new ClickCallbackListener(this, 2);
        // Sets only bit 0x400 and requests a rebind. Because 0x400 lies in every field mask, the
        // first executeBindings attaches the listeners and evaluates every field. With no view
        // model yet, every text is set to null, routeGroup becomes GONE, and collectText gets the
        // string for the not-collected case.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. Dropping pending per-field bits is harmless here,
     * because 0x400 is included in every field mask and forces all of them to rebind anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including the listener bit 0x400, has not yet been
     * consumed by executeBindings. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.viewModel id is accepted; any other id returns false and leaves the state
     * unchanged. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PoiInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x200, so the next executeBindings reads the new
     * model. Example: with flags at zero, this call leaves 0x200. That overlaps the masks 0x601
     * through 0x700, so all nine fields are reread and re-registered. It does not overlap 0x400,
     * so the click listeners are not reattached.
     */
    @Override
    public void setViewModel(@Nullable PoiInfoViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on localFieldId, which is the id that executeBindings passed to
     * updateRegistration for that observable. Ids outside 0 to 8 return false without touching the
     * flags. Example: when poiName changes, id 1 sets 0x2, and the next pass runs only the 0x602
     * block and tvName's setter.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoiAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPoiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRouteTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCollected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShopHours((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRouteVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLocationRelation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCollectIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its field's bit only when fieldId equals BR.all, and returns
     * whether it did. Any other fieldId leaves the flags untouched.
     */
    private boolean onChangeViewModelPoiAddress(androidx.databinding.ObservableField<java.lang.String> ItemPoiAddress, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiName(androidx.databinding.ObservableField<java.lang.String> ItemPoiName, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteTip(androidx.databinding.ObservableField<java.lang.String> ItemRouteTip, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes executeBindings choose the collect text again. The collect icon is refreshed
     * separately through bit 0x100.
     */
    private boolean onChangeViewModelCollected(androidx.databinding.ObservableBoolean ItemIsCollected, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopHours(androidx.databinding.ObservableField<java.lang.String> ItemPoiShopHours, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only routeGroup's visibility.
     */
    private boolean onChangeViewModelRouteVisible(androidx.databinding.ObservableBoolean ItemRouteIsVisible, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ItemDistance, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationRelation(androidx.databinding.ObservableField<java.lang.String> ItemPoiLocationRelation, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only collectText's start drawable.
     */
    private boolean onChangeViewModelCollectIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemDrawableCollected, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so bits set by a change during binding are
     * kept for a later pass instead of being wiped. Every block reads from the local copy of
     * mViewModel. A setter runs only under the same mask as its read, so a block that was skipped
     * never writes its default null into a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPoiAddress = null;
        java.lang.String viewModelPoiName = null;
        java.lang.String viewModelRouteTip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoiAddressField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoiNameField = null;
        PoiInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRouteTip_ViewModelRouteTip = null;
        java.lang.String viewModelCollectedText = null;
        androidx.databinding.ObservableBoolean viewModelCollected = null;
        boolean viewModelCollectedGet = false;
        java.lang.String viewModelShopHours = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShopHours_ViewModelShopHours = null;
        int viewModelRouteVisibleBooleanToVis = 0;
        java.lang.String viewModelDistance = null;
        androidx.databinding.ObservableBoolean viewModelRouteVisible = null;
        boolean viewModelRouteVisibleGet = false;
        java.lang.String viewModelLocationRelation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocationRelation_ViewModelLocat = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistance_ViewModelDistance = null;
        android.graphics.drawable.Drawable viewModelCollectIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCollectIcon_ViewModelCollect = null;

        // 0x7ff covers bits 0 to 10. Bits 11 to 14 are set only within this method, on the local
        // copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 (new view model) plus 0x400 (full
            // invalidation). Example: flags of 0x1 match only 0x601, so addressText is the only
            // view rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiAddress
                        viewModelPoiAddressField = viewModel.poiAddress;
                    }
                    // Runs even when the field is null, so id 0 stays tied to whichever observable
                    // the current model holds, or to none.
                    updateRegistration(0, viewModelPoiAddressField);


                    if (viewModelPoiAddressField != null) {
                        // read viewModel.poiAddress.get()
                        viewModelPoiAddress = viewModelPoiAddressField.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poiName
                        viewModelPoiNameField = viewModel.poiName;
                    }
                    updateRegistration(1, viewModelPoiNameField);


                    if (viewModelPoiNameField != null) {
                        // read viewModel.poiName.get()
                        viewModelPoiName = viewModelPoiNameField.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routeTip
                        viewModelRouteTip_ViewModelRouteTip = viewModel.routeTip;
                    }
                    updateRegistration(2, viewModelRouteTip_ViewModelRouteTip);


                    if (viewModelRouteTip_ViewModelRouteTip != null) {
                        // read viewModel.routeTip.get()
                        viewModelRouteTip = viewModelRouteTip_ViewModelRouteTip.get();
                    }
            }
            // If the model or its collected field is null, viewModelCollectedGet stays false and
            // the text falls back to the second of the two fixed strings.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collected
                        viewModelCollected = viewModel.collected;
                    }
                    updateRegistration(3, viewModelCollected);


                    if (viewModelCollected != null) {
                        // read viewModel.collected.get()
                        viewModelCollectedGet = viewModelCollected.get();
                    }
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelCollectedGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The chosen string goes to collectText further down, independently of the
                // drawable bound from collectIcon.
                viewModelCollectedText = viewModelCollectedGet ? "\u5df2\u6dfb\u52a0\u5230\u5e38\u7528\u5730\u5740"
                        : "\u6dfb\u52a0\u5230\u5e38\u7528\u5730\u5740";
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopHours
                        viewModelShopHours_ViewModelShopHours = viewModel.shopHours;
                    }
                    updateRegistration(4, viewModelShopHours_ViewModelShopHours);


                    if (viewModelShopHours_ViewModelShopHours != null) {
                        // read viewModel.shopHours.get()
                        viewModelShopHours = viewModelShopHours_ViewModelShopHours.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routeVisible
                        viewModelRouteVisible = viewModel.routeVisible;
                    }
                    updateRegistration(5, viewModelRouteVisible);


                    if (viewModelRouteVisible != null) {
                        // read viewModel.routeVisible.get()
                        viewModelRouteVisibleGet = viewModelRouteVisible.get();
                    }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelRouteVisibleGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // true maps to VISIBLE, and false (including a missing model or field) maps to
                // GONE. GONE takes the group's views out of layout rather than only hiding them.
                viewModelRouteVisibleBooleanToVis = viewModelRouteVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance_ViewModelDistance = viewModel.distance;
                    }
                    updateRegistration(6, viewModelDistance_ViewModelDistance);


                    if (viewModelDistance_ViewModelDistance != null) {
                        // read viewModel.distance.get()
                        viewModelDistance = viewModelDistance_ViewModelDistance.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationRelation
                        viewModelLocationRelation_ViewModelLocat = viewModel.locationRelation;
                    }
                    updateRegistration(7, viewModelLocationRelation_ViewModelLocat);


                    if (viewModelLocationRelation_ViewModelLocat != null) {
                        // read viewModel.locationRelation.get()
                        viewModelLocationRelation = viewModelLocationRelation_ViewModelLocat.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectIcon
                        viewModelCollectIcon_ViewModelCollect = viewModel.collectIcon;
                    }
                    updateRegistration(8, viewModelCollectIcon_ViewModelCollect);


                    if (viewModelCollectIcon_ViewModelCollect != null) {
                        // read viewModel.collectIcon.get()
                        viewModelCollectIcon = viewModelCollectIcon_ViewModelCollect.get();
                    }
            }
        }
        // Only full invalidation reattaches the four listeners. setViewModel and field changes
        // leave them in place, which still works because _internalCallbackOnClick reads mViewModel
        // at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewBindings.bindOnClick(this.ivBack, backClickListener);
            ViewBindings.bindOnClick(this.tvCancel, cancelClickListener);
            ViewBindings.bindOnClick(this.collectText, collectClickListener);
            ViewBindings.bindOnClick(this.vBgRoute, routeClickListener);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.routeGroup.setVisibility(viewModelRouteVisibleBooleanToVis);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelPoiAddress);
        }
        // collectText receives its drawable and its text under separate masks, so a change to the
        // icon alone does not reset the text.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.collectText, viewModelCollectIcon);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, viewModelCollectedText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistance);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationRelation, viewModelLocationRelation);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPoiName);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoute, viewModelRouteTip);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopHours, viewModelShopHours);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PoiInfoViewModel viewModel = mViewModel;
        // With no view model, every click does nothing, and a sourceId outside 1 to 4 is ignored.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onBackClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onCollectClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onRouteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.poiAddress
        flag 1 (0x2L): viewModel.poiName
        flag 2 (0x4L): viewModel.routeTip
        flag 3 (0x8L): viewModel.collected
        flag 4 (0x10L): viewModel.shopHours
        flag 5 (0x20L): viewModel.routeVisible
        flag 6 (0x40L): viewModel.distance
        flag 7 (0x80L): viewModel.locationRelation
        flag 8 (0x100L): viewModel.collectIcon
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.collected.get() is false
        flag 12 (0x1000L): viewModel.collected.get() is true
        flag 13 (0x2000L): viewModel.routeVisible.get() is false
        flag 14 (0x4000L): viewModel.routeVisible.get() is true
    flag mapping end*/
}
