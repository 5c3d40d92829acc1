/*
 * Shows a payment QR code for riding and keeps it current by polling, switching the page among a
 * code view, a not-logged-in view, a timeout view, a recharge view and debt or locked views. A
 * poll tick runs loadPayChannel, then checkPayState, then verifyBeforePay, then requestQrCode and
 * finally loadQrCodeData, and each step can end the chain by calling setViewState with a non-code
 * state. The code comes either from a server-generated string or from buildQrCodeString, which
 * combines locally stored certificate and key data with a server time offset and the last known
 * location. Fields such as payMode, payChannelCode, jftCardNum and channels, together with the
 * subscriber slots, are shared by these asynchronous callbacks. Every non-code state cancels the
 * poll timer and the tracked requests, and brightness is raised only while a code is shown and
 * write-settings permission has been granted.
 */
package com.pellato.riding.view.busqrcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.res.http.bean.life.LifeBean;
import com.common.res.http.bean.life.YctThirdAppJmpDataReq;
import com.common.res.http.bean.life.YctThirdAppJmpDataResp;
import com.common.res.http.bean.riding.CheckHasJftCardResp;
import com.common.res.http.bean.riding.QrCodeSysTimeResp;
import com.common.res.http.bean.riding.QrcodeStrGenerateReq;
import com.common.res.http.bean.riding.QrcodeStrGenrateResp;
import com.common.res.http.bean.riding.YctpayQrcodeGendataReq;
import com.common.res.http.bean.riding.YctpayQrcodeGendataResp;
import com.common.res.http.bean.riding.YctpayQrcodeWXDataResp;
import com.common.res.http.bean.riding.YctpayQrcodeWXInfo;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoOrder;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoQueryResp;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pellato.base.account.paymanage.NoPayPswListActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;
import com.pellato.base.bean.paymanage.PayWithHoldChannelReq;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.bean.paymanage.WithholdChannelChangeReq;
import com.pellato.base.bean.paymanage.WithholdChannelChangeResp;
import com.pellato.base.bean.paymanage.YctpayQrcodeWXStateResp;
import com.pellato.base.bean.yctb.PayChannelBean;
import com.pellato.base.bean.yctb.YctbAcctBalResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.webview.BrowserActivity;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.riding.R;
import com.pellato.riding.view.ridingrecord.BusOverdueActivity;
import com.pellato.riding.view.ticket.TicketActivity;
import com.pellato.yctb.YctbAcctActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import unnamed.QrCodePayChannelDialog;
import unnamed.PopupUtils;
import unnamed.DateFormatter;
import unnamed.LoginCallback;
import unnamed.ChannelSelectListener;
import unnamed.MoneyFormatter;
import rx.Observable;
import unnamed.PrefKeys;
import unnamed.PayCodeBuilder;
import unnamed.ThirdAppApi;
import unnamed.ValueCallback2;
import unnamed.RidingApi;
import unnamed.ZPayViewModel;
import unnamed.UserApi2;
import rx.Subscription;
import unnamed.AppContextHolder;
import unnamed.ResponseCallback;
import unnamed.DeviceLocator;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.UserManager;
import unnamed.SafeClickListener;
import unnamed.QrCodeEncoder;

/**
 * Fragment that owns the polling timers, the request subscribers and the view states for the
 * riding QR code page; it must be hosted by a BaseActivity, because initHelpers and
 * isPageVisibleAndLoggedIn cast getActivity() to that type.
 */
public class GuangzhouQRCodeFragment extends BaseFragment {

    public static final String TAG27 = "GuangzhouQRCodeFragment";
    /**
     * Values for payMode. In MODE_CHANNEL the code is paid through the selected withhold channel
     * and goes through that channel's state checks; in MODE_JFT loadPayChannel and checkPayState
     * skip those checks and go straight to checkJftCard.
     */
    public static final int MODE_CHANNEL = 1;
    public static final int MODE_JFT = 2;

    //支付状态
    public static final int STATE_QR_SHOWN = 1;
    /**
     * Values stored in payState by setViewState. Only STATE_QR_SHOWN shows the code and leaves
     * polling running; every other state recycles the bitmap and cancels the poll timer.
     */
    public static final int STATE_NOT_LOGIN = 2;
    public static final int STATE_TIMEOUT = 3;
    public static final int STATE_RECHARGE = 4;
    public static final int STATE_WX_DEBT = 5;
    public static final int STATE_WX_LOCKED = 6;
    public static final int STATE_DEBT_HIDE_BUTTON = 7;
    public static final int STATE_DEBT_SHOW_BUTTON = 8;

    private SharedPreferences prefs;
    /**
     * Becomes true once Settings.System.canWrite reports the permission, in onActivityResult or
     * requestWriteSettings. It decides whether showing a code raises brightness to 255 and whether
     * hiding the page resets it.
     */
    private boolean writeSettingsGranted;

    /**
     * The one state layout that is visible now; showOnlyView hides it before showing a different
     * one, so only one state layout is visible at a time.
     */
    private View currentView;

    private ViewGroup qrLayout;
    private ScaleHeightImageView qrImageView;
    private LinearLayout refreshLayout;

    private LinearLayout httpTimeoutLayout;
    private TextView freshHttpBtn;

    private LinearLayout notLoginLayout;
    private TextView loginBtn;

    private LinearLayout rechargeLayout;
    private TextView rechargeTips;
    private TextView rechargeBtn;

    private LinearLayout wxLockLayout;
    private LinearLayout wxDebtLayout;
    private TextView wxDebtBtn;
    private TextView debtText;

    private Bitmap qrCodeBitmap;//二维码图片
    /**
     * Decoded once, the first time renderQrCode runs, and then reused for every later code.
     */
    private Bitmap logoBitmap;//二维码Logo

    private View channelGroup;
    private ImageView payMethodIcon;
    private TextView payMethodName;
    private ToggleButton payChannelToggle;

    //交通卡开通状态
    private TextView jftHintView;
    //交通卡名称
    private TextView jftLabel;
    //交通卡开关
    private ToggleButton jftToggle;
    //交通卡卡片数量
    private int jftCardNum;
    //第三方优惠券拼接地址
    private String jftUrl;
    //交通卡
    private View jftGroup;
    //优惠卷提示
    private TextView ticketHintView;

    /**
     * Each kind of request keeps its latest subscriber in its own slot, so that starting it again,
     * or cancelAllRequests, can unsubscribe the earlier one before its callback fires. jftCardSub
     * holds checks started from verifyBeforePay (fromMode true), and jftCardSubOther holds the
     * check started by refreshPageState.
     */
    private BaseSubscriber<PayWithHoldChannelResp> channelSub;
    private BaseSubscriber<QrcodeStrGenrateResp> qrSub;
    private BaseSubscriber<QrCodeSysTimeResp> sysTimeSub;
    private BaseSubscriber<YctbAcctBalResp> balanceSub;
    private BaseSubscriber<YctpayQrcodeGendataResp> genDataSub;
    private BaseSubscriber<YctpayQrcodeWXStateResp> wxStateSub;
    private BaseSubscriber<BaseResponseEntity> ycCheckSub;
    private BaseSubscriber<WithholdChannelChangeResp> changeChannelSub;
    private BaseSubscriber<YctThirdAppJmpDataResp> thirdAppSub;
    private BaseSubscriber<YctpayQrcodeWXDataResp> wxDataSub;
    private BaseSubscriber<CheckHasJftCardResp> jftCardSub;
    private BaseSubscriber<CheckHasJftCardResp> jftCardSubOther;

    private Subscription refreshTimer;//检查页面可见状态的定时器
    private boolean refreshing;//上次检查时页面是否可见

