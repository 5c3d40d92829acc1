/*
 * Binds the activity_xtc_recharge_result layout to typed references: the root plus eight children.
 * inflate creates the view tree and passes its root to bind. bind looks up each required child by
 * id, stops at the first missing one, and builds the binding only when all eight are found.
 * Callers then use the public fields and getRoot instead of repeated findViewById calls.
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

public final class ActivityXtcRechargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardFaceImg;

  @NonNull
  public final TextView closeButton;


  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t22;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView queryButton;

  /**
   * Parameter order is cardFaceImg, closeButton, queryButton, then the t fields, matching the call
   * at the end of bind. Reordering either side silently swaps TextView references of the same
   * type.
   */
  private ActivityXtcRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardFaceImg, @NonNull TextView closeButton, @NonNull TextView queryButton, @NonNull TextView t1,
      @NonNull TextView t12, @NonNull TextView t2, @NonNull TextView t22, @NonNull TextView t3) {
    this.rootView = rootView;
    this.cardFaceImg = cardFaceImg;
    this.closeButton = closeButton;
      this.queryButton =queryButton;
    this.t1 = t1;
    this.t12 = t12;
    this.t2 = t2;
    this.t22 = t22;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXtcRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXtcRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that parent
    // and keeps the layout root as the value bind receives.
    View root = inflater.inflate(R.layout.activity_xtc_recharge_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXtcRechargeResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // Lookups run in a fixed order: cardFaceImg, close, query, t1, t12, t2, t22, t3. If both close
    // and t2 were absent, id would hold R.id.close at the break, so only that name appears in the
    // message.
    missingId: {

      id = R.id.cardFaceImg;
      ImageView cardFaceImg = rootView.findViewById(id);
      if (cardFaceImg == null) {
        break missingId;
      }

      // The layout id is close while the field is closeButton; likewise the query id maps to
      // queryButton.
      id = R.id.close;
      TextView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

        id = R.id.query;
        TextView queryButton = rootView.findViewById(id);
        if (queryButton == null) {
            break missingId;
        }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = rootView.findViewById(id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t22;
      TextView t22 = rootView.findViewById(id);
      if (t22 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(id);
      if (t3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityXtcRechargeResultBinding((LinearLayout) rootView, cardFaceImg,
          closeButton, queryButton,t1, t12, t2, t22, t3);
    }
    // getResourceName turns the stored numeric id into its full package:id/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
