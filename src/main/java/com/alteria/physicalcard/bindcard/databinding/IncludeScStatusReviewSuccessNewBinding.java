/*
 * Wraps one inflated layout whose root is a LinearLayout and holds typed references to two
 * ImageViews and one TextView found inside it. Callers either use one of the inflate overloads,
 * which both end in bind, or call bind directly on a view tree already inflated from that layout.
 * bind looks up each required child by id and fails at once if one is absent, so every public
 * field of a built instance is non-null.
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

public final class IncludeScStatusReviewSuccessNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final ImageView step4;

  @NonNull
  public final TextView t4;

  private IncludeScStatusReviewSuccessNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView step3, @NonNull ImageView step4, @NonNull TextView t4) {
    this.rootView = rootView;
    this.step3 = step3;
    this.step4 = step4;
    this.t4 = t4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusReviewSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusReviewSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can still build layout params from
    // it, while the guarded addView below does the attaching. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_sc_status_review_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewSuccessNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id names exactly the view that was
    // not found. For example, with step3 present but step4 absent, the error reports R.id.step4
    // and t4 is never looked up.
    missingId: {
      id = R.id.step3;
      ImageView step3 = rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      ImageView step4 = rootView.findViewById(id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      return new IncludeScStatusReviewSuccessNewBinding((LinearLayout) rootView, step3, step4, t4);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
