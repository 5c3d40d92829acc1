/*
 * Keeps the nearby-line row in step with a NaviNearbyLineItem that exposes five observables.
 * setItem and onFieldChange record changes as bits in mDirtyFlags. executeBindings later takes and
 * clears those bits, rereads and reregisters the observables whose bits are set, and updates only
 * their views; item.timeIsBlack picks the time colour. The constructor's invalidateAll sets the
 * initial-binding bit, which every mask includes, so the first pass fills all views and attaches
 * the click listener.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellato.navigation.R;

import unnamed.ViewBindings;
import unnamed.NaviNearbyLineItem;
import unnamed.BR;
import unnamed.ClickCallbackListener;

/**
 * Binds a NaviNearbyLineItem to one row: time text and colour, name, distance and terminal station
 * text, plus a click on clContent that calls onItemClick.
 */
public class ItemNaviNearbyLineBindingImpl extends ItemNaviNearbyLineBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0-4: item.time, item.timeIsBlack, item.name, item.distance, item.terminateStation;
    // bit 5: item; bit 6: initial binding; bits 7-8: branch of the time colour
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // imageview1 is found by this id and placed in slot 5; no other view has an entry here.
        sViewsWithIds.put(R.id.imageview1, 5);
    }

    public ItemNaviNearbyLineBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // Six slots: 0 clContent, 1 name, 2 time, 3 terminateStation, 4 distance, 5 imageview1,
        // following the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNaviNearbyLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is how many observables can be watched, local fields 0 to 4, in onFieldChange's
        // order.
        super(bindingComponent, root, 5,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[4],
                (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // Clears the tags of the bound views; imageview1, which is found by id, keeps its tag.
        this.clContent.setTag(null);
        this.distance.setTag(null);
        this.name.setTag(null);
        this.terminateStation.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // Comes after mCallback is assigned, because the pass it schedules hands mCallback to
        // bindOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 6 alone; all refresh masks include it, so the next
            // pass refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((NaviNearbyLineItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NaviNearbyLineItem Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 5 is in every refresh mask. For example, setItem(null) gives null texts for
            // time, name, distance and terminal station, and TimeIsBlackGet stays false, so the
            // time gets the non-black colour.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the updateRegistration calls in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeIsBlackChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTerminateStationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> Time, int fieldId) {
        // Only a BR._all notice sets the bit; any other field id returns false without marking
        // anything.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeIsBlackChanged(androidx.databinding.ObservableBoolean TimeIsBlack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDistanceChanged(androidx.databinding.ObservableField<java.lang.String> Distance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTerminateStationChanged(androidx.databinding.ObservableField<java.lang.String> TerminateStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes made during the pass leave new
            // bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NaviNearbyLineItem Item = item;
        androidx.databinding.ObservableField<java.lang.String> Time = null;
        androidx.databinding.ObservableBoolean TimeIsBlack = null;
        androidx.databinding.ObservableField<java.lang.String> Name = null;
        androidx.databinding.ObservableField<java.lang.String> Distance = null;
        androidx.databinding.ObservableField<java.lang.String> TerminateStation = null;
        java.lang.String NameGet = null;
        int TimeColor = 0;
        java.lang.String TimeGet = null;
        java.lang.String DistanceGet = null;
        boolean TimeIsBlackGet = false;
        java.lang.String TerminateStationGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bits 0, 5 and 6: for example, flags 0x8 (only distance changed) skip this
            // block, so the time text stays as it was, while the 0x68 block and the distance
            // update below run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Item != null) {
                        // read item.time
                        Time = Item.time;
                    }
                    updateRegistration(0, Time);


                    if (Time != null) {
                        // read item.time.get()
                        TimeGet = Time.get();
                    }
            }
            // 0x62 guards both the colour and the branch bits, so a change to item.timeIsBlack
            // alone recomputes the colour without touching the time text.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (Item != null) {
                        // read item.timeIsBlack
                        TimeIsBlack = Item.timeIsBlack;
                    }
                    updateRegistration(1, TimeIsBlack);


                    if (TimeIsBlack != null) {
                        // read item.timeIsBlack.get()
                        TimeIsBlackGet = TimeIsBlack.get();
                    }
                // Sets bit 8 when the value is true and bit 7 when it is false, in the local copy
                // only; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (TimeIsBlackGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // black when item.timeIsBlack is set, orange otherwise
                    TimeColor = TimeIsBlackGet ? 0xFF000000 : 0xFFFC971E;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (Item != null) {
                        // read item.name
                        Name = Item.name;
                    }
                    // Moves the local field 2 listener to the current item's name field.
                    updateRegistration(2, Name);


                    if (Name != null) {
                        // read item.name.get()
                        NameGet = Name.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (Item != null) {
                        // read item.distance
                        Distance = Item.distance;
                    }
                    updateRegistration(3, Distance);


                    if (Distance != null) {
                        // read item.distance.get()
                        DistanceGet = Distance.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (Item != null) {
                        // read item.terminateStation
                        TerminateStation = Item.terminateStation;
                    }
                    updateRegistration(4, TerminateStation);


                    if (TerminateStation != null) {
                        // read item.terminateStation.get()
                        TerminateStationGet = TerminateStation.get();
                    }
            }
        }
        // Only the initial pass binds the click listener; the callback reads this.item when the
        // row is clicked, so later items need no rebinding.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.bindOnClick(this.clContent, mCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, DistanceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, NameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminateStation, TerminateStationGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, TimeGet);
        }
        // Uses the same 0x62 mask as the block that computes TimeColor, so the colour set here is
        // always one of the two chosen above and never the starting 0.
        if ((dirtyFlags & 0x62L) != 0) {
            this.time.setTextColor(TimeColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item
        NaviNearbyLineItem item = this.item;



        // Without an item the click is ignored, and neither the callback id nor the view is read.
        ItemJavaLangObjectNull = (item) != (null);
        if (ItemJavaLangObjectNull) {


            item.onItemClick();
        }
    }
}
