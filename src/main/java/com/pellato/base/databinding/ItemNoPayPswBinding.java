/*
 * Binds the item_no_pay_psw layout. bind finds an ImageView, a plain View named divider and two
 * TextViews by id beneath a LinearLayout root, and stores them in final public fields. inflate
 * creates the tree and delegates to bind, so both paths apply the same checks. The first child not
 * found stops the lookup and is named in a NullPointerException.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ItemNoPayPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardFaceImg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private ItemNoPayPswBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardFaceImg,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.cardFaceImg = cardFaceImg;
    this.divider = divider;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoPayPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoPayPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params.
    // Attaching manually keeps the return value as the item root.
    View root = inflater.inflate(R.layout.item_no_pay_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoPayPswBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a failed lookup leaves the exception path pointing at that
    // view's resource name.
    int id;
    missingId: {
      id = R.id.cardFaceImg;
      ImageView cardFaceImg = rootView.findViewById(id);
      if (cardFaceImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemNoPayPswBinding((LinearLayout) rootView, cardFaceImg, divider, titleText,
          typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
