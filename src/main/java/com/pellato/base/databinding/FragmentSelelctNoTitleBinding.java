/*
 * Binds the fragment_selelct_no_title layout: a FrameLayout root plus content, leftButton, line,
 * rightButton and title, all of them required. Ids shared with other layouts, such as R.id.content
 * and R.id.title, are resolved only inside the tree passed to bind, so their use elsewhere does
 * not interfere. inflate builds the tree and bind validates and wraps it, throwing on the first
 * absent id.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class FragmentSelelctNoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final View line;

  @NonNull
  public final TextView rightButton;

  /**
   * Required like the other fields: bind throws unless this layout contains a view with id title.
   */
  @NonNull
  public final TextView title;

  private FragmentSelelctNoTitleBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull TextView leftButton, @NonNull View line, @NonNull TextView rightButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.leftButton = leftButton;
    this.line = line;
    this.rightButton = rightButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentSelelctNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelelctNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selelct_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelelctNoTitleBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that a break leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentSelelctNoTitleBinding((FrameLayout) rootView, content, leftButton, line,
          rightButton, title);
    }
    // For example, a layout lacking only title leaves id equal to R.id.title, since that lookup
    // runs last, and the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
