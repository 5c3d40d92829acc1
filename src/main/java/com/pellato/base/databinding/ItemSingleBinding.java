/*
 * Wraps the item_single layout, a LinearLayout row with two image views and three text views, and
 * exposes each child as a typed field. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, stops at the first one that is missing, and
 * only then builds the binding, so every field of a returned binding is non-null. The layout field
 * is not looked up by id: it is the root itself, so root and layout are the same object.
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

public final class ItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Set from the cast root in bind rather than from an id lookup, so it always refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull ImageView navigation, @NonNull TextView status,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.layout = layout;
    this.navigation = navigation;
    this.status = status;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the inflated root instead of the parent. The
    // parent is still passed so the inflater can build layout params for the root. Adding the view
    // is done separately below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_single, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of item_single is not a LinearLayout, even
      // when every child lookup would succeed.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.navigationImageView;
      ImageView navigation = (ImageView) rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemSingleBinding((LinearLayout) rootView, icon, layout, navigation, status,
          subTitle, title);
    }
    // Example: if icon, navigation, status and subTitle are found but titleTextView is absent, id
    // still holds R.id.titleTextView. The message then ends with that resource's full name, in
    // package:id/titleTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
