/*
 * Binds the dialog_select_photo_method layout: a LinearLayout root with camera, gallery and cancel
 * text views. inflate builds the tree and passes it to bind, which requires all three children and
 * returns a holder over them or throws on the first absent one.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogSelectPhotoMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraTextView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView galleyTextView;

  /**
   * The parameters cameraTextview and galleyTextview fill fields spelled cameraTextView and
   * galleyTextView; the layout ids are camera_textview and galley_textview.
   */
  private DialogSelectPhotoMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraTextview, @NonNull TextView cancelTv,
      @NonNull TextView galleyTextview) {
    this.rootView = rootView;
    this.cameraTextView = cameraTextview;
    this.cancelTv = cancelTv;
    this.galleyTextView = galleyTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is added below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_photo_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order camera, cancel, gallery; with several views absent, the earliest in
    // that order is the one reported.
    missingId: {
      id = R.id.camera_textview;
      TextView cameraTextview = (TextView) rootView.findViewById(id);
      if (cameraTextview == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.galley_textview;
      TextView galleyTextview = (TextView) rootView.findViewById(id);
      if (galleyTextview == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type surfaces only after every
      // child id has resolved.
      return new DialogSelectPhotoMethodBinding((LinearLayout) rootView, cameraTextview, cancelTv,
          galleyTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
