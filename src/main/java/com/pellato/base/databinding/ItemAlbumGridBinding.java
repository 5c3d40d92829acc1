/*
 * Binds the views of the item_album_grid layout. inflate creates the view tree from the layout
 * resource, and bind looks up each required child by id and stores the results in final fields.
 * Callers get the RelativeLayout root from getRoot and five child views as public fields. Because
 * the constructor is private, instances come from inflate or bind.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.ScaleHeightImageView;

public final class ItemAlbumGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleHeightImageView cardFaceImg;

  @NonNull
  public final View foregroundView;

  @NonNull
  public final ImageView toggleImageview;

  @NonNull
  public final FrameLayout toggleImageviewLayout;

  @NonNull
  public final TextView toggleImageviewNum;

  private ItemAlbumGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleHeightImageView cardFaceImg, @NonNull View foregroundView,
      @NonNull ImageView toggleImageview, @NonNull FrameLayout toggleImageviewLayout,
      @NonNull TextView toggleImageviewNum) {
    this.rootView = rootView;
    this.cardFaceImg = cardFaceImg;
    this.foregroundView = foregroundView;
    this.toggleImageview = toggleImageview;
    this.toggleImageviewLayout = toggleImageviewLayout;
    this.toggleImageviewNum = toggleImageviewNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the inflater
    // does not attach it. That way the method returns the item root rather than the parent.
    // Attaching by hand below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumGridBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, the break leaves id at that value, so the
    // exception names the first view that was missing.
    int id;
    missingId: {
      id = R.id.cardFaceImg;
      ScaleHeightImageView cardFaceImg = rootView.findViewById(id);
      if (cardFaceImg == null) {
        break missingId;
      }

      id = R.id.foreground_view;
      View foregroundView = rootView.findViewById(id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.toggle_imageview;
      ImageView toggleImageview = rootView.findViewById(id);
      if (toggleImageview == null) {
        break missingId;
      }

      id = R.id.toggle_imageview_layout;
      FrameLayout toggleImageviewLayout = rootView.findViewById(id);
      if (toggleImageviewLayout == null) {
        break missingId;
      }

      id = R.id.toggle_imageview_num;
      TextView toggleImageviewNum = rootView.findViewById(id);
      if (toggleImageviewNum == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. Any other root type fails this cast with
      // ClassCastException rather than the missing-view error.
      return new ItemAlbumGridBinding((RelativeLayout) rootView, cardFaceImg, foregroundView,
          toggleImageview, toggleImageviewLayout, toggleImageviewNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
