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
 * A view binding class for the layout file `res/layout/item_xtcfaceitem.xml`.
 */
public final class ItemXtcfaceitemBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The inflated view for the `date` ID in the layout file.
   */
  @NonNull
  public final TextView dateText;

  /**
   * The inflated view for the `fee` ID in the layout file.
   */
  @NonNull
  public final TextView feeText;

  /**
   * The inflated view for the `status` ID in the layout file.
   */
  @NonNull
  public final TextView statusText;

  /**
   * The inflated view for the `title` ID in the layout file.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Arguments must follow the order date, fee, status, title used in bind. Swapping the TextViews
   * still compiles but binds them to the wrong fields.
   */
  private ItemXtcfaceitemBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView date,
      @NonNull TextView fee,
      @NonNull TextView status,
      @NonNull TextView title
  ) {
    this.rootLayout = rootView;
    this.dateText = date;
    this.feeText = fee;
    this.statusText = status;
    this.titleText = title;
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
  public static ItemXtcfaceitemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemXtcfaceitemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root, and addView attaches it by
    // hand. A true flag with a null parent throws NullPointerException.
    View inflated = inflater.inflate(R.layout.item_xtcfaceitem, parent, false);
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
  public static ItemXtcfaceitemBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID that was not found, so the message names the first missing
    // view in the order date, fee, status, title.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. If two views share this ID, whichever
      // the search reaches first is bound.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups pass.
      return new ItemXtcfaceitemBinding((LinearLayout) rootView, date, fee, status, title);
    }
    // The message names the missing ID from the resources of the given root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
