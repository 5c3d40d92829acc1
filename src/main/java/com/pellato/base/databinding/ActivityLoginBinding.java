/*
 * Wraps the views of the activity_login layout: a close container, a text button and a
 * NoScrollViewPager. inflate builds the layout and passes its root to bind, which finds the three
 * views by ID. bind throws if any view is missing, so every field of a returned binding is set.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.NoScrollViewPager;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout finishBtn;

  @NonNull
  public final TextView loginMethodBtn;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout finishBtn,
      @NonNull TextView loginMethodBtn, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.loginMethodBtn = loginMethodBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the method always returns the layout's
    // root, never the parent. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, and id keeps the ID checked last, so the error reports the first
    // view found missing.
    missingId: {
      id = R.id.finish_btn;
      FrameLayout finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.login_method_btn;
      TextView loginMethodBtn = rootView.findViewById(id);
      if (loginMethodBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, finishBtn, loginMethodBtn,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
