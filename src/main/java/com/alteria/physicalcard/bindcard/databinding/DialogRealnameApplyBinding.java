/*
 * Gives typed access to six child views of the real-name apply dialog layout: a button, two image
 * views, a linear layout and two text views. inflate builds the view tree from that layout and
 * hands the root to bind, which is also callable on a root the caller already holds. bind checks
 * every lookup before the private constructor stores the views, so a returned binding has no null
 * fields.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogRealnameApplyBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root it receives to RelativeLayout, so another root
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final ImageView close;

  /**
   * Bound to the view with id close1, while the close field above comes from id close; they are
   * separate views.
   */
  @NonNull
  public final ImageView closeSecond;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView unbindCancel;

  @NonNull
  public final TextView unbindOk;

  private DialogRealnameApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bindButton, @NonNull ImageView close, @NonNull ImageView closeSecond,
      @NonNull LinearLayout layout, @NonNull TextView unbindCancel, @NonNull TextView unbindOk) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.close = close;
    this.closeSecond = closeSecond;
    this.layout = layout;
    this.unbindCancel = unbindCancel;
    this.unbindOk = unbindOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealnameApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealnameApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_realname_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealnameApplyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each search so the code after the block knows which lookup failed; the
    // check order decides what is reported, so if both layout and unbind_ok are missing, layout is
    // named.
    missingId: {
      id = R.id.bind;
      Button bindButton = rootView.findViewById(id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close1;
      ImageView closeSecond = rootView.findViewById(id);
      if (closeSecond == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.unbind_cancel;
      TextView unbindCancel = rootView.findViewById(id);
      if (unbindCancel == null) {
        break missingId;
      }

      id = R.id.unbind_ok;
      TextView unbindOk = rootView.findViewById(id);
      if (unbindOk == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new DialogRealnameApplyBinding((RelativeLayout) rootView, bindButton, close,
          closeSecond, layout, unbindCancel, unbindOk);
    }
    // getResourceName turns the numeric id back into its resource name for the message; id holds
    // the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
