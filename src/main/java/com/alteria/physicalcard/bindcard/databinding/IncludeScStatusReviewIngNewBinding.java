/*
 * Binds the include_sc_status_review_ing_new layout, a LinearLayout root plus one TextView found
 * under the text4 id. Both inflate overloads create the hierarchy and defer to bind. bind makes
 * the single lookup and either builds the binding or throws naming the absent id.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeScStatusReviewIngNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text4View;

  private IncludeScStatusReviewIngNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text4View) {
    this.rootView = rootView;
    this.text4View = text4View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScStatusReviewIngNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScStatusReviewIngNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. addView then
    // attaches it when requested, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.include_sc_status_review_ing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewIngNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // text4 may be at any depth under the root, since findViewById searches descendants. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new IncludeScStatusReviewIngNewBinding((LinearLayout) rootView, text4);
    }
    // Reached only when text4 is absent; the message carries the id's full resource name, ending
    // in id/text4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
