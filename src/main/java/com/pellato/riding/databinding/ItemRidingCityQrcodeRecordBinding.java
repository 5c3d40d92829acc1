/*
 * Declares the row binding for a CityQrcodeRecordItem. It holds the four TextViews of the
 * item_riding_city_qrcode_record layout and the bound item, and its static inflate and bind
 * factories create the concrete binding for that layout. setItem is left to the subclass.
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

import unnamed.CityQrcodeRecordItem;

public abstract class ItemRidingCityQrcodeRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView billName;
    @NonNull
    public final TextView billTime;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView tranFee;
    /**
     * Returned by getItem and assigned in the subclass's setItem, which also schedules the view
     * refresh.
     */
    @Bindable
    public CityQrcodeRecordItem mItem;

    public ItemRidingCityQrcodeRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView billName, TextView billTime, TextView info,
        TextView tranFee) {
        // _localFieldCount sizes the slots the subclass can use to observe fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.billName = billName;
        this.billTime = billTime;
        this.info = info;
        this.tranFee = tranFee;
    }
    public abstract void setItem(@Nullable CityQrcodeRecordItem item);

    @Nullable
    public CityQrcodeRecordItem getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ItemRidingCityQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRidingCityQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRidingCityQrcodeRecordBinding>inflateInternal(inflater, R.layout.item_riding_city_qrcode_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRidingCityQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRidingCityQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRidingCityQrcodeRecordBinding>inflateInternal(inflater, R.layout.item_riding_city_qrcode_record, null, false, component);
    }
    /**
     * view must be the root of an inflated item_riding_city_qrcode_record layout, and the result
     * is cast to this type.
     */
    public static ItemRidingCityQrcodeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRidingCityQrcodeRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemRidingCityQrcodeRecordBinding)bind(component, view, R.layout.item_riding_city_qrcode_record);
    }
}
