/*
 * Binds the item_select_studentcard layout: a FrameLayout root holding a card-face image, card
 * type, description and price text views, and a select image. bind looks up five ids,
 * ImageView_SelectStudentCard_StdCardFace and four textView_SelectStudentCard ids. The constructor
 * stores them under the shorter field names stdCardFace, cardType, desc, price and select. inflate
 * always ends in bind, so every instance has all five views.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ItemSelectStudentcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stdCardFace;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  /**
   * This field comes from id textView_SelectStudentCard_Select. The view with that id must be an
   * ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView select;

  /**
   * Parameters come in lookup order and map one to one onto fields: StdCardFace to stdCardFace,
   * CardType to cardType, Desc to desc, Price to price, Select to select.
   */
  private ItemSelectStudentcardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ImageViewSelectStudentCardStdCardFace,
      @NonNull TextView textViewSelectStudentCardCardType,
      @NonNull TextView textViewSelectStudentCardDesc,
      @NonNull TextView textViewSelectStudentCardPrice,
      @NonNull ImageView textViewSelectStudentCardSelect) {
    this.rootView = rootView;
    this.stdCardFace = ImageViewSelectStudentCardStdCardFace;
    this.cardType = textViewSelectStudentCardCardType;
    this.desc = textViewSelectStudentCardDesc;
    this.price = textViewSelectStudentCardPrice;
    this.select = textViewSelectStudentCardSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStudentcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStudentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent giving layout params. It is added to parent
    // only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_select_studentcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStudentcardBinding bind(@NonNull View rootView) {
    int id;
    // Ids are searched in the same order as the constructor's parameters, and the first one not
    // found is left in id. For example, a missing Price view makes the message name
    // textView_SelectStudentCard_Price even if Select is also missing.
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

      id = R.id.textView_SelectStudentCard_Select;
      ImageView textViewSelectStudentCardSelect = rootView.findViewById(id);
      if (textViewSelectStudentCardSelect == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ItemSelectStudentcardBinding((FrameLayout) rootView,
          ImageViewSelectStudentCardStdCardFace, textViewSelectStudentCardCardType,
          textViewSelectStudentCardDesc, textViewSelectStudentCardPrice,
          textViewSelectStudentCardSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name that getResourceName returns
    // for the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
