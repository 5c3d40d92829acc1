/*
 * Runs a card top-up through a Bluetooth card reader: it connects to the reader, reads the card
 * number and balance with APDU commands, lets the user pick an amount and pay, then relays
 * server-issued APDU batches to the card until the server reports the end, and finally rereads the
 * card. All work is chained through asynchronous callbacks. The step field (1 read, 2 write)
 * decides what a card-placed event starts: either the read chain startHandshake, startSelectCard,
 * readCardNumber, selectBalanceFile, startReadBalance, or the write chain startRechargeApply,
 * runApduSequence, submitCardWriteStep. Fields such as cardNum, amount, orderId and rchgId carry
 * data between these steps, so the card must be read before an order is created and written.
 * showState switches which layout is visible.
 */
package com.pellato.serve.view.bluetooth;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.alteria.nfc.view.NFCRechargeListActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.nfc.CpuOrderQueryReq;
import com.pellato.base.bean.nfc.CpuOrderQueryResp;
import com.pellato.base.bean.nfc.RchgCPULoadReq;
import com.pellato.base.bean.nfc.RchgCPULoadResp;
import com.pellato.base.bean.nfc.RchgCpuApplyReq;
import com.pellato.base.bean.nfc.RchgCpuApplyResp;
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderResp;
import com.pellato.base.bean.nfc.YctbCardBalanceReq;
import com.pellato.base.bean.nfc.YctbCardBalanceResp;
import com.pellato.base.bean.yctb.AcctInfo;
import com.pellato.base.bean.yctb.YctPayReq;
import com.pellato.base.bean.yctb.YctPayResp;
import com.pellato.base.bean.yctb.YctbAcctBalResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.serve.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONObject;

