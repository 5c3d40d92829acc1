/*
 * Binds the include_sc_status_review_success_new layout, exposing its LinearLayout root, two step
 * images and one text view. Both inflate overloads build the tree and pass it to bind. bind looks
 * up step3, step4 and t4 in that order and wraps them in the immutable holder. If any of them is
 * absent, bind throws and names the first missing id instead of returning a partial object.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeScStatusReviewSuccessNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView step3Image;

  @NonNull
  public final ImageView step4Image;

  @NonNull
  public final TextView t4Text;

  private IncludeScStatusReviewSuccessNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView step3Image, @NonNull ImageView step4Image, @NonNull TextView t4Text) {
    this.rootView = rootView;
    this.step3Image = step3Image;
    this.step4Image = step4Image;
    this.t4Text = t4Text;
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
    // The parent supplies layout params only, and attaching is done below. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_sc_status_review_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewSuccessNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches the root and all its descendants. The checks run in the order step3,
      // step4, t4 and stop at the first miss.
      id = R.id.step3;
      ImageView step3Image = rootView.findViewById(id);
      if (step3Image == null) {
        break missingId;
      }

      id = R.id.step4;
      ImageView step4Image = rootView.findViewById(id);
      if (step4Image == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4Text = rootView.findViewById(id);
      if (t4Text == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new IncludeScStatusReviewSuccessNewBinding((LinearLayout) rootView, step3Image,
          step4Image, t4Text);
    }
    // For example, if step3 and t4 are both absent, id still holds R.id.step3 here, because the
    // block was left at the first check. The message then names only the step3 entry in
    // package:id/step3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
