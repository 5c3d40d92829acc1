/*
 * Binds the item_userapps_topline layout, a FrameLayout root with a TextView under ID title. Each
 * inflate overload produces the tree and delegates to bind, which finds the TextView and keeps
 * both views. The binding holds no other state, so it stays valid for as long as the inflated
 * views do.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.manage.R;

public final class ItemUserappsToplineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private ItemUserappsToplineBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserappsToplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserappsToplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userapps_topline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was already attached, so a missing title ID still surfaces as
    // the NullPointerException below.
    return bind(root);
  }

  @NonNull
  public static ItemUserappsToplineBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the missing view's resource ID.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other item bindings here, the root is cast to FrameLayout, matching getRoot's
      // return type.
      return new ItemUserappsToplineBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
