/*
 * Holds the views of the item_home_server_userapps layout: a LinearLayout root with an image and a
 * name label. bind finds these by the same ids that ItemHomeServerBroadUserappsBinding uses.
 * inflate builds the layout and passes it to bind, which fails with the missing id's resource name
 * if either child is absent.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.R;

public final class ItemHomeServerUserappsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeServerUserAppsImg;

  @NonNull
  public final TextView homeServerUserAppsName;

  @NonNull
  public final LinearLayout layoutServeGridview;

  private ItemHomeServerUserappsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeServerUserAppsImg, @NonNull TextView homeServerUserAppsName,
      @NonNull LinearLayout layoutServeGridview) {
    this.rootView = rootView;
    this.homeServerUserAppsImg = homeServerUserAppsImg;
    this.homeServerUserAppsName = homeServerUserAppsName;
    this.layoutServeGridview = layoutServeGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeServerUserappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so parent must be non-null when
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemHomeServerUserappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_server_userapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServerUserappsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in `id`.
    int id;
    missingId: {
      id = R.id.home_server_userApps_img;
      ImageView homeServerUserAppsImg = rootView.findViewById(id);
      if (homeServerUserAppsImg == null) {
        break missingId;
      }

      id = R.id.home_server_userApps_name;
      TextView homeServerUserAppsName = rootView.findViewById(id);
      if (homeServerUserAppsName == null) {
        break missingId;
      }

      // This field is the root view itself, not a looked-up child, so rootView must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout layoutServeGridview = (LinearLayout) rootView;

      return new ItemHomeServerUserappsBinding((LinearLayout) rootView, homeServerUserAppsImg,
          homeServerUserAppsName, layoutServeGridview);
    }
    // getResourceName gives the full name of whichever id was last assigned before the break,
    // which is the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
