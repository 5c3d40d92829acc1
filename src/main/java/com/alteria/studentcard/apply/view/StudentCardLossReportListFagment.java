/*
 * Builds one list of student card loss records from two queries run one after the other. The
 * register query runs first and appends its records to the shared records list, then the reissue
 * query appends its records and the list is shown. Each record is wrapped in a LostReportBean
 * whose register flag picks the row binder, the status text table, the delete type and the click
 * target. An error in either query is forwarded to the hosting StatusActivity, and a failed
 * register query still goes on to the reissue query. lossService is created in refresh, so
 * fetchData depends on refresh having run first.
 */
package com.alteria.studentcard.apply.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.card.EnromentInfo;
import com.common.res.http.bean.card.LossRegInfo;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterQueryResp;
import com.common.res.http.bean.card.YctbStudentCardLostReissueQueryResp;
import com.google.gson.Gson;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.LostReportBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.ListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.LossService;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 介绍 挂失转余额列表 fagment 其中包括了加载挂失转登记跟挂失转补办两个业务
 */
public class StudentCardLossReportListFagment extends ListFragment<LostReportBean> implements BusinessResultCallback {
    /**
     * Next register page to request; starts at 1 and goes up only after a register page loads
     * successfully.
     */
    private int registerPage = 1;
    /**
     * Next reissue page to request; starts at 1 and goes up only after showList has been given a
     * successful reissue page.
     */
    private int reissuePage = 1;
    /**
     * Stays null until the first refresh calls initLossService; fetchData, loadReissueRecords and
     * the delete dialogs all call it without a null check.
     */
    private LossService lossService;
    /**
     * Holds beans from both queries for the current load, with register entries ahead of reissue
     * entries; the same list object is passed to showList.
     */
    private List<LostReportBean> records = new ArrayList<>();

    @Override
    public void initData() {
        // One row layout serves both record types; convertItem fills it differently by type.
        itemLayoutRes = R.layout.item_apply;
    }

