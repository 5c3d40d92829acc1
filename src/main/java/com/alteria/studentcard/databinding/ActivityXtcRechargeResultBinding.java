/*
 * Gives typed access to the recharge result layout: a LinearLayout root with a card face image and
 * seven text views, among them close and query texts. inflate creates the tree from
 * activity_xtc_recharge_result and passes it to bind. bind looks each view up by id in a fixed
 * order and builds the object only if all eight are found; otherwise it throws, naming the first
 * missing one.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityXtcRechargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All views are found once in bind and kept final, so callers reach them without further
   * lookups.
   */
  @NonNull
  public final ImageView cardFaceImg;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView queryText;

  @NonNull
  public final TextView t1Text;

  @NonNull
  public final TextView t12Text;

  @NonNull
  public final TextView t2Text;

  @NonNull
  public final TextView t22Text;

  @NonNull
  public final TextView t3Text;

  private ActivityXtcRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardFaceImg, @NonNull TextView closeText, @NonNull TextView queryText,
      @NonNull TextView t1Text, @NonNull TextView t12Text, @NonNull TextView t2Text,
      @NonNull TextView t22Text, @NonNull TextView t3Text) {
    this.rootView = rootView;
    this.cardFaceImg = cardFaceImg;
    this.closeText = closeText;
    this.queryText = queryText;
    this.t1Text = t1Text;
    this.t12Text = t12Text;
    this.t2Text = t2Text;
    this.t22Text = t22Text;
    this.t3Text = t3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXtcRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXtcRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attaching is requested it is done by addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_xtc_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXtcRechargeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor-argument order; when two views are missing, only the earlier
      // one, cardFaceImg before close for instance, is reported.
      id = R.id.cardFaceImg;
      ImageView cardFaceImg = rootView.findViewById(id);
      if (cardFaceImg == null) {
        break missingId;
      }

      id = R.id.close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.query;
      TextView queryText = rootView.findViewById(id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1Text = rootView.findViewById(id);
      if (t1Text == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12Text = rootView.findViewById(id);
      if (t12Text == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2Text = rootView.findViewById(id);
      if (t2Text == null) {
        break missingId;
      }

      id = R.id.t22;
      TextView t22Text = rootView.findViewById(id);
      if (t22Text == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3Text = rootView.findViewById(id);
      if (t3Text == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new ActivityXtcRechargeResultBinding((LinearLayout) rootView, cardFaceImg, closeText,
          queryText, t1Text, t12Text, t2Text, t22Text, t3Text);
    }
    // Turns the failed numeric id into its resource name, so a missing t12 view is reported by
    // that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
