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
import com.alteria.virtualcard.huawei.fragment.ApplyFragment;
import com.alteria.virtualcard.huawei.fragment.PrepareFragment;
import com.alteria.virtualcard.huawei.fragment.RegisterFragment;
import com.huawei.nfc.sdk.service.IHwTransitOpenService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.TestUi;

/** E5: the Huawei wallet's transit card is read, its removal prepared, the card removed from the wallet and the server told. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContainerActivityTest {

    private static final String CPLC = "4790503347900000000000001234567890ABCDEF0123";
    private static final String CARD_NO = "3101234567890123";

    /** The phone's Huawei wallet: a CPLC and one transit card with 12.34 yuan on it. */
    static final class Wallet extends IHwTransitOpenService.Stub {
        /** The removal requests the wallet got, and its answer to them. */
        int removals;
        int removeResult;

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
            removals++;
            return "{\"resultCd\":" + removeResult + "}";
        }
    }

    private StandInServer server;
    private final Wallet wallet = new Wallet();

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        TestUi.signIn(server, "13700137009");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.huawei.nfc.action.TRANSIT_OPEN_SERVICE").setPackage("com.huawei.wallet"),
                new ComponentName("com.huawei.wallet", "com.huawei.nfc.TransitOpenService"), wallet);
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

    /** E5: nothing removed yet → the wallet card is read and shown → confirm → removed from the wallet → the server waits for a refund account. */
    @Test
    public void e5_cardIsRemovedAndRefundAccountAsked() throws Exception {
        try (ActivityScenario<ContainerActivity> sc = confirmRemoval()) {
            ContainerActivity[] act = new ContainerActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> page(act[0]) instanceof RegisterFragment && page(act[0]).getView() != null);
            sc.onActivity(a -> assertEquals(CARD_NO, ((TextView) page(a).getView().findViewById(R.id.hw_cardNumber)).getText().toString()));
        }
        assertEquals(1, wallet.removals);
        MobileCardServices.Removal removal = MobileCardServices.of(server).removals.values().iterator().next();
        assertEquals(CARD_NO, removal.cardNo);
        assertEquals(1234, removal.balance);
        assertEquals(MobileCardServices.STATUS_WAIT_ACCOUNT, removal.status);
        assertEquals("00" + CPLC.substring(0, 4) + CPLC.substring(20, 36), removal.seId);
    }

    /** E5 error path: the wallet refuses to remove the card, so the server is not told and the removal stays prepared. */
    @Test
    public void e5_refusedRemovalIsNotReported() throws Exception {
        wallet.removeResult = 1;
        try (ActivityScenario<ContainerActivity> sc = confirmRemoval()) {
            await(() -> wallet.removals == 1);
            // the wallet answers on its own thread, after counting the call: wait until the page tells of the refusal
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && TestUi.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删卡失败，请稍后重试") != null);
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> assertTrue(page(a) instanceof ApplyFragment));
        }
        assertTrue(server.calls().toString(), server.calls().stream().noneMatch(c -> c.contains("yctb.suckcard.remove.apply")));
        assertEquals(MobileCardServices.STATUS_PREPARED, MobileCardServices.of(server).removals.values().iterator().next().status);
    }

    /** Opens the removal page, waits for the wallet card to be shown and confirms its removal. */
    private ActivityScenario<ContainerActivity> confirmRemoval() throws InterruptedException {
        ActivityScenario<ContainerActivity> sc = ActivityScenario.launch(ContainerActivity.class);
        ContainerActivity[] act = new ContainerActivity[1];
        sc.onActivity(a -> act[0] = a);
        await(() -> page(act[0]) instanceof PrepareFragment && page(act[0]).getView() != null
                && CARD_NO.equals(((TextView) page(act[0]).getView().findViewById(R.id.hw_deletecard_cardnumber)).getText().toString()));
        sc.onActivity(a -> {
            assertEquals("12.34", ((TextView) page(a).getView().findViewById(R.id.hw_deletecard_cardbal)).getText().toString());
            TestUi.tap(page(a).getView().findViewById(R.id.prepareButton));
        });
        return sc;
    }

    private static Fragment page(ContainerActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }
}
