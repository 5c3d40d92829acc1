/*
 * Binds the include_reportloss_finish layout, whose ConstraintLayout root holds a status ImageView
 * and four TextViews under text1 through text4. Both inflate overloads end in bind, which searches
 * for these five children in a fixed order and aborts on the first one missing. Otherwise it
 * passes all of them, with the root, to the private constructor. The fields are final, so the
 * holder stays tied to one inflated tree.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeReportlossFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private IncludeReportlossFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusImage, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportlossFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportlossFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added here, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.include_reportloss_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportlossFinishBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, a missing text1 leaves id at R.id.text1 after only status_imageview was found.
    missingId: {
      id = R.id.status_imageview;
      ImageView statusImage = (ImageView) rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      return new IncludeReportlossFinishBinding((ConstraintLayout) rootView, statusImage, firstText,
          secondText, thirdText, fourthText);
    }
    // The exception text joins the fixed prefix with the getResourceName output, so it shows the
    // readable ID name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
