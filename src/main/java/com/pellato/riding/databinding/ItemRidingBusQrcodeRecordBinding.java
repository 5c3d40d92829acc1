/*
 * Declares the typed binding for the item_riding_bus_qrcode_record layout. It holds final
 * references to four text views for the record's name, time, info and fee, plus the bindable
 * mItem. Each static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with this layout id, falling back to the default binding component. The subclass implements
 * setItem to store the item and schedule a rebind.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.riding.R;

import unnamed.RidingRecordItemViewModel;

public abstract class ItemRidingBusQrcodeRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView billName;
    @NonNull
    public final TextView billTime;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView tranFee;
    /**
     * Read through getItem. Writes are expected to go through setItem so that the views get
     * refreshed.
     */
    @Bindable
    public RidingRecordItemViewModel mItem;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable registrations. The four
     * views are stored in the order given.
     */
    public ItemRidingBusQrcodeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView billName, TextView billTime, TextView info, TextView tranFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billName = billName;
        this.billTime = billTime;
        this.info = info;
        this.tranFee = tranFee;
    }

    /**
     * The view must be the root of an inflated item_riding_bus_qrcode_record layout.
     */
    public static ItemRidingBusQrcodeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static ItemRidingBusQrcodeRecordBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from this layout, whose id selects the
        // binding class.
        return (ItemRidingBusQrcodeRecordBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_riding_bus_qrcode_record);
    }

    @NonNull
    public static ItemRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the new view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static ItemRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRidingBusQrcodeRecordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_riding_bus_qrcode_record, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static ItemRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // A null parent and false leave the inflated root detached, for the caller to add.
        return (ItemRidingBusQrcodeRecordBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_riding_bus_qrcode_record, null, false, bindingComponent);
    }

    @Nullable
    public RidingRecordItemViewModel getItem() {
        return mItem;
    }

    /**
     * Implementations must also mark the item dirty and request a rebind, or the text views keep
     * their old values.
     */
    public abstract void setItem(@Nullable RidingRecordItemViewModel aItem);
}
