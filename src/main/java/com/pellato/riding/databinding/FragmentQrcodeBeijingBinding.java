/*
 * Holds typed references to the views of the fragment_qrcode_beijing layout and to the
 * QrcodeViewModel bound to it. Callers get an instance in one of two ways: they inflate that
 * layout through an inflate overload, or they wrap an already inflated root with bind. Every path
 * ends in a ViewDataBinding helper that receives the layout id and a binding component, and the
 * default component is used where none is given. The constructor stores each view once in a final
 * field, so those references never change for the life of the binding. The view model is the only
 * mutable state: setViewModel is left abstract, and getViewModel just reads mViewModel.
 */
package com.pellato.riding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.base.widget.ScaleHeightFramLayout;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.riding.R;

import unnamed.QrcodeViewModel;

/**
 * Abstract because setViewModel has no body here, so the objects returned by inflate and bind are
 * instances of an implementing subclass.
 */
public abstract class FragmentQrcodeBeijingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group qrcodeGroup;

  @NonNull
  public final Group networkFailGroup;

  @NonNull
  public final Group qrcodeSignGroup;

  @NonNull
  public final Group qrcodeWarningGroup;

  @NonNull
  public final ImageView bgSignImage;

  @NonNull
  public final ScaleHeightFramLayout leftAd;

  @NonNull
  public final ImageView networkFailImage;

  @NonNull
  public final ScaleHeightImageView qrcodeImage;

  @NonNull
  public final ImageView refreshQrcodeImage;

  @NonNull
  public final ScaleHeightFramLayout rightAd;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final ToggleButton signToggle;

  @NonNull
  public final TextView check1Text;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView networkFailReasonText;

  @NonNull
  public final TextView networkFailTipText;

  @NonNull
  public final TextView notLoginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView qrcodeDescriptionText;

  @NonNull
  public final TextView qrcodeNameText;

  @NonNull
  public final TextView qrcodeStartSignText;

  @NonNull
  public final TextView refreshNetworkText;

  @NonNull
  public final TextView refreshQrcodeText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final TextView warningReasonText;

  @NonNull
  public final TextView warningTipText;

  @NonNull
  public final View bgSignView;

  @NonNull
  public final View topView;

  @Bindable
  public QrcodeViewModel mViewModel;

  /**
   * Each view argument is copied into the field at the same position in the list, so callers must
   * pass views in exactly this order; the first three arguments go unchanged to ViewDataBinding.
   */
  public FragmentQrcodeBeijingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, Group groupQrcode, Group groupQrcodeNetworkFail,
      Group groupQrcodeSign, Group groupQrcodeWarning, ImageView ivBgSign,
      ScaleHeightFramLayout ivLeftAd, ImageView ivNetworkFail, ScaleHeightImageView ivQrcode,
      ImageView ivRefreshQrcode, ScaleHeightFramLayout ivRightAd, ImageView ivWarning,
      ToggleButton tbSignCheck, TextView tvCheck1, TextView tvLoginIn, TextView tvNetworkFailReason,
      TextView tvNetworkFailTip, TextView tvNotLogin, TextView tvPrivacy,
      TextView tvQrcodeDesciption, TextView tvQrcodeName, TextView tvQrcodeStartSign,
      TextView tvRefreshNetwork, TextView tvRefreshQrcode, TextView tvUserProtocol,
      TextView tvWarningReason, TextView tvWarningTip, View vBgSign, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = clContainer;
    this.qrcodeGroup = groupQrcode;
    this.networkFailGroup = groupQrcodeNetworkFail;
    this.qrcodeSignGroup = groupQrcodeSign;
    this.qrcodeWarningGroup = groupQrcodeWarning;
    this.bgSignImage = ivBgSign;
    this.leftAd = ivLeftAd;
    this.networkFailImage = ivNetworkFail;
    this.qrcodeImage = ivQrcode;
    this.refreshQrcodeImage = ivRefreshQrcode;
    this.rightAd = ivRightAd;
    this.warningImage = ivWarning;
    this.signToggle = tbSignCheck;
    this.check1Text = tvCheck1;
    this.loginText = tvLoginIn;
    this.networkFailReasonText = tvNetworkFailReason;
    this.networkFailTipText = tvNetworkFailTip;
    this.notLoginText = tvNotLogin;
    this.privacyText = tvPrivacy;
    this.qrcodeDescriptionText = tvQrcodeDesciption;
    this.qrcodeNameText = tvQrcodeName;
    this.qrcodeStartSignText = tvQrcodeStartSign;
    this.refreshNetworkText = tvRefreshNetwork;
    this.refreshQrcodeText = tvRefreshQrcode;
    this.userProtocolText = tvUserProtocol;
    this.warningReasonText = tvWarningReason;
    this.warningTipText = tvWarningTip;
    this.bgSignView = vBgSign;
    this.topView = vTop;
  }

  public abstract void setViewModel(@Nullable QrcodeViewModel viewModel);

  @Nullable
  public QrcodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Produces a detached view: it passes the default component to the two-argument overload, which
   * inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentQrcodeBeijingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is available so that the parent's layout parameters apply; with
   * attachToRoot true, LayoutInflater also adds the inflated view to root.
   */
  @NonNull
  public static FragmentQrcodeBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate overloads are deprecated, yet every inflate path ends either
   * here or in the overload below, each handing the layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentQrcodeBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeBeijingBinding>inflateInternal(inflater, R.layout.fragment_qrcode_beijing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBeijingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeBeijingBinding>inflateInternal(inflater, R.layout.fragment_qrcode_beijing, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component instead
   * of inflating a new hierarchy.
   */
  public static FragmentQrcodeBeijingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeBeijingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and returns it as a
    // ViewDataBinding, so this cast assumes view is the root of fragment_qrcode_beijing.
    return (FragmentQrcodeBeijingBinding)bind(component, view, R.layout.fragment_qrcode_beijing);
  }
}
