/*
 * Gives typed access to the views of the fragment_input_verification layout: two phone and resend
 * text views, a timer text view and a VerificationCodeInput. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child under that root and either
 * builds the binding or throws an exception that names the first missing ID. The private
 * constructor sets every field once, and getRoot returns the outer LinearLayout.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.VerificationCodeInput;

public final class FragmentInputVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final VerificationCodeInput verifycodeInput;

  private FragmentInputVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneNumText, @NonNull TextView resendText, @NonNull TextView timerText,
      @NonNull VerificationCodeInput verifycodeInput) {
    this.rootView = rootView;
    this.phoneNumText = phoneNumText;
    this.resendText = resendText;
    this.timerText = timerText;
    this.verifycodeInput = verifycodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's layout params.
    // The call still returns the layout's own root rather than the parent, so bind receives the
    // right view; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_input_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching. When a break leaves this block, id
    // therefore holds the missing view's ID, and the code after the block turns it into a resource
    // name such as package:id/timer_text.
    missingId: {
      id = R.id.phone_num_text;
      TextView phoneNumText = (TextView) rootView.findViewById(id);
      if (phoneNumText == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = (TextView) rootView.findViewById(id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = (TextView) rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.verifycode_input;
      VerificationCodeInput verifycodeInput = (VerificationCodeInput) rootView.findViewById(id);
      if (verifycodeInput == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails on this cast even when
      // all four children were found.
      return new FragmentInputVerificationBinding((LinearLayout) rootView, phoneNumText,
          resendText, timerText, verifycodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
