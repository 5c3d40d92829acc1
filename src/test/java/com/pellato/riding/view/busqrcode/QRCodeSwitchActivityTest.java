/*
 * Checks that the transport-mode chooser hands back the picked city and keeps it. The first launch
 * is made for a result, so tapping a row can finish the activity with RESULT_OK and a city extra.
 * A second, plain launch opens a fresh instance, which must show the new choice as current and
 * list the old one. No backend is started in this test.
 */
package com.pellato.riding.view.busqrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.pellato.riding.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.TestUi;

/** H19: choose the QR transport mode; the choice is handed back and kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QRCodeSwitchActivityTest {

    /** H19: 广州 is current at first; picking 北京 from the list returns it, and the next visit shows 北京 as current. */
    @Test
    public void h19_pickBeijingIsReturnedAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<QRCodeSwitchActivity> sc =
                     ActivityScenario.launchActivityForResult(new Intent(app, QRCodeSwitchActivity.class))) {
            sc.onActivity(a -> {
                // Drains queued main-thread work so the list is bound before its rows are counted.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("广州", ((TextView) a.findViewById(R.id.tvCityName)).getText().toString());
                assertEquals(View.VISIBLE, a.findViewById(R.id.groupMatchItem).getVisibility());
                RecyclerView list = a.findViewById(R.id.rv_list);
                // Here the list holds just the other city: one row, 北京, while 广州 is current.
                assertEquals(1, list.getChildCount());
                View row = list.getChildAt(0);
                assertEquals("北京", ((TextView) row.findViewById(R.id.cityName)).getText().toString());
                TestUi.tap(row.findViewById(R.id.clickText));
            });
            // Idling after the tap lets the activity finish, so getResult has a result to return.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Activity.RESULT_OK, sc.getResult().getResultCode());
            assertEquals("北京", sc.getResult().getResultData().getStringExtra("city"));
        }
        // A fresh activity instance must read 北京 as current and offer 广州, so the choice was kept
        // outside the first instance.
        try (ActivityScenario<QRCodeSwitchActivity> sc = ActivityScenario.launch(new Intent(app, QRCodeSwitchActivity.class))) {
            sc.onActivity(a -> {
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("北京", ((TextView) a.findViewById(R.id.tvCityName)).getText().toString());
                RecyclerView list = a.findViewById(R.id.rv_list);
                assertEquals(1, list.getChildCount());
                assertEquals("广州", ((TextView) list.getChildAt(0).findViewById(R.id.cityName)).getText().toString());
            });
        }
    }
}
