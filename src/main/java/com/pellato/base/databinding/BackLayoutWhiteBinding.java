/*
 * Binds the back_layout_white layout, in which the root FrameLayout is the only bound view. bind
 * checks it for null, casts it and uses it for both rootView and backLayout, so getRoot() and
 * backLayout refer to one object. inflate and inflateAndAttach build the tree and then call bind.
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

public final class BackLayoutWhiteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout backLayout;

    private BackLayoutWhiteBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.backLayout = frameLayout2;
    }

    @NonNull
    public static BackLayoutWhiteBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        // Both constructor arguments are the same object, because backLayout names the root itself
        // rather than a child found by id; nothing under the root is checked.
        return new BackLayoutWhiteBinding(frameLayout, frameLayout);
    }

    @NonNull
    public static BackLayoutWhiteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static BackLayoutWhiteBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.back_layout_white, viewGroup, false);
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
