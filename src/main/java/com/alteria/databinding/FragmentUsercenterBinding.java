/*
 * Declares the typed binding for the fragment_usercenter layout, exposing twenty-two child views
 * as final fields plus one UserCenterViewModel variable. A subclass finds the views and passes
 * them to the constructor, which stores each in its field. Callers then reach the views through
 * those fields, and the model through getUserCenterViewModel and the abstract setter. The bind and
 * inflate overloads resolve to the base bind or inflateInternal with R.layout.fragment_usercenter
 * and cast the result, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alteria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.R;
import com.alteria.home.usercenter.UserCenterViewModel;
import com.renvovo.widget.item.SingleItem;
import com.pellato.base.widget.round.RoundedImageView;

public abstract class FragmentUsercenterBinding extends ViewDataBinding {

  @NonNull
  public final TextView homeUserCenterAcctTv;

  @NonNull
  public final TextView homeUserCenterRealNameTv;

  @NonNull
  public final TextView homeUserCenterTv1;

  @NonNull
  public final TextView homeUserCenterUnRealNameTv;

  @NonNull
  public final TextView homeUserCenterUserNameTv;

  @NonNull
  public final TextView homeUserCenterUserScoreTv;

  @NonNull
  public final ImageView homeUserCenterYctBgImg;

  @NonNull
  public final TextView homeUserCenterYctb2Tv;

  @NonNull
  public final ConstraintLayout homeUserCenterYctbLayout;

  @NonNull
  public final TextView homeUserCenterYctbTv;

  /**
   * The eight SingleItem fields from llKefu through myMessage share one type, as do the nine
   * TextView fields, so they can be told apart only by name.
   */
  @NonNull
  public final SingleItem llKefu;

  @NonNull
  public final SingleItem mallOrders;

  @NonNull
  public final SingleItem myAddress;

  @NonNull
  public final SingleItem myApplication;

  @NonNull
  public final SingleItem myCard;

  @NonNull
  public final SingleItem myInsurance;

  @NonNull
  public final SingleItem myJuheOrders;

  @NonNull
  public final SingleItem myMessage;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView settingBtn;

  /**
   * The two sign-in containers have different types, ConstraintLayout and LinearLayout, so code
   * handling both together must use their common ViewGroup type.
   */
  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final LinearLayout unSignInLayout;

  /**
   * RoundedImageView comes from the com.pellato.base.widget.round package, not from the platform.
   */
  @NonNull
  public final RoundedImageView userImage;

  /**
   * Marked Bindable so the framework treats it as this binding's property; being public,
   * subclasses assign it directly.
   */
  @Bindable
  public UserCenterViewModel mUserCenterViewModel;

  /**
   * The parameters are sorted by field name. Because many share a type, passing two TextView or
   * two SingleItem arguments in swapped positions still compiles but puts each view in the other's
   * field.
   */
  public FragmentUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeUserCenterAcctTv, TextView homeUserCenterRealNameTv, TextView homeUserCenterTv1,
      TextView homeUserCenterUnRealNameTv, TextView homeUserCenterUserNameTv,
      TextView homeUserCenterUserScoreTv, ImageView homeUserCenterYctBgImg,
      TextView homeUserCenterYctb2Tv, ConstraintLayout homeUserCenterYctbLayout,
      TextView homeUserCenterYctbTv, SingleItem llKefu, SingleItem mallOrders,
      SingleItem myAddress, SingleItem myApplication, SingleItem myCard, SingleItem myInsurance,
      SingleItem myJuheOrders, SingleItem myMessage, TextView settingBtn,
      ConstraintLayout signInLayout, LinearLayout unSignInLayout, RoundedImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeUserCenterAcctTv = homeUserCenterAcctTv;
    this.homeUserCenterRealNameTv = homeUserCenterRealNameTv;
    this.homeUserCenterTv1 = homeUserCenterTv1;
    this.homeUserCenterUnRealNameTv = homeUserCenterUnRealNameTv;
    this.homeUserCenterUserNameTv = homeUserCenterUserNameTv;
    this.homeUserCenterUserScoreTv = homeUserCenterUserScoreTv;
    this.homeUserCenterYctBgImg = homeUserCenterYctBgImg;
    this.homeUserCenterYctb2Tv = homeUserCenterYctb2Tv;
    this.homeUserCenterYctbLayout = homeUserCenterYctbLayout;
    this.homeUserCenterYctbTv = homeUserCenterYctbTv;
    this.llKefu = llKefu;
    this.mallOrders = mallOrders;
    this.myAddress = myAddress;
    this.myApplication = myApplication;
    this.myCard = myCard;
    this.myInsurance = myInsurance;
    this.myJuheOrders = myJuheOrders;
    this.myMessage = myMessage;
    this.settingBtn = settingBtn;
    this.signInLayout = signInLayout;
    this.unSignInLayout = unSignInLayout;
    this.userImage = userImage;
  }

  public static FragmentUsercenterBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUsercenterBinding)bind(component, view, R.layout.fragment_usercenter);
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsercenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentUsercenterBinding)inflateInternal(inflater, R.layout.fragment_usercenter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false leave the inflated tree unattached, so the caller adds
    // binding.getRoot() itself.
    return (FragmentUsercenterBinding)inflateInternal(inflater, R.layout.fragment_usercenter, null, false, component);
  }

  public abstract void setUserCenterViewModel(@Nullable UserCenterViewModel userCenterViewModel);

  @Nullable
  public UserCenterViewModel getUserCenterViewModel() {
    // Returns the field as it stands, which is null until something assigns it.
    return mUserCenterViewModel;
  }
}
