/*
 * Declares the abstract binding for the QR-code switch item layout. It holds seven view references
 * fixed at construction plus a bindable QRCodeSwitchViewModel slot. Subclasses supply setItem. The
 * static inflate and bind helpers build an instance from item_qrcode_switch through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.QRCodeSwitchViewModel;

public abstract class ItemQrcodeSwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityName;
    @NonNull
    public final TextView clickText;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView qrcodeName;
    @NonNull
    public final View bgView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView leftView;
    /**
     * The subclass's setItem sets this field. getItem returns it unchanged, and it is null until
     * an item is set.
     */
    @Bindable
    public QRCodeSwitchViewModel mItem;
    public ItemQrcodeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cityName, TextView clickText, TextView description, TextView qrcodeName,
        View bgView, ImageView iconView, ImageView leftView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.clickText = clickText;
        this.description = description;
        this.qrcodeName = qrcodeName;
        this.bgView = bgView;
        this.iconView = iconView;
        this.leftView = leftView;
    }
    public abstract void setItem(@Nullable QRCodeSwitchViewModel item);
    @Nullable
    public QRCodeSwitchViewModel getItem() {
        return mItem;
    }
    /**
     * The short overloads fill in the default binding component and forward to the deprecated
     * ones, which make the actual inflateInternal call.
     */
    @NonNull
    public static ItemQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and does not attach the result.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemQrcodeSwitchBinding)ViewDataBinding.inflateInternal(inflater, com.pellato.riding.R.layout.item_qrcode_switch, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemQrcodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemQrcodeSwitchBinding)ViewDataBinding.inflateInternal(inflater, com.pellato.riding.R.layout.item_qrcode_switch, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_qrcode_switch, and casts the result to this type.
     */
    public static ItemQrcodeSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQrcodeSwitchBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemQrcodeSwitchBinding)ViewDataBinding.bind(bindingComponent, view, com.pellato.riding.R.layout.item_qrcode_switch);
    }
}
