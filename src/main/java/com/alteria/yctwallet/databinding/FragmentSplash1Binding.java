/*
 * Binds the fragment_splash1 layout, whose FrameLayout root holds a ViewPager and an ImageView.
 * They are exposed as viewPager and dotsLayout once bind has found both by id.
 */
package com.alteria.yctwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alteria.yctwallet.R;

public final class FragmentSplash1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dotsLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSplash1Binding(@NonNull FrameLayout rootView, @NonNull ImageView dotsLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotsLayout = dotsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplash1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root is attached afterwards
    // when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_splash1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplash1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Reads dots_layout as an ImageView and checks it before viewpager, so it is the id reported
      // when both are absent. A view with that id but another type fails the assignment with
      // ClassCastException instead of being reported as missing.
      id = R.id.dots_layout;
      ImageView dotsLayout = rootView.findViewById(id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root itself to be a FrameLayout, or this cast throws.
      return new FragmentSplash1Binding((FrameLayout) rootView, dotsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
