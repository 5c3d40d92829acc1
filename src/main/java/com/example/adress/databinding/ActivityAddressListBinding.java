/*
 * Holds final references to the root and the five named child views of the address-list layout.
 * inflate creates the layout and passes its root to bind, which finds each child by id before
 * calling the private constructor. A missing child stops binding with a NullPointerException that
 * names the id.
 */
package com.example.adress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.adress.R;
import com.liaoinstan.springview.widget.SpringView;

public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressBtn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyToaddBtn;

  @NonNull
  public final RecyclerView rvList;

  /**
   * SpringView comes from a third-party library, so the view with id springview must be that class
   * or a subclass.
   */
  @NonNull
  public final SpringView springview;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressBtn, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyToaddBtn, @NonNull RecyclerView rvList,
      @NonNull SpringView springview) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.emptyLayout = emptyLayout;
    this.emptyToaddBtn = emptyToaddBtn;
    this.rvList = rvList;
    this.springview = springview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself, so root is always the inflated layout and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported.
    int id;
    // The first null lookup exits this block. The last id assigned is then the one reported below,
    // and nothing is constructed.
    missingId: {
      id = R.id.add_address_btn;
      TextView addAddressBtn = rootView.findViewById(id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_toadd_btn;
      TextView emptyToaddBtn = rootView.findViewById(id);
      if (emptyToaddBtn == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; a root that is not a LinearLayout fails
      // the cast.
      return new ActivityAddressListBinding((LinearLayout) rootView, addAddressBtn, emptyLayout,
          emptyToaddBtn, rvList, springview);
    }
    // getResourceName gives the package:id/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
