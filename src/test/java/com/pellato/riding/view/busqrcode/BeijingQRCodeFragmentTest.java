package com.pellato.riding.view.busqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.UserManager;

/** H5: the Beijing (national) bus QR code, second page of BusQRCodeActivity: sign up, then the code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeijingQRCodeFragmentTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137264");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        new unnamed.RouteInitTask(RuntimeEnvironment.getApplication()).run();
    }

    @After
    public void stop() {
        server.stop();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    /** H5: not signed → the sign page; signing needs the agreement ticked; once signed the code is drawn. */
    @Test
    public void h5_signThenBeijingCodeShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<BusQRCodeActivity> sc = ActivityScenario.launch(new Intent(app, BusQRCodeActivity.class))) {
            BusQRCodeActivity[] act = new BusQRCodeActivity[1];
            sc.onActivity(a -> act[0] = a);
            sc.onActivity(a -> ((ViewPager) a.findViewById(R.id.search_viewpager)).setCurrentItem(1, false));
            await(() -> {
                View sign = act[0].findViewById(R.id.groupQrcodeSign);
                return sign != null && sign.getVisibility() == View.VISIBLE;
            });
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" riding.beijing.qrcode.precheck 0")));

            // the agreement is not ticked: nothing is signed
            sc.onActivity(a -> a.findViewById(R.id.tvQrcodeStartSign).performClick());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
            assertFalse(server.calls().stream().anyMatch(c -> c.contains(" riding.beijing.qrcode.sign ")));

            sc.onActivity(a -> a.findViewById(R.id.tbSignCheck).performClick());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            Thread.sleep(650); // the layout's click throttle runs on the wall clock
            sc.onActivity(a -> a.findViewById(R.id.tvQrcodeStartSign).performClick());
            await(() -> {
                Drawable d = ((ImageView) act[0].findViewById(R.id.ivQrcode)).getDrawable();
                return act[0].findViewById(R.id.groupQrcode).getVisibility() == View.VISIBLE
                        && d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null;
            });
            assertNotNull(server.riding().beijingMetaUserId(user.userId));
            assertEquals(View.GONE, act[0].findViewById(R.id.groupQrcodeSign).getVisibility());
            assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" riding.beijing.qrcode.generate 0")));
        }
    }
}
