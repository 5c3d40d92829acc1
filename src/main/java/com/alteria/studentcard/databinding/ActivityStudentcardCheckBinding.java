/*
 * Holds typed references to the views of activity_studentcard_check. bind looks up seven required
 * views under a root LinearLayout and throws as soon as one is missing. The inflate overloads
 * create the layout and then hand it to bind, so every instance has all of its views.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityStudentcardCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardName;

  @NonNull
  public final LinearLayout certId;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText idNumber;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView scIdentity;

  @NonNull
  public final ImageView scIdentity2;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private ActivityStudentcardCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardName, @NonNull LinearLayout certId, @NonNull TextView content,
      @NonNull EditText idNumber, @NonNull EditText nameEt, @NonNull ImageView scIdentity,
      @NonNull ImageView scIdentity2) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.certId = certId;
    this.content = content;
    this.idNumber = idNumber;
    this.nameEt = nameEt;
    this.scIdentity = scIdentity;
    this.scIdentity2 = scIdentity2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentcardCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentcardCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_studentcard_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentcardCheckBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. If cardName and certId exist but
    // content does not, the block is left with id equal to R.id.content.
    missingId: {
      id = R.id.cardName;
      LinearLayout cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.certId;
      LinearLayout certId = rootView.findViewById(id);
      if (certId == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.idNumber;
      EditText idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.sc_identity;
      ImageView scIdentity = rootView.findViewById(id);
      if (scIdentity == null) {
        break missingId;
      }

      id = R.id.sc_identity2;
      ImageView scIdentity2 = rootView.findViewById(id);
      if (scIdentity2 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityStudentcardCheckBinding((LinearLayout) rootView, cardName, certId,
          content, idNumber, nameEt, scIdentity, scIdentity2);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
