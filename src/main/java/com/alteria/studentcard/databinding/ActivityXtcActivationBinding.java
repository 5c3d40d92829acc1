/*
 * Holds view references for the activity_xtc_activation layout: a LinearLayout root and its
 * required FrameLayout named container. Both inflate overloads inflate without attaching and then
 * call bind. bind looks up the container by id and throws if it is absent.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityXtcActivationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    private ActivityXtcActivationBinding(@NonNull LinearLayout rootView,
                                         @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityXtcActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityXtcActivationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand makes the inflated root,
        // not the parent, the view that gets bound. The parent still supplies layout parameters.
        // Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_xtc_activation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityXtcActivationBinding bind(@NonNull View rootView) {
        int id;
        // A missing container breaks out of this block to the exception below. The root itself
        // must be a LinearLayout, or the cast fails.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            return new ActivityXtcActivationBinding((LinearLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
