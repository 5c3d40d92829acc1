/*
 * Wraps the fragment_selelct layout, a FrameLayout root holding the content, leftButton, line,
 * rightButton and title views, each exposed as a final public field. inflate creates the tree and
 * passes it to bind. bind resolves the five children in that order and fails fast with a
 * NullPointerException naming the first absent id, so only a fully resolved tree produces an
 * instance.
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

public final class FragmentSelelctBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftButton;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  private FragmentSelelctBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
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
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentSelelctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelelctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_selelct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelelctBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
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

      // Reached only when all five lookups succeeded; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentSelelctBinding((FrameLayout) rootView, content, leftButton, line,
          rightButton, title);
    }
    // For example, if content and leftButton are found but line is not, id equals R.id.line and
    // the message ends with id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