    private Subscription pollTimer;//轮询查询状态定时器
    /**
     * With an initial delay of 0, the first poll tick fires at once and the next ones follow at
     * 10, 20 and 30 seconds, and so on.
     */
    private long pollIntervalSec = 10;//轮询间隔时间

    //Dialog
    private QrCodePayChannelDialog channelDialog;
    /**
     * Kept so that an earlier prompt can be dismissed before a new one is shown, and again in
     * onDestroyView.
     */
    private Dialog permissionDialog;
    /**
     * Set from the first account in loadBalance and reset to 0 on logout; buildPayChannelList
     * formats it for the YCTB entry of the channel dialog.
     */
    private int balance; //账户余额

    //点击监听
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Dispatches by view identity; every view tested here is bound to this listener in
            // bindClickListeners.
            if (v == refreshLayout) {
                ToastUtils.showShort("正在刷新");
                // Restarting the timer cancels the requests in flight, and its first tick runs at
                // once, so a new code is requested right away.
                startPollingTimer();
            } else if (v == loginBtn) {
                // The callback is empty, so this branch only triggers the login check itself.
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                    }
                });
            } else if (v == payMethodName) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                        // Choosing a channel always returns to channel mode. The balance reload is
                        // asynchronous, so a dialog built at once shows the balance loaded before.
                        setPayMode(MODE_CHANNEL);
                        loadBalance();
                        // With cached channels the dialog opens at once; otherwise
                        // loadPayChannel(true, false, false) fetches them and opens the dialog on
                        // success, or on failure when a stored channel code exists.
                        if (channels != null && channels.size() > 0) {
                            showChannelDialog();
                        } else {
                            loadPayChannel(true, false, false);
                        }
                    }
                });
            } else if (v == jftLabel) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                        // After switching to JFT mode the restarted poll's first tick takes the
                        // JFT shortcut in loadPayChannel and ends in checkJftCard(true, false).
                        setPayMode(MODE_JFT);
                        startPollingTimer();
                    }
                });
            } else if (v == rechargeBtn) {
                YctbAcctActivity.start(GuangzhouQRCodeFragment.this);
            } else if (v == freshHttpBtn) {
                startPollingTimer();
            } else if (v == wxDebtBtn) {
                // The debt button is visible only in STATE_WX_DEBT and STATE_DEBT_SHOW_BUTTON.
                // WXIN opens the mini program, and ZPAY passes on the orders that verifyBeforePay
                // saved.
                if ("WXIN".equals(payChannelCode)) {
                    loadWxMiniProgram(true);
                } else if ("ZPAY".equals(payChannelCode)) {
                    BusOverdueActivity.startWithOrders(advanceOrders);
                }
            } else if (v == ticketHintView) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                        TicketActivity.launchFromFragment(GuangzhouQRCodeFragment.this);
                    }
                });
            } else if (v == jftHintView) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                        // jftUrl is filled by the first successful requestThirdAppJump, so later
                        // taps open the browser without another request.
                        if (TextUtils.isEmpty(jftUrl)) {
                            requestThirdAppJump();
                        } else {
                            Intent intent = new Intent(getContext(), BrowserActivity.class);
                            intent.putExtra("URL", jftUrl);
                            intent.putExtra("WHITETITLE", true);
                            intent.putExtra("TITILE", "积分出行");
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    };
    //渠道类别
    private String payChannelCode;
    /**
     * Created in initHelpers. cancelAllRequests calls its cancel(), so it has to exist before the
     * first cancelPolling, which runs during initViews.
     */
    private ZPayViewModel zPayManager;
    /**
     * The server's withhold channels, replaced on a loadPayChannel success and on a 3037 activity
     * result. buildPayChannelList adds one entry per item after the fixed YCTB entry.
     */
    private ArrayList<PayWithHoldChannel> channels = new ArrayList<>();
    /**
     * Unpaid advance orders from the last ZPAY state query; the debt button hands them to
     * BusOverdueActivity.
     */
    private ArrayList<YctpayQrcodeZhaoOrder> advanceOrders = new ArrayList<>();

    private int payMode = MODE_CHANNEL; //支付方式
    /**
     * The last state passed to setViewState; checkJftCard reads it to keep the JFT group hidden
     * while the not-logged-in view is shown.
     */
    private int payState;

    public static GuangzhouQRCodeFragment newInstance() {
        return new GuangzhouQRCodeFragment();
    }

    @Override
    public String getPageName() {
        return TAG27;
    }

    /**
     * Fetches the withhold channels for business type "5", updates the channel label, icon and
     * stored code, and then optionally opens the channel dialog (showDialog) and continues the
     * pay-state chain (queryPayState). Poll ticks call it as (false, true, false); the channel
     * click calls it as (true, false, false).
     */
    private void loadPayChannel(final boolean showDialog, final boolean queryPayState, final boolean showProgressHUD) {
        //使用交通卡支付时， 不会判断冻结状态，直接生成二维码
        if (!showDialog && queryPayState && payMode == MODE_JFT) {
            checkPayState(showProgressHUD);
            return;
        }
        // Cancels an earlier fetch so that two responses cannot race to overwrite channels and the
        // label.
        HttpHelper.unsubscriber(channelSub);
        PayWithHoldChannelReq request = new PayWithHoldChannelReq();
        request.setBusinessType("5");
        BaseSubscriber<PayWithHoldChannelResp> subscriber =
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getWithholdChannels(request),
                new BaseSubscriber<PayWithHoldChannelResp>() {
                    @Override
                    public void onFailed(int errorCode, String errorMsg, boolean hasToast) {
                        // On failure the stored code from the last success is used. Each of the
                        // four known codes gets its name and icon; any other code leaves the label
                        // as it was.
                        payChannelCode =
                            UserManager.UserManager.getInstance(GuangzhouQRCodeFragment.this.getActivity()).getPayChannelCode();
                        if ("YCTB".equals(payChannelCode)) {
                            setChannelName("羊城通宝");
                            payMethodIcon.setImageResource(R.mipmap.ycticon);
                        } else if ("WXIN".equals(payChannelCode)) {
                            setChannelName("微信");
                            payMethodIcon.setImageResource(R.mipmap.wxicon);
                        } else if ("JPAY".equals(payChannelCode)) {
                            setChannelName("京东");
                            payMethodIcon.setImageResource(R.mipmap.jd);
                        } else if ("ZPAY".equals(payChannelCode)) {
                            // 支付渠道名称 zPay 免密
                            setChannelName(GuangzhouQRCodeFragment.this.getString(com.pellato.base.R.string.paychannel_zpay_no_psw));
                            payMethodIcon.setImageResource(R.mipmap.ic_zpay);
                        }
                        //优先弹出用户选择的渠道弹框
                        if (!TextUtils.isEmpty(payChannelCode)) {
                            if (showDialog && GuangzhouQRCodeFragment.this.isVisible()) {
                                showChannelDialog();
                            }
                            if (queryPayState) {
                                checkPayState(showProgressHUD);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(PayWithHoldChannelResp response) {
                        // The whole list is replaced, including channels that are not open; the
                        // dialog lists all of them.
                        channels = response.getChannels();
                        boolean hasDefault = false;
                        // The loop does not break, so if several channels are both open and
                        // default, the last one decides the stored code, the name and the icon.
                        for (PayWithHoldChannel channel : response.getChannels()) {
                            if (channel.hasOpen() && channel.isDefault()) {
                                hasDefault = true;
                                payChannelCode = channel.getPayChannelCode();
                                //存储支付渠道
                                UserManager.UserManager.getInstance(GuangzhouQRCodeFragment.this.getActivity()).setPayChannelCode(channel.getPayChannelCode());
                                setChannelName(channel.getName());
                                int iconID = R.mipmap.ycticon;
                                if ("WXIN".equals(payChannelCode)) {
                                    iconID = R.mipmap.wxicon;
                                } else if ("JPAY".equals(payChannelCode)) {
                                    iconID = R.mipmap.jd;
                                } else if ("ZPAY".equals(payChannelCode)) {
                                    iconID = R.mipmap.ic_zpay;
                                }
                                payMethodIcon.setImageResource(iconID);
                            }
                        }
                        if (!hasDefault) {//服务器没有返回默认就设置默认为羊城通宝
                            payChannelCode = "YCTB";
                            //存储支付渠道
                            UserManager.UserManager.getInstance(GuangzhouQRCodeFragment.this.getActivity()).setPayChannelCode(payChannelCode);
                            setChannelName("羊城通宝");
                            payMethodIcon.setImageResource(R.mipmap.ycticon);
                            // switchChannel with refreshNow false calls checkPayState(false) when
                            // it succeeds, so in this branch the state check happens there rather
                            // than in the else branch; if the switch fails, this tick ends with no
                            // code request.
                            switchChannel("5",
                                payChannelCode, "羊城通宝", false, false);
                        } else {
                            if (queryPayState) {
                                checkPayState(showProgressHUD);
                            }
                        }
                        // The dialog opens after the label and code are updated, so its selection
                        // marks reflect the channel chosen here.
                        if (showDialog && GuangzhouQRCodeFragment.this.isVisible()) {
                            showChannelDialog();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                },
                HttpHelper.RETRY_COUNT);
        addSubscriber(subscriber);
        channelSub = subscriber;
    }

    /**
     * Checks whether the chosen payment route may produce a code. JFT mode and channels other than
     * YCTB go straight to verifyBeforePay; YCTB first asks the server through checkQrGenerate,
     * which can divert to the recharge or timeout view.
     */
    private void checkPayState(final boolean showProgressHUD) {
        if (payMode == MODE_JFT) {
            verifyBeforePay(showProgressHUD);
        } else {
            // Reads the stored code instead of the payChannelCode field; loadPayChannel and
            // switchChannel always set the two together.
            String channel = UserManager.UserManager.getInstance(getActivity()).getPayChannelCode();
            if ("YCTB".equals(channel)) {
                HttpHelper.unsubscriber(ycCheckSub);
                BaseSubscriber<BaseResponseEntity> ycCheckSubscriber =
                    HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).checkQrGenerate(new BasePostEntity()),
                        new BaseSubscriber<BaseResponseEntity>(getActivity(), showProgressHUD) {
                            @Override
                            public void onSuccess(BaseResponseEntity response) {
                                verifyBeforePay(showProgressHUD);
                            }

                            @Override
                            public void onCancel() {
                                // A cancelled check is treated like a success, so the chain still
                                // reaches code generation.
                                verifyBeforePay(showProgressHUD);
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg, boolean hasToast) {
                                if (errorCode == 3022004) {//需要充值
                                    if (!TextUtils.isEmpty(errorMsg)) {
                                        // The server message replaces the default recharge tip
                                        // only when it is not empty.
                                        rechargeTips.setText(errorMsg);
                                    }
                                    setViewState(STATE_RECHARGE);
                                } else if (errorCode == 1
                                    || errorCode == 2
                                    || errorCode == 3) {
                                    // The timeout view cancels polling, so the page stays there
                                    // until the retry button or another trigger restarts the
                                    // timer.
                                    setViewState(STATE_TIMEOUT);
                                } else {
                                    // Any other error code does not block; the chain continues as
                                    // if the check had passed.
                                    verifyBeforePay(showProgressHUD);
                                }
                            }
                        },
                        HttpHelper.RETRY_COUNT);
                addSubscriber(ycCheckSubscriber);
                ycCheckSub = ycCheckSubscriber;
            } else {
                verifyBeforePay(showProgressHUD);
            }
        }
    }

    /**
     * Fetches the server's clock and stores, per user, the offset from userManager.getLocalTime()
     * that buildQrCodeString later adds to the code. Failures and cancels are ignored, so the last
     * stored offset remains.
     */
    private void loadSysTime(boolean showProgressHUD) {
        HttpHelper.unsubscriber(sysTimeSub);
        BaseSubscriber<QrCodeSysTimeResp> subscriber = HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(RidingApi.class).getQrSysTime(new BasePostEntity()),
            new BaseSubscriber<QrCodeSysTimeResp>(getActivity(), showProgressHUD) {
                @Override
                public void onSuccess(QrCodeSysTimeResp response) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    try {
                        // For example, if the parsed server time is 5000 ms greater than
                        // getLocalTime(), the string "5000" is stored for the current user id.
                        long serTime = dateFormat.parse(response.getTime()).getTime();
                        UserManager userManager = UserManager.UserManager.getInstance(AppContextHolder.getContext());
                        long deltaTime = serTime - userManager.getLocalTime();
                        userManager.setServerTimeDelta(userManager.getUserId(), deltaTime + "");
                    } catch (ParseException e) {
                        // A response whose time does not match yyyyMMddHHmmss leaves the previous
                        // offset in place.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFailed(int errorCode, String errorMsg, boolean hasToast) {

                }
            },
            HttpHelper.RETRY_COUNT);
        addSubscriber(subscriber);
        sysTimeSub = subscriber;
    }

    /**
     * Loads the account balance into balance from the first account returned; an empty account
     * list or a failure leaves the old value.
     */
    private void loadBalance() {
        HttpHelper.unsubscriber(balanceSub);
        BaseSubscriber<YctbAcctBalResp> subscriber =
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).getYctbBalance(new BasePostEntity()),
                new BaseSubscriber<YctbAcctBalResp>() {
                    @Override
                    public void onSuccess(YctbAcctBalResp response) {
                        if (response.getAccts().size() > 0) {
                            balance = response.getAccts().get(0).getBalance();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg, boolean hasToast) {

                    }
                },
                HttpHelper.RETRY_COUNT);
        addSubscriber(subscriber);
        balanceSub = subscriber;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3013 re-runs refreshPageState, which picks the logged-in flow or the not-logged-in view
        // again.
        if (requestCode == 3013) {
            refreshPageState();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3037 && data != null) {// 手动选择支付渠道
            // A successful 3037 result may carry a new channel list under the "channels" extra.
            ArrayList<PayWithHoldChannel> newChannels = data.getParcelableArrayListExtra("channels");
            if (channels != null) {
                // The current list is cleared in place, so if the result has no channels or an
                // empty list, channels stays empty and the next channel click fetches from the
                // server again.
                channels.clear();
            }
            if (newChannels != null && newChannels.size() > 0) {
                channels = newChannels;
            }
            startPollingTimer();
        } else if (requestCode == 2005) {
            // 2005 is the request code used by openWriteSettings; canWrite exists only from API
            // 23, which is why the version check comes first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean permission = Settings.System.canWrite(getContext());
                if (permission) {
                    writeSettingsGranted = true;
                    PopupUtils.setBrightness(getActivity(), 255);
                    PopupUtils.applyBrightness(getActivity());
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qrcode_guangzhou, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initHelpers must run before initViews, because initViews ends in refreshPageState, which
        // reaches cancelAllRequests and zPayManager.cancel(). Click listeners are bound last
        // because the views are looked up in initViews.
        super.onActivityCreated(savedInstanceState);
        initHelpers();
        initViews();
        bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        // Stops both timers and all tracked requests and frees the bitmap and the dialogs, so that
        // no late callback draws into a destroyed view.
        super.onDestroyView();
        // 退出页面销毁二维码
        cancelPolling();
        recycleQrBitmap();
        stopRefreshTimer();
        dismissPermissionDialog();
        releaseChannelDialog();
    }

    /**
     * Every 2 seconds, starting at once, checks whether the page is resumed, visible and logged
     * in, and asks for write-settings permission only when that changes from false to true, not on
     * every tick.
     */
    private void startRefreshTimer() {
        stopRefreshTimer();
        refreshTimer = Observable.interval(0L, 2L, TimeUnit.SECONDS)
                              .onBackpressureDrop()
                              .subscribeOn(Schedulers.newThread())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new ValueCallback2<Long>() {
                                  @Override
                                  public void call(Long aLong) {
                                      boolean isResumed = isPageVisibleAndLoggedIn();
                                      //页面从不可见变为可见时才去请求权限
                                      if (isResumed && !refreshing) {
                                          requestWriteSettings();
                                      }
                                      // Remembering the last result is what makes the prompt fire
                                      // once per transition; for example, ticks with visible,
                                      // visible, hidden, visible prompt on the first and fourth
                                      // tick only.
                                      refreshing = isResumed;
                                  }
                              });
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.unsubscribe();
            refreshTimer = null;
        }
    }

    /**
     * Records the state and switches the visible layout, the visibility of the channel and JFT
     * groups, and the brightness to match.
     */
    private void setViewState(int state) {
        payState = state;
        switch (state) {
            case STATE_QR_SHOWN:
                showOnlyView(qrLayout);
                channelGroup.setVisibility(View.VISIBLE);
                // The JFT group appears only when at least one card was reported by checkJftCard.
                jftGroup.setVisibility(jftCardNum > 0 ? View.VISIBLE : View.GONE);
                if (writeSettingsGranted) {
                    PopupUtils.setBrightness(getActivity(), 255);
                    PopupUtils.applyBrightness(getActivity());
                }
                break;
            case STATE_NOT_LOGIN:
                // Each non-code state frees the code and stops the poll timer and the tracked
                // requests, so the page stays in that state until a click, an activity result,
                // onHintVisible or a login event restarts polling.
                recycleQrBitmap();
                cancelPolling();
                showOnlyView(notLoginLayout);
                channelGroup.setVisibility(View.GONE);
                jftGroup.setVisibility(View.GONE);
                PopupUtils.resetBrightness(getActivity());
                break;
            case STATE_TIMEOUT:
                recycleQrBitmap();
                cancelPolling();
                showOnlyView(httpTimeoutLayout);
                PopupUtils.resetBrightness(getActivity());
                break;
            case STATE_RECHARGE:
                recycleQrBitmap();
                cancelPolling();
                showOnlyView(rechargeLayout);
                PopupUtils.resetBrightness(getActivity());
                break;
            case STATE_WX_DEBT:
                recycleQrBitmap();
                cancelPolling();
                // This state writes a fixed message, whereas the two ZPAY debt states show the
                // server message that verifyBeforePay puts into debtText before calling
                // setViewState.
                debtText.setText("您的微信免密支付已经欠款，请先缴清欠款");
                showOnlyView(wxDebtLayout);
                wxDebtBtn.setVisibility(View.VISIBLE);
                PopupUtils.resetBrightness(getActivity());
                break;
            case STATE_WX_LOCKED:
                recycleQrBitmap();
                cancelPolling();
                showOnlyView(wxLockLayout);
                PopupUtils.resetBrightness(getActivity());
                break;
            case STATE_DEBT_HIDE_BUTTON:
                recycleQrBitmap();
                cancelPolling();
                // INVISIBLE keeps the button's space in the layout while hiding it, because this
                // state has no way to pay the debt.
                wxDebtBtn.setVisibility(View.INVISIBLE);
                showOnlyView(wxDebtLayout);
                PopupUtils.resetBrightness(getActivity());
                break;
            case STATE_DEBT_SHOW_BUTTON:
                recycleQrBitmap();
                cancelPolling();
                showOnlyView(wxDebtLayout);
                wxDebtBtn.setVisibility(View.VISIBLE);
                PopupUtils.resetBrightness(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Stops the poll timer and also cancels the tracked requests, so that a response arriving late
     * cannot render a code after an error state was shown.
     */
    private void cancelPolling() {
        if (pollTimer != null) {
            pollTimer.unsubscribe();
            pollTimer = null;
        }
        cancelAllRequests();
    }

    /**
     * Only the pay-chain requests and the ZPAY query are cancelled here; the balance, server time,
     * jump data, mini program and refresh-page JFT requests keep running.
     */
    private void cancelAllRequests() {
        HttpHelper.unsubscriber(channelSub);
        HttpHelper.unsubscriber(changeChannelSub);
        HttpHelper.unsubscriber(ycCheckSub);
        HttpHelper.unsubscriber(wxStateSub);
        zPayManager.cancel();
        HttpHelper.unsubscriber(qrSub);
        HttpHelper.unsubscriber(genDataSub);
        HttpHelper.unsubscriber(jftCardSub);
    }

    /**
     * Restarts the pay-state poll: it cancels everything in flight, then loads channels and checks
     * pay state at once and again every pollIntervalSec seconds.
     */
    private void startPollingTimer() {
        cancelPolling();
        pollTimer = Observable.interval(0L, pollIntervalSec, TimeUnit.SECONDS)
                              .onBackpressureDrop()
                              .subscribeOn(Schedulers.newThread())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new ValueCallback2<Long>() {
                                  @Override
                                  public void call(Long aLong) {
                                      // Ticks while the page is hidden, paused or logged out do
                                      // nothing, but the timer itself keeps running until
                                      // cancelPolling is called.
                                      if (isPageVisibleAndLoggedIn()) {
                                          loadPayChannel(false, true, false);
                                      }
                                  }
                              });
    }

    private void bindClickListeners() {
        refreshLayout.setOnClickListener(clickListener);
        freshHttpBtn.setOnClickListener(clickListener);
        loginBtn.setOnClickListener(clickListener);
        rechargeBtn.setOnClickListener(clickListener);
        wxDebtBtn.setOnClickListener(clickListener);
        payMethodName.setOnClickListener(clickListener);
        jftLabel.setOnClickListener(clickListener);
        jftHintView.setOnClickListener(clickListener);
        ticketHintView.setOnClickListener(clickListener);
    }

    private void initHelpers() {
        zPayManager = new ZPayViewModel((BaseActivity) getActivity());
        // These preferences hold the time of the last write-settings prompt, which limits the
        // prompt to once a day.
        prefs = getContext().getSharedPreferences("yct_sp_uesr", Context.MODE_PRIVATE);
    }

    private void initViews() {
        View view = getView();
        qrLayout = view.findViewById(R.id.qr_layout);
        qrImageView = view.findViewById(R.id.qr_imageview);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        httpTimeoutLayout = view.findViewById(R.id.http_timeout);
        freshHttpBtn = view.findViewById(R.id.fresh_http);

        notLoginLayout = view.findViewById(R.id.not_login_layout);
        loginBtn = view.findViewById(R.id.login_btn);

        rechargeLayout = view.findViewById(R.id.recharge_layout);
        rechargeTips = view.findViewById(R.id.recharge_tips);
        rechargeBtn = view.findViewById(R.id.recharge_btn);

        wxLockLayout = view.findViewById(R.id.wx_lock_layout);
        wxDebtBtn = view.findViewById(R.id.wx_debt_btn);
        wxDebtLayout = view.findViewById(R.id.wx_debt_layout);
        debtText = view.findViewById(R.id.tv_debt);


        payMethodIcon = view.findViewById(R.id.pay_method_icon);
        payMethodName = view.findViewById(R.id.pay_method_name);
        payChannelToggle = view.findViewById(R.id.tb_pay_channel);
        jftToggle = view.findViewById(R.id.tb_jft);
        jftLabel = view.findViewById(R.id.tv_jft);
        ticketHintView = view.findViewById(R.id.v_ticket);
        jftHintView = view.findViewById(R.id.v_jft);
        channelGroup = view.findViewById(R.id.group_channel);
        jftGroup = view.findViewById(R.id.group_jft);

        // Each hint is two lines: a title on the first line, and on the second line an action text
        // in gray at 12 dp.
        SpanUtils.with(jftHintView)
                .appendLine("出行卡").append("点此领取").setForegroundColor(ContextCompat.getColor(requireContext(), R.color.gray8)).setFontSize(12, true).create();
        SpanUtils.with(ticketHintView)
                .appendLine("交通票").append("点此查看").setForegroundColor(ContextCompat.getColor(requireContext(), R.color.gray8)).setFontSize(12, true).create();

        // 获取上次支付的渠道
        payChannelCode = UserManager.UserManager.getInstance(getActivity()).getPayChannelCode();
        if (TextUtils.isEmpty(payChannelCode)) {
            // Defaulting to YCTB keeps payChannelCode non-null before the first channel response;
            // showChannelDialog and buildPayChannelList call equals on it.
            payChannelCode = "YCTB";
        }
        refreshPageState();
    }

    /**
     * Starts or stops the page's work according to login. When logged in it starts the refresh
     * timer, the server-time and balance loads, the pay-state poll and a JFT card check; when
     * logged out it shows the login view and clears the balance.
     */
    private void refreshPageState() {
        boolean isLogin = UserManager.UserManager.getInstance(getContext()).isLogin();
        if (isLogin) {
            startRefreshTimer();
            loadSysTime(false);
            loadBalance();
            startPollingTimer();
            // fromMode false uses the jftCardSubOther slot and only updates card visibility and
            // pay mode, without continuing to code generation.
            checkJftCard(false, false);
        } else {
            setViewState(STATE_NOT_LOGIN);
            stopRefreshTimer();
            // The balance is cleared so that a later user never sees the previous account's figure
            // in the channel dialog.
            balance = 0;
        }
    }

    private void dismissPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * Below API 23 nothing happens, so writeSettingsGranted stays false and brightness is never
     * raised there.
     */
    private void requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = Settings.System.canWrite(getContext());
            if (!hasPermission) {
                requestWriteSettingsIfNeeded();
            } else {
                writeSettingsGranted = true;
                PopupUtils.setBrightness(getActivity(), 255);
                PopupUtils.applyBrightness(getActivity());
            }
        }
    }

    private void setChannelName(CharSequence channelName) {
        // The label is the channel name followed by a fixed suffix in orange; every success path
        // and the failure fallback in loadPayChannel render it through this method.
        SpanUtils.with(payMethodName).append(channelName).append(" 默认优先抵扣交通票")
                .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.orange2)).create();
    }

    private void recycleQrBitmap() {
        // The field is nulled only after a successful recycle, so an already recycled bitmap stays
        // referenced until renderQrCode replaces it.
        if (qrCodeBitmap != null && !qrCodeBitmap.isRecycled()) {
            qrCodeBitmap.recycle();
            qrCodeBitmap = null;
        }
        if (qrImageView != null) {
            // The image view is cleared as well, so it never tries to draw a recycled bitmap.
            qrImageView.setImageBitmap(null);
        }
    }

    /**
     * Asks the server how many JFT cards the user has, updates the JFT group and falls back to
     * channel mode when there are none. When fromMode is true it is a step of the pay chain and
     * goes on to request a code or restart polling.
     */
    private void checkJftCard(final boolean fromMode, final boolean showProgressHUD) {
        HttpHelper.unsubscriber(fromMode ? jftCardSub : jftCardSubOther);
        BaseSubscriber<CheckHasJftCardResp> subscriber =
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).queryJftCard(new BasePostEntity()),
                new BaseSubscriber<CheckHasJftCardResp>() {
                    @Override
                    public void onSuccess(final CheckHasJftCardResp response) {
                        if (response != null) {
                            // A null response keeps the previous count; a response without card
                            // info sets it to 0.
                            jftCardNum = response.getJftCardInfo() == null ? 0 : response.getJftCardInfo().getCardNum();
                        }
                        if (jftCardNum > 0 && payState != STATE_NOT_LOGIN) {
                            jftGroup.setVisibility(View.VISIBLE);
                        } else {
                            jftGroup.setVisibility(View.GONE);
                        }
                        if (jftCardNum == 0) {//如果出行卡被撤销，默认还原为渠道支付
                            setPayMode(MODE_CHANNEL);
                        }
                        // Only checks started from verifyBeforePay continue the chain. With 0
                        // cards, restarting the poll means the next tick runs in channel mode,
                        // because payMode was reset above.
                        if (fromMode) {
                            if (jftCardNum > 0) {
                                requestQrCode(showProgressHUD);
                            } else {
                                startPollingTimer();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg, boolean hasToast) {
                        if (fromMode) {
                            // A failed check still requests a code; setUseJftCard then uses the
                            // count from the previous successful check.
                            requestQrCode(showProgressHUD);
                        }
                    }
                },
                HttpHelper.RETRY_COUNT);
        // The slot chosen here matches the one unsubscribed at the start, so the two callers never
        // cancel each other's check.
        if (fromMode) {
            jftCardSub = subscriber;
        } else {
            jftCardSubOther = subscriber;
        }
        addSubscriber(subscriber);
    }

    private void setPayMode(int mode) {
        payMode = mode;
        // Both toggles are set on every call, so exactly one of them is checked.
        payChannelToggle.setChecked(mode == MODE_CHANNEL);
        jftToggle.setChecked(payMode == MODE_JFT);
    }

    /**
     * Asks the server to make channelCode the withhold channel for businessType. Only on success
     * does it update the local code, the label and the icon, and then it either restarts polling
     * (refreshNow) or continues with checkPayState(false).
     */
    private void switchChannel(String businessType, final String channelCode, final String channelName,
                               final boolean showToast, final boolean refreshNow) {
        // The mode returns to channel payment before the request, so it is in channel mode even if
        // the switch fails.
        setPayMode(MODE_CHANNEL);
        HttpHelper.unsubscriber(changeChannelSub);
        WithholdChannelChangeReq changeRequest = new WithholdChannelChangeReq();
        changeRequest.setPay_channel_code(channelCode);
        changeRequest.setBusiness_type(businessType);
        BaseSubscriber<WithholdChannelChangeResp> subscriber =
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).changeWithholdChannel(changeRequest),
                new BaseSubscriber<WithholdChannelChangeResp>(getActivity(), false) {
                    @Override
                    public void onFailed(int errorCode, String errorMsg, boolean hasToast) {
                        if (showToast) {
                            // On failure the previous channel stays in place locally; the toast
                            // appears only for switches the user made in the dialog.
                            ToastUtils.showShort("切换失败");
                        }
                    }

                    @Override
                    public void onSuccess(WithholdChannelChangeResp response) {
                        payChannelCode = channelCode;
                        UserManager.UserManager.getInstance(GuangzhouQRCodeFragment.this.getActivity()).setPayChannelCode(channelCode);
                        setChannelName(channelName);
                        int iconID = R.mipmap.ycticon;
                        if ("WXIN".equals(payChannelCode)) {
                            iconID = R.mipmap.wxicon;
                        } else if ("JPAY".equals(payChannelCode)) {
                            iconID = R.mipmap.jd;
                        } else if ("ZPAY".equals(payChannelCode)) {
                            iconID = R.mipmap.ic_zpay;
                        }
                        payMethodIcon.setImageResource(iconID);
                        if (showToast) {
                            ToastUtils.showShort("切换成功");
                        }
                        if (refreshNow) {
                            startPollingTimer();
                        } else {
                            checkPayState(false);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                },
                HttpHelper.RETRY_COUNT);
        addSubscriber(subscriber);
        changeChannelSub = subscriber;
    }

    /**
     * Runs the channel-specific state check before a code is generated. JFT mode goes through
     * checkJftCard; WXIN and ZPAY query for debt or lock; every other channel requests the code at
     * once.
     */
    private void verifyBeforePay(final boolean showProgressHUD) {
        if (payMode == MODE_JFT) {
            checkJftCard(true, showProgressHUD);
        } else {
            if ("WXIN".equals(payChannelCode)) {
                HttpHelper.unsubscriber(wxStateSub);
                WithholdChannelChangeReq changeRequest = new WithholdChannelChangeReq();
                changeRequest.setPay_channel_code("WXIN");
                changeRequest.setUserId(UserManager.UserManager.getInstance(getContext()).getUserId());
                BaseSubscriber<YctpayQrcodeWXStateResp> subscriber =
                    (BaseSubscriber<YctpayQrcodeWXStateResp>) HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserApi2.class).queryWxPayState(changeRequest),
                        new BaseSubscriber<YctpayQrcodeWXStateResp>(getActivity(),
                            showProgressHUD
                            ) {
                            @Override
                            public void onSuccess(YctpayQrcodeWXStateResp response) {
                                // A status other than these three changes nothing: no view change
                                // and no code request in this tick.
                                if ("NORMAL".equals(response.getStatus())) {
                                    // 渠道没有欠款 生成二维码
                                    requestQrCode(showProgressHUD);
                                } else if ("BLOCKED".equals(response.getStatus())) {
                                    // 渠道锁定
                                    setViewState(STATE_WX_LOCKED);
                                } else if ("OVERDUE".equals(response.getStatus())) {
                                    // 渠道欠款 需要处理欠款
                                    setViewState(STATE_WX_DEBT);
                                }
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg, boolean hasToast) {
                                // 查询失败时直接生成二维码
                                requestQrCode(showProgressHUD);
                            }

                            @Override
                            public void onCancel() {

                            }
                        },
                        HttpHelper.RETRY_COUNT);
                addSubscriber(subscriber);
                wxStateSub = subscriber;
            } else if ("ZPAY".equals(payChannelCode)) {
                zPayManager.queryZPayState(new ResponseCallback<YctpayQrcodeZhaoQueryResp>() {
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean toast) {
                        // 查询失败时直接生成二维码
                        requestQrCode(showProgressHUD);
                    }

                    @Override
                    public void onSuccess(YctpayQrcodeZhaoQueryResp queryResp) {
                        // Unpaid advance orders are checked before canPay, so a debt wins even
                        // when canPay is "Y".
                        if (!queryResp.getAdvanceNotpayOrders().isEmpty()) {
                            // The orders are kept so that the debt button can pass them to
                            // BusOverdueActivity.
                            advanceOrders = queryResp.getAdvanceNotpayOrders();
                            // 渠道欠款
                            debtText.setText(queryResp.getErrMsg());
                            setViewState(STATE_DEBT_SHOW_BUTTON);
                        } else if ("Y".equals(queryResp.getCanPay())) {
                            // 渠道没有欠款 生成二维码
                            requestQrCode(showProgressHUD);
                        } else {
                            // 渠道不可用
                            debtText.setText(queryResp.getErrMsg());
                            setViewState(STATE_DEBT_HIDE_BUTTON);
                        }
                    }
                });
            } else {
                // Channels with no state query of their own, YCTB included, go straight to code
                // generation.
                requestQrCode(showProgressHUD);
            }
        }
    }


    /**
     * Asks the server for a code string and renders it, then lets loadQrCodeData refresh the local
     * keys. If the device is offline or the request fails, loadQrCodeData renders a code built
     * locally instead.
     */
    private void requestQrCode(final boolean showProgressHUD) {
        if (NetworkUtils.isConnected()) {
            HttpHelper.unsubscriber(qrSub);
            // The location string is attached only when it is not empty; otherwise the request is
            // sent without it.
            String location = DeviceLocator.getInstance(getContext()).getLocationInfo();
            QrcodeStrGenerateReq request = new QrcodeStrGenerateReq();
            if (!TextUtils.isEmpty(location)) {
                request.setAttach(location);
            }
            // "1" needs both at least one card and JFT mode; for example JFT mode with 0 cards
            // sends "0".
            request.setUseJftCard(jftCardNum > 0 && payMode == MODE_JFT ? "1" : "0");
            request.setUserId(UserManager.UserManager.getInstance(getContext()).getUserId());
            BaseSubscriber<QrcodeStrGenrateResp> subscriber =
                HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).generateQrString(request),
                    new BaseSubscriber<QrcodeStrGenrateResp>(getActivity(), showProgressHUD) {
                        @Override
                        public void onSuccess(QrcodeStrGenrateResp response) {
                            String qrCodeData = response.getQrcodeDataStr();
                            renderQrCode(qrCodeData);
                            // Passing true tells loadQrCodeData that a code is already shown, so
                            // it only refreshes the stored keys and renders nothing.
                            loadQrCodeData(showProgressHUD, true);
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg, boolean hasToast) {
                            // Passing false makes loadQrCodeData render the local code in place of
                            // the server one.
                            loadQrCodeData(showProgressHUD, false);
                        }

                        @Override
                        public void onCancel() {

                        }
                    },
                    HttpHelper.RETRY_COUNT);
            addSubscriber(subscriber);
            qrSub = subscriber;
        } else {
            loadQrCodeData(showProgressHUD, false);
        }
    }

    /**
     * Makes sure the certificate, the term key and the account key are stored and not expired, and
     * renders the locally built code when the second argument is false. When any of them is
     * missing or expired, it fetches new key data, saves it and renders only after all three are
     * stored.
     */
    private void loadQrCodeData(final boolean showProgressHUD, final boolean hasLocation) {
        UserManager.AppConfig userManager = UserManager.UserManager;
        // All six conditions must hold: each of the three values non-empty and each end time after
        // now; a single expired or empty value sends the flow to the server fetch.
        if (DateFormatter.isAfter(userManager.getInstance(AppContextHolder.getContext()).getCertEndTime(userManager.getInstance(AppContextHolder.getContext()).getUserId()),DateFormatter.now())
                && !TextUtils.isEmpty(userManager.getInstance(AppContextHolder.getContext()).getCertData(userManager.getInstance(AppContextHolder.getContext()).getUserId()))
                && DateFormatter.isAfter( userManager.getInstance(AppContextHolder.getContext()).getTermAuthKeyEndTime(userManager.getInstance(AppContextHolder.getContext()).getUserId()),DateFormatter.now())
                && !TextUtils.isEmpty(userManager.getInstance(AppContextHolder.getContext()).getTermAuthKey(userManager.getInstance(AppContextHolder.getContext()).getUserId()))
                && DateFormatter.isAfter(userManager.getInstance(AppContextHolder.getContext()).getAccAuthKeyEndTime(userManager.getInstance(AppContextHolder.getContext()).getUserId()),DateFormatter.now())
                && !TextUtils.isEmpty(userManager.getInstance(AppContextHolder.getContext()).getAccAuthKey(userManager.getInstance(AppContextHolder.getContext()).getUserId()))) {
            // When the flag is true the server code is already on screen, so valid keys need no
            // further work.
            if (!hasLocation) {
                renderQrCode(buildQrCodeString());
            }
        } else {
            if (!hasLocation) {
                // The old code is removed while new keys are fetched, so an image built from
                // expired keys is not left on screen.
                recycleQrBitmap();
            }
            HttpHelper.unsubscriber(genDataSub);
            YctpayQrcodeGendataReq request = new YctpayQrcodeGendataReq();
            request.setUserId(userManager.getInstance(getContext()).getUserId());
            Observable observable =
                HttpHelper.getInstance().getApi(RidingApi.class).generateQrData(request);
            BaseSubscriber<YctpayQrcodeGendataResp> subscriber =
                (BaseSubscriber<YctpayQrcodeGendataResp>) HttpHelper.subscriber(observable,
                    new BaseSubscriber<YctpayQrcodeGendataResp>(
                        getActivity(),
                        !hasLocation && showProgressHUD
                        ) {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSuccess(YctpayQrcodeGendataResp response) {
                            UserManager.AppConfig userManagers = UserManager.UserManager;
                            // The certificate and the term key share one validity window from the
                            // response, and the account key has its own; all three are stored per
                            // user id.
                            userManagers.getInstance(AppContextHolder.getContext()).saveCertData(userManagers.getInstance(AppContextHolder.getContext()).getUserId(), response.getCertData(), response.getCertAndTermStartTime(), response.getCertAndTermEndTime());
                            userManagers.getInstance(AppContextHolder.getContext()).saveTermAuthKey(userManagers.getInstance(AppContextHolder.getContext()).getUserId(), response.getTermAuthKey(), response.getCertAndTermStartTime(), response.getCertAndTermEndTime());
                            userManagers.getInstance(AppContextHolder.getContext()).saveAccAuthKey(userManagers.getInstance(AppContextHolder.getContext()).getUserId(), response.getAccAuthKey(), response.getAccStartTime(), response.getAccEndTime());

                            // The values are read back after saving, and the code is rendered only
                            // if all three are now stored and not empty.
                            if (!TextUtils.isEmpty(userManagers.getInstance(AppContextHolder.getContext()).getCertData(userManagers.getInstance(AppContextHolder.getContext()).getUserId()))
                               && !TextUtils.isEmpty(userManagers.getInstance(AppContextHolder.getContext()).getTermAuthKey(userManagers.getInstance(AppContextHolder.getContext()).getUserId()))
                               && !TextUtils.isEmpty(userManagers.getInstance(AppContextHolder.getContext()).getAccAuthKey(userManagers.getInstance(AppContextHolder.getContext()).getUserId()))) {
                                if (!hasLocation) {
                                    String qrCodeData = buildQrCodeString();
                                    renderQrCode(qrCodeData);
                                }
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg, boolean hasToast) {

                        }
                    },
                    HttpHelper.RETRY_COUNT);
            addSubscriber(subscriber);
            genDataSub = subscriber;
        }
    }

    /**
     * Builds the offline code string from the three stored values, the stored server time offset
     * and the last device location.
     */
    private String buildQrCodeString() {
        UserManager.AppConfig userManager = UserManager.UserManager;
        UserManager userManagers = userManager.getInstance(AppContextHolder.getContext());
        long serviceTime = 0;
        try {
            // If the stored offset is missing or not a number, serviceTime stays 0 and the builder
            // gets no time correction.
            serviceTime = Long.parseLong(userManagers.getServerTimeDelta(userManagers.getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Location location = DeviceLocator.getInstance(getContext()).getLastLocation();
        // Without a location fix, 0.0 is passed for both latitude and longitude.
        if (location == null) {
            return PayCodeBuilder
                           .withTimeDelta(serviceTime)
                           .build(userManager.getInstance(AppContextHolder.getContext()).getCertData(userManager.getInstance(AppContextHolder.getContext()).getUserId()),
                               userManager.getInstance(AppContextHolder.getContext()).getTermAuthKey(userManager.getInstance(AppContextHolder.getContext()).getUserId()),
                               userManager.getInstance(AppContextHolder.getContext()).getAccAuthKey(userManager.getInstance(AppContextHolder.getContext()).getUserId()),
                               0.0,
                               0.0);
        } else {
            return PayCodeBuilder
                           .withTimeDelta(serviceTime)
                           .build(userManager.getInstance(AppContextHolder.getContext()).getCertData(userManager.getInstance(AppContextHolder.getContext()).getUserId()),
                               userManager.getInstance(AppContextHolder.getContext()).getTermAuthKey(userManager.getInstance(AppContextHolder.getContext()).getUserId()),
                               userManager.getInstance(AppContextHolder.getContext()).getAccAuthKey(userManager.getInstance(AppContextHolder.getContext()).getUserId()),
                               location.getLatitude(),
                               location.getLongitude());
        }
    }

    /**
     * Draws qrCodeData as a code with the logo and shows the code state; empty data shows the
     * timeout view.
     */
    private void renderQrCode(final String qrCodeData) {
        if (!TextUtils.isEmpty(qrCodeData)) {
            try {
                // The previous bitmap is freed before the new one is created, so only one code
                // bitmap is held at a time.
                recycleQrBitmap();
                if (logoBitmap == null) {
                    logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_l_03);
                }
                qrCodeBitmap = QrCodeEncoder.createQrCode(qrCodeData,
                    600,
                    logoBitmap, 0, ContextCompat.getColor(requireContext(), R.color.black));
                // setViewState(STATE_QR_SHOWN) does not recycle anything, so the bitmap just
                // created survives and is then attached to the image view.
                setViewState(STATE_QR_SHOWN);
                qrImageView.setImageBitmap(qrCodeBitmap);
            } catch (Exception e) {
            }
        } else {
            setViewState(STATE_TIMEOUT);
        }
    }


    /**
     * Fetches jump data, finds the JFT entry's URI, caches it in jftUrl and opens it in
     * BrowserActivity. A null response, an empty dcurl or no usable entry does nothing.
     */
    private void requestThirdAppJump() {
        HttpHelper.unsubscriber(thirdAppSub);
        YctThirdAppJmpDataReq req = new YctThirdAppJmpDataReq();
        BaseSubscriber<YctThirdAppJmpDataResp> subscriber =
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(ThirdAppApi.class).getJumpData(req),
                new BaseSubscriber<YctThirdAppJmpDataResp>() {
                    @Override
                    public void onSuccess(YctThirdAppJmpDataResp response) {
                        if (response == null || TextUtils.isEmpty(response.getDcurl())) {
                            return;
                        }
                        try {
                            // dcurl holds a JSON array of LifeBean objects, parsed with fastjson.
                            List<LifeBean> items = JSON.parseArray(response.getDcurl(), LifeBean.class);
                            for (LifeBean item : items) {
                                // The first item whose key is "JFT" and whose URI is not empty
                                // wins; items without a URI are skipped.
                                if (item != null && "JFT".equals(item.getKey())) {
                                    if (!TextUtils.isEmpty(item.getUri())) {
                                        jftUrl = item.getUri();
                                        break;
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(jftUrl)) {
                                Intent intent = new Intent(GuangzhouQRCodeFragment.this.getContext(), BrowserActivity.class);
                                intent.putExtra("URL", jftUrl);
                                intent.putExtra("WHITETITLE", true);
                                intent.putExtra("TITILE", "积分出行");
                                GuangzhouQRCodeFragment.this.startActivity(intent);
                            }
                        } catch (Exception e) {
                            // A parse error is only logged, and no page is opened.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg, boolean hasToast) {

                    }

                    @Override
                    public void onCancel() {

                    }
                },
                HttpHelper.RETRY_COUNT);
        addSubscriber(subscriber);
        thirdAppSub = subscriber;
    }

    private void releaseChannelDialog() {
        if (channelDialog != null) {
            channelDialog.release();
            channelDialog = null;
        }
    }

    /**
     * Opens the channel picker, creating it once and reusing it; its list is rebuilt on each call,
     * so the balance and selection marks are current when it opens.
     */
    private void showChannelDialog() {
        if (channelDialog == null) {
            // 弹出支付方式弹窗
            channelDialog = new QrCodePayChannelDialog(
                    getActivity(), new ChannelSelectListener() {
                @Override
                public void onChannelSelected(String channelCode, String channelName, int channelIcon, boolean showNoPswPayHint) {
                    if (showNoPswPayHint) {
                        // The flag routes the user to the no-password settings list for a result
                        // instead of switching channels.
                        NoPayPswListActivity.startForResult(GuangzhouQRCodeFragment.this);
                    } else if (!payChannelCode.equals(channelCode)) {
                        switchChannel("5",
                            channelCode, channelName, true, true);
                    }
                }
                @Override
                public void onDismiss() {

                }
            });
        }
        channelDialog.setData(buildPayChannelList());
        channelDialog.show();
    }

    /**
     * Builds the dialog rows: a fixed YCTB row carrying the formatted balance, followed by one row
     * for each server channel.
     */
    private List<PayChannelBean> buildPayChannelList() {
        List<PayChannelBean> channelList = new ArrayList<PayChannelBean>();
        //羊城通宝
        //账户余额
        String balanceStr = "余额" + MoneyFormatter.getInstance().format(balance) + "元";
        PayChannelBean yctBean = new PayChannelBean(R.mipmap.ycticon, "羊城通宝",
            balanceStr,
            payChannelCode.equals("YCTB") ? 2 : 1,
            "YCTB");
        channelList.add(yctBean);
        for (PayWithHoldChannel channel : channels) {
            PayChannelBean channelBean = new PayChannelBean(channel, payChannelCode);
            channelList.add(channelBean);
        }
        return channelList;
    }

    /**
     * Shows the brightness permission prompt at most once per day, storing the time of each
     * attempt in prefs.
     */
    private void requestWriteSettingsIfNeeded() {
        long lastRequestTime = prefs.getLong(PrefKeys.key("has_request_write_time"), -1L);//上一次请求系统设置写入时间
        // For example, a stored value of -1 (never asked) gives a prompt, while a time that
        // DateFormatter.isToday accepts skips it.
        boolean shouldRequest = !(lastRequestTime >=0 && DateFormatter.isToday(lastRequestTime));
        if (shouldRequest) {
            dismissPermissionDialog();

            permissionDialog =
                    new MaterialAlertDialogBuilder(requireContext())
                            .setMessage(getString(R.string.base_bright_dialog_body))
                            .setPositiveButton(R.string.base_open, (dialog, which) -> openWriteSettings(dialog, which))
                            .setNegativeButton(R.string.cancel, null)
                            .show();
        }
        // The timestamp is written on every call, even when the prompt was skipped.
        prefs.edit().putLong(PrefKeys.key("has_request_write_time"), System.currentTimeMillis()).apply();
    }

    private void openWriteSettings(DialogInterface dialog, int which) {
        // The package URI opens the write-settings screen for this app, and the result returns to
        // onActivityResult with request code 2005.
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
        startActivityForResult(intent, 2005);
    }

    /**
     * Hides the previously shown state layout, unless it is the same one, and shows view.
     */
    private void showOnlyView(View view) {
        if (currentView != null && currentView != view) {
            currentView.setVisibility(View.GONE);
        }
        currentView = view;
        view.setVisibility(View.VISIBLE);
    }

    private boolean isPageVisibleAndLoggedIn() {
        // True only when the host activity is resumed, this fragment is visible and a user is
        // logged in; poll ticks, the refresh timer and the pay event all use it as their gate.
        return getActivity() != null && ((BaseActivity) getActivity()).isResumed() && isVisible() && UserManager.UserManager.getInstance(getContext()).isLogin();
    }

    @Override
    public void onHintVisible() {
        super.onHintVisible();
        // Becoming visible restarts polling at once, so a fresh code replaces whatever was shown
        // before.
        startPollingTimer();
    }

    @Override
    public void onHintHidden() {
        super.onHintHidden();
        // Leaving the page stops polling and in-flight requests, and brightness is reset only when
        // it may have been raised.
        cancelPolling();
        if (writeSettingsGranted) {
            PopupUtils.resetBrightness(getActivity());
        }
    }

    /**
     * Fetches WeChat debt data and opens the release mini program with a page path whose query
     * carries the returned fields; a response without WeChat info does nothing.
     */
    private void loadWxMiniProgram(final boolean showProgressHUD) {
        HttpHelper.unsubscriber(wxDataSub);
        BasePostEntity request = new BasePostEntity();
        request.setUserId(UserManager.UserManager.getInstance(getContext()).getUserId());
        BaseSubscriber<YctpayQrcodeWXDataResp> subscriber = HttpHelper.subscriber
                                                                                                        (HttpHelper.getInstance()
                                                                                                             .getApi(RidingApi.class)
                                                                                                             .getWxPayOverdueInfo(request),
                new BaseSubscriber<YctpayQrcodeWXDataResp>(getActivity(),
                    showProgressHUD
                    ) {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(YctpayQrcodeWXDataResp response) {
                        YctpayQrcodeWXInfo wxInfo = response.getWxinInfo();
                        if (wxInfo != null) {// 拉起微信小程序
                            String appId = wxInfo.getAppid();
                            // The API object is created for each call with the app id from the
                            // response, not with a fixed one.
                            IWXAPI api = WXAPIFactory.createWXAPI(GuangzhouQRCodeFragment.this.getContext(), appId);

                            WXLaunchMiniProgram.Req launchRequest = new WXLaunchMiniProgram.Req();
                            launchRequest.userName = "YOUR_MINIPROGRAM_ID"; //填写小程序的原始id
                            String bizUrl = "pages/invest_list/invest_list?";
                            bizUrl += "mch_id=" + wxInfo.getMch_id();
                            bizUrl += "&appid=" + appId;
                            bizUrl += "&nonce_str=" + wxInfo.getNonce_str();
                            bizUrl += "&sign_type=" + wxInfo.getSign_type();
                            bizUrl += "&sign=" + wxInfo.getSign();
                            bizUrl += "&openid=" + wxInfo.getOpenid();
                            bizUrl += "&scheme=" + "weixin";
                            launchRequest.path = bizUrl;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

                            launchRequest.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            api.sendReq(launchRequest);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg, boolean hasToast) {

                    }
                },
                HttpHelper.RETRY_COUNT);
        addSubscriber(subscriber);
        wxDataSub = subscriber;
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // Logging in re-runs the login-dependent setup at once, starting the timers and the first
        // code request.
        refreshPageState();
    }

    @Override
    public void clearCookies() {
        super.clearCookies();
        // Clearing cookies re-runs refreshPageState, which shows the not-logged-in view once the
        // user is logged out.
        refreshPageState();
    }

    @Override
    public void registerRxEvents() {
        super.registerRxEvents();
        subscribeEvent(RxEvents.BusQRCodePayEvent.class, new ValueCallback2<RxEvents.BusQRCodePayEvent>() {
            @Override
            public void call(RxEvents.BusQRCodePayEvent event) {
                // The payment success page opens only while this page is resumed, visible and
                // logged in; an event that arrives while the page is hidden is dropped.
                if (isPageVisibleAndLoggedIn()) {
                    QRPaySucceedActivity.startFromFragment(GuangzhouQRCodeFragment.this,
                        event.getTotalFee(), event.getPayFee(), event.getIntegral(), event.getIntegralUrl());
                }
            }
        });
    }

}
