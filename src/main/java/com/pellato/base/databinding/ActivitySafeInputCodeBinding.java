/*
 * Holds typed references for the activity_safe_input_code layout: two LinearLayouts, contentLayout
 * and succeedLayout, five TextViews, a ScrollView and a VerificationCodeInput widget from this
 * project. Callers inflate through inflate, which adds the root to a parent only on request, or
 * hand an existing root to bind. bind finds each of the nine views by ID in declaration order. It
 * throws, naming the first one absent, and otherwise builds the instance with every field set.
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
import com.pellato.base.widget.VerificationCodeInput;

public final class ActivitySafeInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Typed as TextView, so the view with the succeed_btn ID must be a TextView or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final TextView succeedBtn;

  @NonNull
  public final LinearLayout succeedLayout;

  @NonNull
  public final TextView succeedText;

  @NonNull
  public final TextView timerText;

  /**
   * If the view with verifycode_input is not a VerificationCodeInput, the assignment in bind
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final VerificationCodeInput verifycodeInput;

  private ActivitySafeInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView phoneNumText,
      @NonNull TextView resendText, @NonNull ScrollView scrollview, @NonNull TextView succeedBtn,
      @NonNull LinearLayout succeedLayout, @NonNull TextView succeedText,
      @NonNull TextView timerText, @NonNull VerificationCodeInput verifycodeInput) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.phoneNumText = phoneNumText;
    this.resendText = resendText;
    this.scrollview = scrollview;
    this.succeedBtn = succeedBtn;
    this.succeedLayout = succeedLayout;
    this.succeedText = succeedText;
    this.timerText = timerText;
    this.verifycodeInput = verifycodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. addView runs
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_safe_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a root that fails binding has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySafeInputCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // All nine lookups are confined to rootView. If timer_text and verifycode_input were both
    // absent, only timer_text would be reported, because it is checked first.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.phone_num_text;
      TextView phoneNumText = rootView.findViewById(id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = rootView.findViewById(id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.succeed_btn;
      TextView succeedBtn = rootView.findViewById(id);
      if (succeedBtn == null) {
        break missingId;
      }

      id = R.id.succeed_layout;
      LinearLayout succeedLayout = rootView.findViewById(id);
      if (succeedLayout == null) {
        break missingId;
      }

      id = R.id.succeed_text;
      TextView succeedText = rootView.findViewById(id);
      if (succeedText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.verifycode_input;
      VerificationCodeInput verifycodeInput = rootView.findViewById(id);
      if (verifycodeInput == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySafeInputCodeBinding((LinearLayout) rootView, contentLayout, phoneNumText,
          resendText, scrollview, succeedBtn, succeedLayout, succeedText, timerText,
          verifycodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource of the first missing view, resolved from the id left by the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
