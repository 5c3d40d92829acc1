/*
 * Wraps the include_reportloss_rigister layout so callers can reach its status image and four text
 * views through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by id and builds the immutable holder, and it
 * can also be called on a tree inflated elsewhere. If any required child is missing from the tree,
 * bind throws rather than returning a partly filled object.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeReportlossRigisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final TextView text1Text;

  @NonNull
  public final TextView text3Text;

  @NonNull
  public final TextView text4Text;

  private IncludeReportlossRigisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusImageView, @NonNull TextView step2Text, @NonNull TextView text1Text,
      @NonNull TextView text3Text, @NonNull TextView text4Text) {
    this.rootView = rootView;
    this.statusImageView = statusImageView;
    this.step2Text = step2Text;
    this.text1Text = text1Text;
    this.text3Text = text3Text;
    this.text4Text = text4Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportlossRigisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportlossRigisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // is left to the next step. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_reportloss_rigister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportlossRigisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order status image, step2, text1, text3, text4. findViewById searches
      // the root and all its descendants, so nested views are found too.
      id = R.id.status_imageview;
      ImageView statusImageView = rootView.findViewById(id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2Text = rootView.findViewById(id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1Text = rootView.findViewById(id);
      if (text1Text == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3Text = rootView.findViewById(id);
      if (text3Text == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4Text = rootView.findViewById(id);
      if (text4Text == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new IncludeReportlossRigisterBinding((ConstraintLayout) rootView, statusImageView,
          step2Text, text1Text, text3Text, text4Text);
    }
    // For example, if step2 is absent, id still holds R.id.step2 here, so the message names that
    // entry in package:id/step2 form and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
