/*
 * Holds typed references to the views of activity_studentcard_mailinfo: four text views and a
 * RecyclerView under a root LinearLayout. bind finds each view by id and throws if one is absent,
 * and both inflate overloads end in bind.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class ActivityStudentcardMailinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView mailNo;

  @NonNull
  public final TextView mailReminder;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView userInfo;

  /**
   * Private, so the only way to build an instance is through bind after every lookup has
   * succeeded.
   */
  private ActivityStudentcardMailinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTV, @NonNull TextView mailNo, @NonNull TextView mailReminder,
      @NonNull RecyclerView recyclerview, @NonNull TextView userInfo) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.mailNo = mailNo;
    this.mailReminder = mailReminder;
    this.recyclerview = recyclerview;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentcardMailinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentcardMailinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so a null parent together with true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_studentcard_mailinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentcardMailinfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception below can name the first missing view.
    int id;
    // Stops at the first null in the order addressTV, mailNo, mailReminder, recyclerview,
    // userInfo; if only userInfo is absent, all four earlier lookups succeed before the break.
    missingId: {
      id = R.id.addressTV;
      TextView addressTV = rootView.findViewById(id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.mailNo;
      TextView mailNo = rootView.findViewById(id);
      if (mailNo == null) {
        break missingId;
      }

      id = R.id.mailReminder;
      TextView mailReminder = rootView.findViewById(id);
      if (mailReminder == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.userInfo;
      TextView userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new ActivityStudentcardMailinfoBinding((LinearLayout) rootView, addressTV, mailNo,
          mailReminder, recyclerview, userInfo);
    }
    // Reached only by a break, and reports the missing view by resource name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
