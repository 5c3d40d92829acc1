/*
 * Gives typed access to the fragment_list2 layout: a RecyclerView inside a SpringView, held in a
 * LinearLayout. inflate creates the tree and hands it to bind. bind finds the two children by ID
 * and throws, naming the missing ID, if either is absent.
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

public final class FragmentList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view object as rootView, exposed publicly under a second name, because
   * getRoot already returns that LinearLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  private FragmentList2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpringView springView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the container is the root. This step therefore cannot break
      // out of the block; only the two searches below can fail.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Searching from rootView keeps the recycleview ID scoped to this tree. Other layouts that
      // reuse the ID, such as fragment_load_and_refresh, do not interfere.
      id = R.id.recycleview;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      return new FragmentList2Binding((LinearLayout) rootView, containerLayout, recyclerView,
          springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
