/*
 * Binds the item_userapps_allapps_edit layout, a LinearLayout root around a RecyclerView.
 * Inflating from that layout and then calling bind yields a holder whose two fields reference the
 * root and the list. bind alone works on any view tree with a LinearLayout at its root and a
 * RecyclerView under recycleView_userApps. Otherwise it throws a NullPointerException naming the
 * ID.
 */
package com.alteria.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.manage.R;

public final class ItemUserappsAllappsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewUserApps;

  private ItemUserappsAllappsEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewUserApps) {
    this.rootView = rootView;
    this.recycleViewUserApps = recycleViewUserApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserappsAllappsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserappsAllappsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams type be used for the root's layout attributes even
    // when the view is not attached, as when a RecyclerView adapter attaches it later.
    View root = inflater.inflate(R.layout.item_userapps_allapps_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserappsAllappsEditBinding bind(@NonNull View rootView) {
    // Falls through to the exception naming the missing view's resource ID.
    int id;
    missingId: {
      id = R.id.recycleView_userApps;
      RecyclerView recycleViewUserApps = rootView.findViewById(id);
      if (recycleViewUserApps == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ItemUserappsAllappsEditBinding((LinearLayout) rootView, recycleViewUserApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
