/*
 * Wraps the views of the item_cardfaceitem layout: a LinearLayout root and four TextViews for
 * date, fee, status and title. Both inflate overloads end in bind, which looks each view up in
 * turn and builds the holder only when all four are found. The fields are final, so a holder keeps
 * the same views after construction.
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

public final class ItemCardfaceitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemCardfaceitemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView fee, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.fee = fee;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardfaceitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardfaceitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cardfaceitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardfaceitemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id whose lookup
    // failed, and the exception below names exactly that view.
    int id;
    missingId: {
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
      // Lookups run in the order date, fee, status, title, so if both date and title are missing
      // the error reports date, the first one checked.
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemCardfaceitemBinding((LinearLayout) rootView, date, fee, status, title);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, so a
    // failed fee lookup names id/fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
