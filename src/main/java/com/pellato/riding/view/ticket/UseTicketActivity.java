/*
 * Shows a ticket's ride QR code full screen and watches for the payment made with it. onCreate
 * reads the ticket from the launch intent and fills the views. It then starts two RxJava interval
 * timers whose ticks run on the main thread. One timer fetches a new QR string from the server
 * every 8 seconds and renders it as a bitmap. The other polls the payment result every 2 seconds,
 * and when a poll reports a finished payment with a new transaction id, the screen opens the
 * success page, returns the ticket id with RESULT_OK and finishes. onDestroy stops both timers,
 * frees the bitmaps and restores screen brightness if it was raised.
 */
package com.pellato.riding.view.ticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.res.http.bean.riding.QRPayInfo;
import com.common.res.http.bean.riding.QRPayInfoReq;
import com.common.res.http.bean.riding.QRPayInfoResp;
import com.common.res.http.bean.riding.QrcodeStrGenerateReq;
import com.common.res.http.bean.riding.QrcodeStrGenrateResp;
import com.common.res.http.bean.riding.TicketUseInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.riding.R;
import com.pellato.riding.view.busqrcode.QRPaySucceedActivity;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import rx.Observable;
import unnamed.PopupUtils;
import unnamed.QrCodeEncoder;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.ImageLoader;
import rx.Subscription;
import unnamed.UserManager;
import unnamed.ValueCallback2;
import rx.android.schedulers.AndroidSchedulers;

public class UseTicketActivity extends BaseActivity {

    public static final String TAG = "UseTicketActivity";

    private static final long TIMEOUT_MILLIS = 30 * 1000L;

    /**
     * Ticket passed in the launch intent under "ticketUseInfo". When it is null, onCreate stops
     * after setting the layout, so no views are wired and no timers run.
     */
    private TicketUseInfo ticketUseInfo;

    private TextView tipsText;
    private ImageView ownerIcon;
    private TextView ownerNameText;
    private TextView ticketFeeText;
    private TextView ticketIdText;
    private TextView leftTimeText;

    private FrameLayout rootLayout;
    private LinearLayout refreshLayout;
    private TextView refreshText;

    private Bitmap qrBitmap;
    private Bitmap iconBitmap;
    private ScaleHeightImageView qrImageView;

    /**
     * Set only once brightness has actually been raised, so onDestroy restores it only in that
     * case.
     */
    private boolean brightnessChanged;

    /**
     * QR string request in flight. fetchQrCode unsubscribes it before starting another, so a slow
     * older reply cannot overwrite a newer code.
     */
    private BaseSubscriber<QrcodeStrGenrateResp> qrSubscriber;

    /**
     * Handle to the 8-second refresh timer; null when stopped.
     */
    private Subscription autoRefreshSubscription;

    /**
     * Handle to the 2-second payment poll timer; null when stopped.
     */
    private Subscription payPollingSubscription;

    /**
     * Payment status request in flight; each new request cancels the previous one before it is
     * replaced.
     */
    private BaseSubscriber<QRPayInfoResp> payStatusSubscriber;

