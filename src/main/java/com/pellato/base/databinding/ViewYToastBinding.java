/*
 * Wraps the tree of R.layout.view_y_toast, a LinearLayout root with one ImageView and one
 * TextView. The inflate overloads build the tree and pass its root to bind, which fetches both
 * children by id and returns a binding holding all three views, or throws naming the first child
 * that could not be found.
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

public final class ViewYToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView yToastImageview;

  @NonNull
  public final TextView yToastTextview;

  private ViewYToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView yToastImageview,
      @NonNull TextView yToastTextview) {
    this.rootView = rootView;
    this.yToastImageview = yToastImageview;
    this.yToastTextview = yToastTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the caller must place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root equal to the layout's top view; attaching there
    // would return the parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.view_y_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run image first, then text; a null result breaks out past the return, so id names
    // the first absent view, for instance y_toast_textview when only the image was found.
    missingId: {
      id = R.id.y_toast_imageview;
      ImageView yToastImageview = rootView.findViewById(id);
      if (yToastImageview == null) {
        break missingId;
      }

      id = R.id.y_toast_textview;
      TextView yToastTextview = rootView.findViewById(id);
      if (yToastTextview == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a LinearLayout, otherwise ClassCastException.
      return new ViewYToastBinding((LinearLayout) rootView, yToastImageview, yToastTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
