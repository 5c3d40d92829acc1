/*
 * Binds the item_school layout, a FrameLayout root containing one TextView with id text. inflate
 * builds the view and calls bind. bind returns a binding holding both, or throws
 * NullPointerException naming text if it is absent.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private ItemSchoolBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins it through addView below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemSchoolBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
