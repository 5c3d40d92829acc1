package com.pellato.base.account.paymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.TestUi;

/** K7: the password-free pay channels are listed; closing a signed channel closes it at the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoPayPswListActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137007");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the channel's row in the list; returns the detail screen it opens. */
    static Intent openDetail(String channel) throws Exception {
        Intent detail;
        try (ActivityScenario<NoPayPswListActivity> sc = ActivityScenario.launch(NoPayPswListActivity.class)) {
            View[] row = new View[1];
            await(() -> {
                sc.onActivity(a -> row[0] = TestUi.find(a.findViewById(R.id.rv_list), channel));
                return row[0] != null;
            });
            sc.onActivity(a -> {
                assertNotNull(TestUi.find(a.findViewById(R.id.rv_list), "已签约的服务"));
                assertNotNull(TestUi.find(a.findViewById(R.id.rv_list), "未签约的服务"));
                SystemClock.sleep(600); // past the double-click guard
                View item = row[0];
                while (item.getParent() != a.findViewById(R.id.rv_list)) item = (View) item.getParent();
                TestUi.tap(item);
            });
            Intent[] next = new Intent[1];
            sc.onActivity(a -> next[0] = shadowOf(a).peekNextStartedActivity());
            detail = next[0];
        }
        assertEquals(NoPayPswDetailActivity.class.getName(), detail.getComponent().getClassName());
        return detail;
    }

    @Test
    public void k7_signedChannelIsListedAndClosed() throws Exception {
        server.riding().openChannel(user.userId, "APAY"); // signed earlier on Alipay's own page
        Intent detail = openDetail("支付宝");

        try (ActivityScenario<NoPayPswDetailActivity> sc = ActivityScenario.launch(detail)) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView[] status = new TextView[1];
            sc.onActivity(a -> {
                status[0] = a.findViewById(R.id.status_text);
                assertEquals("已开通", status[0].getText().toString());
                assertEquals("关闭服务", ((TextView) a.findViewById(R.id.sure_btn)).getText().toString());
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.sure_btn));
            });
            await(() -> "0".equals(server.riding().channel(user.userId, "APAY").status));
            await(() -> "未开通".contentEquals(status[0].getText()));
        }
    }

    /** K7: an unsigned WeChat channel offers signing, and signing hands the signing page to WeChat (not installed here). */
    @Test
    public void k7_unsignedWeChatChannelCanBeSigned() throws Exception {
        server.riding().openChannel(user.userId, "APAY"); // another channel is signed, so both sections show
        try (ActivityScenario<NoPayPswDetailActivity> sc = ActivityScenario.launch(openDetail("微信"))) {
            TextView[] button = new TextView[1];
            await(() -> {
                sc.onActivity(a -> button[0] = a.findViewById(R.id.sure_btn));
                return "开通免密支付".contentEquals(button[0].getText());
            });
            sc.onActivity(a -> {
                assertEquals("未开通", ((TextView) a.findViewById(R.id.status_text)).getText().toString());
                SystemClock.sleep(600);
                TestUi.tap(button[0]);
            });
            await(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" withhold.channel.operate 0")));
    }
}
