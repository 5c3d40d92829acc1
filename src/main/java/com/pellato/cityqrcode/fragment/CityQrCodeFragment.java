/*
 * Shows the city ride QR screen and switches between four panels (not registered, live QR code,
 * overdue, and a shared exception panel) according to status codes that CityQrCodeModel reports
 * through three listener fields. The fragment asks the model for data: it checks service status
 * when shown, refreshes on demand and loads pay channels. The model answers through
 * statusCallback, qrCodeCallback and advertCallback, which update views, so initData must run
 * first to create the model and find the views. qrCodeStatus holds the last reported code and
 * decides whether the bus and subway QR shortcuts may open. currentLayout is the one panel that
 * switchLayout keeps visible.
 */
package com.pellato.cityqrcode.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.banner.AdvertBean;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoOrder;
import com.common.res.http.view.banner.AdvertImageAdapter;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;
import com.pellato.base.bean.paymanage.WithholdChannelChangeResp;
import com.pellato.base.bean.yctb.PayChannelBean;
import com.pellato.base.fragment.MessageDialog;
import com.pellato.base.fragment.SelectDialog;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.riding.R;
import com.pellato.riding.view.ridingrecord.BusOverdueActivity;
import com.pellato.subway.bean.SubwayCode;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExitManager;
import unnamed.QrCodePayChannelDialog;
import unnamed.ChannelSelectListener;
import unnamed.ValueCallback2;
import unnamed.LogUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.PayCallback;
import unnamed.PayResult;
import unnamed.ApiCallback;
import unnamed.TransUpSync;
import unnamed.CityQrCodeModel;
import unnamed.SafeClickListener;

public class CityQrCodeFragment extends StatusFragment {
    private static final String TAG = "CityQrCodeFragment";

    /**
     * Created once in initData with the three listener fields, and used for every status, refresh,
     * pay channel and supplement request.
     */
    private CityQrCodeModel presenter;
    /**
     * getExitStatus on this object chooses which dialog triggerExitDialog shows.
     */
    private ExitManager exitManager;
    private TransUpSync ridingManager;

    private TextView registerButton;
    private ImageView subwayQrView;
    private ImageView payChannelIcon;
    private TextView payChannelText;

    private View unregisterLayout;
    private View cityQrCodeLayout;
    private View overdueLayout;

    private View exceptionLayout;
    private ImageView exceptionHeadIcon;
    private TextView exceptionTitleText;
    private TextView exceptionDescText;
    private TextView exceptionButton;

    private Banner banner;
    private AdvertImageAdapter bannerAdapter;

    /**
     * The panel switchLayout last made visible, or null before the first switch, so that the
     * previous panel can be hidden.
     */
    private View currentLayout;
    /**
     * Filled by onOverdueOrders and read when the -1007 pay button is clicked; until then it is an
     * empty list.
     */
    private ArrayList<YctpayQrcodeZhaoOrder> orders = new ArrayList<>();

    /**
     * A new dialog is assigned on each showPayChannelDialog call; onDestroy releases whichever one
     * is stored.
     */
    private QrCodePayChannelDialog payChannelDialog;
    /**
     * Set by every status callback, to 9999 when a QR code is drawn and to -1114 by clearCookies;
     * SubwayCode.disableNavigation checks it before the bus or subway QR screen opens. It is 0
     * until the first report.
     */
    private int qrCodeStatus;

