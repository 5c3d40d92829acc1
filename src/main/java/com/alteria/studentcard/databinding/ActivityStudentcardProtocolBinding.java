/*
 * Typed binding for the protocol layout, exposing no views and only a bindable TextViewModel named
 * reviewViewModel. The subclass supplies setReviewViewModel. Every static inflate and bind
 * overload ends in a ViewDataBinding call on activity_studentcard_protocol, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.TextViewModel;

public abstract class ActivityStudentcardProtocolBinding extends ViewDataBinding {

    /**
     * Holds whatever the subclass setter stores; getReviewViewModel returns null until one is set.
     */
    @Bindable
    public TextViewModel reviewViewModel;

    /**
     * There are no view parameters because this class exposes none, so only the component, root
     * and local field count go to the base class.
     */
    public ActivityStudentcardProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReviewViewModel(@Nullable TextViewModel reviewViewModel);

    @Nullable
    public TextViewModel getReviewViewModel() {
        return reviewViewModel;
    }

    @NonNull
    public static ActivityStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to place the root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentcardProtocolBinding>inflateInternal(inflater,
            R.layout.activity_studentcard_protocol, null, false, component);
    }

    @NonNull
    public static ActivityStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardProtocolBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStudentcardProtocolBinding>inflateInternal(inflater,
            R.layout.activity_studentcard_protocol, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of activity_studentcard_protocol; the result is cast to this type.
     */
    public static ActivityStudentcardProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentcardProtocolBinding bind(@NonNull View view,
         @Nullable Object bindingComponent) {
        return (ActivityStudentcardProtocolBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_studentcard_protocol);
    }
}
