/*
 * Binds the item_area layout, a FrameLayout root containing one TextView. bind uses the root
 * itself as areaLayout, then looks up area_name_tv, and throws a NullPointerException naming that
 * id when it is absent.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code item_area.xml}.
 */
public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout areaLayout;

  @NonNull
  public final TextView areaNameText;

  private ItemAreaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout areaLayout,
      @NonNull TextView areaNameTv) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.areaNameText = areaNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent given but attachToParent false, the view gets layout params generated from
    // parent yet stays unattached.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // areaLayout needs no lookup: it is the root cast to FrameLayout, so getRoot and areaLayout
      // return the same object, and a non-FrameLayout root throws ClassCastException here, before
      // the child lookup.
      FrameLayout areaLayout = (FrameLayout) rootView;

      id = R.id.area_name_tv;
      TextView areaNameTv = rootView.findViewById(id);
      if (areaNameTv == null) {
        break missingId;
      }

      return new ItemAreaBinding((FrameLayout) rootView, areaLayout, areaNameTv);
    }
    // Only area_name_tv can be missing, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
