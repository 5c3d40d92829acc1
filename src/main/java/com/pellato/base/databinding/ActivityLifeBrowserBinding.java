/*
 * Wraps the views of the activity_life_browser layout: inflate builds the layout and hands its
 * root to bind, which finds the web view, image, progress bar and two frame containers by ID. The
 * binding keeps them in final fields, and getRoot returns the LinearLayout root. Lookup fails
 * fast, so a binding exists only when all five child views were found.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ActivityLifeBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView browserWeb;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout toolbar1;

  @NonNull
  public final FrameLayout toolbar2;

  private ActivityLifeBrowserBinding(@NonNull LinearLayout rootView, @NonNull WebView browserWeb,
      @NonNull ImageView ivImage, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout toolbar1, @NonNull FrameLayout toolbar2) {
    this.rootView = rootView;
    this.browserWeb = browserWeb;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.toolbar1 = toolbar1;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. The addView below then attaches it. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_life_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID looked up last, so after a break it names the first view, in check
    // order, that was missing. The labelled block lets each failed check jump straight to the
    // throw.
    missingId: {
      id = R.id.browser_web;
      WebView browserWeb = rootView.findViewById(id);
      if (browserWeb == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      FrameLayout toolbar1 = rootView.findViewById(id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      FrameLayout toolbar2 = rootView.findViewById(id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ActivityLifeBrowserBinding((LinearLayout) rootView, browserWeb, ivImage,
          progressBar, toolbar1, toolbar2);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