    @Override
    public void fetchData() {
        // Clearing first means each fetch shows only the pages requested in this call, not earlier
        // results.
        records.clear();
        // The reissue query starts only from inside this callback, so records fills in a fixed
        // order and showList runs once per fetch.
        lossService.queryRegisters(registerPage, new LossService.RegisterCallback() {
            @Override
            public void onError(int status, String errmsg) {
                ((StatusActivity) getActivity()).onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, status, errmsg);
                // Going on to reissues after a register error lets the reissue records still
                // appear.
                loadReissueRecords();
            }

            @Override
            public void onSuccess(YctbStudentCardLostRegisterQueryResp response) {
                // An empty page adds no beans but still advances registerPage below.
                List<LossRegInfo> lostRegisterInfos = response.getLostRegisterInfos();
                for (LossRegInfo lossRegInfo : lostRegisterInfos) {
                    LostReportBean lostReportBean = new LostReportBean();
                    lostReportBean.setLossRegInfo(lossRegInfo);
                    lostReportBean.setLostRigster(true);
                    records.add(lostReportBean);
                }
                // After the first success registerPage goes from 1 to 2, so the next fetch asks
                // for page 2.
                registerPage++;
                loadReissueRecords();
            }
        });
    }

    /**
     * Makes sure lossService exists before fetching; when refreshing is true, both counters return
     * to 1 and records is emptied so loading starts over from the first pages.
     */
    @Override
    public synchronized void refresh() {
        initLossService();
        if (refreshing) {
            registerPage = 1;
            reissuePage = 1;
            records.clear();
        }
        fetchData();
    }

    /**
     * Creates the service once and reuses it; the cast requires the host activity to be a
     * BaseActivity, or it throws ClassCastException.
     */
    private void initLossService() {
        if (lossService == null) {
            lossService = new LossService(((BaseActivity) getActivity()));
        }
    }

    /**
     * Row content is set in convertItem instead.
     */
    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int i) {

    }

    /**
     * Second step of every fetch; both of its outcomes end by calling showList.
     */
    public void loadReissueRecords() {
        lossService.queryReissues(reissuePage, new LossService.ReissueCallback() {
            @Override
            public void onError(int status, String errmsg) {
                ((StatusActivity) getActivity()).onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, status, errmsg);
                // On failure the register records already gathered are still shown.
                showList(records);
            }

            @Override
            public void onSuccess(YctbStudentCardLostReissueQueryResp response) {
                List<EnromentInfo> lostReissueInfos = response.getLostReissueInfos();
                for (EnromentInfo lostReissueInfo : lostReissueInfos) {
                    LostReportBean lostReportBean = new LostReportBean();
                    lostReportBean.setEnromentInfo(lostReissueInfo);
                    lostReportBean.setLostRigster(false);
                    records.add(lostReportBean);
                }
                // showList runs before reissuePage is increased, so the counter only moves after a
                // page has been shown.
                showList(records);
                reissuePage++;

            }
        });
    }

    /**
     * The register flag set during loading decides which detail handler gets the record.
     */
    @Override
    public void onItemClick(LostReportBean item, View view, BaseQuickAdapter adapter, int position) {
        if (item.isLostRigster()) {
            openRegisterReport(item.getLossRegInfo(), view, adapter, position);
        } else {
            openReissueReport(item.getEnromentInfo(), view, adapter, position);
        }
    }

    /**
     * The register status arrives as a string and is parsed here, so a non-numeric status throws
     * NumberFormatException. Statuses 15, 16 and 17 get no response; status 2 shows a toast saying
     * the loss report was cancelled; any other status opens the report-loss route.
     */
    public void openRegisterReport(LossRegInfo lossRegInfo, View view, BaseQuickAdapter adapter, int position) {
        int status = Integer.parseInt(lossRegInfo.getStatus());
        if (status == 15 || status == 16 || status == 17) {

        } else if (status == 2) {
            Toast.makeText(getActivity().getApplicationContext(), "当前挂失已经取消，如需挂失，请重新操作", Toast.LENGTH_LONG).show();
        } else {
            Gson gson = new Gson();
            String lossRegInfoJson = gson.toJson(lossRegInfo);
            // The record goes as a JSON string under "data", and isCardAvl is 1 for register
            // records (reissue records send 0).
            ARouter.getInstance().build("/studentcard/studentcard_reportloss").withInt("isCardAvl", 1).withSerializable("data", lossRegInfoJson).navigation();
        }
    }


    /**
     * autoRefresh is turned off and the empty layout and background are set before delegating to
     * the base class; loading is started from onResume.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        autoRefresh = false;
        setEmptyLayoutRes(R.layout.item_blank2);
        setBackgroundColorRes(R.color.gray5);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The background is applied again on each resume.
        setBackgroundColorRes(R.color.gray5);
        // Counters go back to 1 before resetAndRefresh, so returning to this screen reloads from
        // the first pages.
        registerPage = 1;
        reissuePage = 1;
        resetAndRefresh();
    }

    /**
     * Same status rules as openRegisterReport, but the reissue status is already an int and
     * isCardAvl is 0.
     */
    public void openReissueReport(EnromentInfo enromentInfo, View view, BaseQuickAdapter adapter, int position) {
        int status = enromentInfo.getStatus();
        if (status == 15 || status == 16 || status == 17) {

        } else if (status == 2) {
            Toast.makeText(getActivity().getApplicationContext(), "当前挂失已经取消，如需挂失，请重新操作", Toast.LENGTH_LONG).show();
        } else {
            Gson gson = new Gson();
            String enromnetJson = gson.toJson(enromentInfo);
            ARouter.getInstance().build("/studentcard/studentcard_reportloss").withInt("isCardAvl", 0).withSerializable("data", enromnetJson).navigation();
        }
    }

    @Override
    public void convertItem(BaseViewHolder baseViewHolder, LostReportBean lostReportBean) {
        if (lostReportBean.isLostRigster()) {
            bindRegisterItem(baseViewHolder, lostReportBean.getLossRegInfo());
        } else {
            bindReissueItem(baseViewHolder, lostReportBean.getEnromentInfo());
        }
    }

    /**
     * Fills a register row; an empty or null serial is written as "" so a reused row keeps no
     * serial from an earlier record.
     */
    public void bindRegisterItem(BaseViewHolder baseViewHolder, final LossRegInfo lossRegInfo) {
        if (!TextUtils.isEmpty(lossRegInfo.getSerial())) {
            baseViewHolder.setText(R.id.apply_records_id, lossRegInfo.getSerial());
        } else {
            baseViewHolder.setText(R.id.apply_records_id, "");
        }
        // Integer.valueOf on the string status throws for non-numeric values; unknown codes show
        // as empty text.
        baseViewHolder.setText(R.id.apply_records_pay_status, getRegisterStatusText(Integer.valueOf(lossRegInfo.getStatus())));
        baseViewHolder.setText(R.id.apply_name, lossRegInfo.getStudent_name());
        baseViewHolder.setText(R.id.apply_time, DateFormatter.format(lossRegInfo.getCreate_time()));
        baseViewHolder.setText(R.id.busi_type, "挂失转余额");
        FrameLayout frameLayout = baseViewHolder.getView(R.id.delete);
        // The delete button is hidden for statuses 1, 3 and 4 and shown for all others, for
        // example 0, 2, 5 or 15.
        int status = Integer.valueOf(lossRegInfo.getStatus());
        if (status == 1 || status == 3 || status == 4) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
            baseViewHolder.addOnClickListener(R.id.delete);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("提示");
                    dialog.setMessage("确定要删除当前记录吗");
                    // The dialog cannot be dismissed by tapping outside, so one of its two buttons
                    // must be chosen.
                    dialog.setCancelable(false);
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The register id string is parsed as a long and sent with type "2";
                            // reissue rows send type "1".
                            lossService.deleteRecord(Long.valueOf(lossRegInfo.getLost_register_id()), "2", new BusinessResultCallback() {

                                @Override
                                public void onResult(ResultCode2 resultCode, int serverErrCode, String message) {
                                    // A server code of 0 means success: the row is removed at the
                                    // holder's position when the reply arrives. Any other code is
                                    // passed to the activity.
                                    if (serverErrCode == 0) {
                                        adapter.remove(baseViewHolder.getPosition());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ((StatusActivity) getActivity()).onResult(resultCode, serverErrCode, message);
                                    }
                                }
                            });
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    /**
     * Only nonzero server codes are forwarded to the activity; a code of 0 is ignored here.
     */
    @Override
    public void onResult(ResultCode2 resultCode, int serverErrCode, String message) {
        if (serverErrCode != 0) {
            ((StatusActivity) getActivity()).onResult(resultCode, serverErrCode, message);
        }
    }

    /**
     * Mirrors bindRegisterItem for reissue records, with its own status table and label.
     */
    public void bindReissueItem(BaseViewHolder baseViewHolder, final EnromentInfo enromentInfo) {
        if (!TextUtils.isEmpty(enromentInfo.getSerial())) {
            baseViewHolder.setText(R.id.apply_records_id, enromentInfo.getSerial());
        } else {
            baseViewHolder.setText(R.id.apply_records_id, "");
        }
        baseViewHolder.setText(R.id.apply_records_pay_status, getReissueStatusText(enromentInfo.getStatus()));
        baseViewHolder.setText(R.id.apply_name, enromentInfo.getStudent_name());
        baseViewHolder.setText(R.id.apply_time, DateFormatter.format(enromentInfo.getCreate_time()));
        baseViewHolder.setText(R.id.busi_type, "挂失补办");
        FrameLayout frameLayout = baseViewHolder.getView(R.id.delete);
        // The status is already an int, so valueOf here only boxes and unboxes it.
        int status = Integer.valueOf(enromentInfo.getStatus());
        if (status == 1 || status == 3 || status == 4) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
            baseViewHolder.addOnClickListener(R.id.delete);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setTitle("提示");
                    dialog.setMessage("确定要删除当前记录吗");
                    dialog.setCancelable(false);
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The reissue id is parsed as a long and sent with type "1".
                            lossService.deleteRecord(Long.valueOf(enromentInfo.getLost_reissue_id()), "1", new BusinessResultCallback() {
                                @Override
                                public void onResult(ResultCode2 resultCode, int serverErrCode, String message) {
                                    if (serverErrCode == 0) {
                                        adapter.remove(baseViewHolder.getPosition());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        ((StatusActivity) getActivity()).onResult(resultCode, serverErrCode, message);
                                    }
                                }
                            });
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    /**
     * Maps register status codes 0–5 and 15–17 to display text, for example 4 to "审核通过"
     * (approved); any other code gives "". Code 1 means the balance-transfer card number was
     * submitted.
     */
    private String getRegisterStatusText(int status) {
        String text;
        switch (status) {
            case 0:
                text = "已提交证件图片";
                break;
            case 1:
                text = "已提交余额转移卡号";
                break;
            case 2:
                text = "已取消挂失登记";
                break;
            case 3:
                text = "已提交学生卡系统，并审核中";
                break;
            case 4:
                text = "审核通过";
                break;
            case 5:
                text = "审核失败";
                break;
            case 15:
                text = "激活中";
                break;
            case 16:
                text = "激活成功";
                break;
            case 17:
                text = "激活失败";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }


    /**
     * Same codes as the register table, except 1 reads "已支付" (paid) and 2 names the reissue as
     * cancelled; unknown codes give "".
     */
    private String getReissueStatusText(int status) {
        String text;
        switch (status) {
            case 0:
                text = "已提交证件图片";
                break;
            case 1:
                text = "已支付";
                break;
            case 2:
                text = "已取消挂失补办";
                break;
            case 3:
                text = "已提交学生卡系统，并审核中";
                break;
            case 4:
                text = "审核通过";
                break;
            case 5:
                text = "审核失败";
                break;
            case 15:
                text = "激活中";
                break;
            case 16:
                text = "激活成功";
                break;
            case 17:
                text = "激活失败";
                break;
            default:
                text = "";
                break;
        }
        return text;
    }
}
