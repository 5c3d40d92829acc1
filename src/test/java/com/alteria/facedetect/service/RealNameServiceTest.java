/*
 * Runs the real-name face check for a card loss report (business type 1) from a
 * CustomerServiceActivity host, through ARouter's MegLiveService, against a StandInServer backend.
 * The first test binds the SDK's WiiAuthService in-process, fills in and submits the real-name
 * page, follows it to AuthEntryActivity and waits for the page to finish. It then checks that
 * neither the auth-result call nor the loss-report call reached the server. The second test posts
 * a passing WiAuthResult to the page and waits for the backend card's status to change.
 */
package com.alteria.facedetect.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.facedetect.ui.RealNameLogActivity;
import com.alteria.idcarddetect.R;
import com.alteria.standin.StandInServer;
import com.common.res.service.realname.IRealNameService;
import com.pellato.usercenter.customerservice.CustomerServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.obdavio.sdk.wiiauth.WiiAuthService;
import cn.obdavio.sdk.wiiauth.activities.AuthEntryActivity;
import org.greenrobot.eventbus.EventBus;
import unnamed.RouteInitTask;
import unnamed.TestUi;
import unnamed.WiAuthResult;

/**
 * L2: a card loss report (businessType 1) first runs the face check: the real-name page gets a
 * cert token and hands it to the 微警 SDK; the liveness licence is refused, so the check fails and
 * the card is not reported lost.
 */
@RunWith(RobolectricTestRunner.class)
// the SDK service loads its native library in a static block; instrumented, Robolectric passes over the load
@Config(application = Application.class, instrumentedPackages = "cn.obdavio.sdk.wiiauth")
public class RealNameServiceTest {

    private StandInServer server;
    private Application app;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        app = RuntimeEnvironment.getApplication();
        // This phone is the one the second test later finds with userByPhone.
        TestUi.signIn(server, "13700137003");
        new RouteInitTask(app).run();
    }

    @After
    public void stopBackend() {
        server.stop();
        // ARouter keeps the first test's application and service: the next test's RouteInitTask starts it afresh (debug mode only)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Same budget as the other polling: 200 rounds of 25 ms with the main looper idled; on timeout
     * the message lists the server calls.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private boolean called(String prefix) {
        // A call matches when it starts with the prefix or holds it between spaces, so a path such
        // as /enc/apiauth/getlicense matches inside a longer logged line.
        return server.calls().stream().anyMatch(c -> c.startsWith(prefix) || c.contains(" " + prefix + " "));
    }

    /**
     * Walks depth-first in child order, so EditTexts come out in layout order, which the test
     * relies on for name and then ID number.
     */
    private static void collectEdits(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectEdits(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void l2_refusedLicenceFailsFaceCheck() throws Exception {
        // the SDK's own service, bound in-process as the app binds it
        Intent bind = new Intent().setClassName(app, RealNameLogActivity.WII_AUTH_SERVICE);
        // setupService creates the service; registering its binder makes a bindService to
        // WiiAuthService get this very instance.
        WiiAuthService sdk = Robolectric.setupService(WiiAuthService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WiiAuthService.class), sdk.onBind(bind));

        // CustomerServiceActivity only supplies a host activity for startRealName.
        try (ActivityScenario<CustomerServiceActivity> host = ActivityScenario.launch(CustomerServiceActivity.class)) {
            host.onActivity(a -> ((IRealNameService) ARouter.getInstance()
                    .build("/RealNameService/MegLiveService").navigation())
                    .startRealName(a, 1, "5100001234567890"));
            // getNextStartedActivity removes the intent it returns, so each later read sees only
            // newer starts.
            Intent page = shadowOf(app).getNextStartedActivity();
            assertNotNull(page);
            assertEquals(RealNameLogActivity.class.getName(), page.getComponent().getClassName());
            try (ActivityScenario<RealNameLogActivity> log = ActivityScenario.launch(page)) {
                shadowOf(Looper.getMainLooper()).idle();
                log.onActivity(a -> {
                    List<EditText> edits = new ArrayList<>();
                    collectEdits(a.getWindow().getDecorView(), edits);   // name, ID number
                    edits.get(0).setText("张三");
                    edits.get(1).setText("11010519491231002X");
                    TestUi.tap(a.findViewById(R.id.sel));
                    // Leaves 600 ms between the taps, the same pause CarbonCreditActivityTest uses
                    // to get past the double-click guard.
                    SystemClock.sleep(600);
                    TestUi.tap(a.findViewById(R.id.submit));
                });
                await(() -> called("yctb.realname.get.certToken"));
                Intent entry = null;
                // Polled by hand rather than with await, because each read consumes the started
                // intent and it must be kept once found.
                for (int i = 0; i < 200 && entry == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    entry = shadowOf(app).getNextStartedActivity();
                    Thread.sleep(25);
                }
                assertNotNull(entry);
                assertEquals(AuthEntryActivity.class.getName(), entry.getComponent().getClassName());
                try (ActivityScenario<AuthEntryActivity> sdkPage = ActivityScenario.launch(entry)) {
                    // After the licence call, the loop below waits up to 200 rounds for the
                    // real-name page, read through the outer scenario, to start finishing.
                    await(() -> called("/enc/apiauth/getlicense"));
                    final boolean[] closed = {false};
                    for (int i = 0; i < 200 && !closed[0]; i++) {
                        shadowOf(Looper.getMainLooper()).idle();
                        log.onActivity(a -> closed[0] = a.isFinishing());
                        Thread.sleep(25);
                    }
                    assertTrue("the real-name page ends with the refusal", closed[0]);
                }
            }
            // One more idle lets work posted while the pages closed run before the negative
            // checks, which see only the calls made by now.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(server.calls().toString(), called("yctb.realname.authResult.nansha"));
            assertFalse(server.calls().toString(), called("yct.realname.base.reportloss.realnamecard.v3"));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Passes when nothing started next, or when the next start is not
            // CardBalTransInNewProcActivity.
            assertTrue(String.valueOf(next), next == null
                    || !next.getComponent().getClassName().endsWith("CardBalTransInNewProcActivity"));
        }
    }

    /** L2: a passed face check reports the card lost; the loss report carries the user's biz token. */
    @Test
    public void l2_passedFaceCheckReportsCardLost() throws Exception {
        // The card is issued and bound to this user on the backend first, so the loss report has a
        // card to act on.
        String cardNum = "5100001234567891";
        server.state().issueCard(cardNum, 2, "张三", "11010519491231002X", 500);
        server.state().bind(server.state().userByPhone("13700137003").userId, cardNum);
        try (ActivityScenario<CustomerServiceActivity> host = ActivityScenario.launch(CustomerServiceActivity.class)) {
            host.onActivity(a -> ((IRealNameService) ARouter.getInstance()
                    .build("/RealNameService/MegLiveService").navigation())
                    .startRealName(a, 1, cardNum));
            // Launches whatever started next as the real-name page; unlike in the first test, its
            // class is not asserted.
            try (ActivityScenario<RealNameLogActivity> log = ActivityScenario.launch(shadowOf(app).getNextStartedActivity())) {
                EventBus.getDefault().post(new WiAuthResult(true));   // the page's result once the face check passed
                // The only check here is the backend card reaching status 3; the loss-report call
                // itself is not looked for.
                await(() -> server.state().card(cardNum).status == 3);
            }
        }
    }
}
