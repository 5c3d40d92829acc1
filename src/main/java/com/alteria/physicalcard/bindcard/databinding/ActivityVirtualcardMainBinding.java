/*
 * Holds typed references to the root LinearLayout of activity_virtualcard_main, three FrameLayouts
 * and six TextViews. Either inflate overload inflates the layout and passes the tree to bind, the
 * only way to build an instance since the constructor is private. bind looks up the nine child ids
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * whose message carries that id's resource name. A returned binding therefore always holds every
 * view.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ActivityVirtualcardMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout huaweiLayout;

    @NonNull
    public final TextView t1View;

    @NonNull
    public final TextView t11View;

    @NonNull
    public final TextView t14View;

    @NonNull
    public final TextView t31View;

    @NonNull
    public final TextView t34View;

    @NonNull
    public final TextView t4View;

    @NonNull
    public final FrameLayout wftLayout;

    @NonNull
    public final FrameLayout yidongchangxingkaLayout;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private ActivityVirtualcardMainBinding(@NonNull LinearLayout rootView,
                                           @NonNull FrameLayout huawei, @NonNull TextView t1, @NonNull TextView t11,
                                           @NonNull TextView t14, @NonNull TextView t31, @NonNull TextView t34, @NonNull TextView t4,
                                           @NonNull FrameLayout wft, @NonNull FrameLayout yidongchangxingka) {
        this.rootLayout = rootView;
        this.huaweiLayout = huawei;
        this.t1View = t1;
        this.t11View = t11;
        this.t14View = t14;
        this.t31View = t31;
        this.t34View = t34;
        this.t4View = t4;
        this.wftLayout = wft;
        this.yidongchangxingkaLayout = yidongchangxingka;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVirtualcardMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVirtualcardMainBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens in the next step, so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_virtualcard_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVirtualcardMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before the lookup; a failed lookup breaks out with id still
        // naming that view. For example, a layout missing only the last FrameLayout id reports
        // that id after all eight earlier views were found.
        missingId: {
            id = R.id.huawei;
            FrameLayout huawei = rootView.findViewById(id);
            if (huawei == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = rootView.findViewById(id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t11;
            TextView t11 = rootView.findViewById(id);
            if (t11 == null) {
                break missingId;
            }

            id = R.id.t14;
            TextView t14 = rootView.findViewById(id);
            if (t14 == null) {
                break missingId;
            }

            id = R.id.t31;
            TextView t31 = rootView.findViewById(id);
            if (t31 == null) {
                break missingId;
            }

            id = R.id.t34;
            TextView t34 = rootView.findViewById(id);
            if (t34 == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView t4 = rootView.findViewById(id);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.wft;
            FrameLayout wft = rootView.findViewById(id);
            if (wft == null) {
                break missingId;
            }

            id = R.id.yidongchangxingka;
            FrameLayout yidongchangxingka = rootView.findViewById(id);
            if (yidongchangxingka == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; any other type
            // throws ClassCastException.
            return new ActivityVirtualcardMainBinding((LinearLayout) rootView, huawei, t1, t11,
                    t14, t31, t34, t4, wft, yidongchangxingka);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
