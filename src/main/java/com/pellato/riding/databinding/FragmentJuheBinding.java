/*
 * Declares the binding type for the fragment_juhe layout. It holds the three text views a subclass
 * passes to its constructor, together with the bound JuheTaxiViewModel. Its static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout, and they use DataBindingUtil's default component when none is given.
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

import unnamed.JuheTaxiViewModel;

public abstract class FragmentJuheBinding extends ViewDataBinding {
    @NonNull
    public final TextView commitView;
    @NonNull
    public final TextView tip1View;
    @NonNull
    public final TextView tip2View;

    @Bindable
    public JuheTaxiViewModel mItem;

    /**
     * _localFieldCount tells the base class how many observables the subclass registers;
     * FragmentJuheBindingImpl passes 4.
     */
    public FragmentJuheBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView commitView, TextView tip1View, TextView tip2View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitView = commitView;
        this.tip1View = tip1View;
        this.tip2View = tip2View;
    }

    public abstract void setItem(@Nullable JuheTaxiViewModel item);

    @Nullable
    public JuheTaxiViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentJuheBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, so the view is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJuheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJuheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentJuheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_juhe, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentJuheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentJuheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_juhe, null, false, component);
    }

    public static FragmentJuheBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJuheBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJuheBinding)ViewDataBinding.bind(component, view, R.layout.fragment_juhe);
    }
}
