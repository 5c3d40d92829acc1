/*
 * Binds the activity_acvitation_scan_success layout to a typed holder for its LinearLayout root
 * and the cardFaceImg image. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up the required view by id and throws a NullPointerException naming the missing
 * resource if it is absent.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityAcvitationScanSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardFaceImg;

  private ActivityAcvitationScanSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardFaceImg) {
    this.rootView = rootView;
    this.cardFaceImg = cardFaceImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcvitationScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcvitationScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees a standalone root. With attachToParent
    // true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_acvitation_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcvitationScanSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.cardFaceImg;
      ImageView cardFaceImg = rootView.findViewById(id);
      if (cardFaceImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAcvitationScanSuccessBinding((LinearLayout) rootView, cardFaceImg);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
