/*
 * Keeps the search fragment views and a RuyueSearchViewModel in sync in both directions. Changes
 * to the model or to its observable fields set bits in mDirtyFlags. executeBindings copies and
 * clears those bits under the lock, re-registers each observable it reads, and updates only the
 * views tied to the set bits: the two station texts, the list visibilities and the two lists. Text
 * typed into either EditText flows back through the inverse listeners into the model's
 * ObservableFields. Three ClickCallbacks, with ids 1 to 3, route clicks to
 * _internalCallbackOnClick, which calls the model's switch, start-search or history-delete
 * handler.
 */
package com.pellato.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.community.R;

import unnamed.BindingIds;
import unnamed.ClickCallback;
import unnamed.RecyclerBindingAdapters;
import unnamed.RuyueSearchViewModel;
import unnamed.ViewBindings;

public class FragmentRuyueSearchBindingImpl extends FragmentRuyueSearchBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All three listeners target this class. The id given to each ClickCallback (3 delete, 1
     * switch, 2 start) picks the model method in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener departureStationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the departure field's text changes. It reads the current text and writes it
        // into item.departureStation, and does nothing if the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of item.departureStation.get()
            //         is item.departureStation.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departureStation);
            // localize variables for thread safety
            // item.departureStation
            androidx.databinding.ObservableField<java.lang.String> itemDepartureStation = null;
            // item.departureStation != null
            boolean itemDepartureStationJavaLangObjectNotNull = false;
            // item
            RuyueSearchViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemDepartureStation = item.departureStation;

                itemDepartureStationJavaLangObjectNotNull = (itemDepartureStation) != (null);
                if (itemDepartureStationJavaLangObjectNotNull) {




                    // Setting the ObservableField notifies the listener registered under local id
                    // 0, which sets bit 0x1 and leads to another setText on this same EditText.
                    itemDepartureStation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener terminateStationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same write-back for the terminal field, storing the text in
        // item.terminateStation, which is watched under local id 2.
        @Override
        public void onChange() {
            // Inverse of item.terminateStation.get()
            //         is item.terminateStation.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(terminateStation);
            // localize variables for thread safety
            // item.terminateStation
            androidx.databinding.ObservableField<java.lang.String> itemTerminateStation = null;
            // item.terminateStation != null
            boolean itemTerminateStationJavaLangObjectNotNull = false;
            // item
            RuyueSearchViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemTerminateStation = item.terminateStation;

                itemTerminateStationJavaLangObjectNotNull = (itemTerminateStation) != (null);
                if (itemTerminateStationJavaLangObjectNotNull) {




                    itemTerminateStation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag bits: 0x1 item.departureStation, 0x2 item.mapItems, 0x4 item.terminateStation,
    // 0x8 item.mapVisible, 0x10 item.history, 0x20 item, 0x40 rebind all
    private  long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id into slots 9 to 14. Slots 0 to 8 are
        // the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oval, 9);
        sViewsWithIds.put(R.id.imageview1, 10);
        sViewsWithIds.put(R.id.ovalYellow, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.list_bg, 13);
        sViewsWithIds.put(R.id.history_textview, 14);
    }

    public FragmentRuyueSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 root, 1 switch image, 2 departure, 3 terminal, 4 start-search text, 5
        // results list, 6 history delete, 7 history list, 8 history group, and 9 to 14 for the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRuyueSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local ids: 0 departureStation, 1 mapItems, 2 terminateStation, 3
        // mapVisible and 4 history. Each one matches the case with the same number in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Tags are cleared only on the nine bound views, slots 0 to 8.
        this.departureStation.setTag(null);
        this.historyDelete.setTag(null);
        this.historyGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        this.rvListHistory.setTag(null);
        this.startSearch.setTag(null);
        this.switchImageView.setTag(null);
        this.terminateStation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Full invalidation makes the first pass also attach the text watchers and click
        // listeners, which only bit 0x40 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own is enough, because every mask tested in executeBindings (0x7f,
                // 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, whether from setItem, a field change or invalidateAll,
            // is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is accepted only under the ruyueSearch variable id; any other id is refused
        // and returns false.
        if (BindingIds.ruyueSearch == variableId) {
            setItem((RuyueSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RuyueSearchViewModel Item) {
        // 0x20 stands for the model itself. It is part of masks 0x61, 0x62, 0x64, 0x68 and 0x70,
        // so all five fields are read again and re-registered against the new model's observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.ruyueSearch);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId comes from an updateRegistration call in executeBindings, so each case
        // casts to the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDepartureStation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMapItems((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemTerminateStation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemMapVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemHistoryItems((androidx.databinding.ObservableList<com.pellato.community.view.search.bean.RuyueSearchHistoryItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDepartureStation(androidx.databinding.ObservableField<java.lang.String> ItemDepartureStation, int fieldId) {
        // Only _all notifications set a bit; any other property id is ignored and returns false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMapItems(androidx.databinding.ObservableList<java.lang.String> ItemMapItems, int fieldId) {
        // Bit 0x2 drives reading mapItems and handing it to the results list.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTerminateStation(androidx.databinding.ObservableField<java.lang.String> ItemTerminateStation, int fieldId) {
        // Bit 0x4 drives reading the terminal text and writing it into terminateStation.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMapVisible(androidx.databinding.ObservableBoolean ItemMapVisible, int fieldId) {
        // Bit 0x8 drives both visibility values, which are computed from one read.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHistoryItems(androidx.databinding.ObservableList<com.pellato.community.view.search.bean.RuyueSearchHistoryItem> ItemHistoryItems, int fieldId) {
        // Bit 0x10 drives reading item.history and handing it to the history list.
        if (fieldId == BindingIds._all) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock. Changes that arrive during this pass
            // set new bits, and those bits cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDepartureStationGet = null;
        androidx.databinding.ObservableList<java.lang.String> itemMapItems = null;
        java.lang.String itemTerminateStationGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDepartureStation = null;
        androidx.databinding.ObservableList<com.pellato.community.view.search.bean.RuyueSearchHistoryItem> itemHistoryItems = null;
        RuyueSearchViewModel item = mItem;
        // These defaults are used only when their group is skipped, and in that case the matching
        // view is not touched.
        int rvListVisibility = 0;
        androidx.databinding.ObservableBoolean itemMapVisible = null;
        int historyGroupVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> itemTerminateStation = null;

        // 0x7f covers every defined bit. Each nested check narrows to that field's own bit plus
        // 0x20 (the model) and 0x40 (everything).
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after setItem, dirtyFlags is 0x20, which matches all five field masks, so
            // every field is read. After a departure-text change it is 0x1, so only this block and
            // its setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.departureStation
                        itemDepartureStation = item.departureStation;
                    }
                    // Registers the current field, or null, under id 0 and replaces the earlier
                    // registration, so an old model's field stops marking this binding dirty.
                    updateRegistration(0, itemDepartureStation);


                    if (itemDepartureStation != null) {
                        // read item.departureStation.get()
                        itemDepartureStationGet = itemDepartureStation.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.mapItems
                        itemMapItems = item.mapItems;
                    }
                    // The list is registered under id 1, so changes to it set 0x2.
                    updateRegistration(1, itemMapItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.terminateStation
                        itemTerminateStation = item.terminateStation;
                    }
                    // The terminal field is registered under id 2, matching
                    // onChangeItemTerminateStation.
                    updateRegistration(2, itemTerminateStation);


                    if (itemTerminateStation != null) {
                        // read item.terminateStation.get()
                        itemTerminateStationGet = itemTerminateStation.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.mapVisible
                        itemMapVisible = item.mapVisible;
                    }
                    // Registering the ObservableBoolean means that flipping it sets 0x8, and both
                    // visibilities are then computed again.
                    updateRegistration(3, itemMapVisible);


                    // read item.mapVisible.get()
                    boolean itemMapVisibleGet = false;
                    // A missing model or a missing field reads as false, which hides the results
                    // list and shows the history group.
                    if (itemMapVisible != null) {
                        itemMapVisibleGet = itemMapVisible.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(itemMapVisibleGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read !item.mapVisible.get()
                    boolean itemMapVisibleGetNot = !itemMapVisibleGet;
                    // read item.mapVisible.get() ? View.VISIBLE : View.GONE
                    rvListVisibility = ((itemMapVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x68L) != 0) {
                    if(itemMapVisibleGetNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !item.mapVisible.get() ? View.VISIBLE : View.GONE
                    historyGroupVisibility = ((itemMapVisibleGetNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the history list or the model has changed.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.history
                        itemHistoryItems = item.history;
                    }
                    // Id 4 matches onChangeItemHistoryItems.
                    updateRegistration(4, itemHistoryItems);
            }
        }
        // The view writes use the same masks as the reads above, so a view is written only when
        // its source was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureStation, itemDepartureStationGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Text watchers and click listeners do not depend on the model, so they are attached
            // only on a full rebind (0x40), not on every setItem.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departureStation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departureStationandroidTextAttrChanged);
            ViewBindings.bindOnClick(this.historyDelete, mCallback3);
            ViewBindings.bindOnClick(this.startSearch, mCallback2);
            ViewBindings.bindOnClick(this.switchImageView, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.terminateStation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, terminateStationandroidTextAttrChanged);
        }
        // Exactly one of the two views is VISIBLE. When mapVisible is true the results list shows
        // and the history group hides; when it is false the reverse happens.
        if ((dirtyFlags & 0x68L) != 0) {

            this.historyGroup.setVisibility(historyGroupVisibility);
            this.rvList.setVisibility(rvListVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // itemMapItems is null here when there is no model or no list.
            RecyclerBindingAdapters.setMapItemList(this.rvList, itemMapItems);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // itemHistoryItems is null here when there is no model or no history list.
            RecyclerBindingAdapters.setHistoryList(this.rvListHistory, itemHistoryItems);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // itemTerminateStationGet is null when there is no model or no field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminateStation, itemTerminateStationGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        RuyueSearchViewModel item = mItem;



        // mItem is read at click time, and when there is no model every click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // sourceId is the id given to each ClickCallback in the constructor: 1 for the switch
            // image, 2 for the start-search text and 3 for the history delete icon. Any other id
            // does nothing.
            switch(sourceId) {
                case 1: {
                    item.onSwitchClick();
                    break;
                }
                case 2: {
                    item.onStartSearchClick();
                    break;
                }
                case 3: {
                    item.onHistoryDeleteClick();
                    break;
                }
            }
        }
    }
}
