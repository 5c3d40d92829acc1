/*
 * Binds the fragment_splash_third_adv layout, whose ConstraintLayout root holds an ImageView, a
 * FrameLayout and a Material BaselineLayout. They are exposed as cardFaceImage, frameLayout and
 * baselineLayout. inflate creates the tree, bind locates each child by id in turn, and the private
 * constructor runs only when all three are present.
 */
package com.alteria.yctwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.alteria.yctwallet.R;

public final class FragmentSplashThirdAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardFaceImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BaselineLayout baselineLayout;

  private FragmentSplashThirdAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardFaceImage, @NonNull FrameLayout frameLayout,
      @NonNull BaselineLayout baselineLayout) {
    this.rootView = rootView;
    this.cardFaceImage = cardFaceImage;
    this.frameLayout = frameLayout;
    this.baselineLayout = baselineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashThirdAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashThirdAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so the parent only lends layout parameters, and the
    // root is added afterwards if requested. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_splash_third_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashThirdAdvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cardFaceImg;
      ImageView cardFaceImage = rootView.findViewById(id);
      if (cardFaceImage == null) {
        break missingId;
      }

      // Resource ids and field names differ: framelayout feeds frameLayout and line feeds
      // baselineLayout. An id renamed in the layout must be renamed here too.
      id = R.id.framelayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.line;
      // Reads the line id as a BaselineLayout. If the view with that id has another type, the
      // assignment throws ClassCastException instead of reporting the view as missing.
      BaselineLayout baselineLayout = rootView.findViewById(id);
      if (baselineLayout == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout for the cast to succeed.
      return new FragmentSplashThirdAdvBinding((ConstraintLayout) rootView, cardFaceImage,
          frameLayout, baselineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
