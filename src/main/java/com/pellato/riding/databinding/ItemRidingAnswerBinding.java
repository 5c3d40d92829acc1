/*
 * Declares the typed binding for the item_riding_answer layout: final references to its container,
 * right-hand image, question and answer texts and divider, plus the bindable item. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout id,
 * using the default binding component when none is given. The subclass supplies setItem, which
 * stores the item and schedules a rebind.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.riding.R;

import unnamed.RidingAnswerItemViewModel;

public abstract class ItemRidingAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final View divider;
    @Bindable
    public RidingAnswerItemViewModel item;

    /**
     * The v1 argument is stored as divider. _localFieldCount is passed on to ViewDataBinding,
     * which sizes its observable registrations with it.
     */
    public ItemRidingAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivRight, TextView tvAnswer, TextView tvQuestion, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivRight = ivRight;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.divider = v1;
    }

    /**
     * Expects a view that is the root of an inflated item_riding_answer layout.
     */
    public static ItemRidingAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    public static ItemRidingAnswerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_riding_answer, since the layout
        // id tells ViewDataBinding which binding to build.
        return (ItemRidingAnswerBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_riding_answer);
    }

    @NonNull
    public static ItemRidingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static ItemRidingAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static ItemRidingAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRidingAnswerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_riding_answer, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()}
     */
    @Deprecated
    @NonNull
    public static ItemRidingAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root has no parent and the caller
        // attaches it.
        return (ItemRidingAnswerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_riding_answer, null, false, bindingComponent);
    }

    @Nullable
    public RidingAnswerItemViewModel getItem() {
        // Returns the field as last set through setItem, or null if none was set.
        return item;
    }

    /**
     * Implementations must also mark the item dirty and request a rebind, not only assign the
     * field.
     */
    public abstract void setItem(@Nullable RidingAnswerItemViewModel aItem);
}
