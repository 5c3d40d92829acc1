/*
 * Binds the item_card_bind layout, a ConstraintLayout root holding a Guideline, a background
 * ImageView and three TextViews for card number, tag and type. inflate creates the views and bind
 * resolves the five children by id in declaration order, returning a binding only when every one
 * is found and otherwise throwing a NullPointerException that names the first missing id.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code item_card_bind.xml}.
 */
public final class ItemCardBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like the other children: if it is absent, bind throws even when
   * every other view exists.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView cardBgImage;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardTagText;

  @NonNull
  public final TextView cardTypeText;

  /**
   * Constructor parameters follow the layout ids while fields use shorter names, so
   * imageViewCardBg is stored as cardBgImage and textViewCardNumber as cardNumberText.
   */
  private ItemCardBindBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageViewCardBg, @NonNull TextView textViewCardNumber,
      @NonNull TextView textViewCardTag, @NonNull TextView textViewCardType) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.cardBgImage = imageViewCardBg;
    this.cardNumberText = textViewCardNumber;
    this.cardTagText = textViewCardTag;
    this.cardTypeText = textViewCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBindBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves it at the failed lookup; if both
    // textView_CardTag and textView_CardType are missing, the error names textView_CardTag.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView_CardBg;
      ImageView imageViewCardBg = rootView.findViewById(id);
      if (imageViewCardBg == null) {
        break missingId;
      }

      id = R.id.textView_CardNumber;
      TextView textViewCardNumber = rootView.findViewById(id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textView_CardTag;
      TextView textViewCardTag = rootView.findViewById(id);
      if (textViewCardTag == null) {
        break missingId;
      }

      id = R.id.textView_CardType;
      TextView textViewCardType = rootView.findViewById(id);
      if (textViewCardType == null) {
        break missingId;
      }

      return new ItemCardBindBinding((ConstraintLayout) rootView, guideline, imageViewCardBg,
          textViewCardNumber, textViewCardTag, textViewCardType);
    }
    // getResourceName maps the int id back to its resource name so the message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
