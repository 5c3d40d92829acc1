/*
 * Binds net_err_layout, a LinearLayout root with a refresh text view. It exposes the root twice,
 * as root and as netErrLayout, alongside refreshBtn. inflate builds the tree and passes it to
 * bind. bind casts the root first, then looks up refresh_btn and throws if it is absent.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class NetErrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Always the same object as root, because bind assigns both from one cast of rootView.
   */
  @NonNull
  public final LinearLayout netErrLayout;

  @NonNull
  public final TextView refreshBtn;

  private NetErrLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout netErrLayout,
      @NonNull TextView refreshBtn) {
    this.root = rootView;
    this.netErrLayout = netErrLayout;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetErrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetErrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root because attachToRoot is false. Attaching on request
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.net_err_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetErrLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the net error layout.
    LinearLayout netErrLayout = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when refresh_btn exists.
    int id;
    missingId: {
      id = R.id.refresh_btn;
      // findViewById searches the root and its descendants. The cast requires refresh_btn to be a
      // TextView.
      TextView refreshBtn = (TextView) rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new NetErrLayoutBinding((LinearLayout) rootView, netErrLayout, refreshBtn);
    }
    // Example: if net_err_layout lacks refresh_btn, id is R.id.refresh_btn and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
