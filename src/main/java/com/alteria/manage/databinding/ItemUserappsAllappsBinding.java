/*
 * Binds the item_userapps_allapps layout: a LinearLayout root holding a NoScrollGridView with ID
 * recycleView_userApps. The inflate overloads create the tree from that layout and pass it to
 * bind. bind finds the grid, checks that it exists and stores both views in final fields, so
 * callers reach the grid through this holder rather than through repeated lookups.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.manage.R;
import com.pellato.base.widget.gridview.NoScrollGridView;

public final class ItemUserappsAllappsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView recycleViewUserApps;

  private ItemUserappsAllappsBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView recycleViewUserApps) {
    this.rootView = rootView;
    this.recycleViewUserApps = recycleViewUserApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserappsAllappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserappsAllappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userapps_allapps, parent, false);
    // The inflater is never told to attach, so adding happens here. A null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserappsAllappsBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the missing view's resource ID.
    int id;
    missingId: {
      id = R.id.recycleView_userApps;
      NoScrollGridView recycleViewUserApps = rootView.findViewById(id);
      if (recycleViewUserApps == null) {
        break missingId;
      }

      return new ItemUserappsAllappsBinding((LinearLayout) rootView, recycleViewUserApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
