/*
 * Wraps the dialog_cardface layout, a FrameLayout root, in typed references: a close frame, a
 * card-face layout and list, and the productName, desc, price, refundDesc and Pay texts. inflate
 * builds the tree and passes the root to bind. bind looks up the eight children in a fixed order
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not resolve.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class DialogCardfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutClose;

  @NonNull
  public final LinearLayout layoutCardFace;

  @NonNull
  public final TextView productName;

  /**
   * Typed as RecyclerView, so the view with this id must be a RecyclerView or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleViewCardFace;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewPay;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRefundDesc;

  private DialogCardfaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutClose, @NonNull LinearLayout layoutCardFace,
      @NonNull TextView productName, @NonNull RecyclerView recycleViewCardFace,
      @NonNull TextView textViewDesc, @NonNull TextView textViewPay,
      @NonNull TextView textViewPrice, @NonNull TextView textViewRefundDesc) {
    this.rootView = rootView;
    this.frameLayoutClose = frameLayoutClose;
    this.layoutCardFace = layoutCardFace;
    this.productName = productName;
    this.recycleViewCardFace = recycleViewCardFace;
    this.textViewDesc = textViewDesc;
    this.textViewPay = textViewPay;
    this.textViewPrice = textViewPrice;
    this.textViewRefundDesc = textViewRefundDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params; attaching is deferred so bind
    // always gets the layout root itself.
    View root = inflater.inflate(R.layout.dialog_cardface, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardfaceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the exception can name it.
    int id;
    // Order is frameLayout_Close, layout_CardFace, productName, recycleView_cardFace,
    // textView_desc, textView_Pay, textView_price, textView_refundDesc. The first null result
    // stops the search with that id kept for the message.
    missingId: {
      // Ids keep their mixed case and underscores; the field drops each underscore and capitalises
      // the letter after it. For example, textView_desc becomes textViewDesc and frameLayout_Close
      // becomes frameLayoutClose.
      id = R.id.frameLayout_Close;
      FrameLayout frameLayoutClose = rootView.findViewById(id);
      if (frameLayoutClose == null) {
        break missingId;
      }

      id = R.id.layout_CardFace;
      // Assigning to LinearLayout means a view of another class under layout_CardFace throws
      // ClassCastException rather than breaking out.
      LinearLayout layoutCardFace = rootView.findViewById(id);
      if (layoutCardFace == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycleView_cardFace;
      RecyclerView recycleViewCardFace = rootView.findViewById(id);
      if (recycleViewCardFace == null) {
        break missingId;
      }

      id = R.id.textView_desc;
      TextView textViewDesc = rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textView_Pay;
      TextView textViewPay = rootView.findViewById(id);
      if (textViewPay == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_refundDesc;
      TextView textViewRefundDesc = rootView.findViewById(id);
      if (textViewRefundDesc == null) {
        break missingId;
      }

      // Reached only when all eight children exist; the root must be a FrameLayout or this cast
      // throws.
      return new DialogCardfaceBinding((FrameLayout) rootView, frameLayoutClose, layoutCardFace,
          productName, recycleViewCardFace, textViewDesc, textViewPay, textViewPrice,
          textViewRefundDesc);
    }
    // Turns the failing id into its resource name so the message pinpoints the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
