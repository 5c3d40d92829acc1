/*
 * Wraps the back_layout_black layout, whose root view is itself the backLayout. bind performs no
 * child lookup and stores the same FrameLayout in both rootView and backLayout. inflate and
 * inflateAndAttach inflate the layout and pass the new root to bind.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

import java.util.Objects;

public final class BackLayoutBlackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout backLayout;

    private BackLayoutBlackBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.backLayout = frameLayout2;
    }

    @NonNull
    public static BackLayoutBlackBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException carrying the message rootView; a view
        // that is not a FrameLayout fails at the cast on the next line with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new BackLayoutBlackBinding(frameLayout, frameLayout);
    }

    @NonNull
    public static BackLayoutBlackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static BackLayoutBlackBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.back_layout_black, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
