/*
 * Drives one screen that either deposits money into a stored-value balance or refunds it, chosen
 * by the "type" extra, with every amount kept in fen while the input field holds yuan. onCreate
 * reads the extras, initView sets labels and the starting refund way, and initListener routes
 * every click through one SafeClickListener and every edit through updateButtonState. A deposit
 * creates an order on the server and hands its pay_info to the WeChat or Alipay helper; an Alipay
 * "9000" status, or the pay-success flag read in onResume, posts message 0 to resultHandler, which
 * finishes with RESULT_OK. A refund either goes to RefundAlipayActivity after a real-name check or
 * asks for the pay password and posts a refund request. refundWay, realNameStatus, payChannel and
 * amountFen are the state these paths share.
 */
package com.pellato.yctb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.common.res.service.realname.IRealNameService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.bean.yctb.YCTAcctDepositOrderReq;
import com.pellato.base.bean.yctb.YCTAcctDepositOrderResp;
import com.pellato.base.bean.yctb.YctbRefundReq;
import com.pellato.base.bean.yctb.YctbRefundResp;
import com.pellato.base.fragment.SelectDialog;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.QuantityEditView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AcctListHolder;
import unnamed.AlipayAuthHelper;
import unnamed.AlipayCallback;
import unnamed.ChannelSelectListener;
import unnamed.FaceDetectService;
import unnamed.Logger;
import unnamed.NfcPayer;
import unnamed.PasswordEncryptor;
import unnamed.PayChannelDialog;
import unnamed.PayPasswordDialog;
import unnamed.RealNameCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;
import unnamed.ServiceRouter;
import unnamed.ToastUtil;
import unnamed.UserApi2;
import unnamed.UserManager;

public class YctbInOutActivity extends BaseActivity {
    /**
     * Tag passed to Logger in the real-name click path.
     */
    private static final String TAG="YctbInOutActivity";

    private FrameLayout backLayout;
    private LinearLayout payMethodLayout;
    private View payMethodIcon;
    private TextView payMethodName, payMethodInfo;
    /**
     * 充值金额 或者退款金额
     */
    private QuantityEditView amountEdit;
    private LinearLayout balanceLayout;

    private TextView refundRuleText;
    private TextView overBalanceTips;
    private TextView underBalanceTips;
    /**
     * 显示 额外费用
     */
    private LinearLayout additionalCostsLayout;
    private TextView additionalCostsTips;
    private TextView sureButton;

    private LayoutInflater layoutInflater;

    private PayChannelDialog channelDialog;
    private PayPasswordDialog payPswDialog;
    private Dialog refundMethodDialog;
    private Dialog refundRuleDialog;
    private Dialog refundWayTipsDialog;
    /**
     * 操作类型
     */
    private int type;
    /**
     * 支付方式
     */
    private String payChannel = "WXIN";
    /**
     * 退款方式 ,1表示原路返回，2表示支付宝
     */
    private int refundWay = 1;

    /**
     * Values of the type extra and of refundWay; the refund way is also sent as refundType in the
     * password refund request, where 1 means the original route and 2 means Alipay.
     */
    public static final int TYPE_DEPOSIT  = 1;
    public static final int TYPE_REFUND  = 2;
    public static final int WAY_ORIGINAL = 1;
    public static final int WAY_ALIPAY = 2;
    
    /**
     * 余额
     */
    private int balance;
    /**
     * 可以原路返回的余额
     */
    private int canOldwayBalance;
    /**
     * 实名认证状态，1表示已认证
     */
    private int realNameStatus = -1;
    /**
     * 充值的操作 是否是通过用户中心调过来的
     */
    private boolean isFromUserCenter;
    /**
     * Each is kept so the next submit of the same kind can unsubscribe the previous request before
     * replacing it, and each is registered through addSubscriber.
     */
    private BaseSubscriber<YCTAcctDepositOrderResp> depositSubscriber;
    private BaseSubscriber<YctbRefundResp> refundSubscriber;
    /**
     * Built in onCreate and used only to query the real-name flag before an Alipay refund.
     */
    private AcctListHolder payTaskHelper;
    /**
     * Held so onDestroy can dismiss the real-name prompt if it is still up.
     */
    private SelectDialog selectDialog3;
    /**
     * Looked up by route path in onCreate and used to open real-name entry when the server flag is
     * 1.
     */
    private IRealNameService realNameService;
    /**
     * Set from the typed amount right before each deposit or refund request, and read later by
     * resultHandler and the refund success path to pass the amount to the result screen.
     */
    private int amountFen;//金额-分
    /**
     * The result callback is empty, so face auth started for real-name flag 0 has no follow-up in
     * this class; realNameStatus stays 3 and the next Alipay refund tap shows the prompt again.
     */
    private FaceDetectService authResultListener = new FaceDetectService() {
        @Override
        public void onAuthResult(boolean b) {
        }
    };

