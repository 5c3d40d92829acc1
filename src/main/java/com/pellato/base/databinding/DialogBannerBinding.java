/*
 * Binds the dialog_banner layout. bind finds two ImageViews and a RelativeLayout by id beneath a
 * LinearLayout root, and the constructor keeps them in final fields. inflate and inflateAndAttach
 * build the tree and hand its root to bind.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final ImageView closeIV;

    private DialogBannerBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.bannerImageView = imageView;
        this.bannerLayout = relativeLayout;
        this.closeIV = imageView2;
    }

    @NonNull
    public static DialogBannerBinding bind(@NonNull View view) {
        // Lookup order is bannerImageView, bannerLayout, closeIV; the first missing one is the id
        // reported in the exception.
        int id = R.id.bannerImageView;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.bannerLayout;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
            if (relativeLayout != null) {
                id = R.id.closeIV;
                ImageView imageView2 = (ImageView) view.findViewById(id);
                if (imageView2 != null) {
                    // Both ImageViews share a type, so imageView and imageView2 must stay in this
                    // order to land in bannerImageView and closeIV respectively.
                    return new DialogBannerBinding((LinearLayout) view, imageView, relativeLayout, imageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DialogBannerBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.dialog_banner, viewGroup, false);
        // Adding by hand after inflating with attachToRoot false keeps the inflated layout root as
        // the value passed to bind, so bind searches that root even when it is attached to
        // viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
