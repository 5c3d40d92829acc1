/*
 * Binds the dialog_two_button layout, rooted in a ConstraintLayout: title, content, cancel and
 * confirm text views plus a horizontal and a vertical divider. The inflate overloads create the
 * view tree and hand it to bind. bind resolves all six children in declaration order and stops at
 * the first missing one. A successful bind yields a holder whose fields are all non-null and
 * fixed.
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

public final class DialogTwoButtonBinding implements ViewBinding {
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

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerVertical;

  /**
   * Parameter order must match the call in bind; tvCancel through tvTitle are all TextViews and
   * the two dividers are both View, so swaps within either group would still compile.
   */
  private DialogTwoButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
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
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment so the ConstraintLayout root still gets layout params
    // generated by the parent.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks with id on that view; for example, a layout lacking tv_content
    // reports tv_content even if tv_title is also missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both divider lookups are uncast, so any View type at v_divider or v_divider_vertical
      // satisfies them.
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

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // rather than the missing-view error.
      return new DialogTwoButtonBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle, vDivider, vDividerVertical);
    }
    // The resource name, not the raw int, goes into the message so a failure names the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
