/*
 * Holds final references to the root and the four text views of one address-list row layout.
 * inflate builds the row and passes its root to bind. bind looks up each child by id in the order
 * shown and then calls the private constructor. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.example.adress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.adress.R;

public final class ItemAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the row root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Typed as TextView, so edit_btn in the layout must be a TextView or a subclass.
   */
  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  private ItemAddressListBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull TextView editBtn, @NonNull TextView nameText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.editBtn = editBtn;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so root stays the row view; with
    // true, the inflater would return the parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // The first null lookup leaves this block without constructing anything, and the id it was
    // checking is reported below.
    missingId: {
      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast fails with ClassCastException
      // if the row root is not a LinearLayout.
      return new ItemAddressListBinding((LinearLayout) rootView, addressText, editBtn, nameText,
          phoneText);
    }
    // Converts the missing numeric id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
