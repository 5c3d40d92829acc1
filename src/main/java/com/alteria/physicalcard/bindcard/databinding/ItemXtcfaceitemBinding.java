/*
 * Binds the item_xtcfaceitem list row, a LinearLayout holding four TextViews named date, fee,
 * status and title. Inflate parses the layout detached and passes the root to bind. Bind resolves
 * each child by ID and returns the binding only when all four exist. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemXtcfaceitemBinding implements ViewBinding {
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

  private ItemXtcfaceitemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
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
  public static ItemXtcfaceitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXtcfaceitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and the view is added by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_xtcfaceitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXtcfaceitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, fee, status, title, and id is updated before each one. For
    // example, if fee is absent: date is found, id becomes R.id.fee, that lookup returns null, and
    // the exception message names fee.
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

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemXtcfaceitemBinding((LinearLayout) rootView, date, fee, status, title);
    }
    // This is reached only after a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
