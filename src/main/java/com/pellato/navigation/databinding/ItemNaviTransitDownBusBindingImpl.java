/*
 * Pushes NaviTransitDownStepViewModel state into the bus step row's views and routes taps on the
 * forecast background back to the model. One long bitmask records what changed: the observable
 * callbacks each set one bit (0–14), setItem sets bit 15 and invalidateAll sets bit 16.
 * requestRebind leads to executeBindings. That method takes and clears the mask under the object's
 * lock, then re-reads and re-registers only the observables whose masks match, and writes only the
 * affected views. Bit positions must agree across onFieldChange, the updateRegistration ids and
 * the masks tested in executeBindings, as the flag-mapping comment at the end lists.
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
import unnamed.NaviTransitDownStepViewModel;
import unnamed.ViewBindingAdapters;

/**
 * Implementing the click callback lets the single ClickCallbackListener forward taps into
 * _internalCallbackOnClick with its source id.
 */
public class ItemNaviTransitDownBusBindingImpl extends ItemNaviTransitDownBusBinding implements ClickCallbackListener.ClickCallback {

    /**
     * No included layouts, so this binding has no child bindings to track or rebind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13–22 of the bindings array; slots 0–12 are the views located by
        // their binding tags, which carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_v1, 13);
        sViewsWithIds.put(R.id.guideline_v2, 14);
        sViewsWithIds.put(R.id.guideline_v3, 15);
        sViewsWithIds.put(R.id.iv_forecast_arrow, 16);
        sViewsWithIds.put(R.id.iv_line, 17);
        sViewsWithIds.put(R.id.iv_line_top, 18);
        sViewsWithIds.put(R.id.iv_line_bottom, 19);
        sViewsWithIds.put(R.id.v_top, 20);
        sViewsWithIds.put(R.id.v_bottom, 21);
        sViewsWithIds.put(R.id.iv_icon, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Not exposed publicly; receives a rounded background built from busBackgroundRadius and
     * busBackgroundColor.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Shows the model's otherBusName text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the model's firstBusDirection text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 23-slot array, indices 0–22, which the private
     * constructor unpacks by position.
     */
    public ItemNaviTransitDownBusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 is the number of observable slots, matching registration ids 0–14 in executeBindings.
     * Each array slot is cast into the super constructor's order; for example, slot 22 becomes
     * icon and slot 21 becomes bottomView.
     */
    private ItemNaviTransitDownBusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            );
        // The binding tags were only needed so mapBindings could find these views, so each is
        // reset to null once the view is captured.
        this.forecastGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.endText.setTag(null);
        this.forecastText1.setTag(null);
        this.forecastText2.setTag(null);
        this.forecastBusName.setTag(null);
        this.instruction.setTag(null);
        this.startText.setTag(null);
        this.subwayName.setTag(null);
        this.forecastBackground.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        // The listener is created after the views are captured, and its source id 1 is what
        // _internalCallbackOnClick receives. invalidateAll then replaces the field's all-ones
        // starting value with bit 16, so the first pass writes every view and also installs the
        // click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving bit 16 alone. That is enough for a full pass, because every
     * mask tested in executeBindings includes 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the mask; with no included
     * layouts there are no child bindings to consult.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised. Any other id returns false without changing anything. A
        // value that is not a NaviTransitDownStepViewModel fails the cast.
        if (BR.item == variableId) {
            setItem((NaviTransitDownStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 15 (0x8000) is part of every read mask, so the next pass re-reads all fifteen
     * observables from the new model and moves the listener registrations onto them. It does not
     * re-set the click listener, whose mask is bit 16 alone. notifyPropertyChanged informs
     * anything observing this binding's item property.
     */
    @Override
    public void setItem(@Nullable NaviTransitDownStepViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was passed to updateRegistration for that observable, so case n
     * sets bit 1 << n; for example, id 7 (busBackgroundRadius) sets 0x80. The casts hold because
     * each id is only ever registered with one observable type. Ids outside 0–14 return false. A
     * true result tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOtherBusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemBusStartName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemBusBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemBusInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemForecasrIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemBusInstructionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemForecasrBusTip1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemBusBackgroundRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemForecasrBusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemFirstBusDirection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemBusBackgroundRadius2((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeItemFirstBusName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemForecasrBusTip2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemBusEndName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeItemForecasr2IsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, the id reported when an ObservableField,
     * ObservableInt or ObservableBoolean value changes. Any other field id returns false and
     * leaves the mask untouched.
     */
    private boolean onChangeItemOtherBusName(androidx.databinding.ObservableField<java.lang.String> ItemOtherBusName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBusStartName(androidx.databinding.ObservableField<java.lang.String> ItemBusStartName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in the masks of both round-background writes, so a colour change repaints
     * both mboundView11 and subwayName.
     */
    private boolean onChangeItemBusBackgroundColor(androidx.databinding.ObservableInt ItemBusBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBusInstruction(androidx.databinding.ObservableField<java.lang.String> ItemBusInstruction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives forecastGroup's visibility.
     */
    private boolean onChangeItemForecasrIsVisible(androidx.databinding.ObservableBoolean ItemForecasrIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only instruction's visibility; its text is driven by bit 0x8.
     */
    private boolean onChangeItemBusInstructionVisible(androidx.databinding.ObservableBoolean ItemBusInstructionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemForecasrBusTip1(androidx.databinding.ObservableField<java.lang.String> ItemForecasrBusTip1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 affects only mboundView11's background; subwayName's background uses
     * busBackgroundRadius2 on bit 0x400.
     */
    private boolean onChangeItemBusBackgroundRadius(androidx.databinding.ObservableInt ItemBusBackgroundRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemForecasrBusName(androidx.databinding.ObservableField<java.lang.String> ItemForecasrBusName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFirstBusDirection(androidx.databinding.ObservableField<java.lang.String> ItemFirstBusDirection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBusBackgroundRadius2(androidx.databinding.ObservableInt ItemBusBackgroundRadius2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 changes subwayName's text, but not its background.
     */
    private boolean onChangeItemFirstBusName(androidx.databinding.ObservableField<java.lang.String> ItemFirstBusName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemForecasrBusTip2(androidx.databinding.ObservableField<java.lang.String> ItemForecasrBusTip2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBusEndName(androidx.databinding.ObservableField<java.lang.String> ItemBusEndName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives forecastText2's visibility; its text is driven by bit 0x1000.
     */
    private boolean onChangeItemForecasr2IsVisible(androidx.databinding.ObservableBoolean ItemForecasr2IsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives during the pass sets
     * fresh bits and causes another pass instead of being erased. mItem is read once into a local,
     * so the whole pass uses one model.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the model or one of its fields is null. In that
        // case views get null text, colour and radius 0, forecastGroup and forecastText2 become
        // GONE, and instruction becomes INVISIBLE.
        androidx.databinding.ObservableField<java.lang.String> ItemOtherBusName = null;
        java.lang.String ItemOtherBusNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemBusStartName = null;
        java.lang.String ItemBusStartNameGet = null;
        androidx.databinding.ObservableInt ItemBusBackgroundColor = null;
        int ItemBusBackgroundColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemBusInstruction = null;
        java.lang.String ItemBusInstructionGet = null;
        androidx.databinding.ObservableBoolean ItemForecasrIsVisible = null;
        boolean ItemForecasrIsVisibleGet = false;
        int ItemForecasrIsVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ItemBusInstructionVisible = null;
        boolean ItemBusInstructionVisibleGet = false;
        int ItemBusInstructionVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemForecasrBusTip1 = null;
        java.lang.String ItemForecasrBusTip1Get = null;
        androidx.databinding.ObservableInt ItemBusBackgroundRadius = null;
        int ItemBusBackgroundRadiusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemForecasrBusName = null;
        java.lang.String ItemForecasrBusNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemFirstBusDirection = null;
        java.lang.String ItemFirstBusDirectionGet = null;
        androidx.databinding.ObservableInt ItemBusBackgroundRadius2 = null;
        int ItemBusBackgroundRadius2Get = 0;
        androidx.databinding.ObservableField<java.lang.String> ItemFirstBusName = null;
        java.lang.String ItemFirstBusNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemForecasrBusTip2 = null;
        java.lang.String ItemForecasrBusTip2Get = null;
        androidx.databinding.ObservableField<java.lang.String> ItemBusEndName = null;
        java.lang.String ItemBusEndNameGet = null;
        androidx.databinding.ObservableBoolean ItemForecasr2IsVisible = null;
        boolean ItemForecasr2IsVisibleGet = false;
        NaviTransitDownStepViewModel Item = mItem;

        // Bits 0–16 cover every observable, the model and invalidate-all; if none is set, the read
        // phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read block fires on its own bit, on bit 15 (new model) or on bit 16
            // (invalidate-all). For example, 0x18001 is bit 0 plus those two.
            if ((dirtyFlags & 0x18001L) != 0) {
                    if (Item != null) {
                        // read Item.otherBusName
                        ItemOtherBusName = Item.otherBusName;
                    }
                    // Moves the id-0 listener onto the current field, dropping any listener left
                    // on a previous model's field; a null argument just removes the old listener.
                    updateRegistration(0, ItemOtherBusName);

                    if (ItemOtherBusName != null) {
                        ItemOtherBusNameGet = ItemOtherBusName.get();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    if (Item != null) {
                        // read Item.busStartName
                        ItemBusStartName = Item.busStartName;
                    }
                    updateRegistration(1, ItemBusStartName);

                    if (ItemBusStartName != null) {
                        ItemBusStartNameGet = ItemBusStartName.get();
                    }
            }
            // 0x18484 adds the radius bits 0x80 and 0x400 because both background writes need the
            // colour. For example, a radius-only change (0x80) matches here and at 0x18084 but not
            // at 0x18404, so mboundView11 is repainted with the current colour and subwayName's
            // background is left alone.
            if ((dirtyFlags & 0x18484L) != 0) {
                    if (Item != null) {
                        // read Item.busBackgroundColor
                        ItemBusBackgroundColor = Item.busBackgroundColor;
                    }
                    updateRegistration(2, ItemBusBackgroundColor);

                    if (ItemBusBackgroundColor != null) {
                        ItemBusBackgroundColorGet = ItemBusBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    if (Item != null) {
                        // read Item.busInstruction
                        ItemBusInstruction = Item.busInstruction;
                    }
                    updateRegistration(3, ItemBusInstruction);

                    if (ItemBusInstruction != null) {
                        ItemBusInstructionGet = ItemBusInstruction.get();
                    }
            }
            // A false value or a missing field gives GONE, which removes the forecast group from
            // layout instead of just hiding it.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (Item != null) {
                        // read Item.forecasrIsVisible
                        ItemForecasrIsVisible = Item.forecasrIsVisible;
                    }
                    updateRegistration(4, ItemForecasrIsVisible);

                    if (ItemForecasrIsVisible != null) {
                        ItemForecasrIsVisibleGet = ItemForecasrIsVisible.get();
                    }
                if((dirtyFlags & 0x18010L) != 0) {
                    if(ItemForecasrIsVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read !Item.forecasrIsVisible
                    ItemForecasrIsVisibleViewVISIBLEViewGONE = ItemForecasrIsVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Uses INVISIBLE rather than GONE, so the instruction keeps its space in the layout
            // when hidden.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (Item != null) {
                        // read Item.busInstructionVisible
                        ItemBusInstructionVisible = Item.busInstructionVisible;
                    }
                    updateRegistration(5, ItemBusInstructionVisible);

                    if (ItemBusInstructionVisible != null) {
                        ItemBusInstructionVisibleGet = ItemBusInstructionVisible.get();
                    }
                if((dirtyFlags & 0x18020L) != 0) {
                    if(ItemBusInstructionVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read !Item.busInstructionVisible
                    ItemBusInstructionVisibleViewVISIBLEViewINVISIBLE = ItemBusInstructionVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    if (Item != null) {
                        // read Item.forecasrBusTip1
                        ItemForecasrBusTip1 = Item.forecasrBusTip1;
                    }
                    updateRegistration(6, ItemForecasrBusTip1);

                    if (ItemForecasrBusTip1 != null) {
                        ItemForecasrBusTip1Get = ItemForecasrBusTip1.get();
                    }
            }
            // The radius is re-read whenever the colour bit is set as well, because mboundView11's
            // background takes both values.
            if ((dirtyFlags & 0x18084L) != 0) {
                    if (Item != null) {
                        // read Item.busBackgroundRadius
                        ItemBusBackgroundRadius = Item.busBackgroundRadius;
                    }
                    updateRegistration(7, ItemBusBackgroundRadius);

                    if (ItemBusBackgroundRadius != null) {
                        ItemBusBackgroundRadiusGet = ItemBusBackgroundRadius.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    if (Item != null) {
                        // read Item.forecasrBusName
                        ItemForecasrBusName = Item.forecasrBusName;
                    }
                    updateRegistration(8, ItemForecasrBusName);

                    if (ItemForecasrBusName != null) {
                        ItemForecasrBusNameGet = ItemForecasrBusName.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    if (Item != null) {
                        // read Item.firstBusDirection
                        ItemFirstBusDirection = Item.firstBusDirection;
                    }
                    updateRegistration(9, ItemFirstBusDirection);

                    if (ItemFirstBusDirection != null) {
                        ItemFirstBusDirectionGet = ItemFirstBusDirection.get();
                    }
            }
            // busBackgroundRadius2 is re-read on its own bit or the colour bit, since subwayName's
            // background needs both values.
            if ((dirtyFlags & 0x18404L) != 0) {
                    if (Item != null) {
                        // read Item.busBackgroundRadius2
                        ItemBusBackgroundRadius2 = Item.busBackgroundRadius2;
                    }
                    updateRegistration(10, ItemBusBackgroundRadius2);

                    if (ItemBusBackgroundRadius2 != null) {
                        ItemBusBackgroundRadius2Get = ItemBusBackgroundRadius2.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    if (Item != null) {
                        // read Item.firstBusName
                        ItemFirstBusName = Item.firstBusName;
                    }
                    updateRegistration(11, ItemFirstBusName);

                    if (ItemFirstBusName != null) {
                        ItemFirstBusNameGet = ItemFirstBusName.get();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                    if (Item != null) {
                        // read Item.forecasrBusTip2
                        ItemForecasrBusTip2 = Item.forecasrBusTip2;
                    }
                    updateRegistration(12, ItemForecasrBusTip2);

                    if (ItemForecasrBusTip2 != null) {
                        ItemForecasrBusTip2Get = ItemForecasrBusTip2.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    if (Item != null) {
                        // read Item.busEndName
                        ItemBusEndName = Item.busEndName;
                    }
                    updateRegistration(13, ItemBusEndName);

                    if (ItemBusEndName != null) {
                        ItemBusEndNameGet = ItemBusEndName.get();
                    }
            }
            // No visibility constant is stored here; the write to forecastText2 below picks
            // VISIBLE or GONE directly from the boolean.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (Item != null) {
                        // read Item.forecasr2IsVisible
                        ItemForecasr2IsVisible = Item.forecasr2IsVisible;
                    }
                    updateRegistration(14, ItemForecasr2IsVisible);

                    if (ItemForecasr2IsVisible != null) {
                        ItemForecasr2IsVisibleGet = ItemForecasr2IsVisible.get();
                    }
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(ItemForecasr2IsVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1c000L) != 0) {
            this.forecastText2.setVisibility(ItemForecasr2IsVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Each write uses the same mask as its read block, so a view is touched only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemOtherBusNameGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, ItemBusStartNameGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // forecastGroup's visibility comes from the precomputed VISIBLE/GONE value.
            this.forecastGroup.setVisibility(ItemForecasrIsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instruction, ItemBusInstructionGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // instruction's text and visibility use separate bits, so either can update without
            // rewriting the other.
            this.instruction.setVisibility(ItemBusInstructionVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastText1, ItemForecasrBusTip1Get);
        }
        if ((dirtyFlags & 0x18084L) != 0) {
            // mboundView11 gets busBackgroundRadius with the shared colour; subwayName below gets
            // busBackgroundRadius2 with the same colour.
            ViewBindingAdapters.setRoundBackground(this.mboundView11, ItemBusBackgroundRadiusGet, ItemBusBackgroundColorGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastBusName, ItemForecasrBusNameGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemFirstBusDirectionGet);
        }
        if ((dirtyFlags & 0x18404L) != 0) {
            // subwayName has two writers, background on 0x18404 and text on 0x18800, so changes to
            // its radius or colour leave its text alone.
            ViewBindingAdapters.setRoundBackground(this.subwayName, ItemBusBackgroundRadius2Get, ItemBusBackgroundColorGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subwayName, ItemFirstBusNameGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forecastText2, ItemForecasrBusTip2Get);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, ItemBusEndNameGet);
        }
        // Only invalidate-all sets the listener. A new model from setItem needs no rebinding here,
        // because the callback reads mItem at tap time.
        if ((dirtyFlags & 0x10000L) != 0) {
            ViewBindingAdapters.setOnClick(this.forecastBackground, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item
        NaviTransitDownStepViewModel Item = mItem;



        // With no model set, the tap is dropped and nothing is called.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {


            // Only one callback exists (source id 1), so sourceId is not examined before
            // forwarding the forecast tap.
            Item.clickForecast();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.otherBusName
        flag 1 (0x2L): Item.busStartName
        flag 2 (0x4L): Item.busBackgroundColor
        flag 3 (0x8L): Item.busInstruction
        flag 4 (0x10L): Item.forecasrIsVisible
        flag 5 (0x20L): Item.busInstructionVisible
        flag 6 (0x40L): Item.forecasrBusTip1
        flag 7 (0x80L): Item.busBackgroundRadius
        flag 8 (0x100L): Item.forecasrBusName
        flag 9 (0x200L): Item.firstBusDirection
        flag 10 (0x400L): Item.busBackgroundRadius2
        flag 11 (0x800L): Item.firstBusName
        flag 12 (0x1000L): Item.forecasrBusTip2
        flag 13 (0x2000L): Item.busEndName
        flag 14 (0x4000L): Item.forecasr2IsVisible
        flag 15 (0x8000L): Item
        flag 16 (0x10000L): all bindings invalidated
        flag 17 (0x20000L): !Item.busInstructionVisible
        flag 18 (0x40000L): Item.busInstructionVisible
        flag 19 (0x80000L): !Item.forecasr2IsVisible
        flag 20 (0x100000L): Item.forecasr2IsVisible
        flag 21 (0x200000L): !Item.forecasrIsVisible
        flag 22 (0x400000L): Item.forecasrIsVisible
    flag mapping end*/
}
