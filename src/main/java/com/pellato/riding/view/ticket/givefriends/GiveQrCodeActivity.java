/*
 * Displays a server-issued QR code for a ticket stock and keeps it fresh by polling once per
 * second. An RxJava interval calls loadQrCode on the main thread, and each success updates the
 * remaining-count label and re-renders the QR bitmap with a logo. When the count drops below 1, or
 * the server fails with error 3031003, the screen finishes with quantity 0. Polling stops in
 * onStop and resumes in onRestart, and both bitmaps are recycled in onDestroy.
 */
package com.pellato.riding.view.ticket.givefriends;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.res.http.bean.riding.TicketUseInfo;
import com.common.res.http.bean.riding.YctbTicketStockQrGenReq;
import com.common.res.http.bean.riding.YctbTicketStockQrGenResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;
import com.pellato.riding.R;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import unnamed.ImageLoader;
import rx.Observable;
import unnamed.QrCodeEncoder;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import rx.Subscription;
import unnamed.ToastUtil;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ValueCallback2;

public class GiveQrCodeActivity extends BaseActivity {
    public static final String TAG = "GiveQrCodeActivity";

    private FrameLayout backLayout;

    private TextView leftNumText;
    private ScaleHeightImageView qrImageView;
    private ImageView ownerIcon;
    private TextView ownerName;
    private TextView tipsText;

    /**
     * Last remaining count from the server, 0 until the first success; returned under "quantity"
     * when the back button is pressed.
     */
    private int remainingQuantity;

    private LayoutInflater inflater;
    private Bitmap qrBitmap;

    private TicketUseInfo ticketUseInfo;

    private Subscription timerSubscription;
    private BaseSubscriber<YctbTicketStockQrGenResp> qrSubscriber;

    /**
     * Period in seconds for the interval in startQrPolling.
     */
    private final long pollInterval = 1;

    private Bitmap logoBitmap; // QR码logo

    /**
     * Recycles the previous QR bitmap before encoding, so only one is held at a time. The logo is
     * decoded on first use and then reused. The QR size follows the image view's measured width.
     */
    private Bitmap generateQrBitmap(String content) {
        recycleQrBitmap();
        if (logoBitmap == null) {
            logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ccmicon_x);
        }
        qrBitmap = QrCodeEncoder.encode(content, qrImageView.getMeasuredWidth(), logoBitmap);

