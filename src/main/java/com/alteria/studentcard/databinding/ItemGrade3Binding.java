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
 * A view binding class for the layout file `res/layout/item_grade3.xml`.
 */
public final class ItemGrade3Binding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The root view of the layout file, exposed as the item layout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * The inflated view for the `item_text` ID in the layout file.
   */
  @NonNull
  public final TextView itemText;

  /**
   * rootLayout and itemLayout are given the same root object, so both fields refer to one view.
   */
  private ItemGrade3Binding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout,
      @NonNull TextView itemText
  ) {
    this.rootLayout = rootView;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  /**
   * Gets the root view of the layout file.
   *
   * @return the root view
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the view for this binding class.
   *
   * @param inflater the inflater to use
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemGrade3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view for this binding class with a given parent view.
   *
   * @param inflater the inflater to use
   *
   * @param parent the parent view
   *
   * @param attachToParent whether to attach the inflated view to the parent view
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemGrade3Binding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View inflated = inflater.inflate(R.layout.item_grade3, parent, false);
    if (attachToParent) {
      parent.addView(inflated);
    }
    return bind(inflated);
  }

  /**
   * Binds the given view to this binding class.
   *
   * @param rootView the view to bind
   *
   * @return the binding for the view
   */
  @NonNull
  public static ItemGrade3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when item_text exists. No findViewById call is needed because this
      // view is the root.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast a second time here for rootLayout; it is the same object as itemLayout.
      return new ItemGrade3Binding((LinearLayout) rootView, itemLayout, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
