/*
 * Wraps the dialog_card_info layout in typed references to its title, title2, content and
 * leftButton texts and a line view. inflate creates the tree and hands the root to bind. bind
 * finds the five children in order and throws, naming the first missing id, when any lookup
 * returns null.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  /**
   * Held as plain View, so whatever widget carries the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private DialogCardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView leftButton, @NonNull View line, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.content = content;
    this.leftButton = leftButton;
    this.line = line;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params while bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_card_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // Lookups go content, leftButton, line, title, title2; the first null one ends the block with
    // its id still stored.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Ids here mix camelCase, such as leftButton, with plain names, such as title2; the field
      // names follow them directly.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only if every child was found; the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogCardInfoBinding((LinearLayout) rootView, content, leftButton, line, title,
          title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
