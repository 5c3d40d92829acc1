/*
 * Binds the fragment_splash_self_adv layout, whose FrameLayout root holds an ImageView, a
 * TextureView and a TextView. They are exposed as cardFaceImage, textureView and timeText. inflate
 * creates the tree, and bind resolves the three children by id, throwing on the first one missing.
 */
package com.alteria.yctwallet.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.yctwallet.R;

public final class FragmentSplashSelfAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardFaceImage;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView timeText;

  private FragmentSplashSelfAdvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cardFaceImage, @NonNull TextureView textureView,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cardFaceImage = cardFaceImage;
    this.textureView = textureView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashSelfAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashSelfAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout parameters, then adds the root
    // by hand when asked. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_splash_self_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashSelfAdvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks ids in the order cardFaceImg, texture_view, time_text, so missing both texture_view
      // and time_text reports texture_view.
      id = R.id.cardFaceImg;
      ImageView cardFaceImage = rootView.findViewById(id);
      if (cardFaceImage == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed, so every public field is non-null. The root
      // must be a FrameLayout, or the cast throws.
      return new FragmentSplashSelfAdvBinding((FrameLayout) rootView, cardFaceImage, textureView,
          timeText);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
