/*
 * Holds the views of the item_home_server_store layout: a LinearLayout root with a rounded image,
 * an inner layout and two text views. inflate builds the layout and passes it to bind. bind checks
 * the children in the order image, layout, name, price. The first one missing ends the search, so
 * the error names only that view even if later ones are also absent.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.R;
import com.pellato.base.widget.CustomRoundAngleImageView;

public final class ItemHomeServerStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView homeServerStoreImg;

  @NonNull
  public final LinearLayout homeServerStoreLayout;

  @NonNull
  public final TextView homeServerStoreName;

  @NonNull
  public final TextView homeServerStorePrice;

  private ItemHomeServerStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView homeServerStoreImg,
      @NonNull LinearLayout homeServerStoreLayout, @NonNull TextView homeServerStoreName,
      @NonNull TextView homeServerStorePrice) {
    this.rootView = rootView;
    this.homeServerStoreImg = homeServerStoreImg;
    this.homeServerStoreLayout = homeServerStoreLayout;
    this.homeServerStoreName = homeServerStoreName;
    this.homeServerStorePrice = homeServerStorePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching and then added by hand. When
   * attachToParent is true, parent must therefore be non-null, or addView throws
   * NullPointerException; when it is false, parent is used only for layout params.
   */
  @NonNull
  public static ItemHomeServerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_server_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this for a view that is already inflated. All four ids must resolve somewhere under
   * rootView, not only as direct children.
   */
  @NonNull
  public static ItemHomeServerStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.home_server_store_img;
      CustomRoundAngleImageView homeServerStoreImg = rootView.findViewById(id);
      if (homeServerStoreImg == null) {
        break missingId;
      }

      id = R.id.home_server_store_layout;
      LinearLayout homeServerStoreLayout = rootView.findViewById(id);
      if (homeServerStoreLayout == null) {
        break missingId;
      }

      id = R.id.home_server_store_name;
      TextView homeServerStoreName = rootView.findViewById(id);
      if (homeServerStoreName == null) {
        break missingId;
      }

      id = R.id.home_server_store_price;
      TextView homeServerStorePrice = rootView.findViewById(id);
      if (homeServerStorePrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHomeServerStoreBinding((LinearLayout) rootView, homeServerStoreImg,
          homeServerStoreLayout, homeServerStoreName, homeServerStorePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
