package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;
import com.pellato.base.widget.toast.CustomTopRoundAngleImageView;

/**
 * A view binding class for the layout file `res/layout/item_card_product.xml`.
 */
public final class ItemCardProductBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The inflated view for the `sc_product_container_layout` ID in the layout file.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The inflated view for the `sc_product_face_iv` ID in the layout file.
   */
  @NonNull
  public final CustomTopRoundAngleImageView faceImage;

  /**
   * The inflated view for the `sc_product_fee_tv` ID in the layout file.
   */
  @NonNull
  public final TextView feeText;

  /**
   * The inflated view for the `sc_product_name_tv` ID in the layout file.
   */
  @NonNull
  public final TextView nameText;

  private ItemCardProductBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout scProductContainerLayout,
      @NonNull CustomTopRoundAngleImageView scProductFaceIv,
      @NonNull TextView scProductFeeTv,
      @NonNull TextView scProductNameTv
  ) {
    this.rootLayout = rootView;
    this.containerLayout = scProductContainerLayout;
    this.faceImage = scProductFaceIv;
    this.feeText = scProductFeeTv;
    this.nameText = scProductNameTv;
  }

  /**
   * Gets the root view of the layout file.
   *
   * @return the root view
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the view for this binding class.
   *
   * @param inflater the inflater to use
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflateInto(inflater, null, false);
  }

  /**
   * Inflates the view for this binding class with a given parent view.
   *
   * @param inflater the inflater to use
   *
   * @param parent the parent view
   *
   * @param attachToParent whether to attach the inflated view to the parent view
   *
   * @return the binding for the inflated view
   */
  @NonNull
  public static ItemCardProductBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated root itself reaches bind; when
    // the inflater attaches, it returns the parent instead.
    View inflated = inflater.inflate(R.layout.item_card_product, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(inflated);
    }
    return bind(inflated);
  }

  /**
   * Binds the given view to this binding class.
   *
   * @param rootView the view to bind
   *
   * @return the binding for the view
   */
  @NonNull
  public static ItemCardProductBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.sc_product_container_layout;
      ConstraintLayout scProductContainerLayout = rootView.findViewById(id);
      if (scProductContainerLayout == null) {
        break missingId;
      }

      id = R.id.sc_product_face_iv;
      CustomTopRoundAngleImageView scProductFaceIv = rootView.findViewById(id);
      if (scProductFaceIv == null) {
        break missingId;
      }

      id = R.id.sc_product_fee_tv;
      TextView scProductFeeTv = rootView.findViewById(id);
      if (scProductFeeTv == null) {
        break missingId;
      }

      id = R.id.sc_product_name_tv;
      TextView scProductNameTv = rootView.findViewById(id);
      if (scProductNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all child
      // lookups have passed.
      return new ItemCardProductBinding((LinearLayout) rootView, scProductContainerLayout,
          scProductFaceIv, scProductFeeTv, scProductNameTv);
    }
    // Only the first missing ID is reported, in the order container, face, fee, name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
