/*
 * Scans a QR code and submits its text as the code of a gifted transit ticket, then returns
 * RESULT_OK with the ticket id to the page that started it. The scanner base class calls
 * onScanResult for each decode, and only a non-empty code reaches receiveTicket, and only while no
 * request is running. The submitting flag is set before the request and cleared in every callback,
 * so at most one code is submitted at a time. Failure or cancel restarts scanning instead of
 * closing the page.
 */
package com.pellato.riding.view.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.riding.QrTicketInfo;
import com.common.res.http.bean.riding.YctbTicketStockScanReq;
import com.common.res.http.bean.riding.YctbTicketStockScanResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.qrscan.activity.ScanActivity;

import unnamed.RidingApi;

/**
 * 扫一扫领取好友赠送的交通票：扫到的内容作为券码提交，领取成功后返回；失败则提示并继续扫描。
 */
@Route(path = "/ride/TicketScanActivity")
public class TicketScanActivity extends ScanActivity {

    public static final String TAG = "TicketScanActivity";
    /** 我的交通票页面据此刷新列表 */
    public static final int REQUEST_CODE = 3001;
    /**
     * Result extra key whose value is the received ticket's id; it is absent when the response
     * carries no ticket.
     */
    public static final String EXTRA_TICKET = "ticket";

    /**
     * Subscriber of the latest request, kept so the previous one is unsubscribed before a new
     * request starts.
     */
    private BaseSubscriber<YctbTicketStockScanResp> scanSubscriber;
    private boolean submitting;

    /**
     * Both launchers use REQUEST_CODE, so the result reaches the caller's onActivityResult under
     * that code.
     */
    public static void launchFromActivity(BaseActivity activity) {
        activity.startActivityForResult(new Intent(activity, TicketScanActivity.class), REQUEST_CODE);
    }

    public static void launchFromFragment(BaseFragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), TicketScanActivity.class), REQUEST_CODE);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, once the scan base class has run its setup.
        topText.setText("扫描好友出示的赠票二维码");
        bottomText.setText("领取后可在“我的交通票”中查看");
    }

    @Override
    public void onScanResult(String scanMessage) {
        // An empty decode sends no request and just restarts the scanner.
        if (TextUtils.isEmpty(scanMessage)) {
            restartScan();
            return;
        }
        // The camera keeps decoding while the request runs; one code is submitted at a time.
        if (submitting) {
            return;
        }
        receiveTicket(scanMessage);
    }

    private void receiveTicket(String qrcode) {
        // Set before the request starts, so decodes arriving meanwhile are dropped in
        // onScanResult.
        submitting = true;
        HttpHelper.unsubscriber(scanSubscriber);
        YctbTicketStockScanReq req = new YctbTicketStockScanReq();
        req.setQrcode(qrcode);
        addSubscriber(scanSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).scanTicketStock(req),
                new BaseSubscriber<YctbTicketStockScanResp>(this, true) {
                    @Override
                    public void onSuccess(YctbTicketStockScanResp resp) {
                        submitting = false;
                        QrTicketInfo ticket = resp.getTicket();
                        Toast.makeText(TicketScanActivity.this, "已领取" + nameOf(ticket), Toast.LENGTH_SHORT).show();
                        Intent data = new Intent();
                        if (ticket != null) {
                            data.putExtra(EXTRA_TICKET, ticket.getTicket_id());
                        }
                        // RESULT_OK is set even when resp has no ticket; the extra is then missing
                        // and the toast uses the generic ticket word.
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        submitting = false;
                        // When the base subscriber has already toasted, no second toast is shown;
                        // otherwise errMsg is shown, or a default text if it is empty.
                        if (!hasShowToast) {
                            Toast.makeText(TicketScanActivity.this,
                                    TextUtils.isEmpty(errMsg) ? "领取失败，请重试" : errMsg, Toast.LENGTH_SHORT).show();
                        }
                        // submitting is already false here, so the next decode after the restart
                        // is submitted.
                        restartScan();
                    }

                    @Override
                    public void onCancel() {
                        submitting = false;
                        restartScan();
                    }
                }));
    }

    /**
     * For example, a null ticket or an empty face name gives the generic word for ticket, and a
     * face name A gives A wrapped in Chinese quotes.
     */
    private static String nameOf(QrTicketInfo ticket) {
        return ticket == null || TextUtils.isEmpty(ticket.getFace_name()) ? "交通票" : "“" + ticket.getFace_name() + "”";
    }
}
