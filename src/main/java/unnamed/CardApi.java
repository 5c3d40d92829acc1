/*
 * Wraps the card-related server calls: balance transfer, binding, conversion to a plain card, SMS
 * code, balance query, refund, loss report, tag edit and unbinding. Every method follows the same
 * path. It builds a request bean and passes a BoundCardApi or UserApi2 call, with an anonymous
 * BaseSubscriber, to HttpHelper.subscriber. It keeps the returned subscriber in a per-request
 * field and registers it with baseActivity. Results come back asynchronously through the callback
 * given to each method, except sendSmsCode, which reports failures through iPost. Several methods
 * read the logged-in user's phone from UserManager instead of taking it as an argument.
 */
package unnamed;

import com.common.res.http.bean.card.JalveLioUnbindReq;
import com.common.res.http.bean.card.JalveLioUnbindResp;
import com.common.res.http.bean.card.YctJmkBaseTransferBalanceReq;
import com.common.res.http.bean.card.YctJmkBaseTransferBalanceResp;
import com.common.res.http.bean.card.YctJmkTransformPlainReq;
import com.common.res.http.bean.card.YctJmkTransformPlainResp;
import com.common.res.http.bean.card.YctProductCzjRefundApplyReq;
import com.common.res.http.bean.card.YctProductCzjRefundApplyResp;
import com.common.res.http.bean.card.YctbCardBalanceReq;
import com.common.res.http.bean.card.YctbCardBalanceResp;
import com.common.res.http.bean.card.YctbCardBindReq;
import com.common.res.http.bean.card.YctbCardBindResp;
import com.common.res.http.bean.card.YctbCardNormalTagEditReq;
import com.common.res.http.bean.card.YctbCardNormalTagEditRresp;
import com.common.res.http.bean.card.YctbJmkBaseLossReportReq;
import com.common.res.http.bean.card.YctbJmkBaseLossReportResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.PostSmsCodeReq;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class CardApi extends BasePresenter {

	public CardApi(BaseActivity act, BusinessResultCallback iPost) {
		super(act, iPost);
	}

	/**
	 * Callback for transferBalance: onSuccess on a successful response, otherwise onFailure with
	 * the server's code and message.
	 */
	public interface TransferCallback {
		void onSuccess();
		void onFailure(int ret, String msg);
	}
	
	/**
	 * Both values are -1 when the query fails. Otherwise the first comes from the response's face
	 * info balance and the second from its account info balance.
	 */
	public interface BalanceCallback {
		void onResult(int balanceCent, int balanceRmb);
	}
	
	/**
	 * One subscriber per request kind; each call overwrites its own field, so a field refers only
	 * to the most recent request of that kind.
	 */
	private BaseSubscriber<YctbCardBindResp> bindSubscriber;
	public BaseSubscriber<YctbCardBalanceResp> balanceSubscriber;
	public BaseSubscriber<JalveLioUnbindResp> unbindSubscriber;
	public BaseSubscriber<YctJmkTransformPlainResp> transformSubscriber;
	public BaseSubscriber<YctbJmkBaseLossReportResp> lossReportSubscriber;
	public BaseSubscriber<YctJmkBaseTransferBalanceResp> transferBalanceSubscriber;
	private BaseSubscriber<BaseResponseEntity> smsSubscriber;
	public BaseSubscriber<YctbCardNormalTagEditRresp> tagEditSubscriber;
	public BaseSubscriber<YctProductCzjRefundApplyResp> refundSubscriber;
	
	/**
	 * @param smsCode 转账短信验证码
	 */
	public void transferBalance(String toCardNum, String fromCardNum, String smsCode, TransferCallback transferCallback) {
		// The phone sent with the transfer comes from the logged-in user, not from the arguments.
		String mPhone = UserManager.Companion.getInstance(baseActivity.getApplicationContext()).getPhone();
		YctJmkBaseTransferBalanceReq transferBalanceReq = new YctJmkBaseTransferBalanceReq();
		// Mind the argument order: fromCardNum goes to card_num, while toCardNum, the first
		// parameter, goes to transfer_card_num. Swapping them at the call site reverses the
		// transfer.
		transferBalanceReq.setCard_num(fromCardNum);
		transferBalanceReq.setTransfer_card_num(toCardNum);
		transferBalanceReq.setPhone(mPhone);
		transferBalanceReq.setVerify_code(smsCode);
		transferBalanceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).transferBalance(transferBalanceReq), new BaseSubscriber<YctJmkBaseTransferBalanceResp>(baseActivity, true) {

			@Override
			public void onCancel() {
			}

			@Override
			public void onSuccess(YctJmkBaseTransferBalanceResp respEntity) {
				transferCallback.onSuccess();
			}

			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				// Unlike most methods here, the server's own error code is forwarded rather than
				// replaced with -1.
				transferCallback.onFailure(code, msg);
			}
		});
		
		baseActivity.addSubscriber(transferBalanceSubscriber);
	}
	
	public void bindCard(String cardNum, String name, String certNo, String cardOwnerRelationshi, String cardType, ResponseCallback<YctbCardBindResp> responseCallback) {
		// The previous bind subscriber is handed to HttpHelper.unsubscriber before a new one
		// replaces it in the field.
		HttpHelper.unsubscriber(bindSubscriber);
		YctbCardBindReq bindReq = new YctbCardBindReq();
		bindReq.setCardNum(cardNum);
		bindReq.setName(name);
		// The certificate number is sent in the idnum field.
		bindReq.setIdnum(certNo);
		bindReq.setCardOwnerRelationship(cardOwnerRelationshi);
		bindReq.setCardType(cardType);
		
		bindSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).bindCard(bindReq), new BaseSubscriber<YctbCardBindResp>(baseActivity, true) {
			@Override
			public void onSuccess(YctbCardBindResp respEntity) {
				// The response and the failure arguments, including the showToast flag, pass
				// through unchanged, so the caller decides how to present them.
				responseCallback.onSuccess(respEntity);
			}
			
			@Override
			public void onFailed(int errCode, String errMsg, boolean showToast) {
				responseCallback.onFailed(errCode, errMsg, showToast);
			}
			
			@Override
			public void onCancel() {
			}
		});
		
		baseActivity.addSubscriber(bindSubscriber);
	}
	
	public void transformToPlain(String cardNum, final BusinessResultCallback iPost) {
		String mPhone = UserManager.Companion.getInstance(baseActivity.getApplicationContext()).getPhone();
		YctJmkTransformPlainReq transformPlainReq = new YctJmkTransformPlainReq();
		transformPlainReq.setCard_num(cardNum);
		transformPlainReq.setPhone(mPhone);
		transformSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).transformPlain(transformPlainReq), new BaseSubscriber<YctJmkTransformPlainResp>(baseActivity, true) {
			
			@Override
			public void onCancel() {
			}
			
			@Override
			public void onSuccess(YctJmkTransformPlainResp respEntity) {
				// Success is reported as RESULT_SUCCESS with ret 0 and a fixed message. Failure is
				// reported as RESULT_FALSE, always with ret -1, so the server code is dropped and
				// only its message is kept.
				iPost.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "记名卡转普通卡成功");
			}
			
			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				iPost.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, -1, msg);
			}
		});
		
		baseActivity.addSubscriber(transformSubscriber);
	}
	
	public void sendSmsCode(String phone) {
		PostSmsCodeReq smsCodeReq = new PostSmsCodeReq();
		smsCodeReq.setPhone(phone);
		// The type is fixed for every call, so callers cannot request another kind of code.
		smsCodeReq.setType(4);
		
		// This follows the same replace pattern as bindCard: the pending SMS subscriber goes to
		// HttpHelper.unsubscriber before a new request starts.
		HttpHelper.unsubscriber(smsSubscriber);
		smsSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).sendSmsCode(smsCodeReq), new BaseSubscriber<BaseResponseEntity>(baseActivity, true) {
			
			// Success is silent. Only failures are reported, and only when iPost is non-null, as a
			// TOAST result carrying the server's message.
			@Override
			public void onSuccess(BaseResponseEntity respEntity) {
			}
			
			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				if (iPost != null) {
					iPost.onResult(BusinessResultCallback.ResultCode2.TOAST, -1, msg);
				}
			}

			@Override
			public void onCancel() {
			}
		});
		
		baseActivity.addSubscriber(smsSubscriber);
	}
	
	public void queryBalance(String cardNum, final BalanceCallback balanceCallback) {
		YctbCardBalanceReq cardBalanceReq = new YctbCardBalanceReq();
		cardBalanceReq.setCard_num(cardNum);
		cardBalanceReq.setQuery_type(0);
		balanceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).queryCardBalance(cardBalanceReq), new BaseSubscriber<YctbCardBalanceResp>(baseActivity, true) {

			@Override
			public void onCancel() {	
			}
			
			@Override
			public void onSuccess(YctbCardBalanceResp respEntity) {
				// Example: a face balance of 1250 and an account balance of 300 reach the callback
				// as onResult(1250, 300). Any failure yields onResult(-1, -1), so callers must
				// treat -1 as no data.
				int balanceCent = respEntity.getFace_info().getBalance();
				int balanceRmb = respEntity.getAcct_info().getBalance();
				balanceCallback.onResult(balanceCent, balanceRmb);
			}
			
			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				balanceCallback.onResult(-1, -1);
			}
		});
		
		baseActivity.addSubscriber(balanceSubscriber);
	}
	
	/**
	 * Files a refund for an order with a fixed complaint type, content, currency and masked name.
	 * Both pay_fee and refund_fee are set to refundFee, so the refunded amount equals the stated
	 * payment.
	 */
	public void refundTransfer(String refundFee, String orderId, final BusinessResultCallback resultCallback3) {
		YctProductCzjRefundApplyReq refundReq = new YctProductCzjRefundApplyReq();
		refundReq.setComplain_type("1");
		refundReq.setContent("转账退款");
		refundReq.setComplain_type("1");
		refundReq.setFee_type("CNY");
		refundReq.setName("**");
		refundReq.setPay_fee(refundFee);
		refundReq.setRefund_fee(refundFee);
		refundReq.setOrder_id(orderId);
		refundReq.setPay_fee(refundFee);
		// The contact mobile is the logged-in user's phone.
		refundReq.setMobile(UserManager.Companion.getInstance(baseActivity.getApplicationContext()).getPhone());
		
		// This subscriber uses the no-argument BaseSubscriber constructor, unlike the
		// (baseActivity, true) form used by most other requests here.
		refundSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).applyProductRefund(refundReq), new BaseSubscriber<YctProductCzjRefundApplyResp>() {

			@Override
			public void onCancel() {
			}

			@Override
			public void onSuccess(YctProductCzjRefundApplyResp respEntity) {
				// Success is reported as TOAST with ret 0 and an empty message, not as
				// RESULT_SUCCESS. Failure passes the server code through.
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.TOAST, 0, "");
			}

			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, msg);
			}
		});
		
		baseActivity.addSubscriber(refundSubscriber);
	}
	
	/**
	 * 挂失卡
	 */
	public void reportLoss(String cardNum, String phone, String verifyCode, final BusinessResultCallback resultCallback3) {
		// Unlike transferBalance, the phone and verify code come from the caller instead of
		// UserManager.
		YctbJmkBaseLossReportReq reportReq = new YctbJmkBaseLossReportReq();
		reportReq.setCard_num(cardNum);
		reportReq.setPhone(phone);
		reportReq.setVerify_code(verifyCode);
		
		lossReportSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).reportLossRealNameCard(reportReq), new BaseSubscriber<YctbJmkBaseLossReportResp>(baseActivity, true) {
			
			@Override
			public void onCancel() {
			}
			
			@Override
			public void onSuccess(YctbJmkBaseLossReportResp respEntity) {
				// Success carries a null message, so a caller that displays msg must handle null.
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, null);
			}

			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, -1, msg);
			}
		});
		
		baseActivity.addSubscriber(lossReportSubscriber);
	}
	
	/**
	 * 编辑卡备注
	 */
	public void editCardTag(String cardNum, String cardTag, final BusinessResultCallback resultCallback3) {
		YctbCardNormalTagEditReq tagEditReq = new YctbCardNormalTagEditReq();
		tagEditReq.setCard_num(cardNum);
		tagEditReq.setCard_tag(cardTag);
		
		tagEditSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).editCardNormalTag(tagEditReq), new BaseSubscriber<YctbCardNormalTagEditRresp>() {

			@Override
			public void onCancel() {
			}

			@Override
			public void onSuccess(YctbCardNormalTagEditRresp respEntity) {
				// Success reports TOAST with a fixed message, and failure forwards the server
				// code, matching refundTransfer rather than the RESULT_SUCCESS pattern.
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.TOAST, 0, "备注修改成功");
			}

			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, code, msg);
			}
		});
		
		baseActivity.addSubscriber(tagEditSubscriber);
	}
	
	/**
	 * 卡解绑
	 */
	public void unbindCard(String cardNum, final BusinessResultCallback resultCallback3) {
		JalveLioUnbindReq cardUnbindReq = new JalveLioUnbindReq();
		cardUnbindReq.setCard_num(cardNum);
		unbindSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).unbindCard(cardUnbindReq), new BaseSubscriber<JalveLioUnbindResp>(baseActivity, true) {
			
			@Override
			public void onCancel() {
			}
			
			@Override
			public void onSuccess(JalveLioUnbindResp respEntity) {
				// Same mapping as transformToPlain: RESULT_SUCCESS with 0 and a fixed message, or
				// RESULT_FALSE with -1 and the server's message.
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "解绑成功");
			}

			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, -1, msg);
			}
		});
		
		baseActivity.addSubscriber(unbindSubscriber);
	}
}
