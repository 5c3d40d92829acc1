/*
 * Binds the fragment_xtc_banner layout with plain view lookups, holding its root FrameLayout and
 * five required children: a commit text, a ScaleHeightImageView, an inner FrameLayout, a progress
 * bar and a scroll view. Both inflate methods inflate without attaching and then pass the root to
 * bindView. bindView looks the children up one by one and either returns a complete binding or
 * throws on the first one missing. Nothing is observed or updated; the class only caches
 * references.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;
import com.pellato.base.widget.ScaleHeightImageView;

/**
 * A view binding class for the layout R.layout.fragment_xtc_banner
 */
public final class FragmentXtcBannerBinding implements ViewBinding {
  /**
   * The root passed to bindView and returned by getRoot. The layout field is looked up separately
   * by R.id.layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ScaleHeightImageView imageView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ScrollView scrollView;

  private FragmentXtcBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView commit,
      @NonNull ScaleHeightImageView imageView, @NonNull FrameLayout layout,
      @NonNull ProgressBar loadingView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.commit = commit;
    this.imageView = imageView;
    this.layout = layout;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXtcBannerBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The root is returned detached, because no parent is given.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentXtcBannerBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The manual addView keeps root, not parent, as the
    // view handed to bindView.
    View root = inflater.inflate(R.layout.fragment_xtc_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static FragmentXtcBannerBinding bindView(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Checks run in the order commit, imageView, layout, loading_view, scrollView. If commit and
    // imageView exist but layout does not, id is R.id.layout when the break lands below.
    missingId: {
      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.imageView;
      ScaleHeightImageView imageView = (ScaleHeightImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = (FrameLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. This cast happens only after all five children were found.
      return new FragmentXtcBannerBinding((FrameLayout) rootView, commit, imageView, layout,
          loadingView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing progress bar reports "Missing required view with ID:
    // com.alteria.studentcard:id/loading_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
