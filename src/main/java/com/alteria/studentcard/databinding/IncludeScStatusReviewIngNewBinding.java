/*
 * Binds the include_sc_status_review_ing_new layout, a LinearLayout root with one required text
 * view, text4. inflate builds the tree and delegates to bind. bind finds text4 by id and either
 * wraps it with the root or throws, naming the missing id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeScStatusReviewIngNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text4Text;

  private IncludeScStatusReviewIngNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text4Text) {
    this.rootView = rootView;
    this.text4Text = text4Text;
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
    // The parent is used only to derive layout params, and attaching happens below. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_sc_status_review_ing_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScStatusReviewIngNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // text4 is the only required child, so on a break id always equals R.id.text4. findViewById
      // searches the whole subtree, so text4 may be nested at any depth.
      id = R.id.text4;
      TextView text4Text = rootView.findViewById(id);
      if (text4Text == null) {
        break missingId;
      }

      return new IncludeScStatusReviewIngNewBinding((LinearLayout) rootView, text4Text);
    }
    // getResourceName turns the numeric id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
