/*
 * Gives typed access to five child views of the card-list dialog layout: a close container, a
 * commit text, a RecyclerView, a title and a top line image. inflate builds the view tree from
 * that layout and hands the root to bind; callers can also pass an inflated root to bind
 * themselves. bind searches for the views in a fixed order, throwing on the first one it cannot
 * find, and only a complete set reaches the private constructor.
 */
package com.alteria.physicalcard.bindcard.databinding;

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

import com.alteria.physicalcard.bindcard.R;

public final class DialogXtcCardListBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to ConstraintLayout, so another root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id close, which this layout declares as a FrameLayout; the real-name dialog binding
   * reads the same id as an ImageView, because the type comes from the layout that is searched.
   */
  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topLine;

  private DialogXtcCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeLayout, @NonNull TextView commit,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.commit = commit;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.topLine = topLine;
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
    // The parent only supplies layout params here; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xtc_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXtcCardListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each search so the code after the block can name the failure; with both
    // recyclerview and topline missing, recyclerview is reported.
    missingId: {
      id = R.id.close;
      FrameLayout closeLayout = rootView.findViewById(id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topline;
      ImageView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new DialogXtcCardListBinding((ConstraintLayout) rootView, closeLayout, commit,
          recyclerView, titleView, topLine);
    }
    // id holds the first missing view; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
