/*
 * Backs a recharge result screen through data binding. bindOrderData parses the order JSON from a
 * Bundle into observable fields and picks which of the retry, complain and complete buttons show.
 * The complain click forwards the same JSON to another screen and closes this one. The apply click
 * requests a refund with the bound pay fee and order id, so binding must run before either click.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.card.OrderStatus;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.CardFaceListFlow;

public class RechargeResultViewModel extends BaseViewModel {
	public RechargeResultViewModel(BaseActivity activity, ViewDataBinding binding, BusinessResultCallback callback) {
		super(activity, binding, callback);
		// Registers this instance as the layout's viewModel variable so its observable fields and
		// click handlers reach the views.
		binding.setVariable(BR.viewModel, this);
	}
	
	/**
	 * NFC 状态
	 */
	public ObservableField<String> nfcStatus = new ObservableField<>();
	/**
	 * Raw JSON kept from the last bind so the complain click can pass it on unchanged.
	 */
	private String orderJson;
	/**
	 * 状态：支付成功等
	 */
	public ObservableField<String> statusText = new ObservableField<>();
	public ObservableField<String> processingText = new ObservableField<>();
	/**
	 * 手表充值1元
	 */
	public ObservableField<String> priceText = new ObservableField<>();
	/**
	 * 渠道名
	 */
	public ObservableField<String> channelName = new ObservableField<>();
	/**
	 * 支付时间
	 */
	public ObservableField<String> payTime = new ObservableField<>();
	public ObservableField<String> remark = new ObservableField<>();
	
	/**
	 * 订单号
	 */
	public ObservableField<String> orderId = new ObservableField<>();
	/**
	 * 卡号
	 */
	public ObservableField<String> cardNum = new ObservableField<>();
	
	/**
	 * Holds pay_fee, not the total_fee shown in priceText; this is the amount the refund request
	 * sends.
	 */
	public ObservableInt payFee = new ObservableInt();
	
	public ObservableBoolean showRetry = new ObservableBoolean();
	public ObservableBoolean showComplain = new ObservableBoolean();
	public ObservableBoolean showComplete = new ObservableBoolean();
	
	/**
	 * Lets the anonymous refund callback reach the activity field of this view model.
	 */
	public static BaseActivity activityOf(RechargeResultViewModel viewModel) {
		return viewModel.activity;
	}
	
	/**
	 * 根据支付渠道和订单状态返回状态文字
	 */
	private String channelStatusText(String payChannel, String orderStatus, String nfcStatus, String nfcStatusFlag) {
		String str = new OrderStatus().getOrderStatus(payChannel, orderStatus, nfcStatus);
		// Falls back to 其他 when the lookup has no text for this channel and status combination.
		return str == null ? "其他" : str;
	}
	
	/**
	 * 从订单信息中绑定到UI上，并添加一些业务逻辑的判断
	 */
	public void bindOrderData(Bundle bundle) {
		orderJson = bundle.getString("json");
		// A missing or empty json entry leaves every field as it was.
		if (TextUtils.isEmpty(orderJson)) return;
		// Cleared first so each branch only needs to switch on the buttons it wants.
		showComplete.set(false);
		showRetry.set(false);
		showComplain.set(false);
		CardFaceListFlow nfcCheckOrder = JSON.parseObject(orderJson, CardFaceListFlow.class);
		// These first two branches skip nfcStatus, so when either matches it keeps any earlier
		// value.
		if (nfcCheckOrder.getOrder_status().equals("5") && TextUtils.isEmpty(nfcCheckOrder.getNfc_status())) {
			showRetry.set(false);
			showComplain.set(true);
			showComplete.set(false);
			statusText.set("支付成功");
		} else if (nfcCheckOrder.getOrder_status().equals("1") && nfcCheckOrder.getPay_channel().equals("ACT") && TextUtils.isEmpty(nfcCheckOrder.getNfc_status())) {
			showRetry.set(false);
			showComplain.set(false);
			showComplete.set(false);
			statusText.set("支付成功");
		} else {
			nfcStatus.set(nfcCheckOrder.getNfc_status());
			if (nfcCheckOrder.getOrder_status().equals("11")) {
				showRetry.set(false);
				showComplain.set(false);
				showComplete.set(true);
			} else if ("14".equals(nfcStatus.get()) || "16".equals(nfcStatus.get())) {
				showRetry.set(true);
				showComplain.set(false);
			} else if ("13".equals(nfcStatus.get())) {
				showRetry.set(false);
				showComplain.set(true);
			} else if ("32".equals(nfcStatus.get())) {
				showRetry.set(false);
				showComplain.set(true);
			} else {
				showRetry.set(false);
				showComplain.set(false);
				showComplete.set(false);
			}
			String statusStr = channelStatusText(nfcCheckOrder.getPay_channel(), nfcCheckOrder.getOrder_status(), nfcCheckOrder.getNfc_status(), nfcCheckOrder.getNfc_statusFlag());
			statusText.set(statusStr);
		}
		priceText.set("手表充值" + MoneyFormatter.getInstance().format(nfcCheckOrder.getTotal_fee()) + "元");
		payFee.set(nfcCheckOrder.getPay_fee());
		// A channel not listed here leaves channelName unchanged from before.
		if (nfcCheckOrder.getPay_channel().equals("YPAY")) {
			channelName.set("羊城通宝支付");
		} else if (nfcCheckOrder.getPay_channel().equals("WXIN")) {
			channelName.set("微信支付");
		} else if (nfcCheckOrder.getPay_channel().equals("ACT")) {
			channelName.set("羊城通宝");
		} else if (nfcCheckOrder.getPay_channel().equals("GHSP")) {
			channelName.set("工行数字人民币");
		} else if (nfcCheckOrder.getPay_channel().equals("JTSP")) {
			channelName.set("交通银行数字人民币");
		}
		payTime.set(DateFormatter.format(nfcCheckOrder.getPay_time()));
		orderId.set(nfcCheckOrder.getOrder_id());
		cardNum.set(nfcCheckOrder.getCard_num());
	}
	
	public void onComplainClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putString("json", orderJson);
		// Closes this screen right after routing, so the complain screen replaces it.
		ARouter.getInstance().build("/nfc/ComplainActivity").with(bundle).navigation();
		activity.finish();
	}
	
	public void onApplyClick(View view) {
		// Sends payFee as a string with the bound orderId. Code 0 in the callback swaps the
		// complain button for complete, and any other code shows msg in a long toast.
		new TransferRefundPresenter(activity, callback).applyRefund(String.valueOf(payFee.get()), orderId.get(), new BusinessResultCallback() {
			@Override
			public void onResult(ResultCode2 resultCode, int code, String msg) {
				if (code == 0) {
					showComplain.set(false);
					showComplete.set(true);
				} else {
					Toast.makeText(activityOf(RechargeResultViewModel.this).getApplicationContext(), msg, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
	/**
	 * 业务类型
	 */
	private String businessType = "";
}
