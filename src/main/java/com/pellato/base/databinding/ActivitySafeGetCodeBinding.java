/*
 * Binds the activity_safe_get_code layout to two TextViews, getCodeBtn and phoneNumText, and a
 * ScrollView. inflate inflates that layout and passes the root to bind. bind checks all three IDs
 * and throws, naming the first one absent.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ActivitySafeGetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view carrying get_code_btn must be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final ScrollView scrollview;

  private ActivitySafeGetCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getCodeBtn, @NonNull TextView phoneNumText, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.getCodeBtn = getCodeBtn;
    this.phoneNumText = phoneNumText;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView is called on it only when attachToParent is
    // true, and then it must not be null.
    View root = inflater.inflate(R.layout.activity_safe_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeGetCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The three lookups run in order. A break leaves id set to the missing view's ID, which is
    // named in the exception after the block.
    missingId: {
      id = R.id.get_code_btn;
      TextView getCodeBtn = rootView.findViewById(id);
      if (getCodeBtn == null) {
        break missingId;
      }

      id = R.id.phone_num_text;
      TextView phoneNumText = rootView.findViewById(id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySafeGetCodeBinding((LinearLayout) rootView, getCodeBtn, phoneNumText,
          scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
