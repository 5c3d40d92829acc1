package com.pellato.subway.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.riding.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.UserManager;

/** H6: the metro ride QR code is shown to a user with an open default pay channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubwayQRCodeActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137008");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
    }

    @After
    public void stop() {
        server.stop();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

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
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.mrt.qrdata.qry 0")));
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
