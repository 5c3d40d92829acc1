/*
 * Declares the typed binding for the post-message layout: final references to the list container,
 * the address, id and name text views and the icon, plus a bindable PostMsgViewModel. A subclass
 * supplies setViewModel. The static inflate and bind overloads all reach ViewDataBinding and fill
 * in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.PostMsgViewModel;

public abstract class ActivityStudentcardPostMessageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout postMsgList;

    @NonNull
    public final TextView postMsgAddress;

    @NonNull
    public final ImageView postMsgIcon;

    @NonNull
    public final TextView postMsgId;

    @NonNull
    public final TextView postMsgName;

    /**
     * Set by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
     * model is set.
     */
    @Bindable
    public PostMsgViewModel viewModel;

    /**
     * The local field count tells the base class how many observable fields the concrete binding
     * watches; the views arrive already cast from the mapped array.
     */
    public ActivityStudentcardPostMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout postMsgList, TextView postMsgAddress, ImageView postMsgIcon, TextView postMsgId,
        TextView postMsgName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postMsgList = postMsgList;
        this.postMsgAddress = postMsgAddress;
        this.postMsgIcon = postMsgIcon;
        this.postMsgId = postMsgId;
        this.postMsgName = postMsgName;
    }

    public abstract void setViewModel(@Nullable PostMsgViewModel viewModel);

    @Nullable
    public PostMsgViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityStudentcardPostMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands off to the two-argument form with the default component, so the layout is inflated
        // with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardPostMessageBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentcardPostMessageBinding>inflateInternal(inflater,
            R.layout.activity_studentcard_post_message, null, false, component);
    }

    @NonNull
    public static ActivityStudentcardPostMessageBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged: with attachToRoot false, root only
        // supplies layout params, and with true the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardPostMessageBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStudentcardPostMessageBinding>inflateInternal(inflater,
            R.layout.activity_studentcard_post_message, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of activity_studentcard_post_message; the result is cast to this
     * type.
     */
    public static ActivityStudentcardPostMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentcardPostMessageBinding bind(@NonNull View view,
         @Nullable Object bindingComponent) {
        return (ActivityStudentcardPostMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_studentcard_post_message);
    }
}
