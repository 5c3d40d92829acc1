/*
 * Binds the fragment_list_base layout, whose LinearLayout root holds a RecyclerView and a
 * SpringView with their own layout-specific IDs. The inflate overloads build the tree and call
 * bind. bind returns a binding only when both views exist under the root, and otherwise throws
 * with the name of the first missing one.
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

public final class FragmentListBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  private FragmentListBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching manually afterward keeps the
    // returned view equal to the layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBaseBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is checked first, so if both are missing the error names
    // fragment_recyclerView_base.
    missingId: {
      id = R.id.fragment_recyclerView_base;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_springview_base;
      SpringView springView = (SpringView) rootView.findViewById(id);
      if (springView == null) {
        break missingId;
      }

      // The root is cast without a check, so bind must receive a LinearLayout, such as the root
      // inflated above.
      return new FragmentListBaseBinding((LinearLayout) rootView, recyclerView, springView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
