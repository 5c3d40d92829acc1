/*
 * Binds the item_start layout, whose FrameLayout root holds one ImageView and three TextViews.
 * They are exposed as directorImage, messageText, nextText and titleText. inflate builds the tree,
 * and bind finds each child by id, creating the binding only when all four exist.
 */
package com.alteria.yctwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.yctwallet.R;

public final class ItemStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView directorImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView titleText;

  private ItemStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView directorImage,
      @NonNull TextView messageText, @NonNull TextView nextText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.directorImage = directorImage;
    this.messageText = messageText;
    this.nextText = nextText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The root is added to it
    // afterwards when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Maps ids to fields as director_iv to directorImage, msg to messageText, next to nextText
      // and title to titleText, checked in that order. If msg and title are both absent, the
      // message names msg.
      id = R.id.director_iv;
      ImageView directorImage = rootView.findViewById(id);
      if (directorImage == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; if the ids match but the root has another type,
      // this throws ClassCastException.
      return new ItemStartBinding((FrameLayout) rootView, directorImage, messageText, nextText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
