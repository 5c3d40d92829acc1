/*
 * Lists the user's children's card applications in the ListFragment base, which owns the adapter,
 * pageIndex and the empty view. Each resume calls resetAndRefresh. fetchData asks for page
 * pageIndex with 10 rows, passes the rows to setData and then advances pageIndex. convertItem
 * binds each row: tapping an unpaid row opens the container route with payment fields, tapping a
 * row past status 2 opens it with detail fields, and the delete area drops the row locally once
 * the server confirms. Query and delete each keep a single subscriber field, which is passed to
 * HttpHelper.unsubscriber before a new request replaces it.
 */
package com.alteria.physicalcard.childrencard.mainpage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.childrencard.ChildrenCardApplyDeleteReq;
import com.common.res.http.bean.childrencard.ChildrenCardApplyDeleteResp;
import com.common.res.http.bean.childrencard.ChildrenCardApplyQueryReq;
import com.common.res.http.bean.childrencard.ChildrenCardApplyQueryResp;
import com.common.res.http.bean.childrencard.ChildrenCardApplys;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.list.ListFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.ChildrenCardApi;
import unnamed.DateFormatter;
import unnamed.BusinessResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyFragment extends ListFragment<ChildrenCardApplys> implements BusinessResultCallback {
    private BaseSubscriber<ChildrenCardApplyQueryResp> querySubscriber;
    private BaseSubscriber<ChildrenCardApplyDeleteResp> deleteSubscriber;

    @Override
    public void convertItem(BaseViewHolder helper, final ChildrenCardApplys item) {

        // Integer.valueOf throws NumberFormatException if the status string is null or not
        // numeric. The value is kept final so the click listener below can use it.
        final int status = Integer.valueOf(item.getStatus());

        helper.setText(R.id.busi_type, "儿童卡申办");
        helper.setText(R.id.apply_records_id, item.getSerial());
        // The same string is parsed again here. For example, "3" maps to the submitted,
        // under-review label through payStatusText.
        helper.setText(R.id.apply_records_pay_status, payStatusText(Integer.valueOf(item.getStatus())));
        helper.setText(R.id.apply_name, item.getName());
        helper.setText(R.id.apply_time, DateFormatter.format(item.getCreateTime()));

        // 删除
        FrameLayout deleteLayout = helper.getView(R.id.delete);
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row object is passed along so the success callback can remove exactly that
                // entry from the adapter.
                requestDeleteApply(item.getId(), item);
            }
        });

        // 点击Item，详情
        View itemView = helper.getView(R.id.item);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 1 opens the payment flow with fee and product fields, and statuses above
                // 2 open the detail view. Status 2 matches neither branch, so tapping that row
                // does nothing.
                if (status == 1) {
                    // 待支付
                    ARouter.getInstance()
                            .build("/card/childrencardContainer")
                            .withInt("status", status)

                            .withString("applyId", item.getId())
                            .withLong("prodFee", item.getProdFee())
                            .withString("productName", item.getProductName())
                            .withString("productImgUrl", item.getProductImgUrl())
                            .withLong("expressFee", item.getExpressFee())
                            .navigation();

                } else if (status > 2) {
                    // 详情
                    ARouter.getInstance()
                            .build("/card/childrencardContainer")

                            .withString("falseReason", item.getCheckFailReason())
                            .withString("mailId", item.getExpressNo())
                            .withString("statusDesc", item.getStatusDesc())
                            .withString("receivePhone", item.getReceivePhone())
                            .withString("receiveName", item.getReceiveName())
                            .withString("receiveAddress", item.getReceiveAddress())
                            .withString("createTime", item.getCreateTime())
                            .withInt("status", status)
                            .navigation();
                }
            }
        });
    }

    private void requestDeleteApply(String applyId, final ChildrenCardApplys item) {
        // The previous delete subscriber goes to HttpHelper.unsubscriber before the field is
        // overwritten below.
        HttpHelper.unsubscriber(deleteSubscriber);

        ChildrenCardApplyDeleteReq req = new ChildrenCardApplyDeleteReq();
        req.setApplyId(applyId);

        // Stored both in the field, so the next delete can unsubscribe it, and in a local variable
        // that is registered with the activity.
        BaseSubscriber<ChildrenCardApplyDeleteResp> subscriber = deleteSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ChildrenCardApi.class).deleteApply(req),
                new BaseSubscriber<ChildrenCardApplyDeleteResp>() {
            @Override
            public void onSuccess(ChildrenCardApplyDeleteResp response) {
                // List.remove(Object) matches the row by equals, and the list is redrawn without
                // fetching the page again.
                ApplyFragment.this.adapter.getData().remove(item);
                ApplyFragment.this.adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean isPop) {
                Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });
        // Registers the delete subscriber with the host activity.
        activity.addSubscriber(subscriber);
    }

    @Override
    public void fetchData() {
        HttpHelper.unsubscriber(querySubscriber);

        ChildrenCardApplyQueryReq req = new ChildrenCardApplyQueryReq();
        // Pages hold 10 rows.
        req.setPageSize(10);
        // pageIndex belongs to the ListFragment base and is advanced only in the success callback
        // below.
        req.setPageNum(pageIndex);

        querySubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ChildrenCardApi.class).queryApply(req),
                new BaseSubscriber<ChildrenCardApplyQueryResp>() {
            @Override
            public void onSuccess(ChildrenCardApplyQueryResp response) {
                setData(response.getChildrenCardApplys());
                // Advanced only on success, so after a failure the next fetch asks for the same
                // page again.
                pageIndex++;
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean isPop) {
                // On failure only the server message is shown; the list and pageIndex are left
                // unchanged.
                Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });

        ((BaseActivity)getActivity()).addSubscriber(querySubscriber);
    }

    @Override
    public void onResult(BusinessResultCallback.ResultCode2 resultCode, int requestCode, String msg) {

    }

    @Override
    public void onItemChildClick(ChildrenCardApplys childrenCardApplys, View view, BaseQuickAdapter adapter, int position) {

    }

    @Override
    public void onBindItem(BaseViewHolder helper, int position) {

    }

    @Override
    public void initData() {
        // The row layout that the base list inflates for each item bound in convertItem.
        itemLayoutRes = R.layout.item_apply;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both settings are made before super.onCreateView. The list is loaded from onResume
        // through resetAndRefresh.
        autoRefresh = false;
        setEmptyLayoutRes(R.layout.item_studentrecords_null);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.setBackgroundColor(Color.parseColor("#efefef"));

        // Runs on every resume, so the list reloads after returning from the container screen or
        // after any other pause.
        resetAndRefresh();
    }

    /**
     * Maps statuses 1 to 5 to their labels. Any other value, such as 0 or 6, gives an empty
     * string.
     */
    private String payStatusText(int status) {
        switch (status) {
            case 1:
                return "待支付";
            case 2:
                return "支付成功";
            case 3:
                return "资料已提交,审核中";
            case 4:
                return "审核成功";
            case 5:
                return "审核失败";
        }
        return "";
    }
}
