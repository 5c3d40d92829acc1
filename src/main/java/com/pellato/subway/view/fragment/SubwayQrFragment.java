/*
 * Shows the metro ride QR code, or whichever panel fits the user's state: login, under
 * construction, open withhold payment, an account status notice, or the QR code. onResume asks
 * MrtPowerChecker about the user; only the permitted path loads the QR through QrCodePresenter.
 * Results come back through qrCallback, which either shows the bitmap and raises screen brightness
 * or sends the error code through handleResultCode and handleErrorCode. currentView records the
 * visible panel so the next switch can hide it. onPause and stopQrCode clear the image, stop
 * polling and restore brightness.
 */
package com.pellato.subway.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.fragment.MessageDialog;
import com.pellato.base.fragment.SelectDialog;
import com.pellato.riding.R;
import com.pellato.subway.bean.IMrtPower;

import java.util.List;

import unnamed.TransUpSync;
import unnamed.MrtPowerChecker;
import unnamed.WithholdPresenter;
import unnamed.ScreenBrightnessHelper;
import unnamed.FirstQrNotice;
import unnamed.QrCodePresenter;
import unnamed.RideCheckPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RequestCallback;
import unnamed.AppContextHolder;
import unnamed.BusinessResultCallback;
import unnamed.ResponseCallback;
import unnamed.LogUtil;
import unnamed.UserManager;
import unnamed.PayChannelPresenter;

/**
 * Fragment that owns the QR panels and the presenters that feed them; initData must run before
 * onResume, since onResume uses the presenters it creates.
 */
public class SubwayQrFragment extends StatusFragment {

    private static final String TAG = "SubwayQrFragment";

    private MrtPowerChecker mrtPowerChecker;
    /**
     * Despite the name, this raises and restores screen brightness while a QR code is on screen.
     */
    private ScreenBrightnessHelper qrPresenter;
    private PayChannelPresenter channelPresenter;
    private WithholdPresenter withholdPresenter;

    private RideCheckPresenter checkPresenter;
    private TransUpSync mrtRideChecker;

    private PayWithHoldChannel payChannel;

    /**
     * Produces the QR bitmap and card state and reports through qrCallback; the other handlers
     * also ask it for the card state.
     */
    private QrCodePresenter qrCodeManager;

    private ConstraintLayout buildingLayout;
    private ConstraintLayout openLayout;

    private int lastResultCode = -1;

    private ViewGroup qrLayout;
    private ConstraintLayout recordsLayout;
    private ImageView qrImage;
    private View statusView;

    private TextView cannotExitText;

    private ConstraintLayout loginLayout;
    private TextView loginButton;
    /**
     * Static, so it is shared by every instance of this fragment: the first-QR notice appears once
     * per process, not once per fragment.
     */
    private static boolean needInit = true;

    /**
     * The panel now shown; each switch hides it before showing the next one, so it must track
     * whatever was last made visible.
     */
    private View currentView;

    /**
     * Guards the bitmap on qrImage, so that showQrImage and clearQrImage never set and clear it in
     * overlapping steps.
     */
    private Object lock = new Object();

    /**
     * Width in pixels asked of the QR generator; onResume resets it to 0 so the provider in
     * setupQrWidth measures the view again.
     */
    private int qrWidth = 612;

    private final int defaultQrWidth = 612;

    public boolean resumed = false;
    /**
     * True once onActivityResult has raised brightness with write-settings permission, so
     * qrCallback does not raise it a second time.
     */
    private boolean settingsGranted = false;

    /**
     * Set by setupQrWidth so loadQrCode registers the width provider only once.
     */
    private boolean qrCallbackSet = false;

