/*
 * Holds the views of the item_home_server_broad_userapps layout: a LinearLayout root with an image
 * and a name label. inflate builds the layout and hands it to bind. bind looks up each required
 * child by id and fails with that id's resource name if one is absent. layoutServeGridview is the
 * root itself, not a child found by id.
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

public final class ItemHomeServerBroadUserappsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeServerUserAppsImg;

  @NonNull
  public final TextView homeServerUserAppsName;

  @NonNull
  public final LinearLayout layoutServeGridview;

  private ItemHomeServerBroadUserappsBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeServerBroadUserappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false and added afterwards, so parent must be
   * non-null whenever attachToParent is true, or addView throws NullPointerException. Passing
   * parent to inflate still gives the root layout params from that parent.
   */
  @NonNull
  public static ItemHomeServerBroadUserappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_server_broad_userapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeServerBroadUserappsBinding bind(@NonNull View rootView) {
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

      // The root fills this field, so rootView must be a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout layoutServeGridview = (LinearLayout) rootView;

      return new ItemHomeServerBroadUserappsBinding((LinearLayout) rootView, homeServerUserAppsImg,
          homeServerUserAppsName, layoutServeGridview);
    }
    // This string reuses the label's name, which Java allows because labels have their own
    // namespace. getResourceName turns the failing id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
