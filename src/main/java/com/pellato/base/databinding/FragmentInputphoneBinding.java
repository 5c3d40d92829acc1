/*
 * Gives typed access to the eleven named views of the fragment_inputphone layout. These cover the
 * phone entry and clear button, the login button, the ali login row, the protocol selection group
 * and several text views. Either inflate overload creates the tree, and bind resolves every child
 * by ID beneath the root. The binding is built only when every lookup succeeds; otherwise bind
 * throws with the resource name of the first absent view. Callers read the public final fields
 * directly after construction and use getRoot to place the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;
import com.pellato.base.widget.PhoneEditView;

/**
 * Each field is final and assigned once by the private constructor. The only way to get an
 * instance is through inflate or bind, so a binding that exists has all eleven views present.
 */
public final class FragmentInputphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final FrameLayout aliLoginBtn;

  @NonNull
  public final LinearLayout aliLoginLayout;

  @NonNull
  public final FrameLayout clearPhoneBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final PhoneEditView phoneEdittext;

  @NonNull
  public final FrameLayout protocolSelectIcon;

  @NonNull
  public final ConstraintLayout protocolSelectLayout;

  @NonNull
  public final TextView protocolSelectTips;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView topText;

  private FragmentInputphoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementText, @NonNull FrameLayout aliLoginBtn,
      @NonNull LinearLayout aliLoginLayout, @NonNull FrameLayout clearPhoneBtn,
      @NonNull TextView loginBtn, @NonNull PhoneEditView phoneEdittext,
      @NonNull FrameLayout protocolSelectIcon, @NonNull ConstraintLayout protocolSelectLayout,
      @NonNull TextView protocolSelectTips, @NonNull TextView tipsText,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.aliLoginBtn = aliLoginBtn;
    this.aliLoginLayout = aliLoginLayout;
    this.clearPhoneBtn = clearPhoneBtn;
    this.loginBtn = loginBtn;
    this.phoneEdittext = phoneEdittext;
    this.protocolSelectIcon = protocolSelectIcon;
    this.protocolSelectLayout = protocolSelectLayout;
    this.protocolSelectTips = protocolSelectTips;
    this.tipsText = tipsText;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container from which to create layout params. The
   * layout_ attributes on the root element therefore have no parent to apply to; use the
   * three-argument form when a container is known.
   */
  @NonNull
  public static FragmentInputphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent. That root is what
    // bind expects, and it is added to the parent only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_inputphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputphoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from agreement_text down to top_text. If several views are
    // missing, the exception names only the first one in this sequence, for example agreement_text
    // even if top_text is also absent.
    missingId: {
      id = R.id.agreement_text;
      TextView agreementText = (TextView) rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.ali_login_btn;
      FrameLayout aliLoginBtn = (FrameLayout) rootView.findViewById(id);
      if (aliLoginBtn == null) {
        break missingId;
      }

      id = R.id.ali_login_layout;
      LinearLayout aliLoginLayout = (LinearLayout) rootView.findViewById(id);
      if (aliLoginLayout == null) {
        break missingId;
      }

      id = R.id.clear_phone_btn;
      FrameLayout clearPhoneBtn = (FrameLayout) rootView.findViewById(id);
      if (clearPhoneBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = (TextView) rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_edittext;
      // The cast assumes the view with this ID is a PhoneEditView; a plain EditText under the same
      // ID would fail here with ClassCastException rather than with the missing-view message.
      PhoneEditView phoneEdittext = (PhoneEditView) rootView.findViewById(id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.protocol_select_icon;
      FrameLayout protocolSelectIcon = (FrameLayout) rootView.findViewById(id);
      if (protocolSelectIcon == null) {
        break missingId;
      }

      id = R.id.protocol_select_layout;
      ConstraintLayout protocolSelectLayout = (ConstraintLayout) rootView.findViewById(id);
      if (protocolSelectLayout == null) {
        break missingId;
      }

      id = R.id.protocol_select_tips;
      TextView protocolSelectTips = (TextView) rootView.findViewById(id);
      if (protocolSelectTips == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = (TextView) rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = (TextView) rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      return new FragmentInputphoneBinding((LinearLayout) rootView, agreementText, aliLoginBtn,
          aliLoginLayout, clearPhoneBtn, loginBtn, phoneEdittext, protocolSelectIcon,
          protocolSelectLayout, protocolSelectTips, tipsText, topText);
    }
    // This line is reached only through a break, so id is the last ID assigned before the failed
    // lookup. The resource name gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
