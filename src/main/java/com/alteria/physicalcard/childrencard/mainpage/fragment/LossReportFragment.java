/*
 * Shows a student's card loss records as a list and lets the user open or delete them. Each row is
 * either a loss registration that moves the balance to another card (LossRegInfo) or a
 * loss-and-reissue request (EnromentInfo). convertItem and onItemChildClick each choose a branch
 * by the row's kind. Opening a row fills the shared static ReportLossInfo and then navigates by
 * ARouter route. Deleting asks for confirmation, calls lossPresenter and removes the row on
 * success. lossPresenter is created only in refresh, so deletion depends on refresh having run
 * first.
 */
package com.alteria.physicalcard.childrencard.mainpage.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.bean.LostReportBean;
import com.alteria.physicalcard.childrencard.bean.ReportLossInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.ListFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.LostReissueRepository;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class LossReportFragment extends ListFragment<LostReportBean> implements BusinessResultCallback {

    /**
     * Page counters are set back to 1 on every refresh that runs while refreshing is set.
     */
    private int currentPage = 1;
    private int nextPage = 1;
    /**
     * Created lazily by initLossPresenter and held for the fragment's lifetime; the delete dialogs
     * use it without a null check.
     */
    private LostReissueRepository lossPresenter;
    private List<LostReportBean> lostReports = new ArrayList<>();

    /**
     * Casts the host to BaseActivity, so the fragment must be attached to one; a second call keeps
     * the existing instance.
     */
    private void initLossPresenter(){
        if(lossPresenter == null)
            lossPresenter = new LostReissueRepository((BaseActivity) getActivity());
    }

    @Override
    public void initData() {

        // Both record kinds share this one row layout, so the two bind methods write to the same
        // view ids.
        itemLayoutRes = R.layout.item_apply;
    }

    @Override
    public void fetchData() {
        // Only empties the local list; it does not touch the adapter's data.
        lostReports.clear();
    }

    @Override
    public synchronized  void refresh(){
        initLossPresenter();
        // The page counters and local list are reset only when refreshing is set; otherwise
        // fetchData still runs and clears lostReports.
        if(refreshing){
            currentPage = 1;
            nextPage = 1;
            lostReports.clear();
        }
        fetchData();
    }

    @Override
    public void onItemChildClick(LostReportBean data, View view, BaseQuickAdapter adapter, int position) {

        //下一步，根据不同的卡，选择不同的分支
        if (data.isLostRigster()) {
            // Registration rows carry only LossRegInfo and reissue rows carry only EnromentInfo,
            // so each branch reads the matching getter.
            handleRegisterLossClick(data.getLossRegInfo(), view, adapter, position);
        } else {
            handleReissueLossClick(data.getEnromentInfo(), view, adapter, position);
        }

    }


    public void handleRegisterLossClick(LossRegInfo lostRegInfo, View view, BaseQuickAdapter baseQuickAdapter, int position) {

        // The numeric status decides both the early cancel exit and the status extra passed to the
        // next screen.
        int status = Integer.valueOf(lostRegInfo.getStatus());

        // Clearing first keeps values from a previously opened record, such as receiver details
        // from a reissue, out of this registration.
        ReportLossInfo.clean();

        // False marks a registration record; the reissue handler sets true.
        ReportLossInfo.setIsCardAvailable(false);
        ReportLossInfo.setLostRegisterId(lostRegInfo.getLost_register_id());
        ReportLossInfo.setName(lostRegInfo.getStudent_name());
        ReportLossInfo.setLostCardNumber(lostRegInfo.getRegister_card_num());
        ReportLossInfo.setBalTransCardNumber(lostRegInfo.getTransfer_card_num());
        ReportLossInfo.setFailReason(lostRegInfo.getFail_reason());
        ReportLossInfo.setCreateTime(lostRegInfo.getCreate_time());

        ReportLossInfo.setSchoolDistrict(lostRegInfo.getSchoolDistrict());
        ReportLossInfo.setSchool(lostRegInfo.getSchoolName());
        // The school type is stored as a Long converted from the record's value.
        ReportLossInfo.setSchoolType(Long.valueOf(lostRegInfo.getSchoolType()));

        ReportLossInfo.setIdNumber(lostRegInfo.getId_num());
        ReportLossInfo.setBalTransCardNumber(lostRegInfo.getTransfer_card_num());

        // Status 2 means the registration was cancelled; the user gets a toast and stays here. The
        // fields filled above remain in ReportLossInfo until the next clean().
        if (status == 2) {
            Toast.makeText(getActivity().getApplicationContext(), "当前挂失已经取消，如需挂失，请重新操作", Toast.LENGTH_LONG).show();
            return;
        } else {
            ReportLossInfo.setIsFromList(true);
        }

        // Every non-cancelled registration opens the same report-loss route, with the raw status
        // passed as an int extra.
        ARouter.getInstance().build("/studentcard/studentcard_reportloss")
                .withInt("status", status)
                .navigation();
    }

    public void handleReissueLossClick(EnromentInfo lostReissueInfo, View view, BaseQuickAdapter baseQuickAdapter, int position) {

        //下一步，根据不同的卡，选择不同的分支
        int status = Integer.valueOf(lostReissueInfo.getStatus());

        // Reset before filling, as in the registration handler, so no registration-only fields
        // carry over.
        ReportLossInfo.clean();

        ReportLossInfo.setIsCardAvailable(true);
        // The numeric reissue id is stored as a String.
        ReportLossInfo.setLostReissueId(String.valueOf(lostReissueInfo.getLost_reissue_id()));
        ReportLossInfo.setFailReason(lostReissueInfo.getFail_reason());

        ReportLossInfo.setReceiverName(lostReissueInfo.getReceiverName());
        ReportLossInfo.setReceiverTel(lostReissueInfo.getReceiverTel());
        ReportLossInfo.setReceiverAddress(lostReissueInfo.getReceiverAddress());

        ReportLossInfo.setIdNumber(lostReissueInfo.getIdnum());
        ReportLossInfo.setSchool(lostReissueInfo.getSchool());
        ReportLossInfo.setMailId(lostReissueInfo.getMain_no());

        ReportLossInfo.setCreateTime(lostReissueInfo.getCreate_time());

        ReportLossInfo.setName(lostReissueInfo.getStudent_name());

        ReportLossInfo.setLostCardNumber(lostReissueInfo.getCard_num());

        // Status 2 is the cancelled state for reissues too, so the same toast and early return
        // apply.
        if (status == 2) {
            Toast.makeText(getActivity().getApplicationContext(), "当前挂失已经取消，如需挂失，请重新操作", Toast.LENGTH_LONG).show();
            return;

        } else {
            ReportLossInfo.setIsFromList(true);
        }

        // Status 0 (documents submitted, not yet paid) reopens the purchase screen with busiType
        // 2. For example, status 1 (paid) goes to the report-loss route with status=1 instead.
        if (status == 0) {
            ARouter.getInstance().build("/studentcard/BuyStudentCardActivity").withInt("busiType", 2).navigation();
        } else {
            ARouter.getInstance().build("/studentcard/studentcard_reportloss")
                    .withInt("status", status)
                    .navigation();
        }
    }

    @Override
    public void convertItem(BaseViewHolder helper, LostReportBean data) {

        if (data.isLostRigster()) {
            bindRegisterItem(helper, data.getLossRegInfo());
        } else {
            bindReissueItem(helper, data.getEnromentInfo());
        }

    }

    /**
     * Left empty on purpose so rows are bound only through convertItem.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {

    }

    public void bindRegisterItem(final BaseViewHolder helper, final LossRegInfo item) {
        //办理编号
        //状态
        //姓名
        if (!TextUtils.isEmpty(item.getSerial())) {
            // An empty serial writes "" explicitly so a reused row does not keep another record's
            // number.
            helper.setText(R.id.apply_records_id, item.getSerial());
        } else {
            helper.setText(R.id.apply_records_id, "");
        }

        // Unknown status values map to an empty label; see getRegisterStatusText.
        String statusText = getRegisterStatusText(Integer.valueOf(item.getStatus()));
        helper.setText(R.id.apply_records_pay_status, statusText);

        //姓名和申请时间
        helper.setText(R.id.apply_name, item.getStudent_name());
        helper.setText(R.id.apply_time, DateFormatter.format(item.getCreate_time()));
        helper.setText(R.id.busi_type, "挂失转余额");

        // Rows in status 1, 3 or 4 cannot be deleted, so the button is hidden. The other statuses
        // show it again, because a recycled row may have been hidden earlier.
        FrameLayout frameLayout = helper.getView(R.id.delete);
        int status = Integer.valueOf(item.getStatus());
        if(status == 1 || status == 3 || status == 4){
            frameLayout.setVisibility(View.GONE);
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.delete);
        // The listener is replaced on every bind so that it captures this row's item, not a record
        // that earlier used the same view.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        // Type "2" marks a registration record for the delete request, and the id
                        // is parsed to a Long. bizCode 0 counts as success; any other code is
                        // passed to the host StatusActivity.
                        lossPresenter.deleteLostRecord(Long.valueOf(item.getLost_register_id()), "2", new BusinessResultCallback() {
                            @Override
                            public void onResult(BusinessResultCallback.ResultCode2 errorCode, int bizCode, String msg) {
                                if (bizCode == 0) {
                                    // The record is looked up when the result arrives, so its
                                    // position reflects any shifts in the list since then.
                                    int index = indexOfRecord(item);
                                    if (index >= 0) {
                                        // Removing the row by its current index keeps the
                                        // adapter's data and what is shown in step.
                                        listAdapter.remove(index);
                                        listAdapter.notifyDataSetChanged();
                                    }
                                    return;
                                }
                                ((StatusActivity) getActivity()).onResult(errorCode, bizCode, msg);
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

    }

    public void bindReissueItem(final BaseViewHolder helper, final EnromentInfo item) {
        //办理编号
        //状态
        //姓名
        if (!TextUtils.isEmpty(item.getSerial())) {
            helper.setText(R.id.apply_records_id, item.getSerial());
        } else {
            helper.setText(R.id.apply_records_id, "");
        }

        String statusText = getReissueStatusText(Integer.valueOf(item.getStatus()));
        helper.setText(R.id.apply_records_pay_status, statusText);

        //姓名和申请时间
        helper.setText(R.id.apply_name, item.getStudent_name());
        helper.setText(R.id.apply_time, DateFormatter.format(item.getCreate_time()));
        helper.setText(R.id.busi_type, "挂失补办");

        // Visibility follows the same rule as registration rows: statuses 1, 3 and 4 hide delete,
        // others show it.
        FrameLayout frameLayout = helper.getView(R.id.delete);
        int status = Integer.valueOf(item.getStatus());
        if(status == 1 || status == 3 || status == 4){
            frameLayout.setVisibility(View.GONE);
            return;
        }
        frameLayout.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.delete);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        // Type "1" marks a reissue record, with the reissue id as the key. Success
                        // removes the row after a fresh index lookup.
                        lossPresenter.deleteLostRecord(Long.valueOf(item.getLost_reissue_id()), "1", new BusinessResultCallback() {
                            @Override
                            public void onResult(BusinessResultCallback.ResultCode2 errorCode, int bizCode, String msg) {
                                if (bizCode == 0) {
                                    int index = indexOfRecord(item);
                                    if (index >= 0) {
                                        listAdapter.remove(index);
                                        listAdapter.notifyDataSetChanged();
                                    }
                                    return;
                                }
                                ((StatusActivity) getActivity()).onResult(errorCode, bizCode, msg);
                            }
                        });
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Matches by reference, not equality, against either record field of each bean, so only the
     * exact object bound to the row is found. It returns -1 if the row is already gone, for
     * example after a refresh replaced the data. Every adapter item must be a LostReportBean for
     * the cast to hold.
     */
    private int indexOfRecord(Object record) {
        List<?> items = listAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            LostReportBean bean = (LostReportBean) items.get(i);
            if (bean.getLossRegInfo() == record || bean.getEnromentInfo() == record) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps registration statuses 0–5 to their labels. For example, 3 gives the "submitted to the
     * card system, under review" text and 5 gives the review-failed text; any other value falls
     * through to "".
     */
    private String getRegisterStatusText(int status) {

        String statusText = "";
        switch (status) {
            case 0:
                statusText = "已提交证件图片";
                return statusText;

            case 1:
                statusText = "已提交余额转移卡号";
                return statusText;

            case 2:
                statusText = "已取消挂失登记";
                return statusText;

            case 3:
                statusText = "已提交学生卡系统，并审核中";
                return statusText;

            case 4:
                statusText = "审核通过";
                return statusText;

            case 5:
                statusText = "审核失败";
                return statusText;

        }
        return statusText;
    }

    /**
     * Same scheme as registration, except 1 means paid and 2 means reissue cancelled; values
     * outside 0–5 give "".
     */
    private String getReissueStatusText(int status) {

        String statusText = "";
        switch (status) {
            case 0:
                statusText = "已提交证件图片";
                return statusText;

            case 1:
                statusText = "已支付";
                return statusText;

            case 2:
                statusText = "已取消挂失补办";
                return statusText;

            case 3:
                statusText = "已提交学生卡系统，并审核中";
                return statusText;

            case 4:
                statusText = "审核通过";
                return statusText;

            case 5:
                statusText = "审核失败";
                return statusText;
        }
        return statusText;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        autoRefresh = false;//防止刷新
        // The empty-state layout is set before super.onCreateView so it is already in place when
        // the base view is created.
        setEmptyLayoutRes(R.layout.item_studentrecords_null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        //设置页面背景颜色
        super.onResume();
        rootView.setBackgroundColor(Color.parseColor("#efefef"));
        // Each return to this screen, for example back from a detail or purchase page, starts
        // again at page 1 so changed statuses are shown.
        currentPage = 1;
        resetAndRefresh();
    }

    @Override
    public void onResult(BusinessResultCallback.ResultCode2 errorCode, int bizCode, String msg) {
        // Success is silent here; only non-zero business codes go to the host, which must be a
        // StatusActivity for the cast to work.
        if(bizCode != 0)
            ((StatusActivity) getActivity()).onResult(errorCode,bizCode,msg);
    }
}
