/*
 * Wraps the card face dialog layout: a FrameLayout root holding a close frame, a card face area, a
 * RecyclerView and five text views for product name, description, pay, price and refund
 * description. inflate builds the tree from dialog_cardface and hands it to bind. bind checks the
 * eight views by id one after another and returns a filled object only when all exist. A missing
 * view stops the checks at that point and raises a NullPointerException naming it.
 */
package com.alteria.studentcard.databinding;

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

import com.alteria.studentcard.R;

public final class DialogCardfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeFrame;

  @NonNull
  public final LinearLayout cardFaceLayout;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final RecyclerView cardFaceRecycler;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView refundDescText;

  private DialogCardfaceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout closeFrame, @NonNull LinearLayout cardFaceLayout,
      @NonNull TextView productNameText, @NonNull RecyclerView cardFaceRecycler,
      @NonNull TextView descText, @NonNull TextView payText, @NonNull TextView priceText,
      @NonNull TextView refundDescText) {
    this.rootView = rootView;
    this.closeFrame = closeFrame;
    this.cardFaceLayout = cardFaceLayout;
    this.productNameText = productNameText;
    // Field names differ from ids: this one is found under recycleView_cardFace, and closeFrame
    // under frameLayout_Close.
    this.cardFaceRecycler = cardFaceRecycler;
    this.descText = descText;
    this.payText = payText;
    this.priceText = priceText;
    this.refundDescText = refundDescText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can still provide layout parameters; attaching, when asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cardface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardfaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing:
      // frameLayout_Close is checked first and textView_refundDesc last.
      id = R.id.frameLayout_Close;
      FrameLayout closeFrame = rootView.findViewById(id);
      if (closeFrame == null) {
        break missingId;
      }

      id = R.id.layout_CardFace;
      LinearLayout cardFaceLayout = rootView.findViewById(id);
      if (cardFaceLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productNameText = rootView.findViewById(id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.recycleView_cardFace;
      // findViewById's generic result is assigned to a RecyclerView, so a view with this id but
      // another type would throw ClassCastException here.
      RecyclerView cardFaceRecycler = rootView.findViewById(id);
      if (cardFaceRecycler == null) {
        break missingId;
      }

      id = R.id.textView_desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.textView_Pay;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.textView_refundDesc;
      TextView refundDescText = rootView.findViewById(id);
      if (refundDescText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new DialogCardfaceBinding((FrameLayout) rootView, closeFrame, cardFaceLayout,
          productNameText, cardFaceRecycler, descText, payText, priceText, refundDescText);
    }
    // The message carries the resource name of the first missing id, for example textView_price
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
