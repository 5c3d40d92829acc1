/*
 * Wraps the dialog_bind_card layout in typed references to its title, content, cancel and confirm
 * texts and two divider views. inflate builds the tree and sends the root to bind. bind resolves
 * the six children in order and either returns the binding or throws a NullPointerException naming
 * the first id it could not find.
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

public final class DialogBindCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget class carrying the v_divider id satisfies the lookup; the
   * same holds for vDividerVertical.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerVertical;

  private DialogBindCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vDividerVertical) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDividerVertical = vDividerVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching yields layout params for that parent while
    // keeping the layout root as the returned view, which bind then expects.
    View root = inflater.inflate(R.layout.dialog_bind_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // The order tv_cancel, tv_confirm, tv_content, tv_title, v_divider, v_divider_vertical decides
    // which id is reported when several are missing. Lookups after the first break are skipped.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_vertical;
      View vDividerVertical = rootView.findViewById(id);
      if (vDividerVertical == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogBindCardBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvTitle, vDivider, vDividerVertical);
    }
    // The id still holds the failed lookup, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
