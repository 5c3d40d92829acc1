/*
 * Binds R.layout.include_reportloss_ready, a ConstraintLayout that holds an ImageView with id
 * R.id.status_imageview and four TextViews with ids R.id.text1 to R.id.text4. The inflate
 * overloads produce the tree and delegate to bind. bind looks up the five views in order and
 * returns a binding when all exist, or stops at the first missing one and throws with its resource
 * name. Apart from these view references and the root, the binding holds no state.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeReportlossReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView statusImageview;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  private IncludeReportlossReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusImageview, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    // Each field is final and assigned only in this constructor, so the references never change
    // after binding.
    this.root = rootView;
    this.statusImageview = statusImageview;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeReportlossReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportlossReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params during inflation. The view is added afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_reportloss_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportlossReadyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, with id updated before each, so the break leaves id at the
      // first view that is absent.
      id = R.id.status_imageview;
      ImageView statusImageview = rootView.findViewById(id);
      if (statusImageview == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // For example, if text2 and text4 are both missing, the search stops here, the error names
      // R.id.text2, and text4 is never checked.
      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type,
      // even when every lookup succeeded.
      return new IncludeReportlossReadyBinding((ConstraintLayout) rootView, statusImageview, text1,
          text2, text3, text4);
    }
    // For example, a missing status image reports a name like
    // "com.alteria.studentcard:id/status_imageview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
