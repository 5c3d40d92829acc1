/*
 * View binding for the business-status fragment layout, holding its LinearLayout root, three
 * TextViews with the text fields and one status ImageView. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then calls bind. bind looks up
 * each required view by id in a fixed order and either builds the binding or throws on the first
 * view it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class FragmentBusiStatusBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commitTv;

    @NonNull
    public final TextView content1Tv;

    @NonNull
    public final TextView describeTv;

    @NonNull
    public final ImageView statusIconView;

    @NonNull
    public final TextView statusTv;

    private FragmentBusiStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv, @NonNull TextView content1Tv, @NonNull TextView describeTv, @NonNull ImageView statusIconView, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.commitTv = commitTv;
        this.content1Tv = content1Tv;
        this.describeTv = describeTv;
        this.statusIconView = statusIconView;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root the binding was built from, which bind casts to LinearLayout.
        return rootView;
    }

    @NonNull
    public static FragmentBusiStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusiStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately so that root
        // is always the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.fragment_busi_status, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusiStatusBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it names the view that was not found.
        missingId: {
            id = R.id.commit;
            TextView commitTv = (TextView) rootView.findViewById(id);
            if (commitTv == null) {
                break missingId;
            }

            id = R.id.content1;
            TextView content1Tv = (TextView) rootView.findViewById(id);
            if (content1Tv == null) {
                break missingId;
            }

            id = R.id.desribe;
            TextView describeTv = (TextView) rootView.findViewById(id);
            if (describeTv == null) {
                break missingId;
            }

            id = R.id.statusIcon;
            ImageView statusIconView = (ImageView) rootView.findViewById(id);
            if (statusIconView == null) {
                break missingId;
            }

            id = R.id.statusTv;
            TextView statusTv = (TextView) rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a LinearLayout.
            return new FragmentBusiStatusBinding((LinearLayout) rootView, commitTv, content1Tv,
                    describeTv, statusIconView, statusTv);
        }
        // The message carries the full resource name of the missing id, built from the id recorded
        // before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
