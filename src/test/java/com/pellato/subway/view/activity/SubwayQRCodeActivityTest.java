package com.pellato.subway.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;

import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H6: the metro ride QR code is shown to a user with an open default pay channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubwayQRCodeActivityTest extends RidingTestBase {

    /** H6: the server issues the code data and the screen draws it as a QR picture. */
    @Test
    public void h6_metroCodeIsShown() throws Exception {
        server.riding().openChannel(user.userId, "WXIN");
        try (ActivityScenario<SubwayQRCodeActivity> sc = ActivityScenario.launch(SubwayQRCodeActivity.class)) {
            SubwayQRCodeActivity[] act = new SubwayQRCodeActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> {
                ImageView qr = act[0].findViewById(R.id.subway_qr_view);
                return qr != null && qr.getDrawable() != null;
            });
            sc.onActivity(a -> assertEquals(View.VISIBLE, a.findViewById(R.id.subway_qr_layout).getVisibility()));
        }
        assertCalled("yctb.mrt.qrdata.qry");
    }

    /** H6: no code while a fare is owed or an entry waits to be supplemented; the screen says what to do. */
    @Test
    public void h6_owedFareOrMissingEntryBlocksTheCode() throws Exception {
        server.riding().openChannel(user.userId, "WXIN");
        server.riding().addMrtOrder(user.userId, "客村", "珠江新城", 500, "3");
        assertEquals("您的账户已经欠费，请先缴清欠费", blockedMessage());

        server.riding().mrtOrders(user.userId, "3").get(0).tranState = "2";
        String station = server.riding().stations.values().iterator().next().get(0);
        server.riding().addSupply(user.userId, "", server.riding().stationId(station), "01", "1");
        assertEquals("您有行程我们未找到完整的乘车记录，无法为您计算车费，请您在7天内补齐信息", blockedMessage());
    }

    private String blockedMessage() throws Exception {
        try (ActivityScenario<SubwayQRCodeActivity> sc = ActivityScenario.launch(SubwayQRCodeActivity.class)) {
            SubwayQRCodeActivity[] act = new SubwayQRCodeActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> act[0].findViewById(R.id.uploadrecords).getVisibility() == View.VISIBLE
                    && ((android.widget.TextView) act[0].findViewById(R.id.uploadrecords).findViewById(R.id.content)).length() > 0);
            ImageView qr = act[0].findViewById(R.id.subway_qr_view);
            assertEquals(null, qr.getDrawable());
            return ((android.widget.TextView) act[0].findViewById(R.id.uploadrecords).findViewById(R.id.content)).getText().toString();
        }
    }
}
