/*
 * Paged list of virtual card applications that are not yet activated. loadData creates the loader
 * on its first call and requests the page held in layoutType, and listCallback hands the flows to
 * setData before advancing the counter. Each row shows the application id and student name. Its
 * action button clears ActivationCache, saves that record's name and id, and opens the scan screen
 * with busiType 0. The commit button asks the hosting PreActivationActivity to show the activation
 * form.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.res.http.bean.watch.VirtualCardApplyRecord;
import com.common.res.http.bean.watch.VirtualStucardProductUnactiveListResp;
import com.alteria.studentcard.R;
import com.alteria.studentcard.xtc.activities.acivity.PreActivationActivity;
import com.alteria.studentcard.xtc.activities.acivity.XtcScanActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.list.PageFragment;

import java.util.List;

import unnamed.ActivationCache;
import unnamed.ActivationLoader;
import unnamed.RealNameCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnactivateListFragment extends PageFragment<VirtualCardApplyRecord> {

    private ActivationLoader activationRequest;

    @Override
    public int getEmptyLayoutRes() {
        return R.layout.item_blank;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_unactivite;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_activatioin;
    }

    @Override
    public int getStartPage() {
        return 1;
    }

    @Override
    public void findViews() {
        super.findViews();
        // super.findViews() runs first so the base setup is done before the listener is added. The
        // cast throws if any activity other than PreActivationActivity hosts this fragment.
        rootView.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PreActivationActivity) getActivity()).showActivationFragment();
            }
        });
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return true;
    }

    @Override
    public void loadData() {
        if (activationRequest == null) {
            activationRequest = new ActivationLoader((BaseActivity) getActivity());
        }
        // The page counter advances only once the request succeeds.
        activationRequest.queryUnactivated(layoutType, listCallback);
    }

    public RealNameCallback<VirtualStucardProductUnactiveListResp> listCallback = new RealNameCallback<VirtualStucardProductUnactiveListResp>() {
        @Override
        public void onError(int code, String msg, Bundle response) {
            Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(VirtualStucardProductUnactiveListResp response) {
            appendFlows(UnactivateListFragment.this, response.getFlows());
            // e.g. after page 1 succeeds, layoutType becomes 2, while an error leaves it unchanged
            // so the next load retries the same page.
            UnactivateListFragment.this.layoutType++;
        }
    };

    @Override
    public void onItemClick(VirtualCardApplyRecord activateRecord, View view, BaseQuickAdapter baseQuickAdapter, int i) {

    }

    @Override
    public void convertItem(BaseViewHolder holder, VirtualCardApplyRecord record) {
        TextView serialId = holder.getView(R.id.serialId);
        serialId.setText("申办流水号: " + record.getId());
        TextView cardName = holder.getView(R.id.cardName);
        cardName.setText("学生姓名: " + record.getUserName());
        // Holds the name of whichever row was bound last, which follows the adapter's binding
        // order rather than any click; getUserName returns this value.
        userName = record.getUserName();
        holder.getView(R.id.act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first removes values left by an earlier flow, such as a cached ID
                // number or card number, before this record's name and apply id are saved.
                ActivationCache.clear();
                // the name of the clicked record, not of the last bound one
                ActivationCache.saveName(record.getUserName());
                ActivationCache.saveApplyId(String.valueOf(record.getId()));
                ARouter.getInstance().build(XtcScanActivity.RoutePath).withInt("busiType", 0).navigation();
            }
        });
    }


    private String userName;

    public static String getUserName(UnactivateListFragment fragment) {
        return fragment.userName;
    }

    public static void appendFlows(UnactivateListFragment fragment, List resp) {
        fragment.setData(resp);
    }
}