    /**
     * Transaction id of the last payment acted on. A poll reply carrying the same id is treated as
     * already handled, and polling goes on.
     */
    private String qrTranId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_ticket);
        readTicketFromIntent();
        if (ticketUseInfo == null) return;

        initView();
        // The refresh timer ticks at once, so the first QR code is fetched right after the views
        // are set up.
        startAutoRefresh();
        startPayPolling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recycleQrBitmap();
        recycleIconBitmap();

        // Both stop methods accept null handles, so this also works when onCreate returned early.
        stopPayPolling();
        stopAutoRefresh();

        if (brightnessChanged) {
            PopupUtils.restoreBrightness(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations match the unanimated entry made by start and startFromFragment.
        overridePendingTransition(0, 0);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private void initView() {
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        refreshLayout = (LinearLayout) findViewById(R.id.refresh_layout);
        refreshText = (TextView) findViewById(R.id.refresh_text);
        qrImageView = (ScaleHeightImageView) findViewById(R.id.qr_imageview);

        // Tapping the code or the refresh row fetches a new code at once with a progress
        // indicator. The timer keeps its own 8-second schedule.
        qrImageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                fetchQrCode(true, ticketUseInfo);
            }
        });

        // A tap on the background closes the screen.
        rootLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });

        refreshLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                fetchQrCode(true, ticketUseInfo);
            }
        });

        // Decoded here, and decoded again in createQrBitmap if it has been recycled meanwhile.
        if (iconBitmap == null) {
            iconBitmap = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ccmicon_x);
        }

        ticketFeeText = (TextView) findViewById(R.id.ticket_fee_text);
        ticketIdText = (TextView) findViewById(R.id.ticket_id_text);
        leftTimeText = (TextView) findViewById(R.id.left_time_text);
        ownerIcon = (ImageView) findViewById(R.id.owner_icon);
        ownerNameText = (TextView) findViewById(R.id.owner_name);
        tipsText = (TextView) findViewById(R.id.tips_text);

        // The avatar loads asynchronously into ownerIcon while the text fields are filled below.
        ImageLoader.fromView(ownerIcon).load(ticketUseInfo.getAvatar(), ownerIcon, ImageLoader.DEFAULT_OPTIONS);

        ticketFeeText.setText(ticketUseInfo.getFaceFeeStr());
        ownerNameText.setText("" + ticketUseInfo.getOwnerName());
        ticketIdText.setText(TextUtils.isEmpty(ticketUseInfo.getTicket_number()) ? "" : ticketUseInfo.getTicket_number());
        tipsText.setText("" + ticketUseInfo.getWords());
        leftTimeText.setText(ticketUseInfo.getTimeStr());

        // Colors characters 5 and 6, the last two of the seven-character label, with the primary
        // color. The span end 7 is exclusive.
        SpannableString ss = new SpannableString("乘车码自动刷新");
        int primaryColor = getResources().getColor(R.color.colorPrimary);
        ss.setSpan(new ForegroundColorSpan(primaryColor), 5, 7,
                SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        refreshText.setText(ss);
    }

    public void readTicketFromIntent() {
        ticketUseInfo = getIntent().getParcelableExtra("ticketUseInfo");
    }

    /**
     * Builds a QR string request for the signed-in user. Type 2 sends the ticket's id as ticketId,
     * type 1 sends it as stockId, and any other type sends neither. The face fee goes as the limit
     * text, so a face_fee of 200 becomes "200". On success the returned string is drawn into
     * qrImageView; cancel and failure leave the current code on screen.
     */
    private void fetchQrCode(final boolean showProgressBar, TicketUseInfo ticketUseInfo) {
        HttpHelper.unsubscriber(qrSubscriber);

        long id = ticketUseInfo.getId();
        String money = ticketUseInfo.getFace_fee() + "";

        QrcodeStrGenerateReq req = new QrcodeStrGenerateReq();

        req.setUserId(UserManager.Companion.getInstance(this).getUserId());
        if (2 == ticketUseInfo.getType()) {
            req.setTicketId(id);
        } else if (1 == ticketUseInfo.getType()) {
            req.setStockId(id);
        }
        req.setLimit(money);
        addSubscriber(qrSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).generateQrString(req),
                new BaseSubscriber<QrcodeStrGenrateResp>(this, showProgressBar) {
                    @Override
                    public void onSuccess(QrcodeStrGenrateResp qrcodeStrGenrateResp) {
                        String qrcodeDataStr = qrcodeStrGenrateResp.getQrcodeDataStr();
                        qrImageView.setImageBitmap(createQrBitmap(qrcodeDataStr));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int i, String s, boolean b) {

                    }
                }));
    }

    /**
     * 刷新乘车码时，先回收原先的乘车码，再生成新的乘车码
     */
    private Bitmap createQrBitmap(String qrString) {
        // Each render requests full brightness; enableMaxBrightness decides whether it is applied.
        enableMaxBrightness();

        // The previous bitmap is freed before a new one is assigned to qrBitmap, so at most one QR
        // bitmap is held at a time.
        recycleQrBitmap();

        if (iconBitmap == null || iconBitmap.isRecycled()) {
            iconBitmap = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ccmicon_x);
        }
        // Encodes at the view's current measured width in pixels.
        qrBitmap = QrCodeEncoder.encode(qrString,
                qrImageView.getMeasuredWidth(), null);
        return qrBitmap;
    }

    private void recycleQrBitmap() {
        // The guard makes repeated calls harmless; both onDestroy and createQrBitmap call this.
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    private void recycleIconBitmap() {
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap.recycle();
            iconBitmap = null;
        }
    }

    private void enableMaxBrightness() {
        // Applies only on API 23 and later, and only if the app may write system settings.
        // Otherwise nothing changes and brightnessChanged keeps its value. 255 is the top of the
        // 0–255 system brightness scale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                brightnessChanged = true;
                PopupUtils.setBrightness(this, 255);
                PopupUtils.applyBrightness(this);
            }
        }
    }

    /**
     * Opens the screen with request code 3009 and no transition animation. The caller gets
     * RESULT_OK with the ticket id under "id" when a payment is detected.
     */
    public static void start(BaseActivity activity, TicketUseInfo ticketUseInfo) {
        Intent intent = new Intent(activity, UseTicketActivity.class);
        intent.putExtra("ticketUseInfo", ticketUseInfo);
        activity.startActivityForResult(intent, 3009);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Same as start, but the fragment receives the result for request code 3009.
     */
    public static void startFromFragment(BaseFragment fragment, TicketUseInfo ticketUseInfo) {
        Intent intent = new Intent(fragment.getActivity(), UseTicketActivity.class);
        intent.putExtra("ticketUseInfo", ticketUseInfo);
        fragment.startActivityForResult(intent, 3009);
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    /**
     * Returns true when an active network is connected or connecting, and false when there is none
     * or it is down. It also returns true if the lookup throws, so a lookup error still lets
     * onFailed retry.
     */
    public boolean isNetworkAvailable() {
        boolean available = true;
        try {
            NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (info != null && info.isConnectedOrConnecting()) {
                return available;
            }
            available = false;
        } catch (Exception e) {
            // 查询异常时视为有网络
        }
        return available;
    }

    public void startAutoRefresh() {
        stopAutoRefresh();

        // First tick at 0 seconds, then every 8. Ticks the subscriber is not ready for are dropped
        // instead of buffered. Calling stopAutoRefresh first keeps at most one refresh timer
        // alive.
        autoRefreshSubscription = Observable.interval(0L, 8L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ValueCallback2<Long>() {
                @Override
                public void call(Long aLong) {
                    fetchQrCode(true, ticketUseInfo);
                }
            });
    }

    public void startPayPolling() {
        // First poll after 2 seconds, then every 2. Each tick starts a fresh status request, which
        // cancels any request still pending.
        payPollingSubscription = Observable.interval(2L, 2L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ValueCallback2<Long>() {
                @Override
                public void call(Long aLong) {
                    requestPayStatus();
                }
            });
    }

    public void stopAutoRefresh() {
        if (autoRefreshSubscription != null) {
            autoRefreshSubscription.unsubscribe();
            autoRefreshSubscription = null;
        }
    }

    public void stopPayPolling() {
        if (payPollingSubscription != null) {
            payPollingSubscription.unsubscribe();
            payPollingSubscription = null;
        }
    }

    /**
     * Sends a signed status query flagged as a ticket payment. A reply with paySts 5 and a
     * non-empty transaction id different from qrTranId opens QRPaySucceedActivity with the ticket
     * fee, returns the ticket id with RESULT_OK and finishes. Any other reply sends the next query
     * at once, on top of the 2-second timer. A failed request is repeated only while
     * isNetworkAvailable returns true.
     */
    private void requestPayStatus() {
        HttpHelper.unsubscriber(payStatusSubscriber);
        QRPayInfoReq payInfoReq = new QRPayInfoReq();
        payInfoReq.setIs_ticket(1);
        payInfoReq.setWait_time(8);

        // The signature is computed over the filled request and stored in upper case.
        String helperRequest = SignUtil2.sign(payInfoReq,
            "YOUR_SIGN_KEY");
        payInfoReq.setSign(helperRequest.toUpperCase());

        addSubscriber(payStatusSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).queryPellatoPayResult(payInfoReq),
            new BaseSubscriber<QRPayInfoResp>() {
                @Override
                public void onSuccess(QRPayInfoResp qrPayInfoResp) {
                    QRPayInfo qrpayinfo = qrPayInfoResp.getQrorderinfo();
                    if (qrpayinfo != null && qrpayinfo.getPaySts() == 5
                            && !TextUtils.isEmpty(qrpayinfo.getQrTranId())
                            && !qrpayinfo.getQrTranId().equals(qrTranId)) {  //跳过已处理过的交易
                        QRPaySucceedActivity.start(UseTicketActivity.this, qrpayinfo.getTicketFee(), 0);
                        // Recorded so that a later reply about the same transaction is not handled
                        // twice before finish takes effect.
                        qrTranId = qrpayinfo.getQrTranId();
                        Intent intent = new Intent();
                        intent.putExtra("id", ticketUseInfo.getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        requestPayStatus();
                    }
                }

                @Override
                public void onFailed(int i, String s, boolean b) {
                    if (isNetworkAvailable()) {
                        requestPayStatus();
                    }
                }

                @Override
                public void onCancel() {

                }
            }));
    }
}
