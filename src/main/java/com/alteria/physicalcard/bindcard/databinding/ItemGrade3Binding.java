/*
 * Binds the item_grade3 layout, whose LinearLayout root is also exposed as itemLayout and contains
 * one TextView with id item_text. inflate builds the tree and calls bind. bind returns a binding,
 * or throws NullPointerException naming item_text if that view is absent.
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

public final class ItemGrade3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemText;

  private ItemGrade3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrade3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrade3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grade3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrade3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemLayout needs no lookup because it is the root itself, so itemLayout and getRoot()
      // return the same object. This cast throws ClassCastException for a root that is not a
      // LinearLayout, before any id is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // Only one lookup can fail here, so a thrown message always names item_text.
      return new ItemGrade3Binding((LinearLayout) rootView, itemLayout, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
