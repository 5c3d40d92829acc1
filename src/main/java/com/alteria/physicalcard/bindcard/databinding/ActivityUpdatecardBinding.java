/*
 * Holds typed references to the root LinearLayout of activity_updatecard and its cardNumber and
 * commit TextViews. inflate builds the view tree and hands it to bind, which looks up each
 * required id in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ActivityUpdatecardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView cardNumberView;

    @NonNull
    public final TextView commitView;

    private ActivityUpdatecardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumber,
                                      @NonNull TextView commit) {
        this.rootLayout = rootView;
        this.cardNumberView = cardNumber;
        this.commitView = commit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityUpdatecardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatecardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; the view is added
        // below only on request, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_updatecard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatecardBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up, so breaking out of the block leaves it naming the
        // missing view for the message below.
        missingId: {
            id = R.id.cardNumber;
            TextView cardNumber = rootView.findViewById(id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.commit;
            TextView commit = rootView.findViewById(id);
            if (commit == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new ActivityUpdatecardBinding((LinearLayout) rootView, cardNumber, commit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
