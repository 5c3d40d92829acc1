/*
 * Wraps a list-item style layout rooted in a LinearLayout and holds three TextViews found inside
 * it by id. The inflate overloads inflate the layout, optionally attach it to a parent, and call
 * bind. bind looks up the three children in a fixed order and throws naming the first one absent,
 * so a built instance never holds a null field.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ItemActivatioinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView act;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView serialId;

  private ItemActivatioinBinding(@NonNull LinearLayout rootView, @NonNull TextView act,
      @NonNull TextView cardName, @NonNull TextView serialId) {
    this.rootView = rootView;
    this.act = act;
    this.cardName = cardName;
    this.serialId = serialId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivatioinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivatioinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is done by addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_activatioin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivatioinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order act, cardName, serialId, and id is set just before each one. If
    // act exists but cardName does not, the break leaves id at R.id.cardName and serialId is not
    // searched.
    missingId: {
      id = R.id.act;
      TextView act = rootView.findViewById(id);
      if (act == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.serialId;
      TextView serialId = rootView.findViewById(id);
      if (serialId == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemActivatioinBinding((LinearLayout) rootView, act, cardName, serialId);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
