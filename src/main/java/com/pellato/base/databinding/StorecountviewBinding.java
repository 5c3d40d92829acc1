/*
 * Wraps the view tree of R.layout.storecountview so callers reach its five child views through
 * final fields instead of repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind, and a caller holding an already inflated tree can call bind directly. bind either
 * fills every field or throws, so a binding never holds a partial set of views, and getRoot hands
 * back the outer LinearLayout.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

/**
 * Only bind calls the private constructor, so every field refers to a view found under the same
 * root.
 */
public final class StorecountviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final TextView addTV;

  @NonNull
  public final FrameLayout decLayout;

  @NonNull
  public final TextView decTV;

  @NonNull
  public final TextView numberTV;

  private StorecountviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addLayout,
      @NonNull TextView addTV, @NonNull FrameLayout decLayout, @NonNull TextView decTV,
      @NonNull TextView numberTV) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addTV = addTV;
    this.decLayout = decLayout;
    this.decTV = decTV;
    this.numberTV = numberTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorecountviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorecountviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the layout's own
    // top view; attaching during inflate would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.storecountview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorecountviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves this block and skips the return, so the throw runs with id set to
    // the first missing view; if addLayout and addTV are found but decLayout is not, the message
    // names decLayout and numberTV is never searched.
    missingId: {
      id = R.id.addLayout;
      FrameLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.addTV;
      TextView addTV = rootView.findViewById(id);
      if (addTV == null) {
        break missingId;
      }

      id = R.id.decLayout;
      FrameLayout decLayout = rootView.findViewById(id);
      if (decLayout == null) {
        break missingId;
      }

      id = R.id.decTV;
      TextView decTV = rootView.findViewById(id);
      if (decTV == null) {
        break missingId;
      }

      id = R.id.numberTV;
      TextView numberTV = rootView.findViewById(id);
      if (numberTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout, even
      // if all five ids were found.
      return new StorecountviewBinding((LinearLayout) rootView, addLayout, addTV, decLayout, decTV,
          numberTV);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
