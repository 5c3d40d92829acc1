package com.alteria.virtualcard.huawei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.MobileCardServices;
import com.alteria.standin.StandInServer;
import com.alteria.virtualcard.huawei.fragment.PrepareFragment;
import com.alteria.virtualcard.huawei.fragment.SuckCardFragment;
import com.huawei.nfc.sdk.service.IHwTransitOpenService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.UserManager;

/** E5: the Huawei wallet's transit card is read and its removal is prepared on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContainerActivityTest {

    private static final String CPLC = "4790503347900000000000001234567890ABCDEF0123";
    private static final String CARD_NO = "3101234567890123";

    /** The phone's Huawei wallet: a CPLC and one transit card with 12.34 yuan on it. */
    static final class Wallet extends IHwTransitOpenService.Stub {
        @Override
        public String w() {
            return "{\"resultCd\":0,\"data\":{\"cplc\":\"" + CPLC + "\"}}";
        }

        @Override
        public String p(String issuerId, int dataType) {
            return "{\"resultCd\":0,\"data\":\"{\\\"cardNo\\\":\\\"" + CARD_NO + "\\\",\\\"balance\\\":\\\"12.34\\\"}\"}";
        }

        @Override
        public String y(Map params) {
            return "{\"resultCd\":0}";
        }
    }

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = server.state().addUser("13700137009");
        BackendState.Session session = server.state().login(user);
        Application app = RuntimeEnvironment.getApplication();
        UserManager um = UserManager.getInstance(app);
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.huawei.nfc.action.TRANSIT_OPEN_SERVICE").setPackage("com.huawei.wallet"),
                new ComponentName("com.huawei.wallet", "com.huawei.nfc.TransitOpenService"), new Wallet());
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

    /** E5: nothing removed yet → the wallet card is read and shown → confirm → the removal is prepared. */
    @Test
    public void e5_cardRemovalIsPrepared() throws Exception {
        try (ActivityScenario<ContainerActivity> sc = ActivityScenario.launch(ContainerActivity.class)) {
            ContainerActivity[] act = new ContainerActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> page(act[0]) instanceof PrepareFragment && page(act[0]).getView() != null
                    && CARD_NO.equals(((TextView) page(act[0]).getView().findViewById(R.id.hw_deletecard_cardnumber)).getText().toString()));
            sc.onActivity(a -> {
                assertEquals("12.34", ((TextView) page(a).getView().findViewById(R.id.hw_deletecard_cardbal)).getText().toString());
                page(a).getView().findViewById(R.id.prepareButton).performClick();
            });
            await(() -> page(act[0]) instanceof SuckCardFragment);
        }
        MobileCardServices.Removal removal = MobileCardServices.of(server).removals.values().iterator().next();
        assertEquals(CARD_NO, removal.cardNo);
        assertEquals(1234, removal.balance);
        assertEquals(MobileCardServices.STATUS_PREPARED, removal.status);
        assertEquals("00" + CPLC.substring(0, 4) + CPLC.substring(20, 36), removal.seId);
    }

    private static Fragment page(ContainerActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }
}