        return qrBitmap;
    }

    /**
     * True only for the first request; the first success or failure sets it false, so later polls
     * pass false to BaseSubscriber.
     */
    private boolean showLoading = true;

    public void loadQrCode(long ticketId) {
        // Skips this tick while a request is still in flight, so at most one QR request runs at a time.
        // A subscriber is unsubscribed once its request ends, whatever the result.
        if (qrSubscriber != null && !qrSubscriber.isUnsubscribed()) {
            return;
        }

        YctbTicketStockQrGenReq req = new YctbTicketStockQrGenReq();
        req.setStock_id(ticketId);
        BaseSubscriber<YctbTicketStockQrGenResp> subscriber = new BaseSubscriber<YctbTicketStockQrGenResp>(GiveQrCodeActivity.this, showLoading) {
            @Override
            public void onSuccess(YctbTicketStockQrGenResp result) {
                remainingQuantity = result.getAval_quantity();
                leftNumText.setText("剩余" + String.valueOf(result.getAval_quantity()) + "张");
                String content = result.getQrcode();
                qrImageView.setImageBitmap(generateQrBitmap(content));
                // The QR is still rendered before the check, so a count of 0 draws once and then
                // closes the screen with quantity 0.
                if (result.getAval_quantity() < 1) {
                    ToastUtil.show(GiveQrCodeActivity.this, "该笔订单的车票已被领完", null, 0, 1);
                    Intent intent = new Intent();
                    intent.putExtra("quantity", 0);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                showLoading = false;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(int errorCode, String errorTip, boolean show) {
                showLoading = false;
                // Only this error code closes the screen. Other failures leave polling running, so
                // the next tick retries.
                if(errorCode == 3031003){
                    ToastUtil.show(GiveQrCodeActivity.this, "该笔订单的车票已被领完", null, 0, 1);
                    Intent intent = new Intent();
                    intent.putExtra("quantity", 0);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        };
        // Kept in qrSubscriber so the next poll can tell whether it is still in flight.
        addSubscriber(qrSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).generateTicketStockQr(req), subscriber));
    }

    public void loadTicketFromIntent() {
        ticketUseInfo = getIntent().getParcelableExtra("ticketUseInfo");
    }

    /**
     * An initial delay of 0 fires the first request at once, then every pollInterval seconds.
     * Ticks are produced on a new thread but delivered on the main thread, so UI updates inside
     * loadQrCode run there. onBackpressureDrop discards ticks the main thread cannot keep up with.
     */
    public void startQrPolling(final long ticketId) {
        // 轮训获取二维码
        timerSubscription = Observable.interval(0L, pollInterval, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ValueCallback2<Long>() {
                    @Override
                    public void call(Long value) {
                        loadQrCode(ticketId);
                    }
                });
    }

    public void stopQrPolling() {
        // Safe to call repeatedly; nulling the field lets onRestart start a fresh interval.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(backClickListener);
    }

    private SafeClickListener backClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                Intent intent = new Intent();
                // Returns the last known count, which stays 0 if no request has succeeded yet.
                intent.putExtra("quantity", remainingQuantity);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    };

    private void recycleQrBitmap() {
        if (qrBitmap != null && !qrBitmap.isRecycled()) {
            qrBitmap.recycle();
            qrBitmap = null;
        }
    }

    private void recycleLogoBitmap() {
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            logoBitmap.recycle();
            logoBitmap = null;
        }
    }

    /**
     * Same extra key as the phone screen, but request code 3011 so callers can tell the two
     * results apart.
     */
    public static void startWithActivity(BaseActivity activity, TicketUseInfo ticketUseInfo) {
        Intent intent = new Intent(activity, GiveQrCodeActivity.class);
        intent.putExtra("ticketUseInfo", ticketUseInfo);
        activity.startActivityForResult(intent, 3011);
        activity.overridePendingTransition(0, 0);
    }

    public static void startWithFragment(BaseFragment fragment, TicketUseInfo ticketUseInfo) {
        Intent intent = new Intent(fragment.getActivity(), GiveQrCodeActivity.class);
        intent.putExtra("ticketUseInfo", ticketUseInfo);
        fragment.startActivityForResult(intent, 3011);
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    private void initView() {
        backLayout = (FrameLayout)findViewById(R.id.back_layout);
        leftNumText = (TextView)findViewById(R.id.left_num_tv);
        qrImageView = (ScaleHeightImageView)findViewById(R.id.qr_imageview);
        ownerIcon = (ImageView) findViewById(R.id.owner_icon);
        ownerName = (TextView) findViewById(R.id.owner_name);
        tipsText = (TextView) findViewById(R.id.tips_text);

        // ticketUseInfo must be non-null here; onCreate returns before initView when the extra is
        // missing.
        ImageLoader.with(ownerIcon).load(ticketUseInfo.getAvatar(), ownerIcon, ImageLoader.DEFAULT_OPTIONS);
        ownerName.setText(ticketUseInfo.getOwnerName() + "");
        tipsText.setText(ticketUseInfo.getWords() + "");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_orcode);

        loadTicketFromIntent();

        // Without a ticket the layout is shown but no views are bound and no polling starts;
        // onRestart checks for null too.
        if(ticketUseInfo == null){
            return;
        }

        inflater = LayoutInflater.from(GiveQrCodeActivity.this);
        // The logo is decoded up front so generateQrBitmap can reuse it on each poll.
        if (logoBitmap == null) {
            logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ccmicon_x);
        }
        initView();
        bindClickListeners();
        startQrPolling(ticketUseInfo.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recycleQrBitmap();
        recycleLogoBitmap();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops requests while the screen is not visible; onRestart starts them again.
        stopQrPolling();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart only follows onStop, so this restores the polling that onStop cancelled.
        if (ticketUseInfo != null) {
            startQrPolling(ticketUseInfo.getId());
        }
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