    /**
     * The light status bar flag needs API 23, hence the annotation; it is set on the decor view
     * before super.onCreate and setContentView run.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yctb_in_out);
        layoutInflater = LayoutInflater.from(this);
        // Missing extras fall back to a deposit with a zero balance and zero original-route
        // balance; both balances are in fen.
        type=getIntent().getIntExtra("type",1);
        balance = getIntent().getIntExtra("balance", 0 );//分
        canOldwayBalance = getIntent().getIntExtra("canOldwayBalance", 0);//分
        isFromUserCenter=getIntent().getBooleanExtra("isFromUserCenter", false);

        // Must exist before any refund click, because the real-name prompt calls getRealName on
        // it.
        payTaskHelper = new AcctListHolder(this,null);
        // initView has to run first, since initListener attaches listeners to the views that
        // initView looks up.
        initView();
        initListener();
        realNameService = ServiceRouter.getService(IRealNameService.class, "/RealNameService/MegLiveService");
    }

    //type 是表明当前操作类型  两种操作共用一个activity （充值和退款）
    public static void launch(Activity activity,int type,int balance,int canOldwayBalance,boolean isFromUserCenter){
        // Opens the screen for result with request code 3014, so the caller receives RESULT_OK
        // when a deposit or refund succeeds and this activity finishes.
        Intent intent=new Intent(activity,YctbInOutActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("balance",balance);
        intent.putExtra("canOldwayBalance",canOldwayBalance);
        intent.putExtra("isFromUserCenter",isFromUserCenter);
        activity.startActivityForResult(intent, 3014);
    }

    /**
     * All five clickable views share clickListener, which tells them apart by reference; the
     * watcher re-evaluates the button and tips after every edit of the amount.
     */
    private void initListener(){
        backLayout.setOnClickListener(clickListener);
        refundRuleText.setOnClickListener(clickListener);
        payMethodLayout.setOnClickListener(clickListener);
        balanceLayout.setOnClickListener(clickListener);
        sureButton.setOnClickListener(clickListener);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });
    }

    /**
     * Locals such as title and outTips are set only once here; the fields are the views that
     * updateButtonState and applyRefundWay later toggle.
     */
    private void initView(){
        backLayout = findViewById(R.id.back_layout);
        TextView title = findViewById(R.id.title);
        refundRuleText = findViewById(R.id.refund_rule);
        payMethodLayout = findViewById(R.id.pay_method_layout);
        payMethodIcon = findViewById(R.id.pay_method_icon);
        TextView outTips = findViewById(R.id.out_tips);
        payMethodName = findViewById(R.id.pay_method_name);
        payMethodInfo = findViewById(R.id.pay_method_info);
        View payMethodArrow = findViewById(R.id.pay_method_arrow);

        TextView balanceTypeTips = findViewById(R.id.balance_type_tips);
        amountEdit = findViewById(R.id.balance_edit);
        balanceLayout = findViewById(R.id.balance_layout);
        TextView balanceText = findViewById(R.id.balance_text);
        overBalanceTips = findViewById(R.id.over_balance_tips);
        underBalanceTips = findViewById(R.id.under_balance_tips);
        additionalCostsLayout = findViewById(R.id.additional_costs_layout);
        TextView additionalCostsTotalText = findViewById(R.id.additional_costs_total_text);
        additionalCostsTips = findViewById(R.id.additional_costs_tips);
        sureButton = findViewById(R.id.sure_btn);
        // Deposit hides the balance row and refund rule, and shows the channel icon and arrow, so
        // tapping payMethodLayout opens the channel picker.
        if (type == TYPE_DEPOSIT) {
            title.setText("充值羊城通宝");
            refundRuleText.setVisibility(View.GONE);
            payMethodIcon.setVisibility(View.VISIBLE);
            outTips.setVisibility(View.GONE);
           payMethodInfo.setText("该支付本次最多可充值1000.00元");
            payMethodArrow.setVisibility(View.VISIBLE);

            balanceTypeTips.setText("充值金额");
            balanceLayout.setVisibility(View.GONE);
            sureButton.setText("充值");
        } else {
            // With nothing refundable by the original route, the method row is disabled and its
            // arrow hidden, so Alipay is the only refund way and the method dialog cannot be
            // opened.
            if (canOldwayBalance == 0) {
                payMethodLayout.setEnabled(false);
                payMethodArrow.setVisibility(View.GONE);
                refundWay = 2;
            } else {
                payMethodLayout.setEnabled(true);
                payMethodArrow.setVisibility(View.VISIBLE);
                refundWay = 1;
            }
            title.setText("申请退款");
            refundRuleText.setVisibility(View.VISIBLE);
            payMethodIcon.setVisibility(View.GONE);
            outTips.setVisibility(View.VISIBLE);
            balanceTypeTips.setText("退款金额");
            balanceLayout.setVisibility(View.VISIBLE);
            DecimalFormat dateFormat = new DecimalFormat("0.00");
            // Fen become yuan by multiplying by 0.01; for example a balance of 12345 and
            // canOldwayBalance of 5000 show "¥123.45" and "¥50.00".
            balanceText.setText("余额：¥" +  dateFormat.format(balance*0.01) + "(其中¥" + dateFormat.format(canOldwayBalance*0.01) + "可原路退回)，");
            additionalCostsTotalText.setText("余额：¥" + dateFormat.format(balance*0.01) + ",额外扣除￥");
            sureButton.setText("退款");
            // Sets the method labels for the starting way and runs updateButtonState once with
            // whatever the field holds.
            applyRefundWay(refundWay);
        }
    }

    /**
     * The chosen code replaces payChannel, which submitDeposit sends as pay_channel and then uses
     * to pick the WeChat or Alipay SDK.
     */
    private ChannelSelectListener channelSelectListener = new ChannelSelectListener() {
        @Override
        public void onDismiss(){
        }

        @Override
        public void onChannelSelected(String channelCode, String channelName, int drawableId, boolean distinguishWalletFlag){
            payChannel = channelCode;
            payMethodName.setText(channelName);
            payMethodIcon.setBackgroundResource(drawableId);
        }
    };

    /**
     * Alipay with a confirmed real name goes straight to RefundAlipayActivity; Alipay otherwise
     * asks to run the real-name check; the original route with an amount above canOldwayBalance
     * offers Alipay instead; anything else asks for the password.
     */
    private void handleRefundClick(){
        if (refundWay == WAY_ALIPAY) {
            // realNameStatus starts at -1, so the first Alipay refund on each screen always goes
            // through the prompt and the server query; only flag 2 from that query sets it to 1.
            if (realNameStatus == 1) {
                    // Yuan are converted to fen and truncated by the int cast, so 12.34 becomes
                    // 1234.
                    RefundAlipayActivity.start(this, (int) (amountEdit.getNum() * 100));
            } else {
                // Only the right button, "是的", gets a listener here.
                selectDialog3 = SelectDialog.SelectDialogBuilder.create()
                        .setButtons("不了，谢谢", "是的")
                        .setTitle("退款提示")
                        .setContent("申请退款，需要先进行实名验证。您确定要申请退款吗？")
                        .buildAndShow(getSupportFragmentManager())
                        .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                            @Override
                            public void onClick7() {
                                Logger.info(TAG, "onClick: " + realNameStatus);
                                // The real-name query runs only after the user confirms, not when
                                // the screen starts.
                                payTaskHelper.getRealName(new RealNameCallback<QueryRealNameResp>() {
                                    @Override
                                    public void onSuccess(QueryRealNameResp queryRealNameResp) {
                                        // Maps the server flag to a local status. Flag 0 gives 3
                                        // and starts face auth. Flag 1 gives 5 and opens real-name
                                        // entry. Flag 2 gives 1 and goes straight to the Alipay
                                        // refund. Any other flag does nothing; a query failure
                                        // shows its message.
                                        int codeFlag = queryRealNameResp.getReal_name_flag();
                                        switch (codeFlag) {
                                            case 0: {
                                                realNameStatus = 3;
                                                authResultListener.startAuth(null);
                                                break;
                                            }
                                            case 1: {
                                                realNameStatus = 5;
                                                realNameService.startRealName(YctbInOutActivity.this, 0, null);
                                                break;
                                            }
                                            case 2: {
                                                realNameStatus = 1;
                                                RefundAlipayActivity.start(YctbInOutActivity.this, (int) (amountEdit.getNum() * 100));
                                                break;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailed(int i, String s, Bundle bundle) {
                                        // s + "" shows "null" rather than throwing if the message
                                        // is null.
                                        ToastUtil.showToast(YctbInOutActivity.this, s + "", null, 0, 1);
                                    }
                                });
                            }
                        });
            }
        } else if (refundWay == WAY_ORIGINAL && amountEdit.getNum() * 100 > canOldwayBalance) {
            showRefundWayTipsDialog();
        } else {
            // This branch passes WAY_ORIGINAL; Alipay refunds take the RefundAlipayActivity path
            // above and do not reach the password dialog from here.
            showRefundPswDialog(WAY_ORIGINAL);
        }
    }

    /**
     * The entered password is handed straight to submitRefundRequest along with the refund type
     * captured here.
     */
    private void showRefundPswDialog(final int refundType) {
        showPswDialog("退款金额", "" + amountEdit.getNum(), new PayPasswordDialog.PasswordInputListener() {
            @Override
            public void onPasswordInput(String psw) {
                submitRefundRequest(psw, refundType);
            }
        });
    }

    /**
     * Compares the clicked view with each field by reference; every branch returns at once, so at
     * most one action runs per click.
     */
    private SafeClickListener clickListener = new SafeClickListener(){
        @SuppressLint("SetTextI18n")
        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
                return;
            } else if (view == payMethodLayout) {
                if (type == TYPE_DEPOSIT) {
                    showPayChannelDialog();
                } else {
                    showRefundMethodDialog();
                }
                return;
            } else if (view == sureButton) {
                // Compared with the raw values 1 and 2, the same values as TYPE_DEPOSIT and
                // TYPE_REFUND.
                if(type == 1){
                    submitDeposit();
                } else if(type == 2){
                    handleRefundClick();
                }
                return;
            } else if (view == balanceLayout) {
                // With a positive balance, fills the field with the full balance in yuan, e.g.
                // 12345 fen gives "123.45", puts the cursor at its end and enables the button
                // directly.
                if (balance > 0) {
                    String balanceYuan = new DecimalFormat("0.00").format(balance * 0.01);
                    amountEdit.setText(balanceYuan);
                    amountEdit.setSelection(balanceYuan.length());
                    sureButton.setEnabled(true);
                }
                return;
            } else if(view == refundRuleText) {
                showRefundRuleDialog();
                return;
            }
        }
    };

    /**
     * Built at most once and reused across opens until dismissChannelDialog clears it; it starts
     * with "WXIN", matching payChannel's default.
     */
    private void createChannelDialog() {
        if (channelDialog == null) {
            channelDialog = new PayChannelDialog(this, channelSelectListener);
            channelDialog.showChannels(0, "WXIN", false, true,true,false);
        }
    }

    /**
     * Nulls the field so a later createChannelDialog builds a fresh dialog.
     */
    private void dismissChannelDialog() {
        if (channelDialog != null) {
            channelDialog.dismiss();
            channelDialog = null;
        }
    }

    /**
     * Any earlier password dialog is closed first, so only one is held at a time; the listener
     * receives the typed password.
     */
    public  void showPswDialog(final String titleStr, String rightText,PayPasswordDialog.PasswordInputListener  inputListener){
        dismissPswDialog();
        payPswDialog=new PayPasswordDialog(this,titleStr,rightText, inputListener);
        payPswDialog.show();
    }
    
    
    /**
     * Does nothing when no dialog is held; otherwise cancels, dismisses and clears it so the next
     * show builds a new one.
     */
    private void dismissRefundMethodDialog() {
        if (refundMethodDialog != null) {
            refundMethodDialog.cancel();
            refundMethodDialog.dismiss();
            refundMethodDialog = null;
        }
    }

    /**
     * Same pattern as dismissRefundMethodDialog, used both before a new password dialog and in
     * onDestroy.
     */
    private void dismissPswDialog() {
        if (payPswDialog != null) {
            payPswDialog.cancel();
            payPswDialog.dismiss();
            payPswDialog = null;
        }
    }

    private void showPayChannelDialog() {
        createChannelDialog();
        channelDialog.show();
    }

    /**
     * A fresh dialog is inflated on every open, and its check marks start from refundWay, so they
     * reflect the current way.
     */
    private void showRefundMethodDialog() {
        dismissRefundMethodDialog();
        refundMethodDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View view = layoutInflater.inflate(R.layout.dialog_sel_refund_method,null);
        LinearLayout oldWayLayout = view.findViewById(R.id.old_way_layout);
        View oldwaySelectState = view.findViewById(R.id.oldway_select_state);
        LinearLayout alipayLayout = view.findViewById(R.id.alipay_layout);
        View alipaySelectState = view.findViewById(R.id.alipay_select_state);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        if (refundWay == WAY_ALIPAY) {
            oldwaySelectState.setVisibility(View.GONE);
            alipaySelectState.setVisibility(View.VISIBLE);
        } else {
            oldwaySelectState.setVisibility(View.VISIBLE);
            alipaySelectState.setVisibility(View.GONE);
        }
        // Choosing a row updates refundWay and the labels through applyRefundWay before the dialog
        // closes.
        alipayLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                applyRefundWay(WAY_ALIPAY);
                oldwaySelectState.setVisibility(View.GONE);
                alipaySelectState.setVisibility(View.VISIBLE);
                dismissRefundMethodDialog();
            }
        });

        oldWayLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                applyRefundWay(WAY_ORIGINAL);
                oldwaySelectState.setVisibility(View.VISIBLE);
                alipaySelectState.setVisibility(View.GONE);
                dismissRefundMethodDialog();
            }
        });

        cancelTv.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissRefundMethodDialog();
            }
        });
        refundMethodDialog.setContentView(view);
        Window dialogWindow = refundMethodDialog.getWindow();
        // Bottom gravity with full width and wrapped height makes the dialog a sheet along the
        // bottom edge; touching outside closes it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        refundMethodDialog.setCanceledOnTouchOutside(true);
        refundMethodDialog.show();
    }

    /**
     * The labels follow the way: Alipay shows the 0.6% service fee, the original route shows
     * arrival within two hours; updateButtonState then redoes the checks, since the Alipay minimum
     * and fee display depend on the way.
     */
    private void applyRefundWay(int way) {
        refundWay = way;
        if (way == WAY_ALIPAY) {//支付宝
            payMethodName.setText("支付宝账户");
            payMethodInfo.setText("额外扣除0.6%服务费");
        } else {//原路返回
            payMethodName.setText("原路返回至充值账户");
            payMethodInfo.setText("2小时内到账");
        }
        updateButtonState();
    }

    /**
     * Clears the field only when the dialog is showing; one closed by an outside touch keeps its
     * reference until the next show replaces it.
     */
    private void dismissRuleDialog() {
        if(refundRuleDialog != null && refundRuleDialog.isShowing()) {
            refundRuleDialog.dismiss();
            refundRuleDialog = null;
        }
    }

    /**
     * Rebuilt on each open and centered at full width; the only control wired is the close view.
     */
    private void showRefundRuleDialog() {
        dismissRuleDialog();
        refundRuleDialog = new Dialog(this, R.style.refund_rule_dialog_style);
        View view = (LayoutInflater.from(this)).inflate(R.layout.dialog_refund_rule, null);
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissRuleDialog();
            }
        });
        refundRuleDialog.setContentView(view);
        Window dialogWindow = refundRuleDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        refundRuleDialog.setCanceledOnTouchOutside(true);
        refundRuleDialog.show();
    }

    /**
     * Uses the same showing check as dismissRuleDialog.
     */
    private void dismissRefundWayTips() {
        if (refundWayTipsDialog != null && refundWayTipsDialog.isShowing()) {
            refundWayTipsDialog.dismiss();
            refundWayTipsDialog = null;
        }
    }

    /**
     * Shown when an original-route refund exceeds canOldwayBalance; confirming switches refundWay
     * to Alipay, and the user then taps refund again to proceed.
     */
    private void showRefundWayTipsDialog() {
        dismissRefundWayTips();
        refundWayTipsDialog = new Dialog(this, R.style.refund_rule_dialog_style);
        View view = (LayoutInflater.from(this)).inflate(R.layout.dialog_refund_way_tips, null);
        TextView tipsText = view.findViewById(R.id.tips_text);
        View cancleBtn = view.findViewById(R.id.cancle_btn);
        View sureBtn = view.findViewById(R.id.sure_btn);

        cancleBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissRefundWayTips();
            }
        });
        sureBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissRefundWayTips();
                applyRefundWay(WAY_ALIPAY);
            }
        });

        DecimalFormat dateFormat = new DecimalFormat("0.00");
        // Above 16.67 yuan the fee is 0.6% of the fen amount plus 1 fen, otherwise a flat 10 fen;
        // 20.00 yields 2000*0.006+1 = 13 fen, shown as "0.13", and 10.00 yields "0.10".
        float additionalFee = amountEdit.getNum() > 16.67 ? amountEdit.getNum() * 100 * 0.006f + 1.0f : 10.0f;
        tipsText.setText("您输入的退款金额包括一年前的充值金额，仅支持支付宝渠道退款，并额外扣除" + dateFormat.format(additionalFee*0.01) + "" +
                "元服务费。是否选择支付宝退款？");
        refundWayTipsDialog.setContentView(view);
        Window dialogWindow = refundWayTipsDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        refundWayTipsDialog.setCanceledOnTouchOutside(true);
        refundWayTipsDialog.show();
    }

    /**
     * Runs after every edit and every change of refund way, and decides the button state and which
     * of the over-balance tip, under-minimum tip, balance row and extra-cost row are shown.
     */
    private void updateButtonState() {
        // An empty field disables the button; refund keeps the balance row visible so the full
        // balance can still be tapped into the field.
        if (TextUtils.isEmpty(amountEdit.getNumStr())) {
            sureButton.setEnabled(false);
            if(type == TYPE_REFUND) {
                overBalanceTips.setVisibility(View.GONE);
                underBalanceTips.setVisibility(View.GONE);
                balanceLayout.setVisibility(View.VISIBLE);
                additionalCostsLayout.setVisibility(View.GONE);
            } else {
                overBalanceTips.setVisibility(View.GONE);
                underBalanceTips.setVisibility(View.GONE);
                balanceLayout.setVisibility(View.GONE);
                additionalCostsLayout.setVisibility(View.GONE);
            }
        } else {
            if(type == TYPE_REFUND) {
                // The input is in yuan and balance in fen, so 150.00 against a balance of 12345
                // gives 15000 > 12345, which disables the button and shows the over-balance tip.
                if (amountEdit.getNum() * 100 > balance) {
                    sureButton.setEnabled(false);
                    overBalanceTips.setVisibility(View.VISIBLE);
                    underBalanceTips.setVisibility(View.GONE);
                    balanceLayout.setVisibility(View.GONE);
                    additionalCostsLayout.setVisibility(View.GONE);
                } else if (refundWay == WAY_ALIPAY && amountEdit.getNum() * 100 < 10 ) {
                    sureButton.setEnabled(false);
                    overBalanceTips.setVisibility(View.GONE);
                    underBalanceTips.setVisibility(View.VISIBLE);
                    balanceLayout.setVisibility(View.GONE);
                    additionalCostsLayout.setVisibility(View.GONE);
                } else {
                    if (refundWay == WAY_ALIPAY) {
                        balanceLayout.setVisibility(View.GONE);
                        additionalCostsLayout.setVisibility(View.VISIBLE);
                        DecimalFormat dateFormat = new DecimalFormat("0.00");
                        // 服务费按0.6%计算（分），最低10分
                        float additionalFee = amountEdit.getNum() > 16.67 ? amountEdit.getNum() * 100 * 0.006f : 10.0f;
                        // 16.67 yuan is 1667 fen, whose 0.6% is about 10.0 fen, so above it the
                        // percentage exceeds the minimum; 50.00 yields 30 fen, shown as "0.30".
                        additionalCostsTips.setText("" + dateFormat.format(additionalFee*0.01));
                    } else {
                        balanceLayout.setVisibility(View.VISIBLE);
                        additionalCostsLayout.setVisibility(View.GONE);
                        additionalCostsTips.setText("");
                    }
                    sureButton.setEnabled(true);
                    overBalanceTips.setVisibility(View.GONE);
                    underBalanceTips.setVisibility(View.GONE);
                }
            } else {
                // Deposits accept any non-empty amount here; submitDeposit rejects zero.
                sureButton.setEnabled(true);
                overBalanceTips.setVisibility(View.GONE);
                underBalanceTips.setVisibility(View.GONE);
                balanceLayout.setVisibility(View.GONE);
                additionalCostsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 提交充值请求
     */
    private void submitDeposit() {
        // The int cast truncates, so an input of 0.001 becomes 0 fen and hits the toast below
        // instead of reaching the server.
        int fen = (int)(amountEdit.getNum() * 100);
        // amountFen is set before the zero check, so it holds the latest attempt even when that
        // attempt is rejected.
        amountFen = fen;//分
        if (fen <= 0) {
            ToastUtil.showToast(this, "请输入金额", null, 0, 1);
            return;
        }

        // Unsubscribes the previous deposit request, if any, before a new one replaces the field.
        HttpHelper.unsubscriber(depositSubscriber);

        YCTAcctDepositOrderReq req = new YCTAcctDepositOrderReq();
        req.setPay_channel(payChannel);
        req.setPay_fee(fen);
        depositSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserApi2.class).depositOrder(req),
                new BaseSubscriber<YCTAcctDepositOrderResp>(this, true) {
                    @Override
                    public void onSuccess(YCTAcctDepositOrderResp data) {
                        // pay_info goes to the SDK matching payChannel; any other channel code
                        // does nothing after the order is created.
                        if ("WXIN".equals(payChannel)) {
                            payWithWxSdk(data.getPay_info());
                        } else if ("APAY".equals(payChannel)) {
                            payWithAlipaySdk(data.getPay_info());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int code, String msg, boolean hasShowToast) {
                        // These three codes show the unset-password toast and open the safety
                        // settings route; other codes get no handling here.
                        if (code == 9999 || code == 3015005 || code == 3015002) {
                            ToastUtil.showToast(YctbInOutActivity.this, "未设置支付密码", null, 0, 1);
                            ARouter.getInstance().build("/usercenter/SafeActivity").navigation();
                        }
                    }
                });
        addSubscriber(depositSubscriber);
    }

    /**
     * The result callback is empty; onResume's isPaySuccess check is the other route into
     * resultHandler in this class.
     */
    private void payWithWxSdk(String info) {
        new NfcPayer(this, new NfcPayer.WeChatPayCallback() {
            @Override
            public void onResult(String s) {

            }
        }, "yctb").pay(info);
    }

    //使用 支付宝pay
    private void payWithAlipaySdk(String info) {
        try {
            // pay_info is URL-decoded as UTF-8 before the SDK call; UTF-8 is always supported by
            // Java, so the catch below is not expected to run.
            AlipayAuthHelper.pay(this, URLDecoder.decode(info, "utf-8"), new AlipayCallback() {
                @Override
                public void onResult(Map<String, String> result) {
                    Logger.debug("支付宝支付-成功回调1", result.toString());

                    JSONObject obj = null;
                    try {
                        // The result map is copied into a JSON object only to read resultStatus;
                        // only "9000" posts message 0, and a missing key throws JSONException,
                        // which is printed and ignored.
                        obj = new JSONObject();
                        for(String key : result.keySet()) {
                            obj.put(key, result.get(key));
                        }

                        Logger.debug("支付宝支付-成功回调2", obj.toString());

                        String resultStatus = obj.getString("resultStatus");
                        if ("9000".equals(resultStatus)) {
                            // Posting to the handler, rather than finishing here, runs the success
                            // path on the looper the handler was created with.
                            resultHandler.sendEmptyMessage(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards RESULT_OK when the screen started with request code 3041 returns OK, then closes
     * without a transition; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3041 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Created as a field, so it uses the looper of the thread that builds the activity; message 0
     * is the only one handled and is the deposit success path.
     */
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Callers from the user center get the result screen with type 1 and the stored
                // fen amount; others get only a toast, and either way this screen returns
                // RESULT_OK and finishes.
                if(isFromUserCenter){
                    YctbInOutResultActivity.start(YctbInOutActivity.this ,1, amountFen);
                }else {
                    Toast.makeText(YctbInOutActivity.this,"充值成功",Toast.LENGTH_SHORT).show();
                }
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);//去掉Activity切换动画
            }
        }
    };

    /**
     * Repeats the zero check of submitDeposit, then sends the encrypted password, the refund type
     * and the fen amount.
     */
    private void submitRefundRequest(String psw,int refundType){
        int fen = (int)(amountEdit.getNum() * 100);
        amountFen = fen;//分
        if (fen <= 0) {
            ToastUtil.showToast(this, "请输入金额", null, 0, 1);
            return;
        }
        HttpHelper.unsubscriber(refundSubscriber);
        PasswordEncryptor passwordEncryptor = new PasswordEncryptor();
        YctbRefundReq refundReq=new YctbRefundReq();
        refundReq.setRefundType(refundType);//1-原路返回 2支付宝
        // The password is encrypted with PasswordEncryptor before it goes into the request.
        refundReq.setPayPass(passwordEncryptor.encrypt(psw));
        refundReq.setRefundAmount(fen);
        refundSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(UserApi2.class).yctbRefund(refundReq),
                new BaseSubscriber<YctbRefundResp>(this,true) {
                    @Override
                    public void onSuccess(YctbRefundResp resp){
                        // Statuses 1 and 2 both count as success: 1 shows the requested amount and
                        // 2 shows hasRefundAmount from the response; any other status keeps the
                        // screen open with a retry toast.
                        if (resp.getRefundStatus() == 1 || resp.getRefundStatus() == 2) {
                            if(resp.getRefundStatus() == 1){
                                YctbInOutResultActivity.start(YctbInOutActivity.this ,2, amountFen);
                            }else {
                                YctbInOutResultActivity.start(YctbInOutActivity.this ,2, resp.getHasRefundAmount());
                            }
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            overridePendingTransition(0, 0);//去掉Activity切换动画
                        } else {
                            ToastUtil.showToast(YctbInOutActivity.this, "退款失败,请重试或联系客服", null, 0, 1);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg, boolean hasShowToast) {
                        ToastUtil.showToast(YctbInOutActivity.this, msg+"", null, 0, 1);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        addSubscriber(refundSubscriber);
    }

    /**
     * Closes every dialog the activity holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissChannelDialog();
        dismissPswDialog();
        dismissRuleDialog();
        dismissRefundMethodDialog();
        dismissRefundWayTips();
        if(selectDialog3 != null){
            selectDialog3.dismiss();
        }
    }

    /**
     * Each resume reads the pay-success flag from UserManager.AppCore and, when it is set, runs
     * the same success path as an Alipay "9000" result.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean result = UserManager.AppCore.getInstance(this.getApplicationContext()).isPaySuccess();

        Logger.debug("test", "resutl is " + result);
        if (result) {
            resultHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public String getCustomTitle() {
        return "YctbInOutActivity";
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

}
