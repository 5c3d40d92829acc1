/*
 * Declares the typed binding for the bus QR-code record layout. Public final fields hold views
 * from the inflated layout, mItem holds the bound BusQrCodeRecordViewModel, and static inflate and
 * bind methods create instances. Subclasses supply setItem; every factory path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_riding_bus_qrcode_record.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.riding.R;

import unnamed.BusQrCodeRecordViewModel;

public abstract class FragmentRidingBusQrcodeRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView finishedOrder;
    @NonNull
    public final HorizontalScrollView hscrollview;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final TextView notPayOrder;
    @NonNull
    public final TextView payFalseOrder;
    @NonNull
    public final RecyclerView rvBeijingList;
    @NonNull
    public final RecyclerView rvCityQrList;
    @NonNull
    public final RecyclerView rvGuangzhouList;
    @NonNull
    public final SpringView spBeijing;
    @NonNull
    public final SpringView spCityQrSv;
    @NonNull
    public final SpringView spGuangzhou;
    /**
     * Holds the bound model and stays null until a subclass's setItem stores one; getItem returns
     * it as is.
     */
    @Bindable
    public BusQrCodeRecordViewModel mItem;

    /**
     * _localFieldCount goes to the base class as the number of observable slots a subclass may
     * register. The views are stored in parameter order.
     */
    public FragmentRidingBusQrcodeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView finishedOrder,
            HorizontalScrollView hscrollview, ImageView ivEmpty, TextView notPayOrder, TextView payFalseOrder,
            RecyclerView rvBeijingList, RecyclerView rvCityQrList, RecyclerView rvGuangzhouList, SpringView spBeijing,
            SpringView spCityQrSv, SpringView spGuangzhou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishedOrder = finishedOrder;
        this.hscrollview = hscrollview;
        this.ivEmpty = ivEmpty;
        this.notPayOrder = notPayOrder;
        this.payFalseOrder = payFalseOrder;
        this.rvBeijingList = rvBeijingList;
        this.rvCityQrList = rvCityQrList;
        this.rvGuangzhouList = rvGuangzhouList;
        this.spBeijing = spBeijing;
        this.spCityQrSv = spCityQrSv;
        this.spGuangzhou = spGuangzhou;
    }

    public abstract void setItem(@Nullable BusQrCodeRecordViewModel item);

    @Nullable
    public BusQrCodeRecordViewModel getItem() {
        return mItem;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToParent is true, the inflated root is
     * added to parent.
     */
    @NonNull
    public static FragmentRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, as the two-argument overload below
        // passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (FragmentRidingBusQrcodeRecordBinding) ViewDataBinding
                .<FragmentRidingBusQrcodeRecordBinding>inflateInternal(inflater,
                R.layout.fragment_riding_bus_qrcode_record, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRidingBusQrcodeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (FragmentRidingBusQrcodeRecordBinding) ViewDataBinding
                .<FragmentRidingBusQrcodeRecordBinding>inflateInternal(inflater,
                R.layout.fragment_riding_bus_qrcode_record, null, false, _bindingComponent);
    }

    /**
     * For a view already inflated from this layout; it uses the default component and the same
     * layout id as the inflate methods.
     */
    public static FragmentRidingBusQrcodeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRidingBusQrcodeRecordBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (FragmentRidingBusQrcodeRecordBinding)bind(_bindingComponent, view, R.layout.fragment_riding_bus_qrcode_record);
    }
}
