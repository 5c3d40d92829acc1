/*
 * Binds fragment_appsearch, a LinearLayout root around a single RecyclerView with id
 * recycleView_search. inflate builds the tree and passes its root to bind. bind returns both
 * views, or throws NullPointerException naming the id if the list is absent.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.manage.R;

public final class FragmentAppsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewSearch;

  /**
   * Private, so only bind creates instances, and it does so only after the list is found.
   */
  private FragmentAppsearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewSearch) {
    this.rootView = rootView;
    this.recycleViewSearch = recycleViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and returns the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_appsearch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup is the only check, so any failure reports recycleView_search.
      id = R.id.recycleView_search;
      RecyclerView recycleViewSearch = rootView.findViewById(id);
      if (recycleViewSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentAppsearchBinding((LinearLayout) rootView, recycleViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
