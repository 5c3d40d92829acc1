/*
 * Binds the camera layout. bind finds the FrameLayout flZxingContainer under a RelativeLayout root
 * and keeps both. inflate and inflateAndAttach build the tree and pass its root to bind.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class CameraBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flZxingContainer;

    private CameraBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.flZxingContainer = frameLayout;
    }

    @NonNull
    public static CameraBinding bind(@NonNull View view) {
        // With a single required view, the lookup either succeeds and the binding is built at
        // once, or falls through to the exception naming this id.
        int id = R.id.fl_zxing_container;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
        if (frameLayout != null) {
            return new CameraBinding((RelativeLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static CameraBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching so the returned view is the layout's own root,
        // which bind expects to be a RelativeLayout; a root of another type fails at that cast.
        View inflate = inflater.inflate(R.layout.camera, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
