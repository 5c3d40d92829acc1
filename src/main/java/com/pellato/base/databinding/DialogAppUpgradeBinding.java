/*
 * Holds typed references to the views of the dialog_app_upgrade layout, rooted in a
 * ConstraintLayout. bind resolves six ids in a fixed order, each lookup nested inside the previous
 * success, and the private constructor stores the results. inflate and inflateAndAttach produce
 * the view tree and route it through bind, so every path to an instance checks the same views.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogAppUpgradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so whatever view class the layout puts under close_btn is accepted by
     * bind without a cast.
     */
    @NonNull
    public final View closeBtn;

    /**
     * A ConstraintLayout distinct from the root; bind casts the view found under content_layout to
     * this type.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView sureBtn;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView updateInfo;

    @NonNull
    public final TextView versionName;

    private DialogAppUpgradeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.closeBtn = view;
        this.contentLayout = constraintLayout2;
        this.sureBtn = textView;
        this.title = textView2;
        this.updateInfo = textView3;
        this.versionName = textView4;
    }

    @NonNull
    public static DialogAppUpgradeBinding bind(@NonNull View view) {
        // Lookups run from close_btn to version_name; the first null ends the chain with id left
        // pointing at that view for the exception message.
        int id = R.id.close_btn;
        View findViewById = view.findViewById(id);
        if (findViewById != null) {
            id = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
            if (constraintLayout != null) {
                id = R.id.sure_btn;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.title;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = R.id.update_info;
                        TextView textView3 = (TextView) view.findViewById(id);
                        if (textView3 != null) {
                            id = R.id.version_name;
                            TextView textView4 = (TextView) view.findViewById(id);
                            if (textView4 != null) {
                                // Four TextViews go to sureBtn, title, updateInfo and versionName
                                // purely by position, so reordering them here would compile and
                                // store views in the wrong fields.
                                return new DialogAppUpgradeBinding((ConstraintLayout) view, findViewById, constraintLayout, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpgradeBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.dialog_app_upgrade, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
