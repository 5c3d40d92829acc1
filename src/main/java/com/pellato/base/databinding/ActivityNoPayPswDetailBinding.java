/*
 * Holds typed references to the views of the activity_no_pay_psw_detail layout, whose root must be
 * a LinearLayout. inflate builds the tree without attaching it, optionally adds it to the parent,
 * then bind looks up all eight child views by id and builds the holder. If a view is missing, bind
 * throws a NullPointerException naming the first absent id.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ActivityNoPayPswDetailBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Kept private so instances come only from bind, after every view has been found.
   */
  private ActivityNoPayPswDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessText, @NonNull View divider, @NonNull ImageView image,
      @NonNull TextView nameTextview, @NonNull TextView statusText, @NonNull TextView sureBtn,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.businessText = businessText;
    this.divider = divider;
    this.image = image;
    this.nameTextview = nameTextview;
    this.statusText = statusText;
    this.sureBtn = sureBtn;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoPayPswDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoPayPswDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself rather than the
    // parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_no_pay_psw_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoPayPswDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.business_text;
      TextView businessText = rootView.findViewById(id);
      if (businessText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = rootView.findViewById(id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise it throws a
      // ClassCastException.
      return new ActivityNoPayPswDetailBinding((LinearLayout) rootView, businessText, divider,
          image, nameTextview, statusText, sureBtn, timeLayout, timeText);
    }
    // id still holds the last id tried, which is the one not found, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
