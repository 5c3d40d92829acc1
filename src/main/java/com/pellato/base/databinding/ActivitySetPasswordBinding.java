/*
 * Gives typed access to the views of the activity_set_password layout. bind walks six ids beneath
 * the given root in nested null checks and builds the binding only after all of them are found.
 * inflateAndAttach inflates the layout, optionally adds it to a parent and then delegates to bind;
 * inflate takes the same path with no parent. Three of the bound views share the FrameLayout type
 * and two share EditText, so the caller's argument order alone decides which field each lands in.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ActivitySetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout clearPasswordBtn;

    @NonNull
    public final FrameLayout clearPhoneBtn;

    @NonNull
    public final FrameLayout finishBtn;

    @NonNull
    public final EditText passwordEdittext1;

    @NonNull
    public final EditText passwordEdittext2;

    @NonNull
    public final TextView resetPasswordBtn;

    /**
     * Arguments are positional and three share the FrameLayout type, so swapping any two of
     * frameLayout, frameLayout2 and frameLayout3 in a call would still compile but store views in
     * the wrong fields.
     */
    private ActivitySetPasswordBinding(@NonNull LinearLayout linearLayout,
            @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
            @NonNull EditText editText, @NonNull EditText editText2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.clearPasswordBtn = frameLayout;
        this.clearPhoneBtn = frameLayout2;
        this.finishBtn = frameLayout3;
        this.passwordEdittext1 = editText;
        this.passwordEdittext2 = editText2;
        this.resetPasswordBtn = textView;
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull View view) {
        int id = R.id.clear_password_btn;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
        if (frameLayout != null) {
            id = R.id.clear_phone_btn;
            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(id);
            if (frameLayout2 != null) {
                id = R.id.finish_btn;
                FrameLayout frameLayout3 = (FrameLayout) view.findViewById(id);
                if (frameLayout3 != null) {
                    // The two password fields come from two distinct ids; a layout holding only
                    // one of them fails at the lookup for the other, with that id named in the
                    // exception.
                    id = R.id.password_edittext_1;
                    EditText editText = (EditText) view.findViewById(id);
                    if (editText != null) {
                        id = R.id.password_edittext_2;
                        EditText editText2 = (EditText) view.findViewById(id);
                        if (editText2 != null) {
                            id = R.id.reset_password_btn;
                            TextView textView = (TextView) view.findViewById(id);
                            if (textView != null) {
                                return new ActivitySetPasswordBinding((LinearLayout) view, frameLayout, frameLayout2, frameLayout3, editText, editText2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after the nested chain falls through; id then holds the last id looked up,
        // which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_set_password, viewGroup, false);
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
