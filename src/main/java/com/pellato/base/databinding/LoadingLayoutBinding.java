/*
 * Binds loading_layout, a FrameLayout root that holds a WaveLoadingView, so callers get the
 * loading view as a typed field. inflate creates the tree and delegates to bind. bind resolves the
 * single child by id and throws a NullPointerException naming that id if it is absent; otherwise
 * it casts the root and keeps it for getRoot.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.WaveLoadingView;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Found under R.id.waveloadingview and cast to WaveLoadingView, so the view under that id must
   * be of that type.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  private LoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull WaveLoadingView waveLoadingView) {
    this.root = rootView;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and does not attach it, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.waveloadingview;
      WaveLoadingView waveLoadingView = (WaveLoadingView) rootView.findViewById(id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // Runs only after the lookup succeeds. It throws ClassCastException if the root of
      // loading_layout is not a FrameLayout.
      return new LoadingLayoutBinding((FrameLayout) rootView, waveLoadingView);
    }
    // Example: if loading_layout has no view with R.id.waveloadingview, id still holds that value,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
