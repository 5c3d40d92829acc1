package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout file `res/layout/item_select_studentcard.xml`.
 */
public final class ItemSelectStudentcardBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * The inflated view for the `ImageView_SelectStudentCard_StdCardFace` ID in the layout file.
   */
  @NonNull
  public final ImageView stdCardFaceImage;

  /**
   * The inflated view for the `textView_SelectStudentCard_CardType` ID in the layout file.
   */
  @NonNull
  public final TextView cardTypeText;

  /**
   * The inflated view for the `textView_SelectStudentCard_Desc` ID in the layout file.
   */
  @NonNull
  public final TextView descText;

  /**
   * The inflated view for the `textView_SelectStudentCard_Price` ID in the layout file.
   */
  @NonNull
  public final TextView priceText;

  /**
   * The inflated view for the `textView_SelectStudentCard_Select` ID in the layout file.
   */
  @NonNull
  public final ImageView selectImage;

  /**
   * Two ImageView and three TextView arguments. Swapping two of the same type compiles but binds
   * views to the wrong fields, so the order must match bind.
   */
  private ItemSelectStudentcardBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView ImageViewSelectStudentCardStdCardFace,
      @NonNull TextView textViewSelectStudentCardCardType,
      @NonNull TextView textViewSelectStudentCardDesc,
      @NonNull TextView textViewSelectStudentCardPrice,
      @NonNull ImageView textViewSelectStudentCardSelect
  ) {
    this.rootLayout = rootView;
    this.stdCardFaceImage = ImageViewSelectStudentCardStdCardFace;
    this.cardTypeText = textViewSelectStudentCardCardType;
    this.descText = textViewSelectStudentCardDesc;
    this.priceText = textViewSelectStudentCardPrice;
    this.selectImage = textViewSelectStudentCardSelect;
  }

  /**
   * Gets the root view of the layout file.
   *
   * @return the root view
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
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
  public static ItemSelectStudentcardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemSelectStudentcardBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root, and addView attaches it by
    // hand. If attachToParent is true, parent must be non-null.
    View inflated = inflater.inflate(R.layout.item_select_studentcard, parent, false);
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
  public static ItemSelectStudentcardBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID that was not found. The five views are checked in order and
    // only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ImageView_SelectStudentCard_StdCardFace;
      ImageView ImageViewSelectStudentCardStdCardFace = rootView.findViewById(id);
      if (ImageViewSelectStudentCardStdCardFace == null) {
        break missingId;
      }

      id = R.id.textView_SelectStudentCard_CardType;
      TextView textViewSelectStudentCardCardType = rootView.findViewById(id);
      if (textViewSelectStudentCardCardType == null) {
        break missingId;
      }

      id = R.id.textView_SelectStudentCard_Desc;
      TextView textViewSelectStudentCardDesc = rootView.findViewById(id);
      if (textViewSelectStudentCardDesc == null) {
        break missingId;
      }

      id = R.id.textView_SelectStudentCard_Price;
      TextView textViewSelectStudentCardPrice = rootView.findViewById(id);
      if (textViewSelectStudentCardPrice == null) {
        break missingId;
      }

      // The view with ID textView_SelectStudentCard_Select is bound as an ImageView. A view of
      // another type under this ID throws ClassCastException here.
      id = R.id.textView_SelectStudentCard_Select;
      ImageView textViewSelectStudentCardSelect = rootView.findViewById(id);
      if (textViewSelectStudentCardSelect == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once all five
      // lookups have passed.
      return new ItemSelectStudentcardBinding((FrameLayout) rootView,
          ImageViewSelectStudentCardStdCardFace, textViewSelectStudentCardCardType,
          textViewSelectStudentCardDesc, textViewSelectStudentCardPrice,
          textViewSelectStudentCardSelect);
    }
    // The message names the missing ID from the resources of the given root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
