/*
 * Exercises the ride-records screens against the server, user and polling helpers of
 * RidingTestBase. Rides and metro orders are seeded on the server before each launch. Because the
 * lists fill asynchronously, the tests poll the decor view for a visible text view with a given id
 * and text. They cover the failed-payment metro tab and its pay button, and a refused overdue
 * payment, both through QrQueryClient and as the detail page's toast. They also cover switching
 * between bus tabs, the hidden metro fragment, and paging of the city-code list through simulated
 * pull-up gestures. find and shown only accept views whose isShown() is true, so rows on hidden
 * tabs or fragments never count.
 */
package com.pellato.subway.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.RidingState;
import com.google.android.material.tabs.TabLayout;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.BusinessResultCallback;
import unnamed.QrQueryClient;
import unnamed.RequestCallback;
import unnamed.TestUi;

/** H8: metro ride records; a fare whose payment failed is paid again from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeRecordsActivityTest extends RidingTestBase {

    {
        // Set in an instance initializer, so the value is in place for every test method of this
        // class.
        tick = 50; // the list posts its rows 100 ms later
    }

    /** H8: the failed-payment tab lists the failed ride; "去支付" asks the server for the overdue payment. */
    @Test
    public void h8_failedFareIsPaid() throws Exception {
        RidingState r = server.riding();
        // Only the order seeded with state "3" should appear on the tab opened with orderStatus 3;
        // the "2" order is the control that must stay off it.
        r.addMrtOrder(user.userId, "体育西路", "公园前", 400, "2");
        RidingState.MrtOrder failed = r.addMrtOrder(user.userId, "客村", "珠江新城", 500, "3");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QrCodeRecordsActivity.class)
                .putExtra("orderType", 2).putExtra("orderStatus", 3);
        try (ActivityScenario<QrCodeRecordsActivity> sc = ActivityScenario.launch(intent)) {
            QrCodeRecordsActivity[] act = new QrCodeRecordsActivity[1];
            sc.onActivity(a -> act[0] = a);
            View root = act[0].getWindow().getDecorView();
            // Row text joins the entry and exit stations with " -> "; polling is needed because
            // the rows arrive after launch.
            await(() -> find(root, R.id.station_info, "客村 -> 珠江新城") != null);
            assertEquals(null, find(root, R.id.station_info, "体育西路 -> 公园前")); // paid rides are on another tab
            sc.onActivity(a -> {
                // rowOf climbs from the station text to the whole list row, so the pay button in
                // that same row is found.
                View row = rowOf(find(root, R.id.station_info, "客村 -> 珠江新城"));
                TextView pay = row.findViewById(R.id.subway_pay);
                assertEquals("去支付", pay.getText().toString());
                TestUi.tap(pay);
            });
            await(() -> called("yctb.mrt.overdue.pay"));
        }
        assertEquals("3", failed.tranState); // unpaid until WeChat's notice comes
    }

    /** H8: an order that owes nothing is refused; the caller hears a failure, not a payment to make. */
    @Test
    public void h8_orderOwingNothingIsRefused() throws Exception {
        RidingState.MrtOrder paid = server.riding().addMrtOrder(user.userId, "体育西路", "公园前", 400, "2");
        try (ActivityScenario<QrCodeRecordsActivity> sc = ActivityScenario.launch(QrCodeRecordsActivity.class)) {
            BusinessResultCallback.ResultCode2[] result = new BusinessResultCallback.ResultCode2[1];
            // The client is called directly rather than through the UI, so the raw result type
            // reaches the test.
            sc.onActivity(a -> new QrQueryClient(a).payOverdue(paid.orderId, "WXIN", new RequestCallback() {
                @Override
                public void onResult(BusinessResultCallback.ResultCode2 type, int code, String msg) {
                    result[0] = type;
                }
            }));
            await(() -> result[0] != null);
            assertEquals(BusinessResultCallback.ResultCode2.RESULT_FALSE, result[0]);
        }
    }

    /** H8: a payment that the server refuses from the order's detail page says why. */
    @Test
    public void h8_refusedDetailPaymentIsShown() throws Exception {
        RidingState.MrtOrder paid = server.riding().addMrtOrder(user.userId, "体育西路", "公园前", 400, "2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubwayRecordsDetailActivity.class)
                .putExtra("queryType", 3).putExtra("orderId", paid.orderId);
        try (ActivityScenario<SubwayRecordsDetailActivity> sc = ActivityScenario.launch(intent)) {
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.onPay)));
            // The toast is polled because it appears only after the server answers.
            await(() -> "该订单无需补缴".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** H8: the bus records open on 未支付, which lists the ride not paid yet; 已支付 lists the paid one. */
    @Test
    public void h8_busTabsListTheirRides() throws Exception {
        // Fees of 200 and 300 show as "- 2.00" and "- 3.00". The 300 ride must appear on the
        // opening tab, and the 200 ride only after switching tabs.
        server.riding().addRide(user.userId, 200, "WXIN", "1", false);
        server.riding().addRide(user.userId, 300, "WXIN", "2", false);
        try (ActivityScenario<QrCodeRecordsActivity> sc = ActivityScenario.launch(QrCodeRecordsActivity.class)) {
            View[] root = new View[1];
            sc.onActivity(a -> root[0] = a.getWindow().getDecorView());
            await(() -> find(root[0], R.id.tran_fee, "- 3.00") != null);
            View unpaid = find(root[0], R.id.finishedOrder, "未支付");
            // The unpaid label must be the first child of its parent, which makes it the first
            // tab.
            assertEquals(unpaid, ((ViewGroup) unpaid.getParent()).getChildAt(0)); // the first tab
            assertEquals(null, find(root[0], R.id.tran_fee, "- 2.00"));
            sc.onActivity(a -> TestUi.tap(find(root[0], R.id.notPayOrder, "已支付")));
            // Both conditions are awaited, so the old tab's row must be gone, not just the new one
            // arrived.
            await(() -> find(root[0], R.id.tran_fee, "- 2.00") != null && find(root[0], R.id.tran_fee, "- 3.00") == null);
            sc.onActivity(a -> TestUi.tap(unpaid));
            await(() -> find(root[0], R.id.tran_fee, "- 3.00") != null && find(root[0], R.id.tran_fee, "- 2.00") == null);
        }
    }

    /** H8: opened on the bus records, the metro list is added hidden and does not cover them. */
    @Test
    public void h8_metroListDoesNotCoverBusRecords() throws Exception {
        server.riding().addRide(user.userId, 300, "WXIN", "2", false);
        try (ActivityScenario<QrCodeRecordsActivity> sc = ActivityScenario.launch(QrCodeRecordsActivity.class)) {
            View[] root = new View[1];
            sc.onActivity(a -> root[0] = a.getWindow().getDecorView());
            await(() -> find(root[0], R.id.tran_fee, "- 3.00") != null);
            // The metro fragment is looked up by its class's simple name; isShown() is false when
            // the fragment's view or any ancestor is not visible.
            sc.onActivity(a -> assertFalse(a.getSupportFragmentManager()
                    .findFragmentByTag(MrtRecordsContainerFragment.class.getSimpleName()).getView().isShown()));
        }
    }

    /** H8: the 一城一码 records come ten a page; pulling up twice lists all 25 rides, none twice. */
    @Test
    public void h8_cityCodeRecordsLoadEveryPage() throws Exception {
        // Fees 101 to 125 give 25 distinct rides.
        for (int i = 1; i <= 25; i++) {
            server.riding().addRide(user.userId, 100 + i, "WXIN", "2", true);
        }
        try (ActivityScenario<QrCodeRecordsActivity> sc = ActivityScenario.launch(QrCodeRecordsActivity.class)) {
            View[] root = new View[1];
            sc.onActivity(a -> root[0] = a.getWindow().getDecorView());
            // The city-code tab is the second one, so the test waits until the tab layout has more
            // than one tab.
            await(() -> ((TabLayout) root[0].findViewById(R.id.busTabLayout)).getTabCount() > 1);
            sc.onActivity(a -> TestUi.tap(((TabLayout) root[0].findViewById(R.id.busTabLayout)).getTabAt(1).view));
            RecyclerView[] list = new RecyclerView[1];
            // shown picks the visible list among views sharing that id, and the assignment stores
            // it for the later steps; the first page holds 10 rides.
            await(() -> (list[0] = (RecyclerView) shown(root[0], R.id.rvCityQrList)) != null
                    && list[0].getAdapter().getItemCount() == 10);
            // Each pull-up must add exactly one page: 10 to 20, then 20 to 25 for 25 rides at ten
            // per page.
            pullUp(list[0]);
            await(() -> list[0].getAdapter().getItemCount() == 20);
            pullUp(list[0]);
            await(() -> list[0].getAdapter().getItemCount() == 25);
        }
    }

    /** Scrolls the list to its end and drags it up past the footer, as a finger loading the next page. */
    private void pullUp(RecyclerView list) {
        // Scrolls to the last item and idles so the scroll is applied before the drag starts on
        // the list's parent.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        View spring = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px above the bottom. Ten moves go 60 px further up every 10 ms, and
        // the release comes at t + 120 ms, 600 px above the start.
        float x = spring.getWidth() / 2f, y = spring.getHeight() - 10;
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    /**
     * Depth-first search for the first view with this id that is shown; returns null when none is.
     */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Climbs parents until the next one is a RecyclerView, so it returns the list's direct child,
     * that is, the row. v must sit inside a RecyclerView.
     */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search for a shown TextView with this id whose text, after toString, equals the
     * given text exactly; returns null when there is no such view.
     */
    private static View find(View v, int id, String text) {
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString())
                && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
