/*
 * Binds R.layout.include_card_recharge_detail_toolbar, whose root is a Toolbar containing a
 * TextView with id R.id.studentcard_title. The inflate overloads build the tree and call bind.
 * bind returns a binding in which root and toolbar refer to the same Toolbar object and title is
 * the looked-up TextView, or it throws naming the missing id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeCardRechargeDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final TextView title;

  /**
   * Same object as root, exposed again under its own name.
   */
  @NonNull
  public final Toolbar toolbar;

  private IncludeCardRechargeDetailToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCardRechargeDetailToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the Toolbar gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardRechargeDetailToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_card_recharge_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardRechargeDetailToolbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.studentcard_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself is the toolbar, so no lookup is needed and it cannot be missing. A root
      // that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeCardRechargeDetailToolbarBinding((Toolbar) rootView, title, toolbar);
    }
    // Only R.id.studentcard_title can be reported, since it is the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
