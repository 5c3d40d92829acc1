/*
 * Wraps a list-item layout rooted in a LinearLayout and gives typed access to seven children: five
 * TextViews, one FrameLayout and one inner LinearLayout. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and call bind. bind resolves the seven ids in a fixed
 * order and throws on the first missing one, so every public field of a built instance is
 * non-null.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.physicalcard.bindcard.R;

public final class ItemApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyRecordsId;

  @NonNull
  public final TextView applyRecordsPayStatus;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView busiType;

  /**
   * A FrameLayout container rather than a TextView, so the lookup for it is typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout delete;

  /**
   * An inner LinearLayout found by id, distinct from the root reference returned by getRoot.
   */
  @NonNull
  public final LinearLayout item;

  private ItemApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView applyName,
      @NonNull TextView applyRecordsId, @NonNull TextView applyRecordsPayStatus,
      @NonNull TextView applyTime, @NonNull TextView busiType, @NonNull FrameLayout delete,
      @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.applyName = applyName;
    this.applyRecordsId = applyRecordsId;
    this.applyRecordsPayStatus = applyRecordsPayStatus;
    this.applyTime = applyTime;
    this.busiType = busiType;
    this.delete = delete;
    this.item = item;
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
    // Attach is false so the parent only contributes layout params. The explicit addView below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order apply_name, apply_records_id, apply_records_pay_status,
    // apply_time, busi_type, delete, item, and id is updated before each lookup. If the first four
    // resolve but busi_type is absent, the break leaves id at R.id.busi_type and delete and item
    // are never searched. Only that first missing id is reported.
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

      id = R.id.delete;
      FrameLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new ItemApplyBinding((LinearLayout) rootView, applyName, applyRecordsId,
          applyRecordsPayStatus, applyTime, busiType, delete, item);
    }
    // Turns the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