    /**
     * Nulls the field after release, so a second call does nothing.
     */
    private void releasePayChannelDialog() {
        if (payChannelDialog != null) {
            payChannelDialog.release();
            payChannelDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_qrcode;
    }

    @Override
    public void onHintHidden() {
        // Frees the model's resources while the fragment is hidden; onHintVisible starts a fresh
        // status check when it is shown again.
        presenter.releaseResources();
    }

    @Override
    public void onHintVisible() {
        // The check flag is set before checkServiceStatus runs, the same order the network retry
        // button uses.
        presenter.setCheckFlag(true);
        presenter.checkServiceStatus();
    }

    @Override
    public void clearCookies() {
        super.clearCookies();
        presenter.releaseResources();
        // Skips the model and shows the account exception panel directly; storing -1114 also makes
        // disableNavigation see this state for the shortcut buttons.
        qrCodeStatus = -1114;
        handleQrCodeError(-1114, -1, -1);
    }

    @Override
    public void registerRxEvents() {
        super.registerRxEvents();
        // Only hides the unregistered panel and does not call switchLayout, so no other panel
        // appears until the next status callback arrives.
        subscribeEvent(RxEvents.QrcodeRegister.class, new ValueCallback2<RxEvents.QrcodeRegister>() {
            @Override
            public void call(RxEvents.QrcodeRegister qrcodeRegister) {
                unregisterLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the model first and then releases any open pay channel dialog.
        presenter.destroy();
        releasePayChannelDialog();
    }

    @Override
    public void initData() {
        // The null checks keep the same model and helpers if initData runs again, while the view
        // lookups below are redone each time.
        if (presenter == null) {
            // The listener fields are set by field initializers, which run before this method, so
            // the model gets non-null callbacks.
            presenter = new CityQrCodeModel((BaseActivity) getActivity(), this, statusCallback, qrCodeCallback, advertCallback);
        }
        if (exitManager == null) {
            exitManager = new ExitManager((BaseActivity) getActivity(), 1);
        }
        if (ridingManager == null) {
            ridingManager = new TransUpSync((BaseActivity) getActivity());
        }
        registerButton = (TextView) getView().findViewById(R.id.btn_register);
        subwayQrView = (ImageView) getView().findViewById(R.id.subway_qr_view);
        payChannelIcon = (ImageView) getView().findViewById(R.id.paychannel_icon);
        payChannelText = (TextView) getView().findViewById(R.id.payChannel_text);

        unregisterLayout = getView().findViewById(R.id.cl_unregister);
        cityQrCodeLayout = getView().findViewById(R.id.cityqrcode_qrcode_layout);
        overdueLayout = getView().findViewById(R.id.cityqrcode_overdue_layout);

        exceptionLayout = getView().findViewById(R.id.cityqrcode_exception_layout);
        // These children are looked up inside the exception panel; handleQrCodeError overwrites
        // their icon, texts and button for every exception code, so they are shared across codes.
        exceptionHeadIcon = exceptionLayout.findViewById(R.id.iv_exception_head);
        exceptionTitleText = exceptionLayout.findViewById(R.id.tv_exception_1);
        exceptionDescText = exceptionLayout.findViewById(R.id.tv_exception_2);
        exceptionButton = exceptionLayout.findViewById(R.id.tv_exception_button);

        registerButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                ARouter.getInstance().build(
                        "/riding/CityQrcodeRegisterActivity").navigation();
            }
        });

        // Tapping the QR status area forces a refresh: setForceRefresh(true) comes before the
        // status check so that the check sees it.
        cityQrCodeLayout.findViewById(R.id.subway_qr_status)
                .setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        ToastUtils.showShort("已刷新");
                        presenter.setForceRefresh(true);
                        presenter.checkServiceStatus();
                    }
                });
        // Opens the exit dialog that matches exitManager's current status; this view is shown or
        // hidden by updateCannotExitTip.
        cityQrCodeLayout.findViewById(R.id.cannotExitTv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerExitDialog();
            }
        });
        // Asks the model for pay channels with true; the result comes back through
        // onPayChannelsLoaded, which opens the selection dialog.
        cityQrCodeLayout.findViewById(R.id.paychannel_layout).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                presenter.queryPayChannels(true);
            }
        });
        getView().findViewById(R.id.tv_outer_ticket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/riding/TicketActivity").navigation();
            }
        });
        getView().findViewById(R.id.tv_outer_subway_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/riding/SubwayPicActivity").navigation();
            }
        });
        getView().findViewById(R.id.tv_outer_bus_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the last status code is one that disableNavigation rejects, only a toast
                // is shown and no navigation happens.
                if (SubwayCode.disableNavigation(qrCodeStatus)) {
                    ToastUtils.showShort("请先完成欠款/补登");
                } else {
                    ARouter.getInstance().build("/riding/BusQRCodeActivity").navigation();
                }
            }
        });
        getView().findViewById(R.id.tv_outer_subway_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SubwayCode.disableNavigation(qrCodeStatus)) {
                    ToastUtils.showShort("请先完成欠款/补登");
                } else {
                    ARouter.getInstance().build("/riding/SubwayQRCodeActivity").navigation();
                }
            }
        });
        banner = getView().findViewById(R.id.banner);
        // The adapter starts with no data; advertCallback supplies the list for advert position
        // 1422.
        bannerAdapter = new AdvertImageAdapter(null);
        banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(requireContext()))
                .addBannerLifecycleObserver(this);
    }


    /**
     * Hides the previous panel only if it differs from the new one. For example, with exception
     * shown and the QR layout requested, exception becomes GONE and the QR layout VISIBLE; asking
     * for the current panel again just keeps it visible.
     */
    private void switchLayout(final View layout) {
        if (currentLayout != null && currentLayout != layout) {
            currentLayout.setVisibility(View.GONE);
        }
        currentLayout = layout;
        currentLayout.setVisibility(View.VISIBLE);
    }

    private void triggerExitDialog() {
        // Exit statuses 0, 1 and 2 each map to their own dialog; any other value shows nothing.
        switch (exitManager.getExitStatus()) {
            case 0: {
                SelectDialog.SelectDialogBuilder.create()
                        .setTitle("本次车程无进闸信息")
                        .setContent("需补录进闸车站后方可出闸，如有疑问，请咨询车站工作人员")
                        .setButtons("取消", "补录进闸车站")
                        .buildAndShow(requireActivity().getSupportFragmentManager())
                        .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                            @Override
                            public void onClick7() {
                                // The right button of the status 0 dialog opens the ride log route
                                // with fixed actionFlag, orderType and busiType extras.
                                ARouter.getInstance().build("/ride/log")
                                        .withString("actionFlag", "02")
                                        .withString("orderType", "02")
                                        .withInt("busiType", 1)
                                        .navigation();
                            }
                        });

                break;
            }
            case 1: {
                MessageDialog.MessageDialogBuilder.create()
                        .setTitle("自助出站已达上限")
                        .setContent("您已超出每月使用三次自助出站的限制，请咨询车站工作人员")
                        .setLeftText("知道了")
                        .buildAndShow(getActivity().getSupportFragmentManager());
                break;
            }
            case 2: {
                MessageDialog.MessageDialogBuilder.create()
                        .setTitle("自助出站已达上限")
                        .setContent("您已超出每天使用一次自助出站的限制，请咨询车站工作人员")
                        .setLeftText("知道了")
                        .buildAndShow(getActivity().getSupportFragmentManager());
                break;
            }
        }
    }

    private CityQrCodeModel.QrCodeListener qrCodeCallback = new CityQrCodeModel.QrCodeListener() {
        @Override
        public void onQrCodeCreated(final Bitmap mQrBitmap) {
            // The exit tip is set from the model's permission status before the QR panel becomes
            // visible; 9999 marks that a QR code is on screen.
            updateCannotExitTip(presenter.getExitPermissionStatus());
            qrCodeStatus = 9999;
            switchLayout(cityQrCodeLayout);
            subwayQrView.setImageBitmap(mQrBitmap);
        }

        @Override
        public void onPayChannelLoaded(String channel, String channelName) {
            // The channel value is passed to Glide as the icon's image source, and channelName
            // becomes the label.
            Glide.with(getContext()).load(channel).into(payChannelIcon);
            payChannelText.setText(channelName);
        }

        @Override
        public void onPayChannelsLoaded(ArrayList<PayWithHoldChannel> payWithHoldChannel, String defaultPayChannel) {
            showPayChannelDialog(payWithHoldChannel, defaultPayChannel);
        }
    };

    private CityQrCodeModel.StatusListener statusCallback = new CityQrCodeModel.StatusListener() {
        @Override
        public void onStatusCode(int code) {
            // Any exception thrown while switching panels is printed and not passed back to the
            // model.
            try {
                qrCodeStatus = code;
                switch (code) {
                    // -1115 and -1005 have their own panels; every other code goes to
                    // handleQrCodeError with -1 for both order arguments.
                    case -1115:
                        switchLayout(unregisterLayout);
                        break;
                    case -1005:
                        switchLayout(overdueLayout);
                        break;
                    default:
                        handleQrCodeError(code, -1, -1);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onOrderStatus(int code, int orderType, int orderStatus) {
            // Passes the real orderType and orderStatus, which the -1006 and -1112 buttons forward
            // to the ride records route.
            qrCodeStatus = code;
            handleQrCodeError(code, orderType, orderStatus);
        }

        @Override
        public void onOverdueOrders(int code, ArrayList<YctpayQrcodeZhaoOrder> orders) {
            // The list is stored before the panel is built because the -1007 button reads the
            // field when it is clicked.
            CityQrCodeFragment.this.orders = orders;
            qrCodeStatus = code;
            handleQrCodeError(code, -1, -1);
        }
    };

    /**
     * Each known code switches to the exception panel and rewrites its icon, title, description
     * and button. An unknown code is only logged, and the panel that is currently shown stays as
     * it is.
     */
    private void handleQrCodeError(int code, final int orderType, final int orderStatus) {
        switch (code) {
            case -1114:
                switchLayout(exceptionLayout);
                exceptionHeadIcon.setImageResource(R.mipmap.ic_city_qrcode_exception_account);
                exceptionTitleText.setText("账户异常，请联系客服");
                exceptionDescText.setText("可通过羊城通公众号或APP，联系客服");
                exceptionButton.setText("知道了");
                // Only clickability is turned off here; the listener from an earlier code stays
                // attached, and Android's setOnClickListener makes the view clickable again when a
                // later code sets a new one.
                exceptionButton.setClickable(false);
                break;
            case -1004:
                switchLayout(exceptionLayout);
                exceptionHeadIcon.setImageResource(R.mipmap.ic_city_qrcode_exception_network);
                exceptionTitleText.setText("网络竟然崩溃了");
                exceptionDescText.setText("请刷新试试当前网络是否连接");
                exceptionButton.setText("刷新");
                // The retry sets both forceRefresh and the check flag before checking status, so
                // it behaves like a fresh visible check that also forces a refresh.
                exceptionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.setForceRefresh(true);
                        presenter.setCheckFlag(true);
                        presenter.checkServiceStatus();
                    }
                });
                break;
            case -1007:
                switchLayout(exceptionLayout);
                exceptionHeadIcon.setImageResource(R.mipmap.ic_city_qrcode_exception_yct_overdue);
                exceptionTitleText.setText("您的账户已欠费");
                exceptionDescText.setText("");
                exceptionButton.setText("立即缴清");
                exceptionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the orders field when clicked, so it sends the latest list from
                        // onOverdueOrders.
                        BusOverdueActivity.startWithOrders(orders);
                    }
                });
                break;
            case -1006:
                switchLayout(exceptionLayout);
                exceptionHeadIcon.setImageResource(R.mipmap.ic_city_qrcode_exception_yct_overdue);
                exceptionTitleText.setText("您的账户已欠费");
                exceptionDescText.setText("");
                exceptionButton.setText("立即缴清");
                exceptionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // orderType and orderStatus are the captured arguments; when this code
                        // came through onStatusCode or onOverdueOrders they are both -1.
                        ARouter.getInstance().build("/ride/records")
                                .withInt("orderType", orderType)
                                .withInt("orderStatus", orderStatus)
                                .navigation();
                    }
                });
                break;
            case -1112:
                switchLayout(exceptionLayout);
                exceptionHeadIcon.setImageResource(R.mipmap.ic_city_qrcode_exception_pay_back);
                exceptionTitleText.setText("您有行程未找到完整记录，请补齐信息");
                exceptionDescText.setText("您有行程我们未找到完整的乘车记录，无法为您计算车费，请您在7天内补齐信息");
                exceptionButton.setText("立即补登");
                exceptionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation happens only when onPayResult reports code 0; other codes in
                        // onPayResult do nothing, and onPayFailed shows the returned message as a
                        // toast.
                        presenter.checkSupplementOrder(false, true, new PayCallback() {
                            @Override
                            public void onPayResult(PayResult.PayStatus payStatus, int code, String msg, Object data) {
                                if (code == 0) {
                                    ARouter.getInstance().build("/ride/records")
                                            .withInt("orderType", orderType)
                                            .withInt("orderStatus", orderStatus)
                                            .navigation();
                                }
                            }

                            @Override
                            public void onPayFailed(PayResult.PayStatus payStatus, int code, String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
                    }
                });
                break;
            default:
                // Codes with no matching case are logged under the tag and change no view.
                LogUtil.log(TAG, "onQrCodeErrCode", code);
        }
    }

    /**
     * Both URLs must be non-empty or the image is hidden. A click opens the browser route with the
     * link under "URL" and "HIDETITLE" set to true.
     */
    private void loadAdvertImage(ImageView imageBanner, String imageUrl, String linkUrl) {
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(linkUrl)) {
            imageBanner.setVisibility(View.GONE);
        } else {
            imageBanner.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(imageUrl).into(imageBanner);
            imageBanner.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", linkUrl);
                    bundle.putBoolean("HIDETITLE", true);
                    ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
                }
            });
        }
    }

    private CityQrCodeModel.AdvertListener advertCallback = new CityQrCodeModel.AdvertListener() {
        @Override
        public void onAdvertLoaded(int advertPosition, List<AdvertBean> advertList) {
            // A null or empty list changes nothing, so the banner and entry images keep their
            // earlier state.
            if (advertList != null && !advertList.isEmpty()) {
                // Only the first advert is checked; if it has both URLs, the whole list is given
                // to the adapter, otherwise the banner and its container are hidden.
                if (advertPosition == 1422) {
                    //外部banner轮播图
                    View view = getView().findViewById(R.id.v_outer_banner);
                    if (advertList.get(0) == null
                            || TextUtils.isEmpty(advertList.get(0).getImgUrl())
                            || TextUtils.isEmpty(advertList.get(0).getLinkUrl())) {
                        view.setVisibility(View.GONE);
                        banner.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.VISIBLE);
                        bannerAdapter.setDatas(advertList);
                    }
                }
                // The first advert fills the left entry image and the second fills the right one;
                // with a single advert the right image gets null URLs, so loadAdvertImage hides
                // it.
                if (advertPosition == 1423) {
                    //外部入口广告
                    ImageView imageOnLeft = getView().findViewById(R.id.thirdAppEnterOnLeft);
                    ImageView imageOnRight = getView().findViewById(R.id.thirdAppEnterOnRight);
                    loadAdvertImage(imageOnLeft, advertList.get(0).getImgUrl(), advertList.get(0).getLinkUrl());
                    loadAdvertImage(imageOnRight,
                            advertList.size() > 1 ? advertList.get(1).getImgUrl() : null,
                            advertList.size() > 1 ? advertList.get(1).getLinkUrl() : null);
                }
            }
        }
    };

    /**
     * Returns early when the fragment has no view. Codes 1, 3 and 4 show the tip; 2, 5 and every
     * other code make it INVISIBLE, which keeps its space in the layout.
     */
    private void updateCannotExitTip(int code) {
        if (getView() == null) {
            return;
        }
        switch (code) {
            case 1:
                getView().findViewById(R.id.cannotExitTv1).setVisibility(View.VISIBLE);
                break;
            case 2:
                getView().findViewById(R.id.cannotExitTv1).setVisibility(View.INVISIBLE);
                break;
            case 3:
                getView().findViewById(R.id.cannotExitTv1).setVisibility(View.VISIBLE);
                break;
            case 4:
                getView().findViewById(R.id.cannotExitTv1).setVisibility(View.VISIBLE);
                break;
            case 5:
                getView().findViewById(R.id.cannotExitTv1).setVisibility(View.INVISIBLE);
                break;
            default:
                getView().findViewById(R.id.cannotExitTv1).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds one bean per channel in input order and gives each the default channel; an empty
     * input gives an empty list.
     */
    private List<PayChannelBean> buildPayChannels(final ArrayList<PayWithHoldChannel> payChannels, final String defaultPayChannel) {
        List<PayChannelBean> result = new ArrayList<>();
        for (PayWithHoldChannel item : payChannels) {
            result.add(new PayChannelBean(item, defaultPayChannel));
        }
        return result;
    }

    /**
     * A new dialog is built on every call and stored in payChannelDialog, and its channels are set
     * before it is shown.
     */
    private void showPayChannelDialog(final ArrayList<PayWithHoldChannel> payChannels, final String defaultPayChannel) {
        payChannelDialog = new QrCodePayChannelDialog(getActivity(), new ChannelSelectListener() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onChannelSelected(final String channel, final String channelName, int channelIconRes,
                          boolean hasSetPasswordAlready) {
                // If a password is already set, the no-password list screen opens instead;
                // otherwise a switch is requested only when the chosen channel differs from the
                // default, so choosing the default does nothing.
                if (hasSetPasswordAlready) {
                    ARouter.getInstance().build("/base/NoPayPswListActivity")
                            .withString("mSource", "ycym").navigation();
                } else if (!defaultPayChannel.equals(channel)) {
                    // The request uses the fixed first argument "5"; the result is only reported
                    // by toast and, on success, in the views below.
                    presenter.changeWithholdChannel("5", channel, new ApiCallback<WithholdChannelChangeResp>() {
                        @Override
                        public void onFailure(int code, String msg, boolean showToast) {
                            ToastUtils.showShort("切换失败");
                        }

                        @Override
                        public void onSuccess(WithholdChannelChangeResp response) {
                            ToastUtils.showShort("切换成功");
                            payChannelText.setText(channelName);
                            // On success the label always changes, but the icon and the model's
                            // pay mode change only for "WXIN" or "ZPAY"; any other channel keeps
                            // the old icon.
                            if ("WXIN".equals(channel)) {
                                payChannelIcon.setImageResource(R.mipmap.wxicon);
                                presenter.switchToWechatPay();
                            } else if ("ZPAY".equals(channel)) {
                                payChannelIcon.setImageResource(R.mipmap.ic_zpay);
                                presenter.switchToZPay();
                            }
                        }
                    });
                }
            }
        });
        payChannelDialog.setChannels(buildPayChannels(payChannels, defaultPayChannel));
        payChannelDialog.show();
    }
}
