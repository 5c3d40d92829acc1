/*
 * Paged list of activation records. loadData creates the loader on its first call and queries
 * product actives, passing layoutType as the page argument. On success, queryCallback hands the
 * flows to setData and then increments layoutType, so the next load asks for the following page.
 * Each row shows the serial, nickname, a fixed business type, the formatted creation time and a
 * status label. Tapping a row opens the status screen, and a delete button appears only for status
 * "2". DeleteClickListener reads the loader through getActivationRequest, so a delete works only
 * after loadData has created it.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.watch.ActivateRecord;
import com.common.res.http.bean.watch.VirtualStucardProductQueryResp;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.list.PageFragment;

import java.util.List;

import unnamed.ActivationLoader;
import unnamed.DateFormatter;
import unnamed.RealNameCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductActiveQueryFragment extends PageFragment<ActivateRecord> {

    private ActivationLoader activationRequest;

    @Override
    public int getEmptyLayoutRes() {
        return R.layout.item_blank2;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_apply;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.gray5;
    }

    @Override
    public int getStartPage() {
        return 1;
    }

    @Override
    public void loadData() {
        if (activationRequest == null) {
            activationRequest = new ActivationLoader((BaseActivity) getActivity());
        }
        // The first argument is null. layoutType is the page argument and only queryCallback's
        // success advances it, so after an error the next load repeats the same page.
        activationRequest.queryProductActives(null, layoutType, queryCallback);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void convertItem(BaseViewHolder holder, ActivateRecord record) {
        TextView applyRecordId = holder.getView(R.id.apply_records_id);
        applyRecordId.setText(" " + record.getApply_serial());
        TextView recordName = holder.getView(R.id.apply_name);
        recordName.setText(record.getNick_name());
        TextView busiType = holder.getView(R.id.busi_type);
        busiType.setText("学生卡手表空发卡");
        TextView name = holder.getView(R.id.apply_time);
        name.setText(DateFormatter.format(record.getCreateTime()));
        TextView status = holder.getView(R.id.apply_records_pay_status);
        status.setText(getStatusText(record.getStatus()));
        // The button is first hidden and then set to visible or gone. Only status "2" (label
        // "激活失败") shows it, and any other status removes it from the layout.
        holder.getView(R.id.delete).setVisibility(View.INVISIBLE);
        if (record.getStatus().equals("2")) {
            holder.getView(R.id.delete).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.delete).setVisibility(View.GONE);
        }
        holder.getView(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty status does nothing. Otherwise the status is parsed with
                // Integer.valueOf before navigating, so a non-numeric status throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(record.getStatus())) {
                    ARouter.getInstance().build("/studentcard/XtcActivationStatusActivity")
                            .withInt("status", Integer.valueOf(record.getStatus())).navigation();
                }

            }
        });
        holder.getView(R.id.delete).setOnClickListener(new DeleteClickListener(this, record));
    }

    /**
     * Maps the status codes "0" to "3" to their labels; any other code, e.g. "4", yields an empty
     * string.
     */
    private String getStatusText(String pay_status) {
        switch (pay_status) {
            case "0"://激活中
                return "激活中";
            case "1"://激活成功
                return "激活成功";
            case "2"://激活失败
                return "激活失败";
            case "3"://失效
                return "失效";
        }
        return "";
    }

    @Override
    public void onItemClick(ActivateRecord activateRecord, View view, BaseQuickAdapter baseQuickAdapter, int i) {

    }


    public RealNameCallback<VirtualStucardProductQueryResp> queryCallback = new RealNameCallback<VirtualStucardProductQueryResp>() {
        @Override
        public void onError(int code, String msg, Bundle response) {
            Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(VirtualStucardProductQueryResp response) {
            // Data is set before the page counter moves, e.g. after page 1 loads, layoutType
            // becomes 2 for the next loadData.
            appendFlows(ProductActiveQueryFragment.this, response.getFlows());
            takeNextPage(ProductActiveQueryFragment.this);
        }
    };

    public static ActivationLoader getActivationRequest(ProductActiveQueryFragment fragment) {
        return fragment.activationRequest;
    }

    public static void appendFlows(ProductActiveQueryFragment fragment, List resp) {
        fragment.setData(resp);
    }

    public static int takeNextPage(ProductActiveQueryFragment fragment) {
        // Returns the value from before the increment; the caller here ignores it.
        return fragment.layoutType++;
    }
}
