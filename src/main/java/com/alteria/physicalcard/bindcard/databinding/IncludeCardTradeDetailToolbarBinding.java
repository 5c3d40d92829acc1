/*
 * Binds the include_card_trade_detail_toolbar layout, a Toolbar root with a title TextView found
 * by the studentcard_title ID. The no-parent inflate feeds the three-argument one, which inflates
 * detached, optionally adds the root to the parent, and calls bind.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeCardTradeDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  private IncludeCardTradeDetailToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardTradeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardTradeDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.include_card_trade_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardTradeDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.studentcard_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      // Null means the layout lacks studentcard_title. The break leaves id set to that ID so the
      // message names it.
      if (titleText == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the toolbar. The cast fails with
      // ClassCastException only when the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeCardTradeDetailToolbarBinding((Toolbar) rootView, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
