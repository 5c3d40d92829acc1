/*
 * Typed binding for the review layout, exposing the review content text, the finish button and two
 * included status bindings, plus a bindable TextViewModel. A subclass implements
 * setReviewViewModel. The static inflate and bind overloads reach ViewDataBinding with
 * activity_studentcard_review and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.TextViewModel;

public abstract class ActivityStudentcardReviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView reviewContent;

    @NonNull
    public final Button finishButton;

    /**
     * newTitleStatus and titleStatus are bindings of included layouts rather than views; each is
     * set once by the constructor.
     */
    @NonNull
    public final IncludeScStatusReviewIngNewBinding newTitleStatus;

    @NonNull
    public final IncludeScStatusReviewIngBinding titleStatus;

    /**
     * Stored by the subclass setter and returned by getReviewViewModel; null until a model is set.
     */
    @Bindable
    public TextViewModel mReviewViewModel;

    /**
     * Only stores the views and included bindings handed in by the subclass, which has already
     * cast them from the mapped array.
     */
    public ActivityStudentcardReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView reviewContent, Button finishButton, IncludeScStatusReviewIngNewBinding newTitleStatus,
        IncludeScStatusReviewIngBinding titleStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewContent = reviewContent;
        this.finishButton = finishButton;
        this.newTitleStatus = newTitleStatus;
        this.titleStatus = titleStatus;
    }

    public abstract void setReviewViewModel(@Nullable TextViewModel mReviewViewModel);

    @Nullable
    public TextViewModel getReviewViewModel() {
        return mReviewViewModel;
    }

    @NonNull
    public static ActivityStudentcardReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands off with the default component, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardReviewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentcardReviewBinding>inflateInternal(inflater,
            R.layout.activity_studentcard_review, null, false, component);
    }

    @NonNull
    public static ActivityStudentcardReviewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardReviewBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStudentcardReviewBinding>inflateInternal(inflater,
            R.layout.activity_studentcard_review, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must be the root of activity_studentcard_review; the result is cast to this type.
     */
    public static ActivityStudentcardReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentcardReviewBinding bind(@NonNull View view,
         @Nullable Object bindingComponent) {
        return (ActivityStudentcardReviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_studentcard_review);
    }
}
