/*
 * Holds typed references to the views of the activity_preview layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * all seven child views by ID and fails fast with the name of the first one absent. Only then does
 * it build the instance, so every public field is non-null once construction succeeds.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.baseview.imagepreview.ExtendedViewPager;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishTextview;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleTitleText;

  @NonNull
  public final ImageView toggleImageview;

  @NonNull
  public final FrameLayout toggleImageviewLayout;

  @NonNull
  public final ExtendedViewPager viewpager;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView finishTextview,
      @NonNull FrameLayout footerLayout, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleTitleText, @NonNull ImageView toggleImageview,
      @NonNull FrameLayout toggleImageviewLayout, @NonNull ExtendedViewPager viewpager) {
    this.rootView = rootView;
    this.finishTextview = finishTextview;
    this.footerLayout = footerLayout;
    this.titleBarLayout = titleBarLayout;
    this.titleTitleText = titleTitleText;
    this.toggleImageview = toggleImageview;
    this.toggleImageviewLayout = toggleImageviewLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root here. Attaching, when asked for, is a separate addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing ID, so the
    // checks run in field order. If both footer_layout and viewpager were absent, footer_layout
    // would be the one reported.
    missingId: {
      id = R.id.finish_textview;
      TextView finishTextview = rootView.findViewById(id);
      if (finishTextview == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      FrameLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.title_title_text;
      TextView titleTitleText = rootView.findViewById(id);
      if (titleTitleText == null) {
        break missingId;
      }

      id = R.id.toggle_imageview;
      ImageView toggleImageview = rootView.findViewById(id);
      if (toggleImageview == null) {
        break missingId;
      }

      id = R.id.toggle_imageview_layout;
      FrameLayout toggleImageviewLayout = rootView.findViewById(id);
      if (toggleImageviewLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ExtendedViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ActivityPreviewBinding((LinearLayout) rootView, finishTextview, footerLayout,
          titleBarLayout, titleTitleText, toggleImageview, toggleImageviewLayout, viewpager);
    }
    // getResourceName turns the numeric ID left by the break into its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
