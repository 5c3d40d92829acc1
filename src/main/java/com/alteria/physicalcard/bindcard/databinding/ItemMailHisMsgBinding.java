/*
 * Binds the item_mail_his_msg layout: a RelativeLayout root with an icon image, date, detail and
 * status text views, and a LinearLayout with id postmsg_line. inflate creates the tree and passes
 * it to bind, which resolves all five ids and builds a binding holding them. Callers then fill a
 * row through the fields. If any id is absent, no binding is created and a NullPointerException
 * names the first missing view.
 */
package com.alteria.physicalcard.bindcard.databinding;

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

import com.alteria.physicalcard.bindcard.R;

public final class ItemMailHisMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView postmsgDate;

  @NonNull
  public final TextView postmsgDetail;

  @NonNull
  public final LinearLayout postmsgLine;

  @NonNull
  public final TextView postmsgStatus;

  private ItemMailHisMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView postmsgDate, @NonNull TextView postmsgDetail,
      @NonNull LinearLayout postmsgLine, @NonNull TextView postmsgStatus) {
    this.rootView = rootView;
    this.icon = icon;
    this.postmsgDate = postmsgDate;
    this.postmsgDetail = postmsgDetail;
    this.postmsgLine = postmsgLine;
    this.postmsgStatus = postmsgStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailHisMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailHisMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. Attaching, when requested, is done by the addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mail_his_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailHisMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, postmsg_date, postmsg_detail, postmsg_line, postmsg_status. id is
    // overwritten before each search, so after a break it holds the one that failed.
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
      // This id must resolve to a LinearLayout. Any other view type makes the assignment throw
      // ClassCastException instead of the missing-view exception.
      LinearLayout postmsgLine = rootView.findViewById(id);
      if (postmsgLine == null) {
        break missingId;
      }

      id = R.id.postmsg_status;
      TextView postmsgStatus = rootView.findViewById(id);
      if (postmsgStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new ItemMailHisMsgBinding((RelativeLayout) rootView, icon, postmsgDate, postmsgDetail,
          postmsgLine, postmsgStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
