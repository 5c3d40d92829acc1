/*
 * Wraps the item_card_bind layout by inflating it or taking an existing view, then finding its
 * guideline, background image and three text views by id once. The views are exposed as final
 * fields so callers avoid repeated findViewById calls. Both inflate overloads end in bind, and
 * bind is the only path to the private constructor, so every instance holds all five views and a
 * ConstraintLayout root. A missing view fails at bind time instead of later when it is used.
 */
package com.alteria.physicalcard.bindcard.databinding;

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

import com.alteria.physicalcard.bindcard.R;

public final class ItemCardBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewCardBg;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewCardTag;

  @NonNull
  public final TextView textViewCardType;

  private ItemCardBindBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imageViewCardBg, @NonNull TextView textViewCardNumber,
      @NonNull TextView textViewCardTag, @NonNull TextView textViewCardType) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageViewCardBg = imageViewCardBg;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewCardTag = textViewCardTag;
    this.textViewCardType = textViewCardType;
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
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. Views are checked in this fixed order: guideline, background, number, tag, type.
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemCardBindBinding((ConstraintLayout) rootView, guideline, imageViewCardBg,
          textViewCardNumber, textViewCardTag, textViewCardType);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
