/*
 * Binds the activity_infodetail layout: a LinearLayout root holding a RecyclerView and the two
 * detail TextViews. inflate creates the tree and passes its root to bind. bind resolves the three
 * children by id in a fixed order and stops at the first one not found, reporting it in a
 * NullPointerException. Otherwise bind returns a holder with the root cast to LinearLayout.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.manage.R;

/**
 * Info详情
 */
public final class ActivityInfodetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoDetailDate;

  @NonNull
  public final TextView infoDetailTitle;

  /**
   * Private; instances come only from bind once every view is found.
   */
  private ActivityInfodetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView infoDetailDate,
      @NonNull TextView infoDetailTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.infoDetailDate = infoDetailDate;
    this.infoDetailTitle = infoDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and returns the
    // layout root itself.
    View root = inflater.inflate(R.layout.activity_infodetail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfodetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup just attempted, so breaking out of the block tells the code below
    // which view is absent; for example, a missing title breaks with id set to
    // R.id.textView_InfoDetail_Title.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_InfoDetail_Date;
      TextView infoDetailDate = rootView.findViewById(id);
      if (infoDetailDate == null) {
        break missingId;
      }

      id = R.id.textView_InfoDetail_Title;
      TextView infoDetailTitle = rootView.findViewById(id);
      if (infoDetailTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInfodetailBinding((LinearLayout) rootView, recyclerView, infoDetailDate,
          infoDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
