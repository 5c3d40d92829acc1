/*
 * Lets the user file a missed subway entry or exit record and then refreshes the stored ride QR
 * code. It reads shared static state from SubWayBean (orderType, actionFlag, mBusiType, waterNo,
 * orderId, customerId) and the station chosen in the host SubwayLogActivity. The user must pick
 * one of four reason rows before the submit button does anything. Submitting uploads the
 * transaction through QrQueryClient, and the callback taken decides the next step: cache the
 * request locally and lock the QR info, show an entry-code dialog, re-query the QR data with a
 * 10-second lock, or show the error.
 */
package com.pellato.subway.view.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.subway.Station;
import com.common.res.http.bean.subway.UserQrInfo;
import com.common.res.http.bean.subway.YctbMrtQrdataQryResp;
import com.common.res.http.bean.subway.YctbMrtTransUpReq;
import com.common.res.http.bean.subway.YctbMrtTransUpResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;
import com.pellato.base.fragment.MessageDialog;
import com.pellato.riding.R;
import com.pellato.subway.bean.SubWayBean;
import com.pellato.subway.view.activity.SubwayLogActivity;

import unnamed.QrQueryClient;
import unnamed.QrStore;
import unnamed.RequestCallback;
import unnamed.BusinessResultCallback;
import unnamed.TransRecordStore;
import unnamed.TransUploader;
import unnamed.UserManager;

public class LogFragment extends StatusFragment {

    private QrQueryClient requestHelper;

    /**
     * Becomes true on the first reason-row click and is never reset, so after any pick the button
     * submits on every tap.
     */
    private boolean reasonSelected = false;

