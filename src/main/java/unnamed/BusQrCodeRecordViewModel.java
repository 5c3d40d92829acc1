/*
 * Backs a data-bound ride-record screen. It loads paged order lists from one of three backends,
 * chosen by the city key, into observable lists. It also sets five visibility flags and six
 * tab-style values that the layout binds to. changeCityAndStatus and changeOrderStatus switch the
 * source or status and reload from page 1, while loadRecords handles refresh and load-more. Each
 * loader unsubscribes its previous request of the same kind, issues a new one and registers it
 * with the fragment. The Beijing path first obtains a meta user id through queryPrecheck and
 * caches it in metaUserId. Record clicks open detail screens, and onPayClick starts overdue
 * payment.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.common.res.http.bean.cityqrcode.GbqrOdQryReq;
import com.common.res.http.bean.cityqrcode.GbqrOdQryResp;
import com.common.res.http.bean.riding.RidingBeijingQrcodePrecheckReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodePrecheckResp;
import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryInfo;
import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryResp;
import com.common.res.http.bean.riding.RidingRecordItemInfo;
import com.common.res.http.bean.riding.RidingRecordReq;
import com.common.res.http.bean.riding.RidingRecordResp;
import com.common.res.http.bean.subway.YctbMrtOverDuePayResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.riding.R;
import com.pellato.riding.view.ridingrecord.BusRecordDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BusQrCodeRecordViewModel {
    private static final String TAG = "BusQRCodeRecodeViewMode";

    /**
     * Load types passed to every loader. LOAD_REFRESH resets the page to 1 and clears the list on
     * success. LOAD_MORE derives the next page from the rows already held and appends the new
     * rows.
     */
    public final static int LOAD_REFRESH = 1;
    public final static int LOAD_MORE = 2;


    /**
     * One subscriber is held per request kind. Each loader passes the old one to
     * HttpHelper.unsubscriber before replacing it.
     */
    private BaseSubscriber<RidingRecordResp> recordSubscriber;
    private BaseSubscriber<RidingBeijingQrcodeQueryResp> beijingSubscriber;
    private BaseSubscriber<RidingBeijingQrcodePrecheckResp> precheckSubscriber;
    private BaseSubscriber<GbqrOdQryResp> orderSubscriber;


    private BusRecordContract.BusRecordView iView;
    private BaseFragment fragment;
    /**
     * Status codes sent in the order queries and mapped by updateTabs: tab one is unpaid (2), tab
     * two is paid (1) and tab three is overdue (3).
     */
    public final int statusUnpaid = 2, statusPaid = 1, statusOverdue = 3;

    /**
     * Rows per page for the Guangzhou and Beijing queries; loadOneCityOrders requests pageSize /
     * 2.
     */
    private final int pageSize = 20;


    /**
     * Filled only by loadBeijingRecords.
     */
    public final ObservableList<RidingBeijingQrcodeQueryInfo> beijingOrders = new ObservableArrayList<>();

    /**
     * Shared by loadGuangzhouRecords and loadOneCityOrders. A refresh clears it, so rows from one
     * source do not stay under the other after a switch.
     */
    public final ObservableList<RidingRecordItemInfo> busRecords = new ObservableArrayList<>();

    /**
     * Visibility flags bound by the layout. Each state helper below sets all five, so no flag
     * carries over from a previous state.
     */
    public final ObservableBoolean showPrimary = new ObservableBoolean(true);
    public final ObservableBoolean showSecondary = new ObservableBoolean(false);
    public final ObservableBoolean showTertiary = new ObservableBoolean(false);
    public final ObservableBoolean showBottom = new ObservableBoolean(true);
    public final ObservableBoolean showEmptyView = new ObservableBoolean(false);

    /**
     * Starts as unpaid, which matches the default tab styles that highlight tab one.
     */
    public final ObservableInt orderState = new ObservableInt(statusUnpaid);
    /**
     * Set from each successful Guangzhou or one-city response and read by onPayClick.
     */
    public final ObservableField<String> busOrderId = new ObservableField<>();

    /**
     * Defaults highlight tab one with an orange background and white text; updateTabs rewrites all
     * six values.
     */
    public ObservableInt tabOneBackground = new ObservableInt(R.drawable.bg_orange_circle);
    public ObservableInt tabTwoBackground = new ObservableInt(R.drawable.bg_gray_circle);
    public ObservableInt tabThreeBackground = new ObservableInt(R.drawable.bg_gray_circle);
    public ObservableInt tabOneTextColor = new ObservableInt(Color.parseColor("#FFFFFF"));
    public ObservableInt tabTwoTextColor = new ObservableInt(Color.parseColor("#000000"));
    public ObservableInt tabThreeTextColor = new ObservableInt(Color.parseColor("#000000"));

    /**
     * Selects the backend in loadRecords. Any value other than "广州" or "一城一码" goes to the Beijing
     * path.
     */
    private String city = "广州";
    private int recordPage = 1;
    private int beijingPage = 1;
    /**
     * Empty until queryPrecheck returns a non-empty id. Once set, it is reused for every later
     * Beijing load.
     */
    private String metaUserId = "";
    private int orderPage = 1;

    public BusQrCodeRecordViewModel(BaseFragment fragment, BusRecordContract.BusRecordView iView) {
        this.fragment = fragment;
        this.iView = iView;
    }

    /**
     * Clears every flag so the old list is hidden while the refresh for a new city or status is in
     * flight.
     */
    private void hideAllStates() {
        showPrimary.set(false);
        showSecondary.set(false);
        showEmptyView.set(false);
        showTertiary.set(false);
        showBottom.set(false);
    }

    /**
     * Guangzhou state while no rows are held: primary, secondary and bottom are shown.
     */
    private void showContentState() {
        showPrimary.set(true);
        showSecondary.set(true);
        showEmptyView.set(false);
        showTertiary.set(false);
        showBottom.set(true);
    }

    /**
     * Guangzhou state once rows are held: the same as showContentState but with primary hidden.
     */
    private void showPartialState() {
        showPrimary.set(false);
        showSecondary.set(true);
        showEmptyView.set(false);
        showTertiary.set(false);
        showBottom.set(true);
    }

    /**
     * Requests only the meta user id. A non-empty id re-enters loadBeijingRecords with the same
     * showLoading and type, which now passes its id check. An empty id, a cancel or a failure each
     * end in applyEmptyState, and no Beijing list request is made.
     */
    private void queryPrecheck(boolean showLoading, int type) {
        HttpHelper.unsubscriber(precheckSubscriber);
        RidingBeijingQrcodePrecheckReq req = new RidingBeijingQrcodePrecheckReq();
        req.setOnlyQueryMetaUserId(true);
        precheckSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BeijingQrcodeApi.class).precheckQrcode(req), new BaseSubscriber<RidingBeijingQrcodePrecheckResp>() {
            @Override
            public void onSuccess(RidingBeijingQrcodePrecheckResp response) {
                metaUserId = response.getMetaUserId();
                if (!TextUtils.isEmpty(metaUserId)) {
                    loadBeijingRecords(showLoading, type);
                } else {
                    Logger.w(TAG, "onSuccess: empty metaUserId");
                    applyEmptyState();
                }
            }

            @Override
            public void onCancel() {
                applyEmptyState();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                applyEmptyState();
            }
        });
        fragment.addSubscriber(precheckSubscriber);
    }

    /**
     * Gives the chosen tab an orange background and white text and the other two gray and black. A
     * status that is none of the three constants matches no case and leaves the tabs unchanged.
     */
    private void updateTabs(int status) {
        switch (status) {
            case statusPaid:
                tabOneBackground.set(R.drawable.bg_gray_circle);
                tabTwoBackground.set(R.drawable.bg_orange_circle);
                tabThreeBackground.set(R.drawable.bg_gray_circle);

                tabOneTextColor.set(Color.parseColor("#000000"));
                tabTwoTextColor.set(Color.parseColor("#ffffff"));
                tabThreeTextColor.set(Color.parseColor("#000000"));
                break;
            case statusUnpaid:
                tabOneBackground.set(R.drawable.bg_orange_circle);
                tabTwoBackground.set(R.drawable.bg_gray_circle);
                tabThreeBackground.set(R.drawable.bg_gray_circle);

                tabOneTextColor.set(Color.parseColor("#ffffff"));
                tabTwoTextColor.set(Color.parseColor("#000000"));
                tabThreeTextColor.set(Color.parseColor("#000000"));
                break;
            case statusOverdue:
                tabOneBackground.set(R.drawable.bg_gray_circle);
                tabTwoBackground.set(R.drawable.bg_gray_circle);
                tabThreeBackground.set(R.drawable.bg_orange_circle);

                tabOneTextColor.set(Color.parseColor("#000000"));
                tabTwoTextColor.set(Color.parseColor("#000000"));
                tabThreeTextColor.set(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * Requests one-city orders with the current orderState into busRecords. The flags come from
     * the Beijing-named helpers: applyBeijingPartialState when rows are held and
     * applyBeijingContentState when none are. The response's busOrderId is stored for onPayClick.
     */
    private void loadOneCityOrders(boolean showLoading, int type) {
        iView.onLoadStart("广州");
        if (type == LOAD_REFRESH) {
            orderPage = 1;
        } else if (type == LOAD_MORE) {
            // Next page from the rows already loaded, in units of the request page size
            // (pageSize / 2, 10). For example, 20 rows give page 3, and 25 rows give 2 + 2 = 4.
            orderPage = busRecords.size() % (pageSize / 2) == 0 ? (busRecords.size() / (pageSize / 2)) + 1 : (2 + (busRecords.size() / (pageSize / 2)));
        }

        // Unsubscribes the previous one-city request before the new one replaces orderSubscriber.
        HttpHelper.unsubscriber(orderSubscriber);

        GbqrOdQryReq req = new GbqrOdQryReq();
        req.setPn(orderPage);
        req.setPz(pageSize / 2);
        req.setOrderState(orderState.get());
        orderSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BusOrderApi.class).queryOrders(req), new BaseSubscriber<GbqrOdQryResp>() {
            @Override
            public void onSuccess(GbqrOdQryResp response) {
                iView.onLoadFinish("一城一码");
                List<RidingRecordItemInfo> itemInfos = response.getTrans();
                // On refresh the list is cleared before the first page is added, even when the
                // page is empty.
                if (type == LOAD_REFRESH) {
                    busRecords.clear();
                    if (itemInfos.size() > 0) {
                        busRecords.addAll(itemInfos);
                        applyBeijingPartialState();
                    } else {
                        applyBeijingContentState();
                    }
                } else if (type == LOAD_MORE) {
                    if (itemInfos.size() > 0) {
                        busRecords.addAll(itemInfos);
                        applyBeijingPartialState();
                    } else {
                        // On load-more an empty page leaves earlier rows in place and picks the
                        // state from whether any rows are held.
                        if (busRecords.isEmpty()) {
                            applyBeijingContentState();
                        } else {
                            applyBeijingPartialState();
                        }
                    }
                }
                busOrderId.set(response.getBusOrderId());

            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // A failure keeps the rows already held and only picks the state from whether the
                // list is empty.
                Logger.e(TAG, "onFailed: " + busRecords.isEmpty());
                iView.onLoadFinish("一城一码");
                if (busRecords.isEmpty()) {
                    applyBeijingContentState();
                } else {
                    applyBeijingPartialState();
                }
            }

            // A cancel changes neither the list nor the flags.
            @Override
            public void onCancel() {

            }
        });
        fragment.addSubscriber(orderSubscriber);
    }

    /**
     * Shows primary and the empty view and hides everything else, including the bottom bar. Used
     * on the Beijing path when there is no id or no rows.
     */
    private void applyEmptyState() {
        showPrimary.set(true);
        showSecondary.set(false);
        showEmptyView.set(true);
        showTertiary.set(false);
        showBottom.set(false);
    }

    /**
     * Used by the Beijing loader whenever beijingOrders holds rows. It sets only the empty-view
     * flag and clears the other four.
     */
    private void applyBeijingEmptyState() {
        showPrimary.set(false);
        showTertiary.set(false);
        showSecondary.set(false);
        showEmptyView.set(true);
        showBottom.set(false);
    }

    /**
     * One-city state while no rows are held: primary, tertiary and bottom are shown.
     */
    private void applyBeijingContentState() {
        showPrimary.set(true);
        showSecondary.set(false);
        showEmptyView.set(false);
        showTertiary.set(true);
        showBottom.set(true);
    }

    /**
     * One-city state once rows are held: the same as applyBeijingContentState but with primary
     * hidden.
     */
    private void applyBeijingPartialState() {
        showPrimary.set(false);
        showSecondary.set(false);
        showEmptyView.set(false);
        showTertiary.set(true);
        showBottom.set(true);
    }


    /**
     * Switches source and status together. It hides every flag, stores both values, restyles the
     * tabs and refreshes through loadRecords with loading shown. Unlike changeOrderStatus, it
     * reloads even when nothing changed.
     */
    public void changeCityAndStatus(String city, int status) {

        hideAllStates();

        this.city = city;
        orderState.set(status);
        updateTabs(status);

        loadRecords(true, LOAD_REFRESH);
    }


    /**
     * Created on the first payment from the fragment's activity. The cast throws
     * ClassCastException if that activity is not a BaseActivity.
     */
    private QrQueryClient payHelper;

    public void payOverdue(String busOrderId) {
        if (payHelper == null) {
            payHelper = new QrQueryClient((BaseActivity) fragment.getActivity());
        }
        if (TextUtils.isEmpty(busOrderId)) {
            Toast.makeText(fragment.getContext().getApplicationContext(), "正在查询欠费记录， 请稍后重试", Toast.LENGTH_SHORT).show();
        }
        payHelper.requestOverduePay(busOrderId, "WXIN", new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 code, int step, String msg, Object ctx) {
                // Only a YctbMrtOverDuePayResp context carries pay info; any other success context
                // is ignored.
                if (ctx instanceof YctbMrtOverDuePayResp) {
                    String payInfo = ((YctbMrtOverDuePayResp) ctx).getPayInfo();
                    NfcPayer payer = new NfcPayer(fragment.getContext().getApplicationContext(), new NfcPayer.WeChatPayCallback() {
                        @Override
                        public void onResult(String from) {

                        }
                    }, "BUSOVERDU");
                    payer.pay(payInfo);
                }
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 code, int step, String msg) {
                Toast.makeText(fragment.getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Data-binding click handler. It uses the busOrderId stored by the last successful Guangzhou
     * or one-city load.
     */
    public void onPayClick(View view) {
        payOverdue(this.busOrderId.get());
    }

    /**
     * Opens the URL in the browser route with a fixed title under the "TITILE" key. A null or
     * empty URL does nothing.
     */
    public void openCompleteH5(String h5Url) {
        if (!TextUtils.isEmpty(h5Url)) {
            Logger.e("BusQRCodeRecodeViewMode", "h5CompleteOrder: " + h5Url);
            Bundle bundle = new Bundle();
            bundle.putString("URL", h5Url);
            bundle.putString("TITILE", "示例卡");
            ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
        }
    }


    /**
     * Public entry for the Beijing list. With no cached metaUserId it defers to queryPrecheck,
     * which calls back here once it has an id, so the round trip happens only while metaUserId is
     * empty.
     */
    public void loadBeijingRecords(boolean showLoading, int type) {
        // The Beijing query needs a meta user id; fetch it first if missing
        if (TextUtils.isEmpty(metaUserId)) {
            queryPrecheck(showLoading, type);
            return;
        }
        iView.onLoadStart("北京");
        if (type == LOAD_REFRESH) {
            beijingPage = 1;
        } else if (type == LOAD_MORE) {
            // Load-more page: 40 rows held gives 40 / 20 + 1 = 3, and 45 rows gives 2 + 45 / 20 =
            // 4.
            beijingPage = beijingOrders.size() % pageSize == 0 ? (beijingOrders.size() / pageSize) + 1 : (2 + (beijingOrders.size() / pageSize));
        }

        HttpHelper.unsubscriber(beijingSubscriber);

        RidingBeijingQrcodeQueryReq req = new RidingBeijingQrcodeQueryReq();
        req.setPageNum(beijingPage);
        req.setPageSize(pageSize);
        req.setMetaUserId(metaUserId);

        // Passes the context and showLoading to BaseSubscriber, as the Guangzhou loader does; the
        // precheck and one-city subscribers use the no-argument constructor.
        beijingSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BeijingQrcodeApi.class).queryQrcodeOrders(req), new BaseSubscriber<RidingBeijingQrcodeQueryResp>(fragment.getContext(), showLoading) {
            @Override
            public void onSuccess(RidingBeijingQrcodeQueryResp response) {
                iView.onLoadFinish("北京");
                List<RidingBeijingQrcodeQueryInfo> itemInfos = response.getOrders();
                // A refresh with an empty page clears the list and shows applyEmptyState. Any page
                // with rows shows applyBeijingEmptyState.
                if (type == LOAD_REFRESH) {
                    beijingOrders.clear();
                    if (itemInfos.size() > 0) {
                        beijingOrders.addAll(itemInfos);
                        applyBeijingEmptyState();
                    } else {
                        applyEmptyState();
                    }
                } else if (type == LOAD_MORE) {
                    if (itemInfos.size() > 0) {
                        beijingOrders.addAll(itemInfos);
                        applyBeijingEmptyState();
                    } else {
                        if (beijingOrders.isEmpty()) {
                            applyEmptyState();
                        } else {
                            applyBeijingEmptyState();
                        }
                    }
                }
            }

            // Cancel and failure both keep the rows already held and pick the state from whether
            // beijingOrders is empty.
            @Override
            public void onCancel() {
                iView.onLoadFinish("北京");
                if (beijingOrders.isEmpty()) {
                    applyEmptyState();
                } else {
                    applyBeijingEmptyState();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                Logger.e(TAG, "onFailed: " + beijingOrders.isEmpty());
                iView.onLoadFinish("北京");
                if (beijingOrders.isEmpty()) {
                    applyEmptyState();
                } else {
                    applyBeijingEmptyState();
                }
            }
        });
        fragment.addSubscriber(beijingSubscriber);
    }

    /**
     * Requests Guangzhou ride flows with the current orderState into busRecords. It uses
     * showPartialState when rows are held and showContentState when none are. The response's
     * busOrderId is stored for onPayClick.
     */
    public void loadGuangzhouRecords(boolean showLoading, int type) {
        iView.onLoadStart("广州");
        if (type == LOAD_REFRESH) {
            recordPage = 1;
        } else if (type == LOAD_MORE) {
            // Load-more page: 20 rows held gives 20 / 20 + 1 = 2, and 30 rows gives 2 + 30 / 20 =
            // 3.
            recordPage = busRecords.size() % pageSize == 0 ? (busRecords.size() / pageSize) + 1 : (2 + (busRecords.size() / pageSize));
        }

        // Unsubscribes the previous Guangzhou request before the new one replaces
        // recordSubscriber.
        HttpHelper.unsubscriber(recordSubscriber);

        RidingRecordReq req = new RidingRecordReq();
        req.setPage(recordPage);
        req.setPagesize(pageSize);
        //  提交网络请求时，需要加上用户切换的ordertype
        req.setOrderState(orderState.get());

        recordSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).queryRidingRecord(req), new BaseSubscriber<RidingRecordResp>(fragment.getContext(), showLoading) {
            @Override
            public void onSuccess(RidingRecordResp response) {
                iView.onLoadFinish("广州");
                ArrayList<RidingRecordItemInfo> itemInfos = response.getFlows();
                if (type == LOAD_REFRESH) {
                    busRecords.clear();
                    if (itemInfos.size() > 0) {
                        busRecords.addAll(itemInfos);
                        showPartialState();
                    } else {
                        showContentState();
                    }
                } else if (type == LOAD_MORE) {
                    if (itemInfos.size() > 0) {
                        busRecords.addAll(itemInfos);
                        showPartialState();
                    } else {
                        // On load-more an empty page keeps the earlier rows and chooses the state
                        // from whether any are held.
                        if (busRecords.isEmpty()) {
                            showContentState();
                        } else {
                            showPartialState();
                        }
                    }
                }
                busOrderId.set(response.getBusOrderId());

            }

            // Cancel and failure keep the list as it is and only recompute the flags.
            @Override
            public void onCancel() {
                iView.onLoadFinish("广州");
                if (busRecords.isEmpty()) {
                    showContentState();
                } else {
                    showPartialState();
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                Logger.e(TAG, "onFailed: " + busRecords.isEmpty());
                iView.onLoadFinish("广州");
                if (busRecords.isEmpty()) {
                    showContentState();
                } else {
                    showPartialState();
                }

            }
        });
        fragment.addSubscriber(recordSubscriber);

        // Runs right after the request is issued, not when the response arrives.
        updateTabs(orderState.get());
    }


    /**
     * Does nothing when the status is unchanged. For "广州" and "一城一码" it refreshes without loading
     * shown and restyles the tabs. For any other city it only stores the new status, with no
     * reload and no tab change.
     */
    public void changeOrderStatus(int status) {
        if (orderState.get() != status) {
            orderState.set(status);
            if (city.equals("广州")) {
                loadGuangzhouRecords(false, LOAD_REFRESH);
                updateTabs(status);
            } else if (city.equals("一城一码")) {
                loadOneCityOrders(false, LOAD_REFRESH);
                updateTabs(status);
            }

        }
    }


    /**
     * Dispatches on the city key. Anything not matching the two literal keys goes to
     * loadBeijingRecords.
     */
    public void loadRecords(boolean showLoading, int type) {
        if (city.equals("广州")) {
            loadGuangzhouRecords(showLoading, type);
        } else if (city.equals("一城一码")) {
            loadOneCityOrders(showLoading, type);
        } else {
            loadBeijingRecords(showLoading, type);
        }

    }

    /**
     * Passes the item as a parcelable under "flowInfo" with IS_CITY_QR_CODE set to true.
     */
    public void openRecordDetail(RidingRecordItemInfo itemInfo) {
        ARouter.getInstance().build("/ride/BusRecordDetailActivity").withParcelable("flowInfo", itemInfo).withBoolean("IS_CITY_QR_CODE", true).navigation();
    }

    /**
     * In overdue status, opens the overdue detail route with the item's fields passed one by one.
     * Any other status opens BusRecordDetailActivity with the whole item.
     */
    public void onRecordClick(RidingRecordItemInfo itemInfo) {
        if (orderState.get() == statusOverdue) {
            int payFee = itemInfo.getPay_fee();
            String payChannel = itemInfo.getPay_channel_code();
            String byBusTime = itemInfo.getTran_time();
            String transId = itemInfo.getTran_id();
            // Integer.parseInt throws NumberFormatException if the pay status is null or not a
            // decimal integer.
            int payStatus = Integer.parseInt(itemInfo.getPay_status());

            ARouter.getInstance().build("/ride/BusOverdueDetailActivity")
                    .withInt("payFee", payFee)
                    .withInt("payStatus", payStatus)
                    .withString("payChannel", payChannel)
                    .withString("byBusTime", byBusTime)
                    .withString("transId", transId)
                    .navigation();
        } else {
            BusRecordDetailActivity.start(fragment.getActivity(), itemInfo);
        }
    }
}
