/*
 * Tests the metro supplement flow against the server of RidingTestBase. A waiting supplement
 * record is seeded, the page is opened for it with the extras built by supplement, and the test
 * waits for the station list before picking the second station. On the reason page, a submit with
 * a reason sends one trans-up request that completes the record. When a metro fare is owed, the
 * server's refusal is shown in a MessageDialog instead. Another test calls
 * QrQueryClient.verifyCard directly at the monthly self-exit count. Two more fill TransRecordStore
 * and TransUpStore from two threads with 200 writes each and expect all 400 entries back.
 */
package com.pellato.subway.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.RidingState;
import com.pellato.base.fragment.MessageDialog;
import com.pellato.base.list.Pages2Fragment;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;
import com.pellato.subway.view.fragment.LogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.BusinessResultCallback;
import unnamed.QrQueryClient;
import unnamed.RequestCallback;
import unnamed.TestUi;
import unnamed.TransRecordStore;
import unnamed.TransUpStore;

/** H7: a metro entry that the gate missed is supplemented from the station list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubwayLogActivityTest extends RidingTestBase {

    /** H7: pick the station, the reason, submit; the waiting entry record is completed. */
    @Test
    public void h7_missedEntryIsSupplemented() throws Exception {
        RidingState r = server.riding();
        // The test uses the first line's second station; index 1 matches the row index used below,
        // and awaitStations waits for more than one row so that row exists.
        String line = r.stations.keySet().iterator().next();
        String station = r.stations.get(line).get(1);
        RidingState.Supply waiting = r.addSupply(user.userId, "", r.stationId(station), "01", "1");

        try (ActivityScenario<SubwayLogActivity> sc = ActivityScenario.launch(supplement(waiting, "01"))) {
            awaitStations(sc);
            sc.onActivity(a -> {
                View row = stationRows(a).getChildAt(1);
                assertEquals(station, ((TextView) row.findViewById(R.id.text)).getText().toString());
                TestUi.tap(row.findViewById(R.id.text));
            });
            idle();
            sc.onActivity(a -> {
                View log = logPage(a);
                assertEquals("无法进站", ((TextView) log.findViewById(R.id.toolbar_bg_white_title)).getText().toString());
                assertEquals(station, ((TextView) log.findViewById(R.id.out_station)).getText().toString());
                // The assertion after the scenario counts exactly one trans-up call, which proves
                // this tap without a reason sent nothing.
                TestUi.tap(log.findViewById(R.id.button)); // no reason chosen yet: nothing is sent
                TestUi.tap(log.findViewById(R.id.layout_reason_a));
                TestUi.tap(log.findViewById(R.id.button));
            });
            await(() -> called("yctb.mrt.trans.up"));
        }
        // The spaces on both sides of the method name keep the match to that exact method in the
        // call log.
        assertEquals(1, server.calls().stream().filter(c -> c.contains(" yctb.mrt.trans.up ")).count());
        // The seeded record was added with status "1" and must read "2" after the request.
        assertEquals("2", waiting.status);
    }

    /** H7: a missed exit is supplemented, but the new exit code is refused (a fare is owed): the server's reason is shown. */
    @Test
    public void h7_refusedExitCodeIsExplained() throws Exception {
        RidingState r = server.riding();
        // This unpaid metro order is what makes the server refuse the new exit code.
        r.addMrtOrder(user.userId, "客村", "珠江新城", 500, "3");
        String line = r.stations.keySet().iterator().next();
        String station = r.stations.get(line).get(1);
        RidingState.Supply waiting = r.addSupply(user.userId, "", r.stationId(station), "02", "1");

        try (ActivityScenario<SubwayLogActivity> sc = ActivityScenario.launch(supplement(waiting, "02"))) {
            SubwayLogActivity shown = awaitStations(sc);
            sc.onActivity(a -> TestUi.tap(stationRows(a).getChildAt(1).findViewById(R.id.text)));
            idle();
            sc.onActivity(a -> {
                View log = logPage(a);
                TestUi.tap(log.findViewById(R.id.layout_reason_a));
                TestUi.tap(log.findViewById(R.id.button));
            });
            // Polled because the dialog is shown only after the server's answer arrives.
            await(() -> shownMessage(shown) != null);
            assertEquals("您有未支付的地铁行程", shownMessage(shown));
        }
    }

    /** H7: after this month's three self-service exits the exit check is refused; the caller hears a failure. */
    @Test
    public void h7_exitCheckOverTheMonthlyLimitIsRefused() throws Exception {
        // Sets this month's self-exit count to three before the page opens.
        server.riding().selfExits(user.userId)[0] = 3;
        RidingState.Supply waiting = server.riding().addSupply(user.userId, "", "", "02", "1");
        try (ActivityScenario<SubwayLogActivity> sc = ActivityScenario.launch(supplement(waiting, "02"))) {
            BusinessResultCallback.ResultCode2[] result = new BusinessResultCallback.ResultCode2[1];
            sc.onActivity(a -> new QrQueryClient(a).verifyCard("02", new RequestCallback() {
                @Override
                public void onResult(BusinessResultCallback.ResultCode2 type, int code, String msg) {
                    result[0] = type;
                }
            }));
            await(() -> result[0] != null);
            assertEquals(BusinessResultCallback.ResultCode2.RESULT_FALSE, result[0]);
        }
    }

    /** H7: records cached from two threads at once, each through a store of its own, are all kept. */
    @Test
    public void h7_recordsCachedAtOnceAreAllKept() throws Exception {
        inTwoThreads(i -> TransRecordStore.Companion.builder().context(RuntimeEnvironment.getApplication()).build()
                .addRecord("{\"n\":" + i + "}"));
        // 400 is two threads times 200 records each.
        assertEquals(400, TransRecordStore.Companion.builder().context(RuntimeEnvironment.getApplication()).build().takeAll().size());
    }

    /** H7: failed uploads kept from two threads at once, each through a store of its own, are all kept. */
    @Test
    public void h7_failedUploadsKeptAtOnceAreAllKept() throws Exception {
        inTwoThreads(i -> TransUpStore.Companion.builder().context(RuntimeEnvironment.getApplication()).build()
                .append("{\"n\":" + i + "}"));
        String[] kept = new String[1];
        TransUpStore.Companion.builder().context(RuntimeEnvironment.getApplication()).build().read(v -> kept[0] = v);
        // String.split drops trailing empty strings, so a separator after the last entry does not
        // change the count of 400.
        assertEquals(400, kept[0].split(TransUpStore.SEPARATOR).length);
    }

    /** Runs add(0..199) and add(200..399) in two threads at once. */
    private static void inTwoThreads(java.util.function.IntConsumer add) throws InterruptedException {
        // Thread t writes indices t * 200 up to t * 200 + 199; both threads are joined before the
        // caller's assertions run.
        Thread[] threads = new Thread[2];
        for (int t = 0; t < 2; t++) {
            int first = t * 200;
            threads[t] = new Thread(() -> {
                for (int i = first; i < first + 200; i++) add.accept(i);
            });
            threads[t].start();
        }
        for (Thread thread : threads) thread.join();
    }

    /** The supplement page for a waiting record of the given type (01 entry, 02 exit). */
    private static Intent supplement(RidingState.Supply waiting, String orderType) {
        // orderId and waterNo come from the seeded record, and orderType selects entry or exit.
        return new Intent(RuntimeEnvironment.getApplication(), SubwayLogActivity.class)
                .putExtra("actionFlag", "04").putExtra("orderType", orderType)
                .putExtra("orderId", waiting.orderId).putExtra("waterNo", waiting.waterNo)
                .putExtra("customerId", "GZMTR");
    }

    /** Waits until the page lists its stations, and returns the page. */
    private SubwayLogActivity awaitStations(ActivityScenario<SubwayLogActivity> sc) throws Exception {
        SubwayLogActivity[] act = new SubwayLogActivity[1];
        sc.onActivity(a -> act[0] = a);
        // stationRows is null until the list fragment is set, so the null check comes before the
        // child count.
        await(() -> stationRows(act[0]) != null && stationRows(act[0]).getChildCount() > 1);
        return act[0];
    }

    /**
     * Returns the content text of the first MessageDialog whose view is shown, or null when none
     * is showing.
     */
    private static String shownMessage(SubwayLogActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageDialog && f.getView() != null && f.getView().isShown()) {
                return ((TextView) f.getView().findViewById(R.id.content)).getText().toString();
            }
        }
        return null;
    }

    /**
     * Throws AssertionError when no LogFragment is attached, so the test fails with a clear
     * message instead of a NullPointerException.
     */
    private static View logPage(SubwayLogActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof LogFragment) return f.getView();
        }
        throw new AssertionError("reason page not shown");
    }

    /**
     * Reads the activity's list fragment directly; before that field is set it returns null rather
     * than throwing.
     */
    private static RecyclerView stationRows(SubwayLogActivity a) {
        Pages2Fragment list = a.listFragment;
        return list == null ? null : list.detailRecycleView;
    }
}
