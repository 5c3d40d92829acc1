/*
 * Gives typed access to the two text views of the downgrade dialog layout, so callers need no
 * lookups of their own. A caller either calls inflate, which builds the view tree and passes its
 * root to bind, or calls bind directly on a root it already has. Only bind looks up and checks the
 * child views; the private constructor just stores what bind found.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogDowngradeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given root to RelativeLayout, so a layout with another
   * root type makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downgradeCancel;

  @NonNull
  public final TextView downgradeOk;

  private DialogDowngradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView downgradeCancel, @NonNull TextView downgradeOk) {
    this.rootView = rootView;
    this.downgradeCancel = downgradeCancel;
    this.downgradeOk = downgradeOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDowngradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDowngradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params from that
    // parent; attaching happens by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_downgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDowngradeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.downgrade_cancel;
      TextView downgradeCancel = rootView.findViewById(id);
      if (downgradeCancel == null) {
        break missingId;
      }

      id = R.id.downgrade_ok;
      TextView downgradeOk = rootView.findViewById(id);
      if (downgradeOk == null) {
        break missingId;
      }

      return new DialogDowngradeBinding((RelativeLayout) rootView, downgradeCancel, downgradeOk);
    }
    // Only reached through a break, with id still holding the failed lookup: if downgrade_cancel
    // is found but downgrade_ok is not, the message names downgrade_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
