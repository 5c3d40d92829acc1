/*
 * Declares the data-binding base type for the fragment_apply layout. It holds the face photo, id
 * photo and protocol radio button views plus a bindable StudentApplyViewModel, and leaves
 * setViewModel to a concrete subclass. The static inflate and bind methods all go through the
 * fragment_apply resource and let the library build the concrete binding, using the global default
 * component when none is passed.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.StudentApplyViewModel;

public abstract class FragmentApplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView facePhoto;

    @NonNull
    public final ImageView idPhoto;

    @NonNull
    public final RadioButton studentProtocol;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it as is, null until
     * then.
     */
    @Bindable
    public StudentApplyViewModel mViewModel;

    public FragmentApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView facePhoto, ImageView idPhoto, RadioButton studentProtocol) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.facePhoto = facePhoto;
        this.idPhoto = idPhoto;
        this.studentProtocol = studentProtocol;
    }

    @Nullable
    public StudentApplyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable StudentApplyViewModel mViewModel);

    @NonNull
    public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view must come from fragment_apply for the cast to
        // hold.
        return (FragmentApplyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_apply);
    }
}
