/*
 * Binds the item_apply layout, a LinearLayout root with five TextViews, a FrameLayout and a nested
 * LinearLayout, keyed by the ids apply_name through item. inflate creates the views and bind
 * resolves each id in turn, returning a binding only when all seven are present; the first missing
 * one is named in a NullPointerException.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

/**
 * A view binding class for the layout {@code item_apply.xml}.
 */
public final class ItemApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNameText;

  @NonNull
  public final TextView applyRecordsIdText;

  @NonNull
  public final TextView applyRecordsPayStatusText;

  @NonNull
  public final TextView applyTimeText;

  @NonNull
  public final TextView busiTypeText;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView applyName,
      @NonNull TextView applyRecordsId, @NonNull TextView applyRecordsPayStatus,
      @NonNull TextView applyTime, @NonNull TextView busiType, @NonNull FrameLayout delete,
      @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.applyNameText = applyName;
    this.applyRecordsIdText = applyRecordsId;
    this.applyRecordsPayStatusText = applyRecordsPayStatus;
    this.applyTimeText = applyTime;
    this.busiTypeText = busiType;
    this.deleteLayout = delete;
    this.itemLayout = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so a break leaves it at
    // the failing view; with apply_time and delete both absent, the message names apply_time.
    missingId: {
      id = R.id.apply_name;
      TextView applyName = rootView.findViewById(id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.apply_records_id;
      TextView applyRecordsId = rootView.findViewById(id);
      if (applyRecordsId == null) {
        break missingId;
      }

      id = R.id.apply_records_pay_status;
      TextView applyRecordsPayStatus = rootView.findViewById(id);
      if (applyRecordsPayStatus == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.busi_type;
      TextView busiType = rootView.findViewById(id);
      if (busiType == null) {
        break missingId;
      }

      // The view under id delete is typed as FrameLayout; if that id resolves to a view of another
      // class, the assignment fails with ClassCastException rather than the missing-id error.
      id = R.id.delete;
      FrameLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // itemLayout is whatever view findViewById returns for id item, which searches the root
      // itself as well as its descendants.
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      return new ItemApplyBinding((LinearLayout) rootView, applyName, applyRecordsId, applyRecordsPayStatus, applyTime, busiType, delete, item);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
