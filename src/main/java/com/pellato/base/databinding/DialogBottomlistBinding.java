/*
 * Binds the dialog_bottomlist layout, whose ConstraintLayout root holds four views looked up by
 * id: an ImageView, a plain View, a RecyclerView and a TextView. bind checks each in turn and
 * throws on the first missing one. inflate and inflateAndAttach inflate the layout and then call
 * bind, so their result passes the same checks.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogBottomlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View line;

    /**
     * bind stores this reference only; nothing in this class sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView title;

    private DialogBottomlistBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
            @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.close = imageView;
        this.line = view;
        this.recycleView = recyclerView;
        this.title = textView;
    }

    @NonNull
    public static DialogBottomlistBinding bind(@NonNull View view) {
        int id = R.id.close;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            // line is fetched without a cast, so the view under this id may be of any View
            // subclass.
            id = R.id.line;
            View findViewById = view.findViewById(id);
            if (findViewById != null) {
                id = R.id.recycleView;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.title;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        return new DialogBottomlistBinding((ConstraintLayout) view, imageView, findViewById, recyclerView, textView);
                    }
                }
            }
        }
        // If recycleView is absent, for example, id holds R.id.recycleView here, since close and
        // line were found first, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogBottomlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back detached and the
        // inflater does not apply its own layout_ attributes.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DialogBottomlistBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.dialog_bottomlist, viewGroup, false);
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
