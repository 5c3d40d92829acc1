/*
 * Binds the fragment_load_and_refresh layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the neighbouring bindings. Besides the RecyclerView and SpringView pair, it
 * exposes a ConstraintLayout with an ImageView and a TextView identified by empty-related IDs.
 * inflate creates the tree and passes it to bind. bind checks all five views in declaration order
 * and throws on the first ID it cannot find. getRoot returns the RelativeLayout, so callers
 * placing this tree get that type.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.R;

public final class FragmentLoadAndRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three views below are separate lookups. A binding exists only if the blank layout, its
   * image and its text are all present, even when a screen never shows the empty state.
   */
  @NonNull
  public final ConstraintLayout defaultBlankLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvEmpty;

  private FragmentLoadAndRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout defaultBlankLayout, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SpringView springView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.defaultBlankLayout = defaultBlankLayout;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadAndRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadAndRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent yields a root without parent-derived layout params. attachToParent must then
    // stay false, because the addView call below uses the parent directly.
    View root = inflater.inflate(R.layout.fragment_load_and_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadAndRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID default_Blank_Layout keeps its mixed case because resource IDs are matched by exact
      // name.
      id = R.id.default_Blank_Layout;
      ConstraintLayout defaultBlankLayout = (ConstraintLayout) rootView.findViewById(id);
      if (defaultBlankLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The recycleview and springview IDs match those in fragment_list2. findViewById searches
      // only from this root, so the same names in another inflated tree are not picked up.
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

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here
      // after every child was found.
      return new FragmentLoadAndRefreshBinding((RelativeLayout) rootView, defaultBlankLayout,
          ivEmpty, recyclerView, springView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
