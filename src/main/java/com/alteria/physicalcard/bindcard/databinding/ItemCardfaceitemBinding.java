/*
 * Binds the item_cardfaceitem layout, a LinearLayout root with four text views for date, fee,
 * status and title. inflate builds the views and calls bind, which searches for each id in turn.
 * The binding is built only after all four are found. The fields are public and final, so callers
 * set text through them directly without repeating lookups.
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
    // Passing false keeps the root unattached while still giving it the parent's layout params.
    // The explicit addView leaves attaching up to the caller.
    View root = inflater.inflate(R.layout.item_cardfaceitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardfaceitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, fee, status, title. For example, with status and title both
    // absent, id holds R.id.status at the break and the exception names status.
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
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemCardfaceitemBinding((LinearLayout) rootView, date, fee, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
