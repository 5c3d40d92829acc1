/*
 * Wraps the tree of R.layout.toast_normal, a LinearLayout root with an ImageView and a TextView
 * child. inflate builds the tree and forwards its root to bind, and bind resolves both children by
 * id, returning a binding that holds all three views or throwing with the resource name of the
 * first child that is absent.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ToastNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView success;

  @NonNull
  public final TextView toastNormalText;

  private ToastNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView success,
      @NonNull TextView toastNormalText) {
    this.rootView = rootView;
    this.success = success;
    this.toastNormalText = toastNormalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView later means bind always receives the layout's root,
    // not the parent.
    View root = inflater.inflate(R.layout.toast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing child breaks out past the return, leaving id at the id that failed; with the image
    // present and the text absent, the message names toast_normal_text.
    missingId: {
      id = R.id.success;
      ImageView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.toast_normal_text;
      TextView toastNormalText = rootView.findViewById(id);
      if (toastNormalText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ToastNormalBinding((LinearLayout) rootView, success, toastNormalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
