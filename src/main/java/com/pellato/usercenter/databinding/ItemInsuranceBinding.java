/*
 * Base class for the item_insurance layout binding. It holds the rightIcon, title and background
 * views and the bindable InsuranceItem, and it leaves setItem to a subclass. The static inflate
 * and bind methods create a binding, or attach one to an existing view, through ViewDataBinding
 * for R.layout.item_insurance, and they use the default component unless one is passed in.
 */
package com.pellato.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.usercenter.R;

import unnamed.InsuranceItem;

public abstract class ItemInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView title;
    @Bindable
    public InsuranceItem item;
    @NonNull
    public final View background;

    /**
     * localFieldCount, the number of observables the subclass tracks, is passed straight to
     * ViewDataBinding.
     */
    public ItemInsuranceBinding(Object BindingComponent, View root, int localFieldCount
            , ImageView rightIcon
            , TextView title
            , View background
    ) {
        super(BindingComponent, root, localFieldCount);
        this.rightIcon = rightIcon;
        this.title = title;
        this.background = background;
    }

    /**
     * Implemented by a subclass; getItem just returns the field, which is null until something
     * assigns it.
     */
    public abstract void setItem(@Nullable InsuranceItem item);
    @Nullable
    public InsuranceItem getItem() {
        return item;
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // The default DataBindingComponent may be null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object BindingComponent) {
        // inflateInternal inflates item_insurance into root, attaches the result only if
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<ItemInsuranceBinding>inflateInternal(inflater, R.layout.item_insurance, root, attachToRoot, BindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object BindingComponent) {
        return ViewDataBinding.<ItemInsuranceBinding>inflateInternal(inflater, R.layout.item_insurance, null, false, BindingComponent);
    }



    public static ItemInsuranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInsuranceBinding bind(@NonNull View view, @Nullable Object BindingComponent) {
        // Looks up the binding for item_insurance on a view that is already inflated; the cast
        // assumes that the layout maps to this type.
        return (ItemInsuranceBinding) ViewDataBinding.bind(BindingComponent, view, R.layout.item_insurance);
    }
}
