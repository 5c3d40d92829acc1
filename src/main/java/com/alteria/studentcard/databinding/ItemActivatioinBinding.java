/*
 * Binds the item_activatioin layout, a LinearLayout root holding three TextViews for act, cardName
 * and serialId. inflate produces the views and passes them to bind, which finds each child by id
 * in that order and builds the binding only when all three exist.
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
 * A view binding class for the layout {@code item_activatioin.xml}.
 */
public final class ItemActivatioinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView serialIdText;

  private ItemActivatioinBinding(@NonNull LinearLayout rootView, @NonNull TextView act,
      @NonNull TextView cardName, @NonNull TextView serialId) {
    this.rootView = rootView;
    this.actText = act;
    this.cardNameText = cardName;
    this.serialIdText = serialId;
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
    View root = inflater.inflate(R.layout.item_activatioin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivatioinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the first child that was not found; if act and serialId are both absent, the error names
    // act.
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

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root class would throw ClassCastException.
      return new ItemActivatioinBinding((LinearLayout) rootView, act, cardName, serialId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
