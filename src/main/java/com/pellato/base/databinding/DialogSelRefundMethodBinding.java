/*
 * Binds the dialog_sel_refund_method layout, exposing two option rows (alipayLayout,
 * oldWayLayout), each with a select-state view, plus a cancel text view, a top layout and a
 * divider. The inflate overloads produce the tree and call bind. bind resolves the seven children
 * in a fixed order, then builds the holder only when all of them exist. The first absent id ends
 * the search with a NullPointerException naming it.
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

public final class DialogSelRefundMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final View alipaySelectState;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout oldWayLayout;

  @NonNull
  public final View oldwaySelectState;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View topLayoutDevider;

  /**
   * Three parameters share the plain View type, so the compiler cannot catch a swap between
   * alipaySelectState, oldwaySelectState and topLayoutDevider; the order of the call in bind must
   * match this signature.
   */
  private DialogSelRefundMethodBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alipayLayout, @NonNull View alipaySelectState,
      @NonNull TextView cancelTv, @NonNull LinearLayout oldWayLayout,
      @NonNull View oldwaySelectState, @NonNull LinearLayout topLayout,
      @NonNull View topLayoutDevider) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.alipaySelectState = alipaySelectState;
    this.cancelTv = cancelTv;
    this.oldWayLayout = oldWayLayout;
    this.oldwaySelectState = oldwaySelectState;
    this.topLayout = topLayout;
    this.topLayoutDevider = topLayoutDevider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelRefundMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelRefundMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so layout params are still computed from the parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sel_refund_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelRefundMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, and a null result breaks out at once, leaving id
    // on the first missing view.
    missingId: {
      id = R.id.alipay_layout;
      LinearLayout alipayLayout = (LinearLayout) rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipay_select_state;
      // Uncast lookup: the select-state view may be any View subclass in the layout.
      View alipaySelectState = rootView.findViewById(id);
      if (alipaySelectState == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.old_way_layout;
      LinearLayout oldWayLayout = (LinearLayout) rootView.findViewById(id);
      if (oldWayLayout == null) {
        break missingId;
      }

      id = R.id.oldway_select_state;
      View oldwaySelectState = rootView.findViewById(id);
      if (oldwaySelectState == null) {
        break missingId;
      }

      // top_layout and top_layout_devider are also used by dialog_sel_pay_channel; findViewById
      // searches only beneath this rootView, so the two bindings do not mix their views.
      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_devider;
      View topLayoutDevider = rootView.findViewById(id);
      if (topLayoutDevider == null) {
        break missingId;
      }

      return new DialogSelRefundMethodBinding((LinearLayout) rootView, alipayLayout,
          alipaySelectState, cancelTv, oldWayLayout, oldwaySelectState, topLayout, topLayoutDevider);
    }
    // Converts the failing int id into its resource name for the message, for example a name
    // ending in id/cancel_tv when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
