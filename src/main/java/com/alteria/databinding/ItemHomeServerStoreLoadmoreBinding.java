/*
 * Wraps the item_home_server_store_loadmore layout, a FrameLayout root holding one text view.
 * inflate builds the layout and bind looks up that child by id, failing with its resource name
 * when it is absent.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.R;

public final class ItemHomeServerStoreLoadmoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView homeRecommendMoreTextView;

  private ItemHomeServerStoreLoadmoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homeRecommendMoreTextView) {
    this.rootView = rootView;
    this.homeRecommendMoreTextView = homeRecommendMoreTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServerStoreLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself. With attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemHomeServerStoreLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_server_store_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServerStoreLoadmoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.home_recommend_more_textView;
      TextView homeRecommendMoreTextView = rootView.findViewById(id);
      if (homeRecommendMoreTextView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemHomeServerStoreLoadmoreBinding((FrameLayout) rootView,
          homeRecommendMoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
