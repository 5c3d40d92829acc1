/*
 * Gives typed access to the three required children of the fragment_preview_picture layout, whose
 * root must be a FrameLayout. The inflate overloads create the view tree and delegate to bind,
 * which looks up cardFaceImg, image_load_fail_view and load_failed_view in that order and either
 * builds the binding or throws naming the first id not found.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.TouchImageView;

public final class FragmentPreviewPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView cardFaceImg;

  @NonNull
  public final ImageView imageLoadFailView;

  @NonNull
  public final LinearLayout loadFailedView;

  private FragmentPreviewPictureBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView cardFaceImg, @NonNull ImageView imageLoadFailView,
      @NonNull LinearLayout loadFailedView) {
    this.rootView = rootView;
    this.cardFaceImg = cardFaceImg;
    this.imageLoadFailView = imageLoadFailView;
    this.loadFailedView = loadFailedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so leaving this block through break carries the missing id
    // to the error code below.
    missingId: {
      id = R.id.cardFaceImg;
      TouchImageView cardFaceImg = rootView.findViewById(id);
      if (cardFaceImg == null) {
        break missingId;
      }

      id = R.id.image_load_fail_view;
      ImageView imageLoadFailView = rootView.findViewById(id);
      if (imageLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      LinearLayout loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a FrameLayout, even after
      // all three children were found.
      return new FragmentPreviewPictureBinding((FrameLayout) rootView, cardFaceImg,
          imageLoadFailView, loadFailedView);
    }
    // For example, if only load_failed_view is missing, id still equals R.id.load_failed_view here
    // and the message ends with id/load_failed_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
