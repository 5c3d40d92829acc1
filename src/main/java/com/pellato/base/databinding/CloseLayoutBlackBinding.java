/*
 * Binds the close_layout_black layout, whose root FrameLayout is exposed both through getRoot()
 * and through the backLayout field. bind does no id lookup, only a null check and a cast. inflate
 * and inflateAndAttach inflate the layout and forward its root to bind.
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

public final class CloseLayoutBlackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout backLayout;

    private CloseLayoutBlackBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.backLayout = frameLayout2;
    }

    @NonNull
    public static CloseLayoutBlackBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new CloseLayoutBlackBinding(frameLayout, frameLayout);
    }

    @NonNull
    public static CloseLayoutBlackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static CloseLayoutBlackBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than viewGroup; with
        // attachToParent true, viewGroup must be non-null for the addView below.
        View inflate = layoutInflater.inflate(R.layout.close_layout_black, viewGroup, false);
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
