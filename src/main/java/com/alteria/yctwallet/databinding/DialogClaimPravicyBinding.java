/*
 * Binds the dialog_claim_pravicy layout, whose ConstraintLayout root holds four TextViews for
 * title, content, agree and disagree. inflate builds the tree and passes it to bind. bind looks up
 * the four children in a fixed order and builds the binding only after all of them are found.
 */
package com.alteria.yctwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.yctwallet.R;

public final class DialogClaimPravicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView titleText;

  private DialogClaimPravicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeText, @NonNull TextView contentText, @NonNull TextView disagreeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.disagreeText = disagreeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimPravicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimPravicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so the parent only lends layout parameters. The root is added
    // afterwards when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_claim_pravicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimPravicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Field names differ from resource ids: tv_agree feeds agreeText, tv_content contentText,
      // tv_disagree disagreeText and tv_title titleText. Checks run in that order, so if
      // tv_content and tv_title are both missing, the message names tv_content.
      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView disagreeText = rootView.findViewById(id);
      if (disagreeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with any other root type throws
      // ClassCastException.
      return new DialogClaimPravicyBinding((ConstraintLayout) rootView, agreeText, contentText,
          disagreeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
