/*
 * Binds R.layout.include_card_blank, whose FrameLayout root must contain a FrameLayout with id
 * R.id.frameLayout_Card_Add. Both inflate overloads build the tree and hand it to bind. bind
 * either returns a binding holding the root and that child, or throws an exception naming the
 * absent id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class IncludeCardBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout frameLayoutCardAdd;

  private IncludeCardBlankBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutCardAdd) {
    this.root = rootView;
    this.frameLayoutCardAdd = frameLayoutCardAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCardBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCardBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.include_card_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCardBlankBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.frameLayout_Card_Add;
      FrameLayout frameLayoutCardAdd = rootView.findViewById(id);
      if (frameLayoutCardAdd == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if the layout root is another
      // type.
      return new IncludeCardBlankBinding((FrameLayout) rootView, frameLayoutCardAdd);
    }
    // This is reached only after the break, so id still holds R.id.frameLayout_Card_Add, the sole
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
