/*
 * Gives typed, direct access to the three text views in the dialog_refund_way_tips layout, so
 * callers skip repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id and checks that it exists before it calls the private constructor,
 * so every public field of a built instance is non-null.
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

public final class DialogRefundWayTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView tipsText;

  private DialogRefundWayTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleBtn, @NonNull TextView sureBtn, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.sureBtn = sureBtn;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundWayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundWayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the parent only supplies layout params and the view is not attached
    // yet; attaching happens below, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_refund_way_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundWayTipsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it naming the view that
    // failed; for example, if sure_btn is absent the message names sure_btn, not tips_text.
    missingId: {
      id = R.id.cancle_btn;
      TextView cancleBtn = (TextView) rootView.findViewById(id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = (TextView) rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      return new DialogRefundWayTipsBinding((LinearLayout) rootView, cancleBtn, sureBtn, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
