/*
 * Holds direct references to the ten named children of the fragment_passsword_login layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, stops at the first one that is
 * absent and throws, and otherwise passes all of them to the private constructor. Every field is
 * final and set once, so each inflated tree needs its own binding. The root must be a LinearLayout
 * for bind to succeed.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.PhoneEditView;

public final class FragmentPassswordLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final FrameLayout aliLoginBtn;

  @NonNull
  public final FrameLayout clearPasswordBtn;

  @NonNull
  public final FrameLayout clearPhoneBtn;

  @NonNull
  public final TextView findPassword;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final PhoneEditView phoneEdittext;

  /**
   * Held as a plain View, so only View methods are available here and the layout may use any view
   * class for this id.
   */
  @NonNull
  public final View protocolSelectIcon;

  @NonNull
  public final TextView protocolSelectTips;

  private FragmentPassswordLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull FrameLayout aliLoginBtn,
      @NonNull FrameLayout clearPasswordBtn, @NonNull FrameLayout clearPhoneBtn,
      @NonNull TextView findPassword, @NonNull TextView loginBtn,
      @NonNull EditText passwordEdittext, @NonNull PhoneEditView phoneEdittext,
      @NonNull View protocolSelectIcon, @NonNull TextView protocolSelectTips) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.aliLoginBtn = aliLoginBtn;
    this.clearPasswordBtn = clearPasswordBtn;
    this.clearPhoneBtn = clearPhoneBtn;
    this.findPassword = findPassword;
    this.loginBtn = loginBtn;
    this.passwordEdittext = passwordEdittext;
    this.phoneEdittext = phoneEdittext;
    this.protocolSelectIcon = protocolSelectIcon;
    this.protocolSelectTips = protocolSelectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPassswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it while
    // attaching is left to the explicit addView below; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_passsword_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassswordLoginBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when the labeled block is left early it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and findViewById searches the root and all of its descendants,
      // so the first absent id in this sequence is the one reported.
      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.ali_login_btn;
      FrameLayout aliLoginBtn = rootView.findViewById(id);
      if (aliLoginBtn == null) {
        break missingId;
      }

      id = R.id.clear_password_btn;
      FrameLayout clearPasswordBtn = rootView.findViewById(id);
      if (clearPasswordBtn == null) {
        break missingId;
      }

      id = R.id.clear_phone_btn;
      FrameLayout clearPhoneBtn = rootView.findViewById(id);
      if (clearPhoneBtn == null) {
        break missingId;
      }

      id = R.id.find_password;
      TextView findPassword = rootView.findViewById(id);
      if (findPassword == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      EditText passwordEdittext = rootView.findViewById(id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      PhoneEditView phoneEdittext = rootView.findViewById(id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.protocol_select_icon;
      View protocolSelectIcon = rootView.findViewById(id);
      if (protocolSelectIcon == null) {
        break missingId;
      }

      id = R.id.protocol_select_tips;
      TextView protocolSelectTips = rootView.findViewById(id);
      if (protocolSelectTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentPassswordLoginBinding((LinearLayout) rootView, agreementText, aliLoginBtn,
          clearPasswordBtn, clearPhoneBtn, findPassword, loginBtn, passwordEdittext,
          phoneEdittext, protocolSelectIcon, protocolSelectTips);
    }
    // Turns the numeric id into its resource name for the message, e.g. if agreement_text is found
    // but ali_login_btn is not, id still equals R.id.ali_login_btn and the message ends with
    // id/ali_login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