import unnamed.PayConfig;
import unnamed.CancelCallback2;
import unnamed.Logger;
import unnamed.ToastUtil;
import unnamed.PayPasswordDialog;
import kotlin.Unit;
import unnamed.MoneyFormatter;
import unnamed.SignUtil2;
import unnamed.BlueToothRechargePay;
import unnamed.ImageLoader;
import unnamed.BluetoothApduCmd;
import unnamed.HexUtil;
import unnamed.PasswordEncryptor;
import unnamed.UserApi2;
import kotlin.jvm.functions.Function1;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.CardRechargeApi;
import unnamed.SafeClickListener;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothRechargeActivity extends BluetoothBaseActivity {

	public static final String TAG = "BluetoothRechargeActivity";
	private String deviceAddress;
	private String deviceName;
	/**
	 * Returned by shouldDisconnectOnStop, so it only becomes true after the back key or one of the
	 * exit buttons; stopping for any other reason reports false.
	 */
	private boolean exitRequested;

	/**
	 * Used by the writing dialog's key listener. The first back press shows a toast and stamps
	 * lastBackPressTime; a second press less than 2000 ms later finishes. Presses at 0 ms and 1500
	 * ms exit; presses at 0 ms and 2500 ms only toast twice.
	 */
	private long backPressInterval = 2 * 1000; // 2S 之内再次按返回键退出
	private long lastBackPressTime = 0;

	private LayoutInflater layoutInflater;


	/**
	 * Last card status handled by onCardStatusChanged, compared by value with the raw status, so a
	 * repeated status is dropped. startReset sets it to 1 so that a following status 2 is
	 * processed again.
	 */
	private int currentState;
	/**
	 * Consumed by showState. STATE_ERROR, or any value not matched there, falls into its final
	 * branch, which shows the not-supported layout and powers the card off.
	 */
	public static final int STATE_WAIT_FOR_CARD = 1;
	public static final int STATE_CONTENT = 2;
	public static final int STATE_RETRY = 3;
	public static final int STATE_ERROR = 4;
	public static final int STATE_WRITING = 5;
	public static final int STATE_SUCCEED = 6;

	private FrameLayout backLayout;

	private LinearLayout waitForCardLayout;
	private LinearLayout contentLayout;
	private LinearLayout goonWriteCardLayout;
	private LinearLayout notSupportLayout;
	private LinearLayout succeedLayout;

	private TextView retryBtn;
	/**
	 * One progress dialog is shared by the read and write steps; progressBar and progressText live
	 * inside it and are nulled whenever it is dismissed.
	 */
	private Dialog writingCardDialog;

	private TextView progressText;
	private SeekBar progressBar;

	private TextView abnormalBtn;
	private TextView recordBtn;

	private TextView recharge20Text;
	private TextView recharge50Text;
	private TextView recharge80Text;
	private TextView recharge100Text;
	private TextView recharge150Text;
	private TextView recharge200Text;

	private Dialog payChannelDialog;


	/**
	 * Filled from the server card-balance query and shown multiplied by 0.01, so it is in
	 * hundredths; a positive value reveals the pending-write row.
	 */
	private int balance; // 卡余额
	/**
	 * Balance of the first account from queryAcctBalance, also in hundredths; showPayChannelDialog
	 * compares it against amount.
	 */
	private int acctBalance;

	private LinearLayout cardAccountBalanceLayout;
	private TextView cardAccountBalanceText;
	private TextView finishBtn;
	private TextView succeedBtn;

	private TextView succeedText;
	private TextView cardNumText;

	private TextView cardBalanceText;
	/**
	 * Drives payment for createDepositOrder and hands back the order id through its callback.
	 */
	private BlueToothRechargePay yctPayHelper = new BlueToothRechargePay();
	private String orderId;
	/**
	 * Only the pending-write row sets this (to "ACT") before startCreateOrder.
	 */
	private String payChannel;

	/**
	 * Stays -1 until queryRechargeOrder answers, and is reset to -1 each time STATE_WRITING is
	 * shown; the abnormal button branches on it.
	 */
	private int orderStatus = -1;
	/**
	 * Whole units; every request multiplies it by 100, so 50 is sent as 5000.
	 */
	private int amount; // 充值金额
	private AcctInfo acctInfo;

	/**
	 * -1 means no report has arrived yet, and startRechargeApply then leaves BatteryLevel out of
	 * biz_extend.
	 */
	private int batteryLevel = -1;

	private String cardNum;// 读取的卡号
	private int step; // 1 读卡，2 充值写卡

	private View topDivider;

	/**
	 * Stores the step before sending the notification-on command, so the status callbacks that
	 * follow are handled under the new step.
	 */
	public void setStep(int step){
		this.step = step;
		transmitEscape(NOTIFICATION_ON_COMMAND,null);
	}

	public static final int PAY_TYPE_CARD = 1;
	public static final int PAY_TYPE_ACCOUNT = 2;

	/**
	 * The extra keys must match the ones onCreate reads.
	 */
	public static void launch(BaseActivity context, String device, String deviceName) {
		Intent intent = new Intent(context, BluetoothRechargeActivity.class);
		intent.putExtra("deviceAddress", device);
		intent.putExtra("deviceName", deviceName);
		context.startActivity(intent);
	}

	@Override
	public String getCustomTitle() {
		return TAG;
	}

	@Override
	public boolean needsLogin() {
		return false;
	}

	@Override
	public String getDeviceAddress() {
		return deviceAddress;
	}

	@Override
	public boolean shouldDisconnectOnStop() {
		return exitRequested;
	}

	@Override
	public void onCardStatusChanged(int status) {

		// The loading dialog is cancelled before the duplicate check, so even a repeated status
		// closes it.
		cancelLoadingDialog();
		if (status == currentState) {
			return;
		}

		// Status 2: query the battery, then the card status. An empty card-status reply aborts.
		// Otherwise step 1 starts the read chain and step 2 shows the content layout and applies
		// for the recharge. Statuses other than 1 and 2 only update currentState.
		if (status == 2) {

			transmitEscape(BATTERY_QUERY_COMMAND, new ResultCallback() {
				@Override
				public void onResult(String response) {
					// Every response handler in this activity clears the pending result callback
					// before doing anything else, including sending the next command.
					clearResultCallback();
					Logger.log(TAG, "AUTO_OPTION_PRE" + response);
					requestCardStatus(new ResultCallback() {

						@Override
						public void onResult(String response) {
							if (TextUtils.isEmpty(response)) {
								// 查询失败
								Logger.log(TAG, "powerOn" + response);

								cancelLoadingDialog();
								dismissLoadingDialog();
								return;
							}

							if (step == 1) {
								startHandshake();
							} else if (step == 2) {
								showState(STATE_CONTENT);

								startRechargeApply();
							}

						}
					});

				}
			});

		} else if (status == 1) {

			// Status 1: step 1 shows the waiting layout; step 2 shows the continue-writing layout,
			// which also queries the order status.
			dismissLoadingDialog();
			if (step == 1) {
				showState(STATE_WAIT_FOR_CARD);
			} else if (step == 2) {
				showState(STATE_WRITING);
			}

		}
		// Recorded after the branch, so the next identical status is ignored.
		currentState = status;
	}

	@Override
	public void onAuthenticationResult(boolean success) {
		// Successful reader authentication puts the activity in read mode and turns notifications
		// on; failure offers the retry button.
		if (success) {
			setStep(1);
		} else {
			cancelLoadingDialog();
			showState(STATE_RETRY);
		}
	}

	@Override
	public void onBatteryLevelChanged(int batteryLevel) {
		Logger.log(TAG, "" + batteryLevel);
		this.batteryLevel = batteryLevel;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any return with request code 3013 refreshes the account balance; result code and data
		// are not checked.
		if (requestCode == 3013) {
			queryAcctBalance();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Set after super.onBackPressed so shouldDisconnectOnStop reports true for this exit.
		exitRequested = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate, so getDeviceAddress already returns the address while the
		// base class's onCreate runs.
		deviceAddress = getIntent().getStringExtra("deviceAddress");
		deviceName = getIntent().getStringExtra("deviceName");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_bluetooth_recharge);
		layoutInflater = LayoutInflater.from(this);
		initView();
		bindClickListeners();
		// Runs after initView and bindClickListeners because the connection callbacks call
		// showState on these views.
		startReader();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dismissPayChannelDialog();
		dismissCardOperationDialog();
		dismissLoadingDialog();
		if (writingCardDialog != null) {
			writingCardDialog.dismiss();
			writingCardDialog = null;
		}
		// Resets PayConfig, where the record button stores cardNum.
		PayConfig.reset();

	}

	private void startReader() {
		// Cancelling the loading dialog reconnects and shows the retry button, and connectDevice
		// is also called right away; the retry button calls this method again.
		showLoadingDialog(true, new CancelCallback2() {

			@Override
			public void onCancel() {
				connectDevice();
				showState(STATE_RETRY);
			}
		}, 0);

		connectDevice();
	}

	/**
	 * 监听
	 */
	private SafeClickListener safeClickListener = new SafeClickListener() {

		@Override
		public void onSafeClick(View view) {
			if (view == backLayout || view == finishBtn || view == succeedBtn) {
				exitRequested = true;
				BluetoothRechargeActivity.this.finish();

			} else if (view == recharge20Text) {
				selectAmount(AMOUNT_20);
			} else if (view == recharge50Text) {
				selectAmount(AMOUNT_50);
			} else if (view == recharge80Text) {
				selectAmount(AMOUNT_80);
			} else if (view == recharge100Text) {
				selectAmount(AMOUNT_100);
			} else if (view == recharge150Text) {
				selectAmount(AMOUNT_150);
			} else if (view == recharge200Text) {
				selectAmount(AMOUNT_200);
			} else if (view == cardAccountBalanceLayout) {
				// Writes the pending server balance: hundredths are turned into whole units and
				// truncated, so a balance of 5050 gives 50.5 and then 50, paid through channel
				// "ACT".
				amount = (int) (balance * 0.01f);
				payChannel = "ACT";
				startCreateOrder();
			} else if (view == retryBtn) {
				startReader();
			} else if (view == abnormalBtn) {

			// Acts on the last order status from queryRechargeOrder: 14 and 16 open the abnormal
			// screen when rchgId is known, 15 rereads the card, 31, 32 and 34 report processing,
			// 33 reports a rejected complaint, and anything else, including -1, asks to place the
			// card again.
			int ccpt = orderStatus;
			switch (ccpt) {
				case 14:
				case 16:
					if (!TextUtils.isEmpty(rchgId))
						BluetoothAbnormalActivity.launch(BluetoothRechargeActivity.this, rchgId);
					break;
				case 15: // 重新写卡
					startSelectCard();
					break;
				case 31:
				case 32:
				case 34:
					Toast.makeText(BluetoothRechargeActivity.this, "处理中", Toast.LENGTH_SHORT).show();
					break;
				case 33:
					Toast.makeText(BluetoothRechargeActivity.this, "投诉拒绝", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(BluetoothRechargeActivity.this, "请重新贴卡", Toast.LENGTH_SHORT).show();
					break;
			}

			} else if (view == recordBtn) {
				// The card number reaches the record list through the static PayConfig field, not
				// through the intent.
				PayConfig.cardNum = cardNum;
				Intent intent = new Intent(BluetoothRechargeActivity.this, NFCRechargeListActivity.class);
				startActivity(intent);
			}
		}
	};

	/**
	 * 1 卡贴上
	 */
	private void startHandshake() {
		// The applet-select reply must end with "90 00 ". Replies are space-separated hex bytes
		// with a trailing space, so one status word is 6 characters, which is why shorter replies
		// are rejected.
		transmitApdu(BluetoothApduCmd.CMD_SELECT_APPLET, new ResultCallback() {
			@Override
			public void onResult(String response) {

				clearResultCallback();
				if (TextUtils.isEmpty(response) || response.length() < 6 || !response.endsWith("90 00 ")) {
					Logger.log(TAG, "BluetoothAPDUCMD.cmd1_1==" + response);
					showState(STATE_ERROR);
					cancelLoadingDialog();
					return;
				}
				transmitApdu(BluetoothApduCmd.CMD_VERIFY_APPLET, new ResultCallback() {
					@Override
					public void onResult(String response) {
						clearResultCallback();
						if (TextUtils.isEmpty(response) || response.length() < 6
								|| (!response.endsWith("6A 81 ") && !response.endsWith("6A 82 "))) {
							Logger.log(TAG, "BluetoothAPDUCMD.cmd1_2==" + response);
							showState(STATE_ERROR);
							cancelLoadingDialog();
							return;
						}
						showState(STATE_CONTENT);
						startSelectCard();
					}
				});
			}
		});
	}

	/**
	 *  2 读卡逻辑 选择卡片
	 */
	private void startSelectCard() {
		transmitApdu(BluetoothApduCmd.CMD_SELECT_CARD, new ResultCallback() {

			@Override
			public void onResult(String response) {
				clearResultCallback();
				// A reply of 6 characters or fewer carries only a status word and no data, so it
				// fails, as does exactly "63 00 ". This method is also the reread entry after
				// writing and after order status 15.
				if (TextUtils.isEmpty(response) || response.length() <= 6 || "63 00 ".equals(response)) {
					Logger.log(TAG, "BluetoothAPDUCMD.cmd2_1==" + response);
					showState(STATE_ERROR);
					cancelLoadingDialog();
					dismissLoadingDialog();
					return;
				}
				readCardNumber();
			}
		});
	}

	/**
	 * 3 读卡逻辑 读卡号
	 */
	private void readCardNumber() {

		transmitApdu(BluetoothApduCmd.CMD_READ_CARD_NUMBER, new ResultCallback() {
			@Override
			public void onResult(String response) {
				clearResultCallback();
				if (TextUtils.isEmpty(response) || response.length() <= 6 || "63 00 ".equals(response)) {
					Logger.log(TAG, "BluetoothAPDUCMD.cmd2_2==" + response);
					showState(STATE_ERROR);
					cancelLoadingDialog();
					dismissLoadingDialog();
					return;
				}
				// If no card number can be parsed, the dialogs close but the state is left
				// unchanged, so the screen stays where it was.
				cardNum = HexUtil.parseCardNumber(response);
				if (TextUtils.isEmpty(cardNum)) {
					Logger.log(TAG, "BluetoothAPDUCMD.cmd2_2==" + response);
					cancelLoadingDialog();
					dismissLoadingDialog();
					return;
				}
				cardNumText.setText(cardNum);

				selectBalanceFile();
			}
		});
	}

	/**
	 * 4 读卡逻辑 选择余额文件
	 */
	private void selectBalanceFile() {
		transmitApdu(BluetoothApduCmd.CMD_SELECT_BALANCE_FILE, new ResultCallback() {
			@Override
			public void onResult(String response) {
				clearResultCallback();

				if (TextUtils.isEmpty(response) || response.length() <= 6 || "63 00 ".equals(response)) {
					Logger.log(TAG, "BluetoothAPDUCMD.cmd2_3==" + response);
					showState(STATE_ERROR);
					cancelLoadingDialog();
					dismissLoadingDialog();
					return;
				}

				startReadBalance();
			}
		});
	}

	/**
	 * 5 读卡逻辑 读取余额
	 */
	private void startReadBalance() {
		transmitApdu(BluetoothApduCmd.CMD_READ_BALANCE, new ResultCallback() {

			@Override
			public void onResult(String response) {
				// Dialogs are dismissed before the check, so they close on both success and
				// failure.
				clearResultCallback();
				cancelLoadingDialog();
				dismissLoadingDialog();
				if (TextUtils.isEmpty(response) || response.length() <= 6 || "63 00 ".equals(response)) {
					Logger.log(TAG, "BluetoothAPDUCMD.cmd2_4==" + response);
					showState(STATE_ERROR);
					return;
				}
				// Notifications are switched off once the balance has been read.
				transmitEscape(NOTIFICATION_OFF_COMMAND, null);

				// In write mode, reaching here means the card was reread after loading, so it is
				// powered off and the success layout shown.
				if (step == 2) { // 是充值的卡
					powerOffCard(null); // 给卡下电
					showState(STATE_SUCCEED);

				}
				// The parsed string goes through Float.valueOf. The success text truncates it, so
				// 35.5 reads as 35. A parse failure is only logged and skips startQueryBalance.
				String hex = HexUtil.parseBalance(response);
				try {
					float fbalance = Float.valueOf(hex);
					cardBalanceText.setText("" + fbalance);
					succeedText.setText("已为您的羊城通卡充值" + amount + "元， 充值后余额为" +(int)fbalance + "元");
					startQueryBalance();
				} catch (Exception e) {
					Logger.log(TAG, "BluetoothAPDUCMD.cmd2_4==" + response);
				}

			}
		});
	}

	/**
	 * 查询账户余额
	 */
	private void queryAcctBalance() {
		// Any request already running is unsubscribed first. Only the first account is used, and a
		// failure keeps the previous values.
		HttpHelper.unsubscriber(acctBalSubscriber);
		addSubscriber(acctBalSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).queryAcctBalance(new BasePostEntity()), new BaseSubscriber<YctbAcctBalResp>() {
			@Override
			public void onSuccess(YctbAcctBalResp data) {
				if (data.getAccts().size() > 0) {
					acctInfo = data.getAccts().get(0);
					acctBalance = data.getAccts().get(0).getBalance();
				}
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onFailed(int errCode, String msg, boolean isReqValidateError) {

			}
		}));
	}

	/**
	 * 查询余额
	 */
	private void startQueryBalance() {

		// Also refreshes the account balance, so the pay dialog has current data.
		queryAcctBalance();

		YctbCardBalanceReq query = new YctbCardBalanceReq();
		query.setCard_num(cardNum);
		query.setQuery_type(2);

		HttpHelper.unsubscriber(cardBalanceSubscriber);
		addSubscriber(cardBalanceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryCardBalance(query), new BaseSubscriber<YctbCardBalanceResp>(this, false) {
			@Override
			public void onSuccess(YctbCardBalanceResp resp) {

				// A null acct_info counts as 0 and hides the pending-write row; 1200 is shown as
				// "12.0".
				balance = resp.getAcct_info() == null ? 0 : resp.getAcct_info().getBalance();

				if (balance > 0) {
					// 卡中有钱
					topDivider.setVisibility(View.GONE);
					cardAccountBalanceLayout.setVisibility(View.VISIBLE);
					cardAccountBalanceText.setText("您有" + balance * 0.01f + "元待充入卡中，去写卡");
				} else {
					topDivider.setVisibility(View.VISIBLE);
					cardAccountBalanceLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onFailed(int errCode, String errMsg, boolean isReqValidateError) {
				// Only these two error codes switch to the error layout; other failures leave the
				// screen unchanged.
				if (errCode == 1611001 || errCode == 1611002) {
					showState(STATE_ERROR);
				}
			}
		}));
	}

	/**
	 *  创建订单
	 */
	private void startCreateOrder() {
		// Cleared first so a failed request can't leave an old id behind. Both fees are amount
		// times 100, and a success stores the new id and starts writing through startReset.
		orderId = null;
		HttpHelper.unsubscriber(createOrderSubscriber);
		JalveLioDepositOrderReq req = new JalveLioDepositOrderReq();
		req.setPay_channel(payChannel);
		req.setPay_fee(amount * 100);// 金额分
		req.setTotal_fee(amount * 100);// 金额分
		req.setCard_num(cardNum);
		req.setNfc_flag(1);

		addSubscriber(createOrderSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).createDepositOrder(req),
				new BaseSubscriber<JalveLioDepositOrderResp>(this, true) {
					@Override
					public void onSuccess(JalveLioDepositOrderResp data) {

						orderId = data.getOrder_id();
						startReset();
					}

					@Override
					public void onFailed(int errCode, String msg, boolean isReqValidateError) {

						// These three codes mean no payment password is set, so besides the toast
						// the app navigates to the /usercenter/SafeActivity route.
						if (errCode == 9999 || errCode == 3015002 || errCode == 3015005) {
							ToastUtil.show(BluetoothRechargeActivity.this, "未设置支付密码", null, Toast.LENGTH_SHORT, 1);
							ARouter.getInstance().build("/usercenter/SafeActivity").navigation();
						} else {
							ToastUtil.show(BluetoothRechargeActivity.this, "订单创建失败 " + msg, null, Toast.LENGTH_SHORT, 1);
						}
					}

					@Override
					public void onCancel() {

					}
				}));
	}

	/**
	 * Resets all six buttons to the unselected style, then highlights the one matching amount; an
	 * unlisted amount leaves none highlighted. It then moves on to payment.
	 */
	private void selectAmount(int amount) {

		this.amount = amount;

		recharge20Text.setBackgroundResource(R.drawable.bg_corner_6_stroke_orange);
		recharge50Text.setBackgroundResource(R.drawable.bg_corner_6_stroke_orange);
		recharge80Text.setBackgroundResource(R.drawable.bg_corner_6_stroke_orange);
		recharge100Text.setBackgroundResource(R.drawable.bg_corner_6_stroke_orange);
		recharge150Text.setBackgroundResource(R.drawable.bg_corner_6_stroke_orange);
		recharge200Text.setBackgroundResource(R.drawable.bg_corner_6_stroke_orange);

		recharge20Text.setTextColor(Color.parseColor("#FC8C06"));
		recharge50Text.setTextColor(Color.parseColor("#FC8C06"));
		recharge80Text.setTextColor(Color.parseColor("#FC8C06"));
		recharge100Text.setTextColor(Color.parseColor("#FC8C06"));
		recharge150Text.setTextColor(Color.parseColor("#FC8C06"));
		recharge200Text.setTextColor(Color.parseColor("#FC8C06"));

		TextView selText = null;
		switch (amount) {
			case AMOUNT_20:
				selText = recharge20Text;
				break;
			case AMOUNT_50:
				selText = recharge50Text;
				break;
			case AMOUNT_80:
				selText = recharge80Text;
				break;
			case AMOUNT_100:
				selText = recharge100Text;
				break;
			case AMOUNT_150:
				selText = recharge150Text;
				break;
			case AMOUNT_200:
				selText = recharge200Text;
				break;
		}

		if (selText != null) {
			selText.setBackgroundResource(R.drawable.bg_recharge_select);
			selText.setTextColor(Color.WHITE);
		}

		showPayChannelDialog();
	}

	private void dismissPayChannelDialog() {
		if (payChannelDialog != null) {
			payChannelDialog.cancel();
			payChannelDialog.dismiss();
			payChannelDialog = null;
		}
	}

	private void showPayChannelDialog() {
		// Any earlier dialog is released before a new one is built.
		dismissPayChannelDialog();

		payChannelDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
		View view = layoutInflater.inflate(R.layout.dialog_sel_pay_channel, null);

		TextView tv_yctb = view.findViewById(R.id.yct_balance);
		// The label is only filled once an account has loaded. Example: acctBalance 3000 is 30.00,
		// so amount 50 adds the insufficient-balance mark.
		if (acctInfo != null) {
			DecimalFormat df = new DecimalFormat("0.00");
			float yctBalance = (float) (acctBalance * 0.01);
			tv_yctb.setText("¥" + df.format(yctBalance) + (amount <= yctBalance ? "" : "(余额不足)"));
		}

		createDepositOrder();

	}

	private void createDepositOrder() {

		JalveLioDepositOrderReq req = new JalveLioDepositOrderReq();
		req.setCard_num(cardNum);

		// The remark formats amount times 100, so it uses the same hundredths as the request fees.
		String remark = "卡号：" + cardNum + "，充值金额" + MoneyFormatter.getInstance().format(amount * 100);
		req.setCard_num(cardNum);
		req.setNfc_flag(1);

		orderId = null;
		// The helper gets amount in whole units; its callback stores the returned order id and
		// starts the write flow through startReset.
		yctPayHelper.pay(req, remark, amount, this, new Function1<String, Unit>() {

			@Override
			public Unit invoke(String data) {
				orderId = data;
				startReset();
				return null;
			}
		});

	}

	private void dismissCardOperationDialog() {
		if (cardOperationDialog != null) {
			cardOperationDialog.cancel();
			cardOperationDialog.dismiss();
			cardOperationDialog = null;
		}
	}

	/**
	 * Kept per request type; for all but orderQuerySubscriber the previous subscription is
	 * unsubscribed before a new request of that type is issued.
	 */
	private BaseSubscriber<YctbCardBalanceResp> cardBalanceSubscriber;
	private BaseSubscriber<YctbAcctBalResp> acctBalSubscriber;

	private BaseSubscriber<YctPayResp> payPasswordSubscriber;
	private BaseSubscriber<JalveLioDepositOrderResp> createOrderSubscriber;
	private BaseSubscriber<RchgCpuApplyResp> applyRechargeSubscriber;
	private BaseSubscriber<RchgCPULoadResp> cpuWriteSubscriber;
	private BaseSubscriber<CpuOrderQueryResp>  orderQuerySubscriber;

	private void payWithPassword(String orderId, String payPassword) {
		// The password is encrypted before it is placed in the request; a successful payment goes
		// straight into startReset.
		YctPayReq req = new YctPayReq(orderId, new PasswordEncryptor().encrypt(payPassword));
		HttpHelper.unsubscriber(payPasswordSubscriber);
		addSubscriber(payPasswordSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).yctPay(req), new BaseSubscriber<YctPayResp>(this, true) {

			@Override
			public void onSuccess(YctPayResp data) {
				startReset();
			}

			@Override
			public void onFailed(int errCode, String msg, boolean isReqValidateError) {

				// Codes 9999, 3015002 and 3015005 mean no password is set, 3015003 a locked
				// account, and 3015006 a wrong password; anything else is a general payment
				// failure.
				switch (errCode) {
					case 9999:
					case 3015002:
					case 3015005:
						ToastUtil.show(BluetoothRechargeActivity.this, "未设置支付密码", null, Toast.LENGTH_SHORT, 1);
						break;
					case 3015003:
						ToastUtil.show(BluetoothRechargeActivity.this, "密码输入错误超过3次，支付账户已锁定，请账号安全修改支付密码", null, Toast.LENGTH_SHORT, 1);
						break;
					case 3015006:
						ToastUtil.show(BluetoothRechargeActivity.this, "支付密码错误", null, Toast.LENGTH_SHORT, 1);
						break;
					default:
						ToastUtil.show(BluetoothRechargeActivity.this, "支付失败", null, Toast.LENGTH_SHORT, 1);
						break;
				}

			}

			@Override
			public void onCancel() {

			}
		}));
	}

	private void startReset() {

		showLoadingDialog();
		// Setting 1 here makes the next card status 2 differ from currentState, so it is processed
		// even if the card never left the reader.
		currentState = STATE_WAIT_FOR_CARD;
		// Step 2 makes the next card-placed event apply for the recharge instead of reading; the
		// progress bar starts at 0.
		setStep(2);
		updateWriteProgress(0);

	}

	private PayPasswordDialog cardOperationDialog;

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what 0 is handled, and it restarts the write flow the same way a successful
			// order does.
			if (msg.what == 0){
				startReset();
			}

		}
	};

	/**
	 * 申请充值
	 */
	private void startRechargeApply() {

		showLoadingDialog();
		RchgCpuApplyReq req = new RchgCpuApplyReq();

		req.setCard_num(cardNum);
		// Whole units become hundredths, and orderId links the recharge to the paid order.
		req.setRchg_amt(amount * 100);
		req.setOrder_id(orderId);

		// biz_extend is a JSON object carrying the reader type, plus the reader name and battery
		// level when they are known; a JSON error only prints a stack trace, and the request goes
		// out without biz_extend.
		try {
			JSONObject obj = new JSONObject();
			obj.put("ReaderType", "BT_LJ");
			if (!TextUtils.isEmpty(deviceName))
				obj.put("ReaderID", deviceName);
			if (batteryLevel != -1)
				obj.put("BatteryLevel", batteryLevel);

			req.setBiz_extend(obj.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The signature is computed after every field is set; changing a field afterwards would
		// make it no longer match the request.
		req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
		HttpHelper.unsubscriber(applyRechargeSubscriber);
		addSubscriber(applyRechargeSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).applyCpuRecharge(req), new BaseSubscriber<RchgCpuApplyResp>(this, false) {

			@Override
			public void onSuccess(final RchgCpuApplyResp resp) {

				// Saved for queryRechargeOrder and the abnormal screen. The apdu string is split
				// on "|" into entries of the form cmd:command:checkCode.
				rchgId = resp.getRchg_id();

				String[] apdus = resp.getApdu().split("\\|");
				runApduSequence(apdus, 0, "", new ApduCallback() {
					@Override
					public void onSuccess(String apduListReponseStr) {
						// After the first batch the progress bar shows 20, and the responses are
						// sent back under the step the server named.
						updateWriteProgress(20);
						submitCardWriteStep(resp.getStep(), resp.getRchg_id(), apduListReponseStr);
					}

					@Override
					public void onFailed() {
						// Every failure here shows the continue-writing layout, which looks up the
						// order status for the abnormal button.
						showState(STATE_WRITING);
						dismissLoadingDialog();
					}
				});
			}

			@Override
			public void onCancel() {
				showState(STATE_WRITING);
				dismissLoadingDialog();
			}

			@Override
			public void onFailed(int errCode, String msg, boolean isReqValidateError) {
				showState(STATE_WRITING);
				dismissLoadingDialog();
			}
		}));
	}

	private String rchgId;

	/**
	 * 依次执行服务端下发的 APDU 指令
	 */
	private void runApduSequence(final String[] apdus, final int position, final String ackInfo,
								 final ApduCallback cb) {
		// Requires a non-empty array whose entries each have at least three parts separated by
		// ":". A reply passes when, with spaces removed, it ends with checkCode.
		String[] apdu = apdus[position].split(":");
		String cmd = apdu[0];
		String command = apdu[1];
		final String checkCode = apdu[2];


		transmitApdu(HexUtil.formatCommand(command), new ResultCallback() {
			@Override
			public void onResult(String response) {
				clearResultCallback();
				if (TextUtils.isEmpty(response) || (TextUtils.isEmpty(response.replaceAll(" ", ""))
						|| !response.replaceAll(" ", "").endsWith(checkCode))) {
					if (cb != null) {
						cb.onFailed();
					}
					return;
				}
				// Replies build up as cmd:reply joined with "|". Example: entries A:00B0:9000 and
				// B:8050:9000 with replies "01 90 00 " and "90 00 " give "A:019000|B:9000".
				if (position == apdus.length - 1) { // 执行最后一个指令

					String info = cmd + ":" + response.replaceAll(" ", "");
					if (cb != null) {
						cb.onSuccess(ackInfo + info);
					}
					return;
				}
				String info = cmd + ":" + response.replaceAll(" ", "") + "|";
				// 执行下一个指令
				runApduSequence(apdus, position + 1, ackInfo + info, cb);
			}
		});
	}

	/**
	 * Receives the joined reply string of a whole batch, or a single failure signal.
	 */
	public static interface ApduCallback {

		void onSuccess(String apduListReponseStr);

		void onFailed();
	}

	/**
	 * 判断当前写卡的步骤
	 */
	private void submitCardWriteStep(String step, String rchgId, final String apduListReponseStr) {

		// Signed after the step, recharge id and replies are set. Each reply either ends the load
		// or carries the next batch.
		RchgCPULoadReq req = new RchgCPULoadReq();
		req.setRchg_id(rchgId);
		req.setStep(step);
		req.setApdu_resp(apduListReponseStr);
		req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());

		HttpHelper.unsubscriber(cpuWriteSubscriber);
		addSubscriber(cpuWriteSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).loadCpuRecharge(req), new BaseSubscriber<RchgCPULoadResp>(this, false) {
			@Override
			public void onSuccess(final RchgCPULoadResp resp) {
				// End "2" means loading is complete: the card is reread, and that read, now in
				// step 2, powers the card off and shows success.
				if ("2".equals(resp.getEnd())) {
					// 写卡结束，重新读卡
					startSelectCard();
					updateWriteProgress(100);
					return;
				} else if ("0".equals(resp.getEnd()) && !TextUtils.isEmpty(resp.getApdu())) { // 流程

					// Progress follows the server step: LI 40, LD 60, LS 80; any other step name
					// leaves it as it is.
					if ("LI".equals(resp.getStep())) {
						updateWriteProgress(40);
					} else if ("LD".equals(resp.getStep())) {
						updateWriteProgress(60);
					} else if ("LS".equals(resp.getStep())) {
						updateWriteProgress(80);
					}

					String[] apdus = resp.getApdu().split("\\|");
					// Runs the next batch and submits again with the step and id from this reply,
					// looping until end "2". A reply with any other end value, or with no apdu, is
					// not acted on.
					runApduSequence(apdus, 0, "", new ApduCallback() {
						@Override
						public void onSuccess(String apduListReponseStr) {
							submitCardWriteStep(resp.getStep(), resp.getRchg_id(), apduListReponseStr);
						}

						@Override
						public void onFailed() {
							showState(STATE_WRITING);
							dismissLoadingDialog();
						}
					});
				}
			}

			@Override
			public void onCancel() {
				// Cancelling shows the continue-writing layout but leaves the progress dialog
				// open.
				showState(STATE_WRITING);
			}

			@Override
			public void onFailed(int errCode, String msg, boolean isReqValidateError) {

				showState(STATE_WRITING);
				dismissLoadingDialog();
			}
		}));
	}

	/**
	 * 状态视图显示
	 * @param status
	 */
	private void showState(int status){
		// Each branch sets the visibility of all six views, so only one layout is visible at a
		// time.
		if (status == STATE_WAIT_FOR_CARD){
			succeedLayout.setVisibility(View.GONE);
			goonWriteCardLayout.setVisibility(View.GONE);
			retryBtn.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);
			waitForCardLayout.setVisibility(View.VISIBLE);
			notSupportLayout.setVisibility(View.GONE);
		}else if (status == STATE_CONTENT){
			// Card contents are on screen, so the phone vibrates; the pending-write row shows only
			// while balance is positive.
			vibrateDevice();
			succeedLayout.setVisibility(View.GONE);
			goonWriteCardLayout.setVisibility(View.GONE);
			retryBtn.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
			// 有余额给用户充值
			if (balance > 0){
				cardAccountBalanceLayout.setVisibility(View.VISIBLE);
			}else {
				cardAccountBalanceLayout.setVisibility(View.GONE);
			}
			waitForCardLayout.setVisibility(View.GONE);
			notSupportLayout.setVisibility(View.GONE);
		}else if (status == STATE_RETRY){
			succeedLayout.setVisibility(View.GONE);
			goonWriteCardLayout.setVisibility(View.GONE);
			retryBtn.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
			waitForCardLayout.setVisibility(View.GONE);
			notSupportLayout.setVisibility(View.GONE);
		}else if (status == STATE_WRITING){
			// Clears the old status before asking the server, so the abnormal button shows the
			// re-place message until the reply arrives.
			orderStatus = -1;
			queryRechargeOrder();
			succeedLayout.setVisibility(View.GONE);
			goonWriteCardLayout.setVisibility(View.VISIBLE);
			retryBtn.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);
			waitForCardLayout.setVisibility(View.GONE);
			notSupportLayout.setVisibility(View.GONE);

		}else if (status == STATE_SUCCEED){
			succeedLayout.setVisibility(View.VISIBLE);
			goonWriteCardLayout.setVisibility(View.GONE);
			retryBtn.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);
			waitForCardLayout.setVisibility(View.GONE);
			notSupportLayout.setVisibility(View.GONE);
		}else {
			succeedLayout.setVisibility(View.GONE);
			goonWriteCardLayout.setVisibility(View.GONE);
			retryBtn.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);
			waitForCardLayout.setVisibility(View.GONE);
			notSupportLayout.setVisibility(View.VISIBLE);
			// Error and any unknown status also switch notifications off and power the card off.
			transmitEscape(NOTIFICATION_OFF_COMMAND, null);
			powerOffCard(null);
		}
	}

	private void updateWriteProgress(int progress) {
		// Does nothing when no dialog is showing; after dismissLoadingDialog nulls the views,
		// progress updates are ignored.
		if (writingCardDialog != null && writingCardDialog.isShowing() && progressBar != null && progressText != null) {
			progressBar.setProgress(progress);
			progressText.setText(progress + "%");
		}
	}

	public void dismissLoadingDialog() {
		// Nulled even when the activity is destroyed, so later progress updates stop.
		progressBar = null;
		progressText = null;
		if (isDestroyed()) {
			return;
		}
		if (writingCardDialog != null) {
			writingCardDialog.dismiss();
			writingCardDialog = null;
		}
	}

	public void showLoadingDialog() {
		if (isDestroyed()) {
			return;
		}
		// An open dialog is reused, so the read and write steps share one progress display.
		if (writingCardDialog != null && writingCardDialog.isShowing()) {
			return;
		}

		dismissLoadingDialog();
		writingCardDialog = new Dialog(this, R.style.LoadingDialog);

		View view = LayoutInflater.from(this).inflate(R.layout.dialog_writing_card_layout, null);
		progressBar = (SeekBar) view.findViewById(R.id.seekbar);
		progressText = (TextView) view.findViewById(R.id.progresstext);
		writingCardDialog.setContentView(view);

		writingCardDialog.getWindow().setGravity(
				Gravity.CENTER);
		// Outside touches are ignored; back presses go to the key listener below.
		writingCardDialog.setCanceledOnTouchOutside(false);
		// 连按两次 BACK 键退出
		writingCardDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
								 KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_BACK:
							long timeNow = System.currentTimeMillis();
							if (timeNow - lastBackPressTime >= backPressInterval) {
								lastBackPressTime = timeNow;
								Toast.makeText(
										BluetoothRechargeActivity.this,
										"再按一次退出写卡",
										Toast.LENGTH_SHORT).show();
							}else {
								finish();
							}
							// Consuming the back key keeps the first press from closing the
							// dialog; only a second press within backPressInterval finishes the
							// activity.
							return true;
						default:
							return false;
					}
				}
				return false;
			}
		});

		writingCardDialog.show();
	}

	/**
	 * 监听
	 */
	private void bindClickListeners() {

		// One listener serves every view and branches on view identity in onSafeClick.
		backLayout.setOnClickListener(safeClickListener);

		recharge20Text.setOnClickListener(safeClickListener);
		recharge50Text.setOnClickListener(safeClickListener);
		recharge80Text.setOnClickListener(safeClickListener);
		recharge100Text.setOnClickListener(safeClickListener);
		recharge150Text.setOnClickListener(safeClickListener);
		recharge200Text.setOnClickListener(safeClickListener);

		cardAccountBalanceLayout.setOnClickListener(safeClickListener);

		retryBtn.setOnClickListener(safeClickListener);
		finishBtn.setOnClickListener(safeClickListener);

		succeedBtn.setOnClickListener(safeClickListener);

		abnormalBtn.setOnClickListener(safeClickListener);

		recordBtn.setOnClickListener(safeClickListener);
	}

	private void initView() {

		// Must run before bindClickListeners and before any showState call, since both use these
		// fields.
		backLayout = (FrameLayout) findViewById(R.id.back_layout);

		retryBtn = (TextView) findViewById(R.id.retry_btn);
		recordBtn = (TextView) findViewById(R.id.record_btn);


		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		waitForCardLayout = (LinearLayout) findViewById(R.id.wait_for_card_layout);

		notSupportLayout = (LinearLayout) findViewById(R.id.not_support_layout);

		goonWriteCardLayout = (LinearLayout) findViewById(R.id.goon_write_card_layout);
		abnormalBtn = (TextView) findViewById(R.id.abnormal_btn);

		succeedLayout = (LinearLayout) findViewById(R.id.succeed_layout);
		succeedBtn = (TextView) findViewById(R.id.succeed_btn);
		succeedText = (TextView) findViewById(R.id.succeed_text);

		finishBtn = (TextView) findViewById(R.id.finish_btn);
		topDivider = findViewById(R.id.top_divider);
		cardAccountBalanceLayout = (LinearLayout) findViewById(R.id.card_account_balance_layout);

		cardAccountBalanceText = (TextView) findViewById(R.id.card_account_balance_text);

		cardBalanceText = (TextView) findViewById(R.id.card_balance_text);

		cardNumText = (TextView) findViewById(R.id.card_number_text);

		ScaleHeightImageView waitForCardImage = (ScaleHeightImageView) findViewById(R.id.wait_for_card_image);
		ScaleHeightImageView goonWriteCardImage = (ScaleHeightImageView) findViewById(R.id.goon_write_card_image);
		ImageView rechargeTopBgImage = (ImageView) findViewById(R.id.recharge_top_bg_image);

		ImageLoader imageLoader = ImageLoader.getInstance(this);

		imageLoader.display(R.mipmap.place_card, waitForCardImage, ImageLoader.DEFAULT_OPTION);
		ImageLoader.getInstance(this).display(R.mipmap.place_card, goonWriteCardImage, ImageLoader.DEFAULT_OPTION);
		ImageLoader.getInstance(this).display(R.mipmap.recharge_bg, rechargeTopBgImage, ImageLoader.DEFAULT_OPTION);

		recharge20Text = (TextView) findViewById(R.id.recharge20);
		recharge50Text = (TextView) findViewById(R.id.recharge50);
		recharge80Text = (TextView) findViewById(R.id.recharge_80y);
		recharge100Text = (TextView) findViewById(R.id.recharge100);
		recharge150Text = (TextView) findViewById(R.id.recharge150);
		recharge200Text = (TextView) findViewById(R.id.recharge200);

	}

	private void queryRechargeOrder(){

		// Without a recharge id from startRechargeApply no query is sent, and orderStatus stays
		// -1.
		if (TextUtils.isEmpty(rchgId)){
			return;
		}

		ArrayList<String> rchgIds = new ArrayList<>();
		rchgIds.add(rchgId);

		CpuOrderQueryReq req = new CpuOrderQueryReq();
		req.setRchg_id(rchgIds);

		// Signed after the id list is set; only the first returned order's status is used, and a
		// failure keeps -1.
		req.setSign(SignUtil2.sign(req, "YOUR_SIGN_KEY").toUpperCase());
		addSubscriber(orderQuerySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).queryCpuOrder(req),
				new BaseSubscriber<CpuOrderQueryResp>() {
			@Override
			public void onSuccess(CpuOrderQueryResp resp) {

				if (resp.getOrder() != null && resp.getOrder().size() > 0){
					orderStatus = Integer.valueOf(resp.getOrder().get(0).getStatus());
				}
			}

			@Override
			public void onCancel() {

			}

			@Override
			public void onFailed(int errCode, String msg, boolean isReqValidateError) {

			}
		}));
	}

	/**
	 * 手机震动
	 */
	private void vibrateDevice() {
		// Vibrates for VIBRATE_DURATION, which is 200 ms.
		Vibrator vibrator = (Vibrator) getSystemService(BluetoothRechargeActivity.this.VIBRATOR_SERVICE);
		vibrator.vibrate(VIBRATE_DURATION);
	}

	/**
	 * Amounts in whole units, matched in selectAmount and sent to the server multiplied by 100.
	 */
	private static final int AMOUNT_20 = 20;
	private static final int AMOUNT_50 = 50;
	private static final int AMOUNT_80 = 80;
	private static final int AMOUNT_100 = 100;
	private static final int AMOUNT_150 = 150;
	private static final int AMOUNT_200 = 200;

	private static final long VIBRATE_DURATION = 200;


}
