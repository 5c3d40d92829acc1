/*
 * Screen that shows delivery tracking for a student card application. The application record
 * arrives as JSON in the "data" intent extra. initPresenter fills in the receiver name, phone and
 * address. initAfterViews sets up the trace list and then either shows an error dialog or queries
 * the trace by express number through StudentCardApplyPresenter. The query callback fills in the
 * courier header and the list, with the newest entry first.
 */
package com.alteria.studentcard.apply.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.watch.MailTraceInfoList;
import com.common.res.http.bean.watch.YctbStudentMailTraceQueryReq;
import com.common.res.http.bean.watch.YctbStudentMailTraceQueryResp;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.fragment.MessageDialog;
import com.pellato.base.list.SimpleListMode;

import java.util.Collections;

import unnamed.DateFormatter;
import unnamed.RequestCallback;
import unnamed.BusinessResultCallback;
import unnamed.StudentCardApplyPresenter;

@Route(path = "/studentcard/MailInformationActivity")
public class MailInformationActivity extends StatusActivity {
    /**
     * Null when the "data" extra is missing or empty, which skips the address header and shows the
     * error dialog instead of running a query.
     */
    private ApplyRecordsBean applyRecord;
    private SimpleListMode<MailTraceInfoList> listMode;
    private RecyclerView recyclerView;
    private StudentCardApplyPresenter presenter;
    private String mailNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_studentcard_mailinfo;
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initData() {
        String json = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(json)) {
            applyRecord = JSON.parseObject(json, ApplyRecordsBean.class);
        }
    }

    @Override
    public void initAfterViews() {
        // Relies on recyclerView having been found in initPresenter, so that method must run
        // before this one.
        presenter = new StudentCardApplyPresenter(this, this);
        listMode = new SimpleListMode<>(this);
        listMode.attachTo(recyclerView);
        listMode.setLayoutId(R.layout.item_studentcard_mailinfo);
        listMode.setListener(new SimpleListMode.SimpleListListener() {
            @Override
            public void onBindItem(SimpleListMode.ViewHolder holder, Object object, int position) {
                MailTraceInfoList data = (MailTraceInfoList) object;
                ImageView view = (ImageView) holder.itemView.findViewById(R.id.iconStatus);
                // The list is reversed before display, so position 0 is the latest entry and gets
                // the highlighted icon, while every older entry gets the grey one.
                if (position == 0) {
                    view.setBackgroundResource(R.mipmap.status);
                } else {
                    view.setBackgroundResource(R.mipmap.status_gry);
                }
                // The same process time is formatted twice by DateFormatter, once for each of two
                // separate texts.
                String mmdd = DateFormatter.toMonthDay(data.getProcessTime());
                String hhmm = DateFormatter.toHourMinute(data.getProcessTime());
                ((TextView) holder.itemView.findViewById(R.id.mmdd)).setText(mmdd);
                ((TextView) holder.itemView.findViewById(R.id.hhmm)).setText(hhmm);
                ((TextView) holder.itemView.findViewById(R.id.mailStatus)).setText(data.getProcessAction());
                ((TextView) holder.itemView.findViewById(R.id.mailDetail)).setText(data.getProcessAddr());
            }

            @Override
            public void onItemClick(Object data, int position) {

            }
        });

        // If there is no record, or its express number is empty, only the error dialog appears and
        // no query is made.
        if (applyRecord == null || TextUtils.isEmpty(applyRecord.getExpressNo())) {
            MessageDialog.MessageDialogBuilder
                    .create()
                    .setLeftText("退出")
                    .setContent("没有找到快递信息")
                    .setTitle("错误")
                    .buildAndShow(getSupportFragmentManager());
        } else {
            queryMailTrace(applyRecord.getExpressNo());
        }

    }

    @Override
    public void initPresenter() {
        if (applyRecord != null) {
            ((TextView) findViewById(R.id.userInfo)).setText(applyRecord.getReceiveName() + "  " + applyRecord.getReceivePhone());
            // Missing parts become empty strings so they join cleanly; for example, area "X" with
            // no address shows just "X".
            String area = TextUtils.isEmpty(applyRecord.getReceiveArea()) ? "" : applyRecord.getReceiveArea();
            String address = TextUtils.isEmpty(applyRecord.getReceiveAddress()) ? "" : applyRecord.getReceiveAddress();
            ((TextView) findViewById(R.id.addressTV)).setText(area + address);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

    }

    @Override
    public void preInit() {
        // Requests dark status bar icons through the light status bar flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public String getToolBarTitle() {
        return "物流信息";
    }

    private void queryMailTrace(String value) {
        YctbStudentMailTraceQueryReq req = new YctbStudentMailTraceQueryReq();
        req.setMailNo(value);
        presenter.queryMailTrace(req, new RequestCallback() {
            @Override
            public void onResult(BusinessResultCallback.ResultCode2 resultCode, int startId, String statusMsg, Object data) {
                // A result is used only when startId is 0, the data is a trace response and
                // listMode exists.
                if (startId == 0 && data instanceof YctbStudentMailTraceQueryResp
                        && listMode != null) {
                    YctbStudentMailTraceQueryResp resp = (YctbStudentMailTraceQueryResp) data;
                    // An empty or missing trace list leaves both the header and the list
                    // unchanged.
                    if (resp != null && resp.getMailTraceInfoList() != null
                            && resp.getMailTraceInfoList().size() != 0) {
                        ((TextView) findViewById(R.id.mailNo)).setText(resp.getMailName() + "  "
                                + applyRecord.getExpressNo());
                        ((TextView) findViewById(R.id.mailReminder)).setText("本数据由" + resp.getMailName() + "提供");
                        // show the latest trace entry first
                        Collections.reverse(resp.getMailTraceInfoList());
                        // Collections.reverse above changes the response's own list in place, and
                        // that same list is then handed to listMode.
                        listMode.setData(resp.getMailTraceInfoList());
                    }
                }
            }

            @Override
            public void onError(BusinessResultCallback.ResultCode2 resultCode, int startId, String statusMsg) {
            }
        });
    }

}
