/*
 * Entry to the transit-ticket pages, reusing MyTicketActivity with its own title, requiring login
 * and being started for a result.
 */
package com.pellato.riding.view.ticket;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.view.ticket.myticket.MyTicketActivity;

/**
 * 交通票入口（/riding/TicketActivity）：我的交通票，分“领取的”和“购买的”两页，
 * 从这里可以买票、扫码领票、出示车票乘车。
 */
@Route(path = "/riding/TicketActivity")
public class TicketActivity extends MyTicketActivity {

    public static final String TAG = "TicketActivity";
    /** 从乘车码页打开时的请求码；用票成功后以 RESULT_OK 返回 */
    public static final int REQUEST_CODE = 3055;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        // Returns true, so the base class treats this page as needing a logged-in user.
        return true;
    }

    /**
     * Started for a result, so the fragment's onActivityResult receives it under REQUEST_CODE.
     */
    public static void launchFromFragment(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), TicketActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }
}
