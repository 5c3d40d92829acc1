/*
 * Binds the fragment_pages layout: two RecyclerViews, named detail and item, and a SpringView
 * under a LinearLayout root. The inflate overloads create the tree and delegate to bind. bind
 * finds each child by ID, building the binding only when all three exist and otherwise throwing
 * with the name of the first missing ID.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.R;

public final class FragmentPagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two recycler fields are told apart only by their IDs, detailRecycleView and
   * itemRecycleView. Swapping the IDs in the layout would swap these fields without any error.
   */
  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final SpringView springView;

  private FragmentPagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailRecyclerView, @NonNull RecyclerView itemRecyclerView,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.detailRecyclerView = detailRecyclerView;
    this.itemRecyclerView = itemRecyclerView;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; the parent, if any, only supplies
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagesBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are tried in the order detail, item, then springview, so the message reports the
    // earliest absent one. If only the SpringView is missing, both recycler lookups succeed first
    // and the error names springview.
    missingId: {
      id = R.id.detailRecycleView;
      RecyclerView detailRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemRecycleView;
      RecyclerView itemRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      return new FragmentPagesBinding((LinearLayout) rootView, detailRecyclerView, itemRecyclerView,
          springView);
    }
    // The resource name makes the message readable; id is always the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
