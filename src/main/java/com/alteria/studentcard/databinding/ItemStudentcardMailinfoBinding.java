package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout file `res/layout/item_studentcard_mailinfo.xml`.
 */
public final class ItemStudentcardMailinfoBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The inflated view for the `hhmm` ID in the layout file.
   */
  @NonNull
  public final TextView hhmmText;

  /**
   * The inflated view for the `iconStatus` ID in the layout file.
   */
  @NonNull
  public final ImageView statusIcon;

  /**
   * The inflated view for the `mailDetail` ID in the layout file.
   */
  @NonNull
  public final TextView detailText;

  /**
   * The inflated view for the `mailStatus` ID in the layout file.
   */
  @NonNull
  public final TextView statusText;

  /**
   * The inflated view for the `mmdd` ID in the layout file.
   */
  @NonNull
  public final TextView mmddText;

  /**
   * Arguments must follow the order hhmm, iconStatus, mailDetail, mailStatus, mmdd used in bind.
   * The four TextViews can be swapped without a compile error.
   */
  private ItemStudentcardMailinfoBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView hhmm,
      @NonNull ImageView iconStatus,
      @NonNull TextView mailDetail,
      @NonNull TextView mailStatus,
      @NonNull TextView mmdd
  ) {
    this.rootLayout = rootView;
    this.hhmmText = hhmm;
    this.statusIcon = iconStatus;
    this.detailText = mailDetail;
    this.statusText = mailStatus;
    this.mmddText = mmdd;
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
  public static ItemStudentcardMailinfoBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemStudentcardMailinfoBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View inflated = inflater.inflate(R.layout.item_studentcard_mailinfo, parent, false);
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
  public static ItemStudentcardMailinfoBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID that was not found; only the first missing view in lookup
    // order is reported.
    int id;
    missingId: {
      id = R.id.hhmm;
      TextView hhmm = rootView.findViewById(id);
      if (hhmm == null) {
        break missingId;
      }

      // iconStatus is the only ImageView. A different view type under this ID throws
      // ClassCastException instead of being reported as missing.
      id = R.id.iconStatus;
      ImageView iconStatus = rootView.findViewById(id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.mailDetail;
      TextView mailDetail = rootView.findViewById(id);
      if (mailDetail == null) {
        break missingId;
      }

      id = R.id.mailStatus;
      TextView mailStatus = rootView.findViewById(id);
      if (mailStatus == null) {
        break missingId;
      }

      id = R.id.mmdd;
      TextView mmdd = rootView.findViewById(id);
      if (mmdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups pass.
      return new ItemStudentcardMailinfoBinding((LinearLayout) rootView, hhmm, iconStatus,
          mailDetail, mailStatus, mmdd);
    }
    // The message names the missing ID from the resources of the given root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