    /**
     * The check-mark view currently shown; at most one mark is visible at a time.
     */
    private View selectedReasonView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subway_log;
    }

    @Override
    public void initData() {
        // A click anywhere on the toolbar closes the host activity.
        Toolbar toolbarWhite = (Toolbar)getView().findViewById(R.id.toolbar_bg_white);
        toolbarWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // "01" selects the cannot-enter title and "02" the cannot-exit title. Any other value
        // finishes the activity and returns before any listener is attached.
        if (SubWayBean.orderType.equals("01")) {
            TextView titleTv = (TextView) getView().findViewById(R.id.toolbar_bg_white_title);
            titleTv.setText("无法进站");
        } else if (SubWayBean.orderType.equals("02")) {
            TextView titleTv = (TextView) getView().findViewById(R.id.toolbar_bg_white_title);
            titleTv.setText("无法出站");
        } else {
            getActivity().finish();
            return;
        }

        // One shared listener serves the four rows and the button, dispatching on the clicked
        // view's id.
        getView().findViewById(R.id.layout_reason_a).setOnClickListener(reasonClickListener);
        getView().findViewById(R.id.layout_reason_b).setOnClickListener(reasonClickListener);
        getView().findViewById(R.id.layout_reason_c).setOnClickListener(reasonClickListener);
        getView().findViewById(R.id.layout_reason_d).setOnClickListener(reasonClickListener);
        getView().findViewById(R.id.button).setOnClickListener(reasonClickListener);

        // The fragment must be hosted by SubwayLogActivity, or this cast throws.
        Station selectedStation = ((SubwayLogActivity) getActivity()).getSelectedStation();
        TextView stationText = (TextView) getView().findViewById(R.id.out_station);
        stationText.setText(selectedStation.getStationName());
    }

    public View.OnClickListener reasonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each reason row maps to its own check-mark view id.
            if (v.getId() == R.id.layout_reason_a) {
                showSelectedReason(R.id.selelct_reason_a);
            } else if (v.getId() == R.id.layout_reason_b) {
                showSelectedReason(R.id.selelct_reason_b);
            } else if (v.getId() == R.id.layout_reason_c) {
                showSelectedReason(R.id.selelct_reason_c);
            } else if (v.getId() == R.id.layout_reason_d) {
                showSelectedReason(R.id.selelct_reason_d);
            } else if (v.getId() == R.id.button) {
                // The early returns skip the reasonSelected assignment below, so taps on the
                // button before any reason is picked do nothing.
                if (!reasonSelected) {
                    return;
                }
                submitExitRequest();
                return;
            }

            // 更新原因选中状态
            reasonSelected = true;
        }
    };

    /**
     * 向服务器提交补录请求
     */
    public void submitExitRequest() {
        // Created lazily and kept. generateQrCode relies on this field, and it runs only from the
        // upload callback started here.
        if (requestHelper == null) {
            requestHelper = new QrQueryClient((BaseActivity) getActivity());
        }
        Station selectedStation = ((SubwayLogActivity) getActivity()).getSelectedStation();
        final String stationId = selectedStation.getStationId();
        // An empty station id aborts silently, and no request is sent.
        if (TextUtils.isEmpty(stationId)) {
            return;
        }

        String userId = UserManager.AppCore.getInstance(getContext().getApplicationContext()).getUserId();

        // actionFlag "02" maps to "0203" whatever the orderType. "04" picks by orderType; for
        // example, orderType "02" gives "0402". Any other combination sends an empty reason.
        String errorReason = "";
        if (SubWayBean.actionFlag.equals("02")) {
            errorReason = "0203";
        } else if (SubWayBean.actionFlag.equals("04")) {
            if (SubWayBean.orderType.equals("01")) {
                // 无法进站
                errorReason = "0401";
            } else if (SubWayBean.orderType.equals("02")) {
                // 无法出站
                errorReason = "0402";
            }
        }
        requestHelper.uploadTransaction(SubWayBean.mBusiType, userId, SubWayBean.waterNo, SubWayBean.orderId, stationId,
                SubWayBean.customerId, SubWayBean.actionFlag, errorReason, new QrQueryClient.TransUpCallback() {
            @Override
            public void onRequestReady(YctbMrtTransUpReq reqObj) {
                // Business type 1 stops here, so nothing is cached, locked or uploaded and no
                // dialog appears on this path.
                if (SubWayBean.mBusiType == 1) {
                    return;
                }
                reqObj.setCached("1");
                // The stored request, the locked QR info and the upload all use the same stationId
                // captured above.
                cacheTransUpReq(reqObj);
                saveLockedQrInfo(stationId, "1");
                uploadTransRecord();
                // The dialog's single button finishes the host activity.
                MessageDialog.MessageDialogBuilder.create().setTitle("补录").setContent("已生成出站码，点击确定可前往乘车码首页扫码出站").
                        setLeftText("知道了").
                        buildAndShow(getFragmentManager()).setClickListener(new MessageDialog.MessageDialogClickListener() {
                    @Override
                    public void onClick6() {
                        getActivity().finish();
                    }
                });
            }

            @Override
            public void onEntryRecorded() {
                MessageDialog.MessageDialogBuilder.create().setTitle("补登").setContent("已生成进站码，点击确定可前往乘车码首页扫码进站").
                        setLeftText("知道了").
                        buildAndShow(getFragmentManager()).setClickListener(new MessageDialog.MessageDialogClickListener() {
                    @Override
                    public void onClick6() {
                        getActivity().finish();
                    }
                });
            }

            @Override
            public void onSuccess(YctbMrtTransUpResp respObj) {
                // Pushes the pending stored records, then fetches a fresh QR code locked until 10
                // s from now. For example, if the current time is T ms, the lock ends at T +
                // 10000.
                uploadTransRecord();
                // 更新二维码
                long lockTime = System.currentTimeMillis() + 10 * 1000;
                generateQrCode(stationId, "01", lockTime);
            }

            @Override
            public void onError(String errMsg) {
                // 显示错误信息
                MessageDialog.MessageDialogBuilder.create().setTitle("补登").setContent(errMsg).
                        setLeftText("知道了").
                        buildAndShow(getFragmentManager());
            }
        });
    }

    /**
     * 缓存交易信息
     */
    public void cacheTransUpReq(YctbMrtTransUpReq reqObj) {
        reqObj.setUserId(UserManager.AppCore.getInstance(getContext().getApplicationContext()).getUserId());
        // Overwrites the cached flag before serializing, so the stored JSON carries "2" whatever
        // value the caller set.
        reqObj.setCached("2");
        String jsonData = JSON.toJSONString(reqObj);
        // Appends the serialized request as one record to the local transaction store.
        TransRecordStore.Companion.builder().context(getContext()).build().addRecord(jsonData);
    }

    /**
     * Reads the stored QR info, marks it locked for 10 s at the given station with the given
     * handle mark, and writes it back. The user id is filled only when the stored info has none.
     */
    public void saveLockedQrInfo(String stationId, String saveFlag) {
        QrStore store = QrStore.Companion.builder().context(getContext()).build();
        UserQrInfo qrInfo = store.getQrInfo();
        // 首先默认锁定用户10s
        qrInfo.setStatusLockedTime(System.currentTimeMillis() + 10000);
        qrInfo.setStationId(stationId);
        qrInfo.setHandleUpdateMark(saveFlag);
        // 设置锁定状态
        qrInfo.setCardState("05");
        if (TextUtils.isEmpty(qrInfo.getUserId())) {
            qrInfo.setUserId(UserManager.AppCore.getInstance(getContext().getApplicationContext()).getUserId());
        }
        store.saveQrInfo(qrInfo);
    }

    /**
     * 上传交易记录
     */
    public void uploadTransRecord() {
        // A new uploader is built on each call, using the current business type.
        TransUploader uploadHelper = new TransUploader(getContext(), SubWayBean.mBusiType);
        uploadHelper.upload();
    }

    private void showSelectedReason(int viewId) {
        // The first pick enables the button and gives it the orange background; later picks skip
        // this step.
        if (!getView().findViewById(R.id.button).isEnabled()) {
            getView().findViewById(R.id.button).setEnabled(true);
            getView().findViewById(R.id.button).setBackgroundResource(R.drawable.bg_gradient_orange_4);
        }
        // Re-clicking the row already selected changes nothing. Otherwise the previous mark is
        // hidden and the new one is shown.
        if (selectedReasonView == null || selectedReasonView != getView().findViewById(viewId)) {
            if (selectedReasonView != null) {
                selectedReasonView.setVisibility(View.GONE);
            }

            selectedReasonView = getView().findViewById(viewId);
            selectedReasonView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据补录成功的站台ID重新请求二维码
     */
    private void generateQrCode(final String stationId, final String handleType, final long lockedTime) {
        // 重新生成二维码
        requestHelper.queryQrData(true, new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 resultCode, int code, String msg, Object parsedResult) {
                // Only a QR data response is handled. The server's QR info is stamped with the
                // station, handle type, lock time and, if missing, the user id, then saved over
                // the stored one before the exit-code dialog is shown.
                if (parsedResult instanceof YctbMrtQrdataQryResp) {
                    UserQrInfo tempQr = ((YctbMrtQrdataQryResp) parsedResult).getUserQrInfo();
                    QrStore store = QrStore.Companion.builder().context(getContext()).build();
                    tempQr.setStationId(stationId);
                    tempQr.setHandleUpdateMark(handleType);
                    tempQr.setStatusLockedTime(lockedTime);

                    if (TextUtils.isEmpty(tempQr.getUserId())) {
                        tempQr.setUserId(UserManager.AppCore.getInstance(getContext().getApplicationContext()).getUserId());
                    }
                    store.saveQrInfo(tempQr);
                    MessageDialog.MessageDialogBuilder.create().setTitle("补录").setContent("已生成出站码，点击确定可前往乘车码首页扫码出站").
                            setLeftText("知道了").
                            buildAndShow(getFragmentManager()).setClickListener(new MessageDialog.MessageDialogClickListener() {
                        @Override
                        public void onClick6() {
                            getActivity().finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 resultCode, int code, String msg) {
                // On failure the server message is shown and the activity stays open.
                MessageDialog.MessageDialogBuilder.create().setTitle("补录").setContent(msg).
                        setLeftText("知道了").
                        buildAndShow(getFragmentManager());
            }
        });
    }
}
