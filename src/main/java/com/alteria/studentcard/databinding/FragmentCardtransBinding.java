/*
 * View binding for the card-transfer fragment layout, holding its LinearLayout root, card-number
 * and phone EditTexts and a submit Button. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then calls bind. bind finds the three views by id in
 * order and fails with a NullPointerException naming the first id it cannot find.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class FragmentCardtransBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText baltransCardNumber;

    @NonNull
    public final EditText baltransPhone;

    @NonNull
    public final Button submit;

    private FragmentCardtransBinding(@NonNull LinearLayout rootView, @NonNull EditText baltransCardNumber, @NonNull EditText baltransPhone, @NonNull Button submit) {
        this.rootView = rootView;
        this.baltransCardNumber = baltransCardNumber;
        this.baltransPhone = baltransPhone;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received as the tree root.
        return rootView;
    }

    @NonNull
    public static FragmentCardtransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardtransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes root the layout itself, which bind needs; the parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.fragment_cardtrans, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardtransBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id pointing at the missing
        // view.
        missingId: {
            id = R.id.baltrans_cardNumber;
            EditText baltransCardNumber = (EditText) rootView.findViewById(id);
            if (baltransCardNumber == null) {
                break missingId;
            }

            id = R.id.baltrans_phone;
            EditText baltransPhone = (EditText) rootView.findViewById(id);
            if (baltransPhone == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = (Button) rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to pass.
            return new FragmentCardtransBinding((LinearLayout) rootView, baltransCardNumber,
                    baltransPhone, submit);
        }
        // Turns the recorded id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
