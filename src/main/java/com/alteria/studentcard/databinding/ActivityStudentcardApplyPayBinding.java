/*
 * Abstract binding for the apply-pay layout. It holds the layout's views, two included bindings
 * and a bindable ApplyPayViewModel. The static inflate and bind factories create or attach to a
 * view tree from R.layout.activity_studentcard_apply_pay through ViewDataBinding. The concrete
 * subclass supplies the views to the constructor and implements setApplyPay.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.ApplyPayViewModel;

public abstract class ActivityStudentcardApplyPayBinding extends ViewDataBinding {

  @NonNull
  public final TextView cardCountText;

  @NonNull
  public final ImageView cardFaceImage;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardFeeText;

  @NonNull
  public final TextView deliveryFeeText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final IncludeScStatusPayNewBinding newTitleInclude;

  @NonNull
  public final TextView postFeeText;

  @NonNull
  public final ImageView shunfengSelectIcon;

  @NonNull
  public final ImageView youzhengSelectIcon;

  @NonNull
  public final ImageView sfIconImage;

  @NonNull
  public final TextView sfNameText;

  @NonNull
  public final IncludeScStatusPayBinding titleInclude;

  @NonNull
  public final TextView totalFeeText;

  @NonNull
  public final ImageView youzhengIcon;

  @NonNull
  public final TextView youzhengText;

  /**
   * Read by getApplyPay; it is assigned only by the subclass's setApplyPay implementation.
   */
  @Bindable
  public ApplyPayViewModel mApplyPay;

  /**
   * Views are assigned by position, so the subclass must pass them in exactly this parameter
   * order. _localFieldCount is the number of observable slots the subclass tracks.
   */
  public ActivityStudentcardApplyPayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardCount, ImageView cardFaceImg, TextView cardName,
      TextView cardfee, TextView deliveryFee, TextView heji, View line1,
      IncludeScStatusPayNewBinding newTitle, TextView postFee,
      ImageView selectShunfeng, ImageView selectYouzheng, ImageView sfIcon,
      TextView sfName, IncludeScStatusPayBinding title1, TextView totalfee,
      ImageView youzheng, TextView youzhengTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCountText = cardCount;
    this.cardFaceImage = cardFaceImg;
    this.cardNameText = cardName;
    this.cardFeeText = cardfee;
    this.deliveryFeeText = deliveryFee;
    this.subtotalText = heji;
    this.dividerLine = line1;
    this.newTitleInclude = newTitle;
    this.postFeeText = postFee;
    this.shunfengSelectIcon = selectShunfeng;
    this.youzhengSelectIcon = selectYouzheng;
    this.sfIconImage = sfIcon;
    this.sfNameText = sfName;
    this.titleInclude = title1;
    this.totalFeeText = totalfee;
    this.youzhengIcon = youzheng;
    this.youzhengText = youzhengTv;
  }

  /**
   * The subclass decides how the view model is stored in mApplyPay and how a rebind is triggered.
   */
  public abstract void setApplyPay(@Nullable ApplyPayViewModel mApplyPay);

  @Nullable
  public ApplyPayViewModel getApplyPay() {
    return mApplyPay;
  }

  @NonNull
  public static ActivityStudentcardApplyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentcardApplyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout parameters on the layout's root are not resolved
    // against any container.
    return (ActivityStudentcardApplyPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_studentcard_apply_pay, null, false, component);
  }

  @NonNull
  public static ActivityStudentcardApplyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, root supplies layout parameters; attachToRoot true also adds the inflated
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentcardApplyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStudentcardApplyPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_studentcard_apply_pay, root, attachToRoot, component);
  }

  public static ActivityStudentcardApplyPayBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentcardApplyPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding.bind can check the view came from the expected
    // layout.
    return (ActivityStudentcardApplyPayBinding) ViewDataBinding.bind(component, view, R.layout.activity_studentcard_apply_pay);
  }
}
