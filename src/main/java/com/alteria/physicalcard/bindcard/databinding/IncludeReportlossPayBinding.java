/*
 * Binds the include_reportloss_pay layout: its ConstraintLayout root, one ImageView and four
 * TextViews become final fields, so callers reach them without further lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and
 * constructs the binding only when all five are present. No state is held beyond the supplied
 * views, and getRoot returns the same root on every call.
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

public final class IncludeReportlossPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView text1View;

  @NonNull
  public final TextView text2View;

  @NonNull
  public final TextView text3View;

  @NonNull
  public final TextView text4View;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each view
   * argument is non-null.
   */
  private IncludeReportlossPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusImageView, @NonNull TextView text1View,
      @NonNull TextView text2View, @NonNull TextView text3View, @NonNull TextView text4View) {
    this.rootView = rootView;
    this.statusImageView = statusImageView;
    this.text1View = text1View;
    this.text2View = text2View;
    this.text3View = text3View;
    this.text4View = text4View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportlossPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportlossPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // instead of parent. Attaching is then done with addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_reportloss_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportlossPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.status_imageview;
      ImageView statusImageview = rootView.findViewById(id);
      if (statusImageview == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new IncludeReportlossPayBinding((ConstraintLayout) rootView, statusImageview, text1,
          text2, text3, text4);
    }
    // Example: if text1 is found but text2 is not, id still holds R.id.text2 at the break, so the
    // message names text2 and text3 and text4 are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
