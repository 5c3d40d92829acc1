/*
 * Holds typed references to the views of the activity_safe_input_phone layout, so callers reach
 * them without repeated lookups. An instance comes from bind, which callers may use on a tree they
 * already have. inflate and inflateAndAttach first build the view tree and then pass its root to
 * bind. bind resolves six child views by id under the root. The private constructor stores them,
 * with the root, in final fields, so an instance exists only when every one of those views was
 * found.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.PhoneEditView;

public final class ActivitySafeInputPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout clearPhoneBtn;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PhoneEditView phoneEdittext;

    @NonNull
    public final TextView phoneNumText;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView sureBtn;

    private ActivitySafeInputPhoneBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout2, @NonNull PhoneEditView editText,
            @NonNull TextView textView, @NonNull ScrollView scrollView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.clearPhoneBtn = frameLayout;
        this.contentLayout = linearLayout2;
        this.phoneEdittext = editText;
        this.phoneNumText = textView;
        this.scrollview = scrollView;
        this.sureBtn = textView2;
    }

    @NonNull
    public static ActivitySafeInputPhoneBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so when a lookup returns null the exception
        // below names that view; lookups stop at the first missing one, in the order written here.
        int id = R.id.clear_phone_btn;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(id);
        if (frameLayout != null) {
            id = R.id.content_layout;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
            if (linearLayout != null) {
                id = R.id.phone_edittext;
                PhoneEditView editText = (PhoneEditView) view.findViewById(id);
                if (editText != null) {
                    id = R.id.phone_num_text;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        id = R.id.scrollview;
                        ScrollView scrollView = (ScrollView) view.findViewById(id);
                        if (scrollView != null) {
                            id = R.id.sure_btn;
                            TextView textView2 = (TextView) view.findViewById(id);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout, so a root of another type
                                // fails with ClassCastException rather than the missing-view
                                // exception.
                                return new ActivitySafeInputPhoneBinding((LinearLayout) view, frameLayout, linearLayout, editText, textView, scrollView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySafeInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActivitySafeInputPhoneBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than
        // viewGroup, which is what bind needs; a non-null viewGroup still supplies layout params
        // for that root.
        View inflate = inflater.inflate(R.layout.activity_safe_input_phone, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it
        // directly.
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
