/*
 * Wraps the dialog_bind_realname_card layout: typed references to the tv_cancel, tv_self,
 * tv_parent, tv_couple and tv_children texts and one divider. inflate builds the tree and passes
 * the root to bind. bind checks each child in turn and returns the binding only when all six
 * exist; otherwise it throws, naming the first missing id.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogBindRealnameCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChildren;

  @NonNull
  public final TextView tvCouple;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSelf;

  /**
   * Plain View type, so the v_divider lookup accepts any widget class.
   */
  @NonNull
  public final View vDivider;

  private DialogBindRealnameCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChildren, @NonNull TextView tvCouple,
      @NonNull TextView tvParent, @NonNull TextView tvSelf, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChildren = tvChildren;
    this.tvCouple = tvCouple;
    this.tvParent = tvParent;
    this.tvSelf = tvSelf;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindRealnameCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindRealnameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bind_realname_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindRealnameCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // Checks run tv_cancel, tv_children, tv_couple, tv_parent, tv_self, v_divider. For example,
    // with tv_couple and tv_self both absent, the break happens at tv_couple and only that id is
    // reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_children;
      TextView tvChildren = rootView.findViewById(id);
      if (tvChildren == null) {
        break missingId;
      }

      id = R.id.tv_couple;
      TextView tvCouple = rootView.findViewById(id);
      if (tvCouple == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = rootView.findViewById(id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // All six children were found; the cast requires the layout root to be a ConstraintLayout.
      return new DialogBindRealnameCardBinding((ConstraintLayout) rootView, tvCancel, tvChildren,
          tvCouple, tvParent, tvSelf, vDivider);
    }
    // Converts the last tried id into its resource name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
