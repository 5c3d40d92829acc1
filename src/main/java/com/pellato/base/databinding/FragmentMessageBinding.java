/*
 * Binds the fragment_message layout, which holds a title, a content text, a left button text view
 * and a separator view inside a LinearLayout root. inflate builds the tree and hands it to bind.
 * bind resolves the four children in order and throws with the first missing ID's resource name,
 * or constructs the binding when all are found.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  /**
   * This field is typed as a plain View, so any widget type carrying this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView leftButton, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.leftButton = leftButton;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order content, leftButton, line, title decides which ID the exception reports when
      // several are absent. For example, if both line and title are missing, the message names
      // line.
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = (TextView) rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is applied here, unlike the other lookups. Only a missing ID can fail this step,
      // never a type mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The remaining precondition is
      // that the root is a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, content, leftButton, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
