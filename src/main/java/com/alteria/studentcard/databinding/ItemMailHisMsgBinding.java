package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout file `res/layout/item_mail_his_msg.xml`.
 */
public final class ItemMailHisMsgBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * The inflated view for the `icon` ID in the layout file.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * The inflated view for the `postmsg_date` ID in the layout file.
   */
  @NonNull
  public final TextView dateText;

  /**
   * The inflated view for the `postmsg_detail` ID in the layout file.
   */
  @NonNull
  public final TextView detailText;

  /**
   * The inflated view for the `postmsg_line` ID in the layout file.
   */
  @NonNull
  public final LinearLayout lineLayout;

  /**
   * The inflated view for the `postmsg_status` ID in the layout file.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Arguments must follow the lookup order in bind. Swapping the three TextViews still compiles
   * but puts views in the wrong fields.
   */
  private ItemMailHisMsgBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView postmsgDate,
      @NonNull TextView postmsgDetail,
      @NonNull LinearLayout postmsgLine,
      @NonNull TextView postmsgStatus
  ) {
    this.rootLayout = rootView;
    this.iconImage = icon;
    this.dateText = postmsgDate;
    this.detailText = postmsgDetail;
    this.lineLayout = postmsgLine;
    this.statusText = postmsgStatus;
  }

  /**
   * Gets the root view of the layout file.
   *
   * @return the root view
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static ItemMailHisMsgBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemMailHisMsgBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root, and addView attaches it by
    // hand.
    View inflated = inflater.inflate(R.layout.item_mail_his_msg, parent, false);
    // A true flag with a null parent throws NullPointerException.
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
  public static ItemMailHisMsgBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID that was not found; only the first missing view in lookup
    // order is reported.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.postmsg_date;
      TextView postmsgDate = rootView.findViewById(id);
      if (postmsgDate == null) {
        break missingId;
      }

      id = R.id.postmsg_detail;
      TextView postmsgDetail = rootView.findViewById(id);
      if (postmsgDetail == null) {
        break missingId;
      }

      id = R.id.postmsg_line;
      // The view under postmsg_line must be a LinearLayout. findViewById casts to the declared
      // type, so any other type throws ClassCastException rather than returning null.
      LinearLayout postmsgLine = rootView.findViewById(id);
      if (postmsgLine == null) {
        break missingId;
      }

      id = R.id.postmsg_status;
      TextView postmsgStatus = rootView.findViewById(id);
      if (postmsgStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ItemMailHisMsgBinding((RelativeLayout) rootView, icon, postmsgDate, postmsgDetail,
          postmsgLine, postmsgStatus);
    }
    // The message names the missing ID from the resources of the given root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