    // showViewByState 的视图参数
    private final int VIEW_LOGIN = 1;
    private final int VIEW_BUILDING = 2;
    private final int VIEW_OPEN = 3;
    private final int VIEW_RECORDS = 5;
    private final int VIEW_QR = 6;
    /**
     * VIEW_NONE matches no case in showViewByState, so passing it leaves all five panels hidden.
     */
    private final int VIEW_NONE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subway_qrcode;
    }

    @Override
    public void initData() {
        // Presenters come first because the click listeners and callbacks set up afterwards call
        // them.
        initPresenters();
        bindViews();
    }

    // region -- UI --

    /**
     * 显示二维码
     */
    @MainThread
    private void showQrImage(Bitmap bitmap) {
        // The view or the notice text may be gone once the fragment has been torn down, so the
        // update is skipped.
        if (getView() == null || getView().findViewById(R.id.cannotExitTv) == null) {
            return;
        }
        // Card states 1, 3 and 4 show the cannot-exit notice and 2 and 5 hide it. Any other value
        // leaves its visibility unchanged.
        int state = qrCodeManager.getCardStateCode();
        switch (state) {
            case 1:
                getView().findViewById(R.id.cannotExitTv).setVisibility(View.VISIBLE);
                break;
            case 2:
                getView().findViewById(R.id.cannotExitTv).setVisibility(View.INVISIBLE);
                break;
            case 3:
                getView().findViewById(R.id.cannotExitTv).setVisibility(View.VISIBLE);
                break;
            case 4:
                getView().findViewById(R.id.cannotExitTv).setVisibility(View.VISIBLE);
                break;
            case 5:
                getView().findViewById(R.id.cannotExitTv).setVisibility(View.INVISIBLE);
                break;
        }
        // A recycled bitmap would fail when drawn, so only a live one replaces the image.
        // Otherwise the previous image stays.
        synchronized (lock) {
            if (bitmap != null && !bitmap.isRecycled()) {
                qrImage.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 显示状态提示
     */
    private void showStatusView(final int status) {

        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }

        // Shows the status panel even when the status is unknown, and records it as the current
        // view.
        if (recordsLayout.getVisibility() != View.VISIBLE) {
            recordsLayout.setVisibility(View.VISIBLE);
            currentView = recordsLayout;
        }

        final ImageView imageView = recordsLayout.findViewById(R.id.status);
        final TextView contentTv = recordsLayout.findViewById(R.id.content);
        final TextView commitTv = recordsLayout.findViewById(R.id.commit);

        // Each code sets the icon, message and action button; the button's listener is replaced on
        // every call, so only the latest status acts on tap.
        switch (status) {
            case -1114:
                imageView.setBackgroundResource(R.mipmap.ic_riding_qrcode_warning);
                contentTv.setText("账户异常，请联系客服");
                commitTv.setText("知道了");
                commitTv.setTextColor(Color.parseColor("#ffa500"));
                commitTv.setVisibility(View.INVISIBLE);
                commitTv.setBackgroundResource(R.drawable.bg_circle_left_and_right);
                break;
            case -1113:
                imageView.setBackgroundResource(R.mipmap.ic_riding_qrcode_warning);
                contentTv.setText("账户异常，请联系客服");
                commitTv.setText("知道了");
                commitTv.setTextColor(Color.parseColor("#ffa500"));
                commitTv.setVisibility(View.INVISIBLE);
                commitTv.setBackgroundResource(R.drawable.bg_circle_left_and_right);
                break;
            case -1112:
                imageView.setBackgroundResource(R.mipmap.ic_riding_qrcode_warning);
                contentTv.setText("您有行程我们未找到完整的乘车记录，无法为您计算车费，请您在7天内补齐信息");
                commitTv.setText("立即补登");
                commitTv.setTextColor(Color.parseColor("#ffffff"));
                commitTv.setVisibility(View.VISIBLE);
                commitTv.setBackgroundResource(R.drawable.bg_corner_20_gradient_orange);
                commitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The card check runs before navigating: only a result of 0 on the
                        // four-argument callback opens the ride records list (orderType 2,
                        // orderStatus 0). The three-argument callback always shows its message as
                        // a toast.
                        qrCodeManager.verifyCardStatus(false, true, new RequestCallback() {
                            @Override
                            public void onResult(BusinessResultCallback.ResultCode2 request, int requestCode, String requestMsg, Object requestData) {
                                if (requestCode == 0) {
                                    ARouter.getInstance().build("/ride/records")
                                            .withInt("orderType", 2)
                                            .withInt("orderStatus", 0).navigation();

                                }
                            }

                            @Override
                            public void onResult(BusinessResultCallback.ResultCode2 request, int code, String msg) {
                                Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT)
                                        .show();
                            }
                        });
                    }
                });
                break;
            case -1006:
                imageView.setBackgroundResource(R.mipmap.icon_money);
                contentTv.setText("您的账户已经欠费，请先缴清欠费");
                commitTv.setText("立即缴费");
                commitTv.setTextColor(Color.parseColor("#ffffff"));
                commitTv.setVisibility(View.VISIBLE);
                commitTv.setBackgroundResource(R.drawable.bg_corner_20_gradient_orange);
                commitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the same records list, filtered by orderStatus 3, without checking
                        // the card first.
                        ARouter.getInstance().build("/ride/records").withInt("orderType", 2).withInt("orderStatus", 3).navigation();

                    }
                });
                break;
            case -1005:
                imageView.setBackgroundResource(R.mipmap.icon_money);
                contentTv.setText("您的账户已经欠费，请先缴清欠费");
                commitTv.setText("立即缴费");
                commitTv.setTextColor(Color.parseColor("#ffffff"));
                commitTv.setVisibility(View.VISIBLE);
                commitTv.setBackgroundResource(R.drawable.bg_corner_20_gradient_orange);
                commitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the payment step to QrCodePresenter's mini-program fetch rather
                        // than to the records screen.
                        qrCodeManager.fetchWxMiniProgram(true);
                    }
                });
                break;
            case -1004:
                // -1004 may reload the QR code instead of showing an error; see showNetworkError.
                showNetworkError(imageView, commitTv, contentTv);
                break;
            case -1003:
                imageView.setBackgroundResource(R.mipmap.ic_riding_qrcode_warning);
                contentTv.setText("您的微信免密支付已经被限制使用，请联系微信客服");
                commitTv.setVisibility(View.GONE);
                break;
            // Unknown codes leave the icon and texts from the previous status but still make the
            // panel visible below.
            default:
                break;
        }
        recordsLayout.setVisibility(View.VISIBLE);
        currentView = recordsLayout;
    }

    /**
     * 显示开通微信视图
     */
    private void showOpenWechat(final boolean permitted) {

        if (currentView != null) {
            currentView.setVisibility(View.GONE);
        }
        // permitted chooses the tap action: true opens the no-password payment detail screen,
        // false asks the server to switch the withhold channel.
        ConstraintLayout wechatLayout = (ConstraintLayout) getView().findViewById(R.id.subway_open);
        wechatLayout.setVisibility(View.VISIBLE);

        TextView wechat = wechatLayout.findViewById(R.id.openWxin);
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permitted) {
                    // The channel is cached after the first lookup, so later taps go straight to
                    // the detail screen.
                    if (payChannel != null) {
                        ARouter.getInstance().build("/base/NoPayPswDetailActivity").
                                withParcelable("payWithHoldChannel", payChannel).navigation();
                    } else {
                        channelPresenter.queryWithholdChannels(false, new ResponseCallback<PayWithHoldChannelResp>() {
                            @Override
                            public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                                Toast.makeText(AppContextHolder.getContext(), errMsg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(PayWithHoldChannelResp payWithHoldChannelResp) {
                                // Takes the first channel whose code is WXIN, caches it and
                                // navigates. If no channel matches, the tap does nothing.
                                List<PayWithHoldChannel> list = payWithHoldChannelResp.getChannels();
                                for (PayWithHoldChannel channelItem : list) {
                                    if ("WXIN".equals(channelItem.getPayChannelCode())) {
                                        payChannel = channelItem;
                                        ARouter.getInstance().build("/base/NoPayPswDetailActivity").
                                                withParcelable("payWithHoldChannel", payChannel).navigation();
                                        break;
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // The reply is read in onFailure: code 0 is success, which reloads the QR code
                    // and refreshes the withhold state; any other code shows the message.
                    qrCodeManager.changeWithholdChannel("5", "WXIN", new RequestCallback() {
                        @Override
                        public void onFailure(BusinessResultCallback.ResultCode2 request, int requestCode, String requestMsg) {
                            if (requestCode == 0) {
                                loadQrCode();
                                withholdPresenter.refresh();
                            } else {
                                Toast.makeText(getActivity().getApplicationContext(), requestMsg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResult(BusinessResultCallback.ResultCode2 request, int requestCode, String requestMsg, Object requestData) {
                        }
                    });
                }
            }
        });
        // currentView is set only after the listener is attached, so the next switch hides this
        // panel.
        currentView = wechatLayout;
    }

    // endregion

    // region -- init --

    /**
     * 页面初始化
     */
    private void bindViews() {

        // 乘车码界面
        buildingLayout = getView().findViewById(R.id.subway_building);
        // These five layouts are the panels that showViewByState and switchCurrentView toggle.
        openLayout = getView().findViewById(R.id.subway_open);
        qrLayout = getView().findViewById(R.id.subway_qr_layout);
        recordsLayout = getView().findViewById(R.id.uploadrecords);

        loginLayout = getView().findViewById(R.id.login);

        qrImage = getView().findViewById(R.id.subway_qr_view);
        statusView = getView().findViewById(R.id.subway_qr_status);
        cannotExitText = getView().findViewById(R.id.cannotExitTv);

        loginButton = getView().findViewById(R.id.login_btn);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLogin(null);
            }
        });
        cannotExitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Self-exit status 0 offers to add the missing entry station; 1 and 2 show the
                // monthly and daily limit notices. Other values do nothing.
                int removeMrtCode = withholdPresenter.getSelfExitStatus();
                switch (removeMrtCode) {
                    case 0:
                        SelectDialog.SelectDialogBuilder.create()
                                .setTitle("本次车程无进闸信息")
                                .setContent("需补录进闸车站后方可出闸，如有疑问，请咨询车站工作人员")
                                .setButtons("取消", "补录进闸车站")
                                .buildAndShow(getFragmentManager())
                                .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                                    @Override
                                    public void onClick7() {
                                        ARouter.getInstance().build("/ride/log")
                                                .withString("actionFlag", "02")
                                                .withString("orderType", "02")
                                                .navigation();
                                    }
                                });
                        break;
                    case 1:
                        MessageDialog.MessageDialogBuilder.create()
                                .setTitle("自助出站已达上限")
                                .setContent("您已超出每月使用三次自助出站的限制，请咨询车站工作人员")
                                .setLeftText("知道了")
                                .buildAndShow(getActivity().getSupportFragmentManager());
                        break;
                    case 2:
                        MessageDialog.MessageDialogBuilder.create()
                                .setTitle("自助出站已达上限")
                                .setContent("您已超出每天使用一次自助出站的限制，请咨询车站工作人员")
                                .setLeftText("知道了")
                                .buildAndShow(getActivity().getSupportFragmentManager());
                        break;
                }

            }
        });
        // A tap on the status icon regenerates the code through initSubwayQr at the current width.
        // Unlike loadQrCode, it does not check login first.
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity().getApplicationContext(), "已刷新", Toast.LENGTH_SHORT)
                        .show();
                qrCodeManager.initSubwayQr(qrWidth, qrCallback);
            }
        });

    }

    /**
     * Public listener passed to QrCodePresenter: onNotify fills the pay-channel badge and onResult
     * handles every QR request.
     */
    public QrCodePresenter.QrResultListener qrCallback = new QrCodePresenter.QrResultListener() {
        @Override
        public void onNotify(String title, String content) {

            // An empty title or content hides the open-payment panel instead of filling the badge.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                openLayout.setVisibility(View.GONE);
                return;
            }

            ImageView icon = getView().findViewById(R.id.paychannel_icon);
            // The content string is used as the image source that Glide loads into the pay-channel
            // icon.
            Glide.with(getContext()).load(content).into(icon);

            TextView text = getView().findViewById(R.id.payChannel_text);
            text.setText(title);

        }

        @Override
        public void onResult(int code, String desc, Object data) {

            // 二维码获取过程结果
            if (code == 0) {
                // Success path: run the ride check, make qrLayout the only visible panel, raise
                // brightness, then show the bitmap.
                checkPresenter.check();

                if (currentView != null && currentView != qrLayout) {
                    currentView.setVisibility(View.GONE);
                }
                currentView = qrLayout;
                // VIEW_NONE hides all five panels, qrLayout among them, which clears any panel not
                // tracked by currentView; the next check shows qrLayout again.
                if (qrLayout.getVisibility() != View.VISIBLE) {
                    showViewByState(VIEW_NONE);
                }

                if (qrLayout.getVisibility() != View.VISIBLE) {
                    qrLayout.setVisibility(View.VISIBLE);
                }

                // If onActivityResult already raised brightness with the settings permission, it
                // is not raised again.
                if (!settingsGranted) {
                    qrPresenter.raiseBrightness();
                }
                if (data instanceof Bitmap) {
                    showQrImage((Bitmap) data);
                }

                if (needInit) {
                    needInit = false;
                    new FirstQrNotice((BaseActivity) getActivity())
                            .show();
                }
            } else {
                // Any non-zero code drops the brightness grant and restores brightness before the
                // code is routed.
                settingsGranted = false;
                qrPresenter.restoreBrightness();
                handleResultCode(code, desc, data);
            }

            if (lastResultCode != code) {
                lastResultCode = code;
            }
        }
    };

    /**
     * 获取乘车码二维码
     */
    private void loadQrCode() {
        // Registers the width provider on the first load only.
        if (!qrCallbackSet) {
            setupQrWidth();
        }
        // A logged-out user gets the login panel and no QR request is made.
        if (!UserManager.AppCore.getInstance(getContext().getApplicationContext()).isLogin()) {
            switchCurrentView(loginLayout);
            return;
        }
        if (currentView != null && currentView == loginLayout) {
            currentView.setVisibility(View.GONE);
        }
        // The generator receives qrWidth, which is 0 after onResume; QrCodePresenter can then ask
        // the provider set in setupQrWidth for a measured value.
        qrCodeManager.initQrGenerator(qrWidth, qrCallback);
    }

    private void initPresenters() {

        // Each presenter is created only when missing, so calling initData again keeps the
        // existing instances and their state.
        if (checkPresenter == null) {
            checkPresenter = new RideCheckPresenter((BaseActivity) getActivity());
        }

        if (withholdPresenter == null) {
            withholdPresenter = new WithholdPresenter((BaseActivity) getActivity(), 2);
        }

        if (qrCodeManager == null) {
            qrCodeManager = new QrCodePresenter((BaseActivity) getActivity());
        }

        if (mrtRideChecker == null) {
            mrtRideChecker = new TransUpSync((BaseActivity) getActivity());
        }

        if (mrtPowerChecker == null) {
            mrtPowerChecker = new MrtPowerChecker((BaseActivity) getActivity());
        }

        if (qrPresenter == null) {
            qrPresenter = new ScreenBrightnessHelper(SubwayQrFragment.this);
        }

        if (channelPresenter == null) {
            channelPresenter = new PayChannelPresenter((BaseActivity) getActivity());
        }

    }

    /**
     * 设置乘车码宽度
     */
    private void setupQrWidth() {

        // A positive qrWidth is returned as it is. Otherwise the view is measured, and 612 is used
        // if it has no width yet. Example: after onResume sets 0, a laid-out view of 540 gives
        // 540, while an unmeasured view (0) gives 612.
        qrCodeManager.setParamProvider(new QrCodePresenter.QrParamProvider() {
            @Override
            public int getQrParam() {
                if (qrWidth > 0) {
                    return qrWidth;
                }

                View qrView = getView().findViewById(R.id.subway_qr_view);
                qrWidth = qrView.getWidth();
                if (qrWidth <= 0) {
                    qrWidth = defaultQrWidth;
                }

                return qrWidth;
            }
        });

        qrCallbackSet = true;
    }

    /**
     * 切换视图
     */
    private void switchCurrentView(View curView) {
        // Hides the old panel only when it differs, so switching to the current panel never hides
        // it. A null target hides the old one and keeps currentView unchanged.
        if (currentView != null && currentView != curView) {
            currentView.setVisibility(View.GONE);
        }
        if (curView != null) {
            curView.setVisibility(View.VISIBLE);
            currentView = curView;
        }
    }

    /**
     * 处理错误
     */
    private void handleErrorCode(int code) {
        // Negative result codes map to a dialog, the open-payment panel or the status panel.
        switch (code) {
            // 出闸动作 需要补录进闸
            case -1111:
                SelectDialog.SelectDialogBuilder.create()
                        .setTitle("本次车程无进闸信息")
                        .setContent("需补录进闸车站后方可出闸，如有疑问，请资讯车站工作人员")
                        .setButtons("取消", "补录进闸车站")
                        .buildAndShow(getFragmentManager())
                        .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                            @Override
                            public void onClick7() {
                                // Verifies the card before opening the ride log; only a 0 result
                                // navigates, and only a non-zero result shows a toast.
                                qrCodeManager.verifyCardStatus(true, false, new RequestCallback() {
                                    @Override
                                    public void onResult(BusinessResultCallback.ResultCode2 request, int requestCode, String requestMsg, Object requestData) {
                                        if (requestCode == 0) {
                                            ARouter.getInstance().build("/ride/log").navigation();
                                        }
                                    }

                                    @Override
                                    public void onResult(BusinessResultCallback.ResultCode2 request, int requestCode, String requestMsg) {
                                        if (requestCode != 0) {
                                            Toast.makeText(getActivity().getApplicationContext(), requestMsg, Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                    }
                                });
                            }
                        });
                break;
            case -1001:
                // -1001 shows the open panel with a tap that switches the withhold channel; -1000
                // shows it with a tap that opens the payment detail screen.
                showOpenWechat(false);
                break;
            case -1000:
                showOpenWechat(true);
                break;
            case -1003:
                // There is no break here, so -1003 then falls into default and calls
                // showStatusView again with the same code.
                showStatusView(-1003);
                // 继续执行 default
            default:
                showStatusView(code);
        }

    }

    /**
     * 处理业务状态码
     */
    private void handleResultCode(int code, String desc, Object data) {

        // Positive codes are ignored. Negative codes go to handleErrorCode, and 0 reloads only
        // when the card state is available.
        if (code > 0) {
            return;
        }

        if (code < 0) {
            handleErrorCode(code);
        } else {
            // 状态码为 0 直接刷新
            if (qrCodeManager.isCardStateAvailable()) {
                loadQrCode();
            }
        }

    }

    /**
     * 显示网络错误
     */
    private void showNetworkError(final ImageView imageView, final TextView commitTv,
                                  final TextView contentTv) {
        // When the card state is still available, the QR is reloaded and the error panel is left
        // untouched.
        if (qrCodeManager.isCardStateAvailable()) {
            loadQrCode();
        } else {
            imageView.setBackgroundResource(R.mipmap.icon_money);
            contentTv.setText("网络竟然崩溃了");
            commitTv.setText("刷新");
            commitTv.setTextColor(Color.parseColor("#ffa500"));
            commitTv.setVisibility(View.VISIBLE);
            commitTv.setBackgroundResource(R.drawable.bg_circle_left_and_right);
            commitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refresh reloads the QR code and the withhold state together.
                    loadQrCode();
                    withholdPresenter.refresh();
                }
            });
        }
    }

    // endregion -- init --

    // region -- override --

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.e(TAG, "onResume");
        // resumed is public so code outside this fragment can check whether it is in the
        // foreground.
        resumed = true;
        final BaseActivity baseActivity = (BaseActivity) getActivity();
        // Forces the width provider to measure the view again, in case the layout changed while
        // paused.
        qrWidth = 0;

        // The permission check chooses the panel: not logged in, no permission, permitted, or a
        // network error that shows status -1004.
        mrtPowerChecker.checkPower(UserManager.AppCore.getInstance(baseActivity.getApplicationContext()).getUserId(),
                baseActivity, new IMrtPower() {
                    @Override
                    public void userNotLogIn() {
                        showViewByState(VIEW_LOGIN);
                    }

                    @Override
                    public void userIsNotPermission() {
                        showViewByState(VIEW_BUILDING);
                    }

                    @Override
                    public void userIsPermission() {
                        // Clears every panel before the QR request, then refreshes withhold state
                        // and uploads cached ride data.
                        showViewByState(VIEW_NONE);

                        loadQrCode();

                        withholdPresenter.refresh();
                        mrtRideChecker.uploadCached();
                    }

                    @Override
                    public void onNetErr() {
                        showStatusView(-1004);
                    }

                });
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e(TAG, "onPause");
        // The hidden hook is invoked explicitly on pause as well.
        super.onHintHidden();

        // Clearing stops QR polling, so no bitmap arrives while the fragment is in the background.
        clearQrImage();
        resumed = false;
        settingsGranted = false;
        qrPresenter.restoreBrightness();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android M and later, a returned write-settings grant raises brightness and sets
        // settingsGranted. Below M this result is ignored.
        if (requestCode == 2005) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(getContext())) {
                    qrPresenter.raiseBrightness();
                    settingsGranted = true;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // endregion

    // region -- work --

    /**
     * 清空二维码
     */
    private void clearQrImage() {
        // Holds the same lock as showQrImage, so a bitmap being shown cannot land after it has
        // been cleared.
        synchronized (lock) {
            if (qrImage != null) {
                qrImage.setImageBitmap(null);
            }
            qrCodeManager.stopQrPolling();
        }
    }

    /**
     * 停止显示二维码
     */
    public void stopQrCode() {
        // Public teardown that does the pause clean-up without the lifecycle change.
        clearQrImage();
        settingsGranted = false;
        qrPresenter.restoreBrightness();
    }

    /**
     * 显示对应视图
     */
    public void showViewByState(int state) {
        // Hides all five panels first so exactly one, or none, ends up visible. currentView is not
        // updated here.
        buildingLayout.setVisibility(View.GONE);
        openLayout.setVisibility(View.GONE);
        recordsLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(View.GONE);
        qrLayout.setVisibility(View.GONE);

        switch (state) {
            case VIEW_OPEN:
                openLayout.setVisibility(View.VISIBLE);
                break;
            case VIEW_QR:
                qrLayout.setVisibility(View.VISIBLE);
                break;
            case VIEW_RECORDS:
                recordsLayout.setVisibility(View.VISIBLE);
                break;
            case VIEW_BUILDING:
                buildingLayout.setVisibility(View.VISIBLE);
                break;
            case VIEW_LOGIN:
                loginLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    // endregion

}
