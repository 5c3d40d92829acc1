/*
 * Holds typed references to the activity_pay_manage layout: a LinearLayout root with
 * noPswPayLayout and a ScrollView. inflate builds the tree unattached and optionally adds it to a
 * parent; bind finds both views by id or throws a NullPointerException naming the first missing
 * one.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ActivityPayManageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noPswPayLayout;

  @NonNull
  public final ScrollView scrollview;

  private ActivityPayManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noPswPayLayout, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.noPswPayLayout = noPswPayLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind needs; addView below
    // then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayManageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.no_psw_pay_layout;
      LinearLayout noPswPayLayout = rootView.findViewById(id);
      if (noPswPayLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityPayManageBinding((LinearLayout) rootView, noPswPayLayout, scrollview);
    }
    // id is the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
