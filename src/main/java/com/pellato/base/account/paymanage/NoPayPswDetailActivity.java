/*
 * Shows one password-free withholding channel, passed in as a PayWithHoldChannel, and lets the
 * user change its signing through the server. For WXIN and ZPAY channels, onCreate first queries
 * changeChannel and stores the result in the state field (unsigned, signed or pending cancel).
 * Their button then sends sign, cancel-signing or undo-cancel requests through submitOperation.
 * Other channels go by the channel's hasOpen() and send sign or close through operateChannel.
 * After each reply the channel's status string is updated and refreshView redraws. finish()
 * returns the channel, with any change, to the caller.
 */
package com.pellato.base.account.paymanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;
import com.pellato.base.bean.paymanage.WithholdChannelChangeReq;
import com.pellato.base.bean.paymanage.WithholdChannelOperationReq;
import com.pellato.base.bean.paymanage.WithholdChannelOperationResp;
import com.pellato.base.bean.paymanage.YctpayQrcodeWXStateResp;
import com.pellato.base.fragment.MessageDialog;
import com.pellato.base.fragment.SelectDialog;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import java.util.HashMap;
import java.util.Map;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.JdPayPresenter;
import unnamed.PresenterDelegate;
import unnamed.SignResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.UserApi2;
import unnamed.UserManager;
import unnamed.WxPayPresenter;

/**
 * no payment password activity.
 */
@Route(path = "/base/NoPayPswDetailActivity")
public class  NoPayPswDetailActivity extends BaseActivity {
	
	public static final String TAG = "NoPayPswDetailActivity";
	
	private FrameLayout backLayout;
	
	private TextView sureButton; //the button which can open,close and apply.
	
	private ImageView logoImage;
	
	private TextView nameText;
	
	private TextView statusText;
	
	private LinearLayout timeLayout;
	
	/**
	 * the sign time
	 */
	private TextView timeText;
	
	/**
	 * the channel passed in through the starting intent
	 */
	private PayWithHoldChannel payChannel;
	
	/**
	 * Kept so the next operation request can unsubscribe the previous one first; onSureClick and
	 * submitOperation share it.
	 */
	private BaseSubscriber<WithholdChannelOperationResp> operationSubscriber;
	/**
	 * Holds the state query from requestChannelChange, which unsubscribes it before starting a new
	 * one.
	 */
	private BaseSubscriber<YctpayQrcodeWXStateResp> queryStatusSubscriber;
	
	/**
	 * 
	 * start me
	 * 
	 * @param activity
	 * @param payWithHoldChannel
	 */
	public static void start(BaseActivity activity, PayWithHoldChannel payWithHoldChannel) {
		Intent intent = new Intent(activity, NoPayPswDetailActivity.class);
		intent.putExtra("payWithHoldChannel", payWithHoldChannel);
		// Started for a result under request code 3034 so that the caller receives the channel
		// that finish() puts in the result.
		activity.startActivityForResult(intent, 3034);
	}

	/**
	 * Every exit through finish(), including the back button, returns RESULT_OK with the current
	 * payChannel. This lets the caller see status changes made here.
	 */
	@Override
	public void finish() {
		Intent i = new Intent();
		i.putExtra("mPayWithHoldChannel", payChannel);
		setResult(RESULT_OK, i);
		super.finish();
	}
	/**
	 * Same as start, but the result is delivered through the fragment instead of the activity.
	 */
	public static void startFromFragment(BaseFragment fragment, PayWithHoldChannel payWithHoldChannel) {
		Intent intent = new Intent(fragment.getContext(), NoPayPswDetailActivity.class);
		intent.putExtra("payWithHoldChannel", payWithHoldChannel);
		fragment.startActivityForResult(intent, 3034);
	}

	/**
	 * These constants drive only the WXIN/ZPAY path; stateIdle is not referenced anywhere in this
	 * class.
	 */
	private final int stateIdle = 1;//no state;
	private final int stateUnsigned = 2;//未签约
	private final int stateSigned = 3;//开通
	private final int statePendingCancel = 4;//待解约

