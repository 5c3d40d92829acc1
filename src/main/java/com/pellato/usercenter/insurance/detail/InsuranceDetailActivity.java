/*
 * Shows the detail screen for one insurance order, reached through the router path that start()
 * builds. The order and expired fields are filled from route extras, and onCreate passes them into
 * an InsuranceDetailActivity view model. The data-bound layout then uses that view model as its
 * item. The activity also serves as the dismiss listener: onDismiss shows a lazily created loading
 * dialog, and dismissLoading cancels and drops it, including on destroy.
 */
package com.pellato.usercenter.insurance.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.insurance.InsuranceOrder;
import com.pellato.usercenter.databinding.ActivityUsercenterInsuranceDetailBinding;

import unnamed.DialogCallbacks;
import unnamed.InsuranceDetailViewModel;
import unnamed.LoadingDialog;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/usercenter/insurancedetail")
public class InsuranceDetailActivity extends BaseActivity implements DialogCallbacks.DismissListener {

  private static final String TAG = "InsuranceDetailActivity";
  @Autowired
  public InsuranceOrder order;
  @Autowired
  public boolean expired;
  private LoadingDialog loadingDialog;

  private ActivityUsercenterInsuranceDetailBinding binding;
  private InsuranceDetailViewModel presenter;

  /**
   * This can be called repeatedly; nulling the field makes the next onDismiss create a fresh
   * dialog.
   */
  public void dismissLoading() {
    if (loadingDialog != null) {
      loadingDialog.cancel();
      loadingDialog = null;
    }
  }

  private void initBinding() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_usercenter_insurance_detail);
    binding.setItem(presenter);
  }

  /**
   * A null order returns without navigating. The order travels as an object extra and is parsed
   * back on arrival.
   */
  public static void start(final InsuranceOrder order, final boolean expired) {
    if (null == order) {
      return;
    }
    ARouter.getInstance().build("/usercenter/insurancedetail")
        .withObject("order", order)
        .withBoolean("expired", expired)
        .navigation();
  }

  @Override
  public void onDismiss() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this, R.style.dialog);
    }
    loadingDialog.show();
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().getDecorView()
        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    // The view model is built from order and expired, so these must already hold the injected
    // extras. initBinding runs afterwards because it binds this presenter as the layout item.
    presenter = new InsuranceDetailViewModel(this, this, order, expired);
    initBinding();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // presenter is only assigned in onCreate, so it is released here together with any open
    // loading dialog.
    presenter.onDestroy();
    dismissLoading();
  }

  @Override
  public String getCustomTitle() {
    return TAG;
  }
  @Override
  public boolean needsLogin() {
    return false;
  }
}
