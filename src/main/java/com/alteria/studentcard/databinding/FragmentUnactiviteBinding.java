/*
 * Binds the fragment_unactivite layout without data binding: it inflates the layout, checks that
 * three required views exist, and keeps them together with the root. inflateLayout and
 * inflateAttach both end in bindView. bindView either returns a complete binding or throws a
 * NullPointerException naming the first missing id, never a partial one. containerLayout is the
 * root itself, so it and getRoot() refer to the same LinearLayout.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * A view binding class for the layout R.layout.fragment_unactivite
 */
public final class FragmentUnactiviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SpringView springview;

  private FragmentUnactiviteBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull LinearLayout containerLayout, @NonNull RecyclerView recycleview,
      @NonNull SpringView springview) {
    this.rootView = rootView;
    this.commit = commit;
    this.containerLayout = containerLayout;
    this.recycleview = recycleview;
    this.springview = springview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnactiviteBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a root that has no layout params from a parent.
    return inflateAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentUnactiviteBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the view handed to
    // bindView. parent still supplies the root's layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unactivite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static FragmentUnactiviteBinding bindView(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in the order commit, recycleview, springview. Each break skips the return and
    // lands on the error path with id still holding the lookup that failed.
    missingId: {
      id = R.id.commit;
      TextView commit = (TextView) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the container, so rootView must be a
      // LinearLayout or this cast throws.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.recycleview;
      RecyclerView recycleview = (RecyclerView) rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = (SpringView) rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // Only reached once all three lookups succeeded, so every @NonNull field is set.
      return new FragmentUnactiviteBinding((LinearLayout) rootView, commit, containerLayout,
          recycleview, springview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.alteria.studentcard:id/recycleview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
