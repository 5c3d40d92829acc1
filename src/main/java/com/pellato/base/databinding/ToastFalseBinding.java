/*
 * Wraps the tree of R.layout.toast_false, whose root is a LinearLayout holding an ImageView and a
 * TextView. The inflate overloads create that tree and pass its root to bind, which looks up both
 * children by id and either returns a complete binding or throws naming the first child it could
 * not find.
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

public final class ToastFalseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView success;

  @NonNull
  public final TextView toastFalseText;

  private ToastFalseBinding(@NonNull LinearLayout rootView, @NonNull ImageView success,
      @NonNull TextView toastFalseText) {
    this.rootView = rootView;
    this.success = success;
    this.toastFalseText = toastFalseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastFalseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding the view afterwards keeps root as the
    // layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.toast_false, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastFalseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow field order, so when both children are missing id still holds R.id.success
    // and only that name appears in the message.
    missingId: {
      id = R.id.success;
      ImageView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.toast_false_text;
      TextView toastFalseText = rootView.findViewById(id);
      if (toastFalseText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ToastFalseBinding((LinearLayout) rootView, success, toastFalseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
