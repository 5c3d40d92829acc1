/*
 * Fills four text views from five observables on a NearbyLineItem: time, timeIsBlack, name,
 * distance and terminateStation. timeIsBlack picks one of two text colours for time. A click on
 * contentLayout goes to the item's onItemClick. Each observable has its own dirty bit, 0x1 to 0x10
 * for local ids 0 to 4; setItem sets 0x20 and invalidateAll sets 0x40. executeBindings rereads and
 * rewrites a text only when that text's own bit, 0x20 or 0x40 is set, so a single field change
 * touches a single view.
 */
package com.pellato.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.community.R;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.NearbyLineItem;
import unnamed.ViewBindings;

public class ItemNearbyLineBindingImpl extends ItemNearbyLineBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imageview1 is id-only. It takes slot 5, after the five tagged views in slots 0 to
        // 4.
        sViewsWithIds.put(R.id.imageview1, 5);
    }
    @Nullable
    private final View.OnClickListener mCallback5;

    public ItemNearbyLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 contentLayout (the root), 1 name, 2 time, 3 terminateStation, 4 distance, 5
        // imageview1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNearbyLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields. Ids 0 to 4 are time, timeIsBlack, name, distance and
        // terminateStation, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.distance.setTag(null);
        this.name.setTag(null);
        this.terminateStation.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x40. Every mask in executeBindings contains
        // 0x40, so the first pass sets every text, the colour and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Earlier bits need not survive, because 0x40 alone
                // selects every branch.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false and leaves mItem unchanged. A non-null object of another type
        // throws ClassCastException at the cast.
        if (BindingIds.item == variableId) {
            setItem((NearbyLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NearbyLineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 lies in every per-view mask (0x61, 0x62, 0x64, 0x68, 0x70) but is not 0x40.
            // So a new item refreshes all four texts and the colour without rebinding the
            // listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Each handler below sets one bit,
        // and only for BindingIds.all; any other field id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTimeIsBlack((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDistance((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTerminateStation((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> Time, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the text colour of time, never its text.
     */
    private boolean onChangeTimeIsBlack(ObservableBoolean TimeIsBlack, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistance(ObservableField<String> Distance, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerminateStation(ObservableField<String> TerminateStation, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together, so a field set while views are being written leaves
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyLineItem Item = mItem;
        String timeGet = null;
        ObservableField<String> Time = null;
        int timeIsBlackAndroidColorBLACKAndroidColorParseColor223458 = 0;
        ObservableBoolean TimeIsBlack = null;
        String distanceGet = null;
        ObservableField<String> Distance = null;
        String terminateStationGet = null;
        ObservableField<String> Name = null;
        ObservableField<String> TerminateStation = null;
        boolean timeIsBlackGet = false;
        String nameGet = null;

        // 0x7f is the union of all seven bits. Each sub-mask is one field's bit plus 0x20 and
        // 0x40, e.g. 0x61 = 0x1|0x20|0x40 for time.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (Item != null) {
                        // read Item.time
                        Time = Item.time;
                    }
                    // Runs even for null, so a previous item's time field stops being watched. The
                    // time text is then set to null.
                    updateRegistration(0, Time);


                    if (Time != null) {
                        // read Item.time.get()
                        timeGet = Time.get();
                    }
            }
            // Example: timeIsBlack.set alone gives dirtyFlags 0x2. That hits only this mask, not
            // 0x61, so the time text stays and only its colour is recomputed and set.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Item != null) {
                        // read Item.timeIsBlack
                        TimeIsBlack = Item.timeIsBlack;
                    }
                    updateRegistration(1, TimeIsBlack);


                    // A null item or a null TimeIsBlack leaves timeIsBlackGet false. The colour
                    // then falls to the second constant, -223458; true gives -16777216.
                    if (TimeIsBlack != null) {
                        // read Item.timeIsBlack.get()
                        timeIsBlackGet = TimeIsBlack.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(timeIsBlackGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // text color for time, chosen by timeIsBlack
                timeIsBlackAndroidColorBLACKAndroidColorParseColor223458 = ((timeIsBlackGet) ? (-16777216) : (-223458));
            }
            // 0x64 = 0x4|0x20|0x40. A name change alone touches only the name view.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Item != null) {
                        // read Item.name
                        Name = Item.name;
                    }
                    updateRegistration(2, Name);


                    if (Name != null) {
                        // read Item.name.get()
                        nameGet = Name.get();
                    }
            }
            // 0x68 = 0x8|0x20|0x40, so a distance change rewrites only distance.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Item != null) {
                        // read Item.distance
                        Distance = Item.distance;
                    }
                    updateRegistration(3, Distance);


                    if (Distance != null) {
                        // read Item.distance.get()
                        distanceGet = Distance.get();
                    }
            }
            // 0x70 = 0x10|0x20|0x40, so a terminateStation change rewrites only that view.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (Item != null) {
                        // read Item.terminateStation
                        TerminateStation = Item.terminateStation;
                    }
                    updateRegistration(4, TerminateStation);


                    if (TerminateStation != null) {
                        // read Item.terminateStation.get()
                        terminateStationGet = TerminateStation.get();
                    }
            }
        }
        // The listener does not need the item, because the click reads mItem when it happens. So
        // it is attached only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindings.bindOnClick(this.contentLayout, this.mCallback5);
        }
        // Each setter uses the same mask as the branch that computed its value. A local left at
        // its null or 0 default by a skipped branch is therefore never written.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.distance, distanceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.name, nameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.terminateStation, terminateStationGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.time, timeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Shares mask 0x62 with the colour computation above, so a colour is only applied
            // after it has been picked from timeIsBlack.
            this.time.setTextColor(timeIsBlackAndroidColorBLACKAndroidColorParseColor223458);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Item != null
        boolean Itemjava_lang_Objectnull = false;
        // Item
        NearbyLineItem Item = mItem;



        // mItem is read when the click happens. With no item set, the click is ignored.
        Itemjava_lang_Objectnull = (Item) != (null);
        if (Itemjava_lang_Objectnull) {

            Item.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
