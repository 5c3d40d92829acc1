/*
 * Binds the dialog_xtc_card_list layout: a ConstraintLayout root holding a close frame, a commit
 * text, a RecyclerView, a title and a topline image. Both inflate overloads go through the
 * three-argument one, which inflates unattached, optionally adds the root to parent, and then
 * calls bind. bind resolves the five ids in a fixed order and stops at the first absent one.
 * Callers therefore get either a fully populated binding or an exception, never a binding with
 * null fields.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class DialogXtcCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topline;

  private DialogXtcCardListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout close,
      @NonNull TextView commit, @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull ImageView topline) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.recyclerview = recyclerview;
    this.title = title;
    this.topline = topline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXtcCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXtcCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it, while
    // still returning the inflated root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.dialog_xtc_card_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXtcCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run close, commit, recyclerview, title, topline. For example, if both title and
    // topline are missing, the message names title because it is checked first.
    missingId: {
      id = R.id.close;
      FrameLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topline;
      ImageView topline = rootView.findViewById(id);
      if (topline == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new DialogXtcCardListBinding((ConstraintLayout) rootView, close, commit, recyclerview,
          title, topline);
    }
    // id keeps the value set just before the failed lookup, so the error names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
