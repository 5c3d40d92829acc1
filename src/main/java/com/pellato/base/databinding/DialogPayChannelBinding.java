/*
 * Binds the pay-channel dialog layout, which holds a cancel LinearLayout and a RecyclerView for
 * the channel list. inflate builds the tree and calls bind. bind looks up ll_cancel, then rv_list,
 * and throws a NullPointerException naming the first missing one. The RecyclerView is returned
 * without any adapter or layout manager set by this code.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class DialogPayChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final RecyclerView channelList;

  private DialogPayChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.cancelLayout = llCancel;
    // ll_cancel is exposed as cancelLayout and rv_list as channelList.
    this.channelList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached in every case. attachToParent only controls the addView step
    // below, which dereferences parent.
    View root = inflater.inflate(R.layout.dialog_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayChannelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is any other view
      // group.
      return new DialogPayChannelBinding((RelativeLayout) rootView, llCancel, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
