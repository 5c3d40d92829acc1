/*
 * Binds the item_pages layout. Its LinearLayout root is exposed both as the root and as
 * itemPagesLayout, plus one TextView found by id. bind throws a NullPointerException naming the
 * text resource if that view is absent.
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

public final class ItemPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPagesLayout;

  @NonNull
  public final TextView text;

  private ItemPagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPagesLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.itemPagesLayout = itemPagesLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because attachment is done here by addView.
    View root = inflater.inflate(R.layout.item_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for this field because it is the root view itself, so itemPagesLayout
      // and getRoot return the same object.
      LinearLayout itemPagesLayout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The same root is cast twice, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemPagesBinding((LinearLayout) rootView, itemPagesLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
