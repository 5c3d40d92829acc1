/*
 * Binds the item_childrencard_product layout: a LinearLayout root holding a ConstraintLayout
 * container, a CustomTopRoundAngleImageView for the face picture, and text views for fee and name.
 * bind resolves the childrenCard_product ids, and inflate only builds the tree and delegates to
 * it. The resulting object keeps references to views inside that one tree, so it belongs only to
 * the root it was bound to.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.widget.toast.CustomTopRoundAngleImageView;

public final class ItemChildrencardProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The view with this id must be a CustomTopRoundAngleImageView or a subclass. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTopRoundAngleImageView faceImageView;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView nameTextView;

  private ItemChildrencardProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull CustomTopRoundAngleImageView faceImageView, @NonNull TextView feeTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.faceImageView = faceImageView;
    this.feeTextView = feeTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrencardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrencardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. If attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_childrencard_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrencardProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so after a break id names the first missing view.
    // getResourceName below turns that id into a readable name.
    missingId: {
      id = R.id.childrenCard_product_container_layout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.childrenCard_product_face_iv;
      CustomTopRoundAngleImageView faceImageView = rootView.findViewById(id);
      if (faceImageView == null) {
        break missingId;
      }

      id = R.id.childrenCard_product_fee_tv;
      TextView feeTextView = rootView.findViewById(id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.childrenCard_product_name_tv;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemChildrencardProductBinding((LinearLayout) rootView, containerLayout,
          faceImageView, feeTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
