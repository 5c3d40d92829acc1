/*
 * Binds the mail-info list item layout, a LinearLayout root with five child views, to typed final
 * fields. Either inflate overload parses the layout and passes the root to bind. Bind looks up
 * each required child by ID and builds the binding only when all five are found. Bind can also be
 * called directly on a view that is already inflated. The private constructor is reached only from
 * bind after every lookup succeeds, so each field holds a non-null view.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ItemStudentcardMailinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hhmm;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView mailDetail;

  @NonNull
  public final TextView mailStatus;

  @NonNull
  public final TextView mmdd;

  private ItemStudentcardMailinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView hhmm,
      @NonNull ImageView iconStatus, @NonNull TextView mailDetail, @NonNull TextView mailStatus,
      @NonNull TextView mmdd) {
    this.rootView = rootView;
    this.hhmm = hhmm;
    this.iconStatus = iconStatus;
    this.mailDetail = mailDetail;
    this.mailStatus = mailStatus;
    this.mmdd = mmdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentcardMailinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentcardMailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach fixed to false and added by hand afterwards, so the
    // parent's layout params apply but the item root, not the parent, is what gets bound. When
    // attachToParent is true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_studentcard_mailinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentcardMailinfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order hhmm, iconStatus, mailDetail, mailStatus, mmdd and stop at the
    // first miss. Each one writes its ID to id before searching, so after a break id names the
    // missing view.
    missingId: {
      id = R.id.hhmm;
      TextView hhmm = rootView.findViewById(id);
      if (hhmm == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemStudentcardMailinfoBinding((LinearLayout) rootView, hhmm, iconStatus,
          mailDetail, mailStatus, mmdd);
    }
    // This is reached only through a break. The resource name of the missing ID goes into the
    // message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