	/**
	 * Starts at 0, which matches none of the constants, so refreshViewByState leaves the button
	 * text and time row as the layout has them until a server reply sets it.
	 */
	public int state = 0;

	/**
	 * The back layout leaves through finish(), so that exit also sets the result.
	 */
	private SafeClickListener clickListener = new SafeClickListener() {
		@Override
		public void onSafeClick(View v) {
			if (v == backLayout) {
				finish();
			} else if (v == sureButton) {
				onSureClick();
			}
		}
	};
	/**
	 * Sends the channel code and current user ID to changeChannel and maps the reply: status "20"
	 * gives pending cancel with channel status "3", "NORMAL" gives signed with "1", and any other
	 * value gives signed with "2".
	 */
	private void requestChannelChange(String channelId) {
		HttpHelper.unsubscriber(queryStatusSubscriber);
		WithholdChannelChangeReq addQrStateReq = new WithholdChannelChangeReq();
		addQrStateReq.setPay_channel_code(channelId);
		addQrStateReq.setUserId(UserManager.Companion.getUserInfo(getApplicationContext()).getUserId());
		addSubscriber(queryStatusSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).changeChannel(addQrStateReq),
				new BaseSubscriber<YctpayQrcodeWXStateResp>(){

			@Override
			public void onSuccess(YctpayQrcodeWXStateResp data) {
				// 只有状态是NORMAL才是开通状态
				if (data.getStatus().equals("20")) {
					state = statePendingCancel;
					payChannel.setStatus("3");
				} else if (data.getStatus().equals("NORMAL")) {
					state = stateSigned;
					payChannel.setStatus("1");
				} else {
					state = stateSigned;
					payChannel.setStatus("2");
				}
				refreshView();
			}

			@Override
			public void onFailed(int code, String msg, boolean hasShowToast) {
				// Only this error code marks the channel unsigned; on any other failure state
				// keeps its value, but the view is still redrawn.
				if (code == 842927006) {
					state = stateUnsigned;
					payChannel.setStatus("3");
				}
				refreshView();
			}

			@Override
			public void onCancel() {

			}

		}));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_no_pay_psw_detail);
		// Without a channel, no views are looked up and no listeners are bound, so the screen
		// stays inert and finish() returns a null channel.
		payChannel = getIntent().getParcelableExtra("payWithHoldChannel");
		if (payChannel == null) {
			return;
		}
		initView();
		bindListeners();
		// WXIN/ZPAY drawing needs state, so it waits for the server reply; other channels can draw
		// right away from the passed-in data.
		if (isWxOrZpayChannel()) {
			//如果签约通道类型是微信或ZPAY那就检查目前通道状态
			requestChannelChange(payChannel.getPayChannelCode());
		}else {
			refreshView();
		}
	}
	
	private void initView() {
		backLayout = (FrameLayout) findViewById(R.id.back_layout);
		logoImage = (ImageView) findViewById(R.id.image);
		nameText = (TextView) findViewById(R.id.name_textview);
		statusText = (TextView) findViewById(R.id.status_text);
		timeLayout = (LinearLayout) findViewById(R.id.time_layout);
		timeText = (TextView) findViewById(R.id.time_text);
		sureButton = (TextView) findViewById(R.id.sure_btn);
	}
	
	private void bindListeners() {
		backLayout.setOnClickListener(clickListener);
		sureButton.setOnClickListener(clickListener);
	}
	
	private boolean isWxOrZpayChannel() {
		// Calling equals on the literal means a null channel code yields false instead of
		// throwing.
		return "WXIN".equals(payChannel.getPayChannelCode()) || "ZPAY".equals(payChannel.getPayChannelCode());
	}
	private void onSureClick() {
		if (isWxOrZpayChannel()) {
			// 3 equals stateSigned: asking to cancel signing shows a confirmation dialog first,
			// and only its left button sends the request.
			if (state == 3){
				final SelectDialog selectDialog = SelectDialog.SelectDialogBuilder.create()
						.setTitle("您确认关闭此免密支付？")
						.setContent("关闭之后将不可再使用此支付方式")
						.setButtons("确认关闭","我再想想")
						.buildAndShow(getSupportFragmentManager());
				selectDialog.setLeftClickListener(new SelectDialog.SelectDialogClickListener() {
					@Override
					public void onClick7() {
						submitOperation();
					}
				});
			}else {
				submitOperation();
			}
			return;
		}



		// Other channels: operation "3" closes an open channel and "2" signs an unopened one, with
		// business type "5" for both.
		HttpHelper.unsubscriber(operationSubscriber);
		WithholdChannelOperationReq openReq = new WithholdChannelOperationReq();
		openReq.setOperation_type(payChannel.hasOpen() ? "3" : "2"); //2 - auth(sign), 3 - close
		openReq.setBusiness_type("5");
		openReq.setPay_channel_code(payChannel.getPayChannelCode());
		openReq.setAttach("android");
		addSubscriber(operationSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).operateChannel(openReq),
				new BaseSubscriber<WithholdChannelOperationResp>(this, true) {
			
			@Override
			public void onSuccess(WithholdChannelOperationResp resp) {
				boolean isYCTB = false;
				// hasOpen() still reflects the status from before this request, so it tells which
				// of the two operations succeeded.
				if (payChannel.hasOpen()) { //close
					//let activity result, update view.
					markCancelled();
					//if close the default pay channel, switch default pay channel to normal pay (or yctb)
					// 如果降低的是默认通道，则置为普通支付方式（不是yctb的话）
					if (payChannel.getPayChannelCode().equals(UserManager.Companion.getUserInfo(NoPayPswDetailActivity.this).getYctbChannelCode())) {
						// Closing the channel whose code matches the user's YCTB channel code
						// resets the default pay channel to "YCTB" and is flagged in the event.
						isYCTB = true;
						UserManager.Companion.getUserInfo(NoPayPswDetailActivity.this).setDefaultPayChannel("YCTB");
					}
				} else { //open
					// Opening only leads to a follow-up for JPAY, which receives third_info; other
					// codes stop here.
					startJdPay(payChannel.getPayChannelCode(), resp.getThird_info());
				}
				//通知支付处，具体支付方式是否有变化
				RxBus.getInstance().post(new RxEvents.ChangeNoPswPayEvent(isYCTB));
			}

			@Override
			public void onFailed(int errorCode, String msg, boolean hasShowToast) {

			}

			@Override
			public void onCancel() {
				
			}
		}));
	}
	/**
	 * Shared by the PresenterDelegate flows: errors appear as a short toast, and success needs no
	 * action here.
	 */
	private SignResultCallback createErrorCallback() {
		return new SignResultCallback() {

			@Override
			public void onSuccess(String successMessage) {

			}

			@Override
			public void onError(int errorCode, String errorMessage) {
				Toast.makeText(NoPayPswDetailActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
			}
		};
	}
	/**
	 * Passes the server's third_info to JdPayPresenter under the key "JDThirdInfo". Any channel
	 * other than JPAY does nothing.
	 */
	private void startJdPay(String channel, String stringUrl) {
		if(channel.equals("JPAY")) {
			PresenterDelegate delegate = new PresenterDelegate(new JdPayPresenter(), createErrorCallback());
			delegate.attach(NoPayPswDetailActivity.this);
			delegate.setup(getApplication());
			Map<String, String> params = new HashMap<>();
			params.put("JDThirdInfo", stringUrl);
			delegate.sendRequest(params);
			delegate.pause();
		}
	}
	private void markCancelled() {
		// Status "3" makes hasOpen() report closed for the redraw and for the result sent back by
		// finish().
		payChannel.setStatus("3");
		refreshView();
	}
	
	/**
	 * WXIN/ZPAY labels depend on state; other channels depend on hasOpen(), which shows the
	 * sign-time row and sets the button text.
	 */
	private void refreshView() {
		if (isWxOrZpayChannel()) {
			refreshViewByState();
			return;
		}
		ImageLoader.with(logoImage).load(payChannel.getLogo(), logoImage, ImageLoader.placeholder);
		nameText.setText(payChannel.getName());
		statusText.setText(payChannel.hasOpen() ? "已开通" : "未开通");
		timeText.setText(DateFormatter.format(payChannel.getSignTime()));
		if (payChannel.hasOpen()) {
			timeLayout.setVisibility(View.VISIBLE);
			sureButton.setText("关闭服务");
		} else {
			timeLayout.setVisibility(View.GONE);
			sureButton.setText("开通免密支付");
		}
	}

	private void refreshViewByState() {

		ImageLoader.with(logoImage).load(payChannel.getLogo(), logoImage, ImageLoader.placeholder);
		nameText.setText(payChannel.getName());
		statusText.setText(payChannel.hasOpen() ? "已开通" : "未开通");
		timeText.setText(DateFormatter.format(payChannel.getSignTime()));

		// A state outside these three cases, such as the initial 0, leaves the time row and button
		// text unchanged.
		switch (state) {
			case stateUnsigned:
				timeLayout.setVisibility(View.GONE);
				sureButton.setText("开通免密支付");
				break;
			case stateSigned:
				timeLayout.setVisibility(View.VISIBLE);
				sureButton.setText("申请解约");
				break;
			case statePendingCancel:
				timeLayout.setVisibility(View.VISIBLE);
				sureButton.setText("取消解约");
				break;

		}
	}

	private void submitOperation() {
		HttpHelper.unsubscriber(operationSubscriber);
		WithholdChannelOperationReq openReq = new WithholdChannelOperationReq();
		// The operation code follows state: pending cancel sends "21", unsigned sends "2", and
		// signed sends "20".
		if (state == statePendingCancel) {
			openReq.setOperation_type("21"); //取消解约
		} else if (state == stateUnsigned) {
			openReq.setOperation_type("2"); //签约
		} else  if (state == stateSigned) {
			openReq.setOperation_type("20"); //解约
		}
		openReq.setBusiness_type("5");
		openReq.setPay_channel_code(payChannel.getPayChannelCode());
		openReq.setAttach("android");
		addSubscriber(operationSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).operateChannel(openReq),
				new BaseSubscriber<WithholdChannelOperationResp>(this, true) {

			@Override
			public void onSuccess(WithholdChannelOperationResp resp) {
				// Signing leaves state unchanged and opens the signing flow. Cancelling and
				// undoing a cancel switch state between signed and pending cancel locally, without
				// querying the server again.
				switch (state) {
					case stateUnsigned:
						// WXIN hands third_info to WxPayPresenter as "url"; ZPAY opens the same
						// value in the router's browser page.
						if ("WXIN".equals(payChannel.getPayChannelCode())) {
							PresenterDelegate delegate = new PresenterDelegate(new WxPayPresenter(),  createErrorCallback());
							delegate.attach(NoPayPswDetailActivity.this);
							delegate.setup(getApplication());
							Map<String, String> params = new HashMap<>();
							params.put("url", resp.getThird_info());
							delegate.sendRequest(params);
							delegate.pause();
						} else if ("ZPAY".equals(payChannel.getPayChannelCode())) {
							Bundle bundle = new Bundle();
							bundle.putString("URL", resp.getThird_info());
							bundle.putString("TITILE", "示例支付");
							ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
						}
						break;
					case stateSigned:
						state = statePendingCancel;//待解约
						payChannel.setStatus("3");
						refreshView();
						break;
					case statePendingCancel:
						state = stateSigned;
						payChannel.setStatus("1");
						refreshView();
						break;

				}
			}

			@Override
			public void onFailed(int errorCode, String msg, boolean hasShowToast) {
				// Failures show the server message in a dialog, and state and the view stay as
				// they were.
				MessageDialog messageDialog = MessageDialog.MessageDialogBuilder.create()
						.setTitle("错误")
						.setContent(msg)
						.setLeftText("知道了")
						.buildAndShow(getSupportFragmentManager());
				messageDialog.setClickListener(new MessageDialog.MessageDialogClickListener() {
					@Override
					public void onClick6() {

					}
				});
			}

			@Override
			public void onCancel() {

			}
		}));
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
