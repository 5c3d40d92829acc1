/*
 * Binds the fragment_capture layout: a FrameLayout root holding a SurfaceView preview and the
 * project's ViewfinderView drawn for QR scanning. The inflate overloads build the tree and pass it
 * to bind, which requires both children. It returns a holder over them or throws a
 * NullPointerException naming the first absent id.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.util.qrscan.view.ViewfinderView;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view; attachment is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    int id;
    // preview_view is checked first, so if both children are missing the exception names
    // preview_view.
    missingId: {
      id = R.id.preview_view;
      // The cast requires a SurfaceView at this id; another view type throws ClassCastException.
      SurfaceView previewView = (SurfaceView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      // The cast ties this layout to ViewfinderView from util.qrscan.view; the layout must declare
      // that exact class or a subclass.
      ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children resolve.
      return new FragmentCaptureBinding((FrameLayout) rootView, previewView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
