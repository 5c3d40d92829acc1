/*
 * Gives typed access to the activity_safe layout: LinearLayouts named for phone, login password
 * and pay password, each with a matching TextView, a further LinearLayout llModifyPhoneNumber, and
 * a ScrollView. Both inflate variants inflate activity_safe and hand the root to bind. bind
 * resolves all eight views by ID in declaration order and constructs the object only when none is
 * missing. Otherwise it throws, naming the first absent view.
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

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModifyPhoneNumber;

  @NonNull
  public final LinearLayout loginPasswordLayout;

  @NonNull
  public final TextView loginPasswordText;

  @NonNull
  public final LinearLayout payPasswordLayout;

  @NonNull
  public final TextView payPasswordText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneNumText;

  /**
   * The scrollview ID also appears in other layouts, but the lookup is confined to this root, so
   * no clash arises.
   */
  @NonNull
  public final ScrollView scrollview;

  private ActivitySafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModifyPhoneNumber, @NonNull LinearLayout loginPasswordLayout,
      @NonNull TextView loginPasswordText, @NonNull LinearLayout payPasswordLayout,
      @NonNull TextView payPasswordText, @NonNull LinearLayout phoneLayout,
      @NonNull TextView phoneNumText, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.llModifyPhoneNumber = llModifyPhoneNumber;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginPasswordText = loginPasswordText;
    this.payPasswordLayout = payPasswordLayout;
    this.payPasswordText = payPasswordText;
    this.phoneLayout = phoneLayout;
    this.phoneNumText = phoneNumText;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out with id set to the view just looked up. If both pay_password_text
    // and scrollview were absent, pay_password_text would be reported because it is checked first.
    missingId: {
      id = R.id.ll_modifyPhoneNumber;
      LinearLayout llModifyPhoneNumber = rootView.findViewById(id);
      if (llModifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.login_password_layout;
      LinearLayout loginPasswordLayout = rootView.findViewById(id);
      if (loginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.login_password_text;
      TextView loginPasswordText = rootView.findViewById(id);
      if (loginPasswordText == null) {
        break missingId;
      }

      id = R.id.pay_password_layout;
      LinearLayout payPasswordLayout = rootView.findViewById(id);
      if (payPasswordLayout == null) {
        break missingId;
      }

      id = R.id.pay_password_text;
      TextView payPasswordText = rootView.findViewById(id);
      if (payPasswordText == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySafeBinding((LinearLayout) rootView, llModifyPhoneNumber,
          loginPasswordLayout, loginPasswordText, payPasswordLayout, payPasswordText, phoneLayout,
          phoneNumText, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing view, not its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
