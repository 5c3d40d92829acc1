/*
 * Wraps the include_card_blank layout so callers get its root FrameLayout and the nested
 * frameLayout_Card_Add view as typed fields. Either inflate overload ends in bind, which does the
 * single lookup and only then builds the holder.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class IncludeCardBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCardAdd;

  private IncludeCardBlankBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutCardAdd) {
    this.rootView = rootView;
    this.frameLayoutCardAdd = frameLayoutCardAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCardBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, while the parent
    // still supplies layout params. Attaching is done by hand below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_card_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardBlankBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block to the throw below, with id still holding
    // the ID whose lookup failed.
    missingId: {
      id = R.id.frameLayout_Card_Add;
      FrameLayout frameLayoutCardAdd = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutCardAdd == null) {
        break missingId;
      }

      return new IncludeCardBlankBinding((FrameLayout) rootView, frameLayoutCardAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
