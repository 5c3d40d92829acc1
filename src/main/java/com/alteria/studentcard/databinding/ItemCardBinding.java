/*
 * Binds the item_card layout, a LinearLayout root with cardName and cardNumber TextViews. bind
 * finds both children by id and builds the binding only when both exist; otherwise it throws with
 * the missing id's resource name.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code item_card.xml}.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardNumberText;

  private ItemCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardName,
      @NonNull TextView cardNumber) {
    this.rootView = rootView;
    this.cardNameText = cardName;
    this.cardNumberText = cardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes this return the layout root, not parent; attachToParent true then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    int id;
    // cardName is checked first, so when both views are absent the error names cardName, not
    // cardNumber.
    missingId: {
      id = R.id.cardName;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups succeed; a root of another class then
      // throws ClassCastException.
      return new ItemCardBinding((LinearLayout) rootView, cardName, cardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
