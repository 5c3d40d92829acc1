/*
 * Binds the activity_scan layout. bind looks up six child views by id under a FrameLayout root and
 * keeps them in final public fields. inflate and inflateAndAttach create that tree first and then
 * hand its root to bind. Every field is assigned once in the private constructor from a reference
 * already checked for null, so a binding never holds a null view.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final TextView failedBtn;

    @NonNull
    public final LinearLayout failedLayout;

    @NonNull
    public final View lightBtn;

    @NonNull
    public final FrameLayout scanContainer;

    @NonNull
    public final TextView topText;

    private ActivityScanBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull LinearLayout linearLayout,
            @NonNull View view, @NonNull FrameLayout frameLayout2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
        this.bottomText = textView;
        this.failedBtn = textView2;
        this.failedLayout = linearLayout;
        this.lightBtn = view;
        this.scanContainer = frameLayout2;
        this.topText = textView3;
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        int id = R.id.bottom_text;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.failed_btn;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = R.id.failed_layout;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    // lightBtn is fetched as a plain View with no cast, so any view type carrying
                    // this id is accepted; only its presence is checked.
                    id = R.id.light_btn;
                    View findViewById = view.findViewById(id);
                    if (findViewById != null) {
                        id = R.id.scan_container;
                        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
                        if (frameLayout != null) {
                            id = R.id.top_text;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                return new ActivityScanBinding((FrameLayout) view, textView, textView2, linearLayout, findViewById, frameLayout, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; id still holds the id of that failed lookup,
        // which getResourceName turns into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root element's layout_ attributes have no parent to
        // resolve against, so whoever adds the root later supplies its layout params.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.activity_scan, viewGroup, false);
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
