/*
 * Runs the NFC recharge flow end to end. The page is reached from RechargeCenterActivity, and each
 * simulated tap sends a mock ISO-DEP tag through foreground dispatch, while the CardOnPhone shadow
 * answers every IsoDep transceive from a YctCard. Set-up seeds the server with a user, a bound
 * card holding 1200, an account of 8000 and a pay password, and gives the phone an enabled NFC
 * adapter. readAndPay50 reads the card and pays 50 yuan, leaving the page waiting for a second
 * tap. The success test checks card, screen, order status and account; the error test makes the
 * card fail credits and files a complaint from the page.
 */
package com.alteria.nfc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.nfc.R;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.YctCard;
import com.alteria.standin.billing.BillingHost;
import com.pellato.serve.view.home.RechargeCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;

import java.util.function.BooleanSupplier;

import unnamed.PasswordEncryptor;
import unnamed.PayPasswordDialog;
import unnamed.PayTask;
import unnamed.TestUi;

/**
 * D2: from the recharge hub's NFC entry the card is tapped (read: number, balance), 50 yuan are paid
 * from the account, the card is tapped again and written; the card holds 50 yuan more and the
 * result screen shows its new balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = NFCMainActivityTest.CardOnPhone.class)
public class NFCMainActivityTest {

    /** The phone's IsoDep with the stand-in card lying on it: each command goes to the card. */
    @Implements(IsoDep.class)
    public static class CardOnPhone extends ShadowIsoDep {
        static YctCard card;

        @Implementation
        @Override
        protected byte[] transceive(byte[] command) {
            // Every command byte array goes to the YctCard, and its reply bytes are returned as
            // the card's response.
            return card.process(command);
        }
    }

    private static final String CARD = "5100000000000123";
    private StandInServer server;
    private BackendState.User user;
    private NfcAdapter nfc;

    @Before
    public void startBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new StandInServer().start().useAsAppBackend();
        user = server.state().addUser("13700137012");
        // 1200 matches the YctCard built below and is displayed as 12.00 (1200 / 100).
        server.state().issueCard(CARD, 1, null, null, 1200);
        server.state().bind(user.userId, CARD);
        synchronized (server.state()) {
            // Changed under the state lock. 8000 minus the 50-yuan payment of 5000 gives the 3000
            // asserted after a successful write.
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            user.acctBalance = 8000;
        }
        TestUi.signIn(server, user.phone);
        new PayTask().run(); // the start-up task that registers the pay channels
        // The card on the phone starts with the same number and balance the server issued, so the
        // read and the server agree.
        CardOnPhone.card = new YctCard(CARD, 1, 0, 1200);
        // Declaring the NFC feature and enabling the adapter gives the page an enabled adapter,
        // whose dispatch intent tapCard later reads.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        nfc = NfcAdapter.getDefaultAdapter(app);
        shadowOf(nfc).setEnabled(true);
    }

    @After
    public void stopBackend() {
        server.stop();
        BillingHost.reset();
    }

    @Test
    public void d2_tapPayAndWriteCard() throws Exception {
        ActivityController<NFCMainActivity> c = readAndPay50();
        NFCMainActivity a = c.get();
        tapCard(c); // write
        await(() -> shown(a) instanceof LoadResultFragment);
        // 1200 + 5000 = 6200 on the card, shown on screen as 62.00.
        assertEquals(6200, CardOnPhone.card.balance());
        assertEquals("充值后余额为62.00元", text(a, R.id.nfc_success_reminder2));
        // The first order listed for this user and card is the one just paid.
        assertEquals(BackendState.NFC_SUCCESS, server.state().orders(user.userId, CARD).get(0).nfcStatus);
        assertEquals(3000, server.state().user(user.userId).acctBalance);
        // An ActivityController is not closed automatically, so the activity is taken through
        // pause, stop and destroy by hand.
        c.pause().stop().destroy();
    }

    /** D2 (error path): the card refuses the write; the page's complaint form files a complaint for the order. */
    @Test
    public void d2_refusedWriteIsComplainedAbout() throws Exception {
        // Set before the read so only the later write tap is refused; readAndPay50 still waits for
        // the card number to be read.
        CardOnPhone.card.failCredits(true);
        ActivityController<NFCMainActivity> c = readAndPay50();
        NFCMainActivity a = c.get();
        tapCard(c);
        // The complaint form appearing on this page shows that the write failed.
        await(() -> a.findViewById(R.id.nfc_complain_submit) != null);
        ((EditText) a.findViewById(R.id.nfc_complain_name)).setText("张三");
        ((EditText) a.findViewById(R.id.nfc_complain_tel)).setText(user.phone);
        TestUi.tap(a.findViewById(R.id.nfc_complain_submit));
        // 31 is the same status ComplainActivityTest expects once a complaint is filed.
        await(() -> "31".equals(server.state().orders(user.userId, CARD).get(0).nfcStatus));
        // The refused credit leaves the card at its starting 1200.
        assertEquals(1200, CardOnPhone.card.balance());
        c.pause().stop().destroy();
    }

    /** From the recharge hub: the card is read, 50元 paid from the account; the page waits for the card again. */
    private ActivityController<NFCMainActivity> readAndPay50() throws Exception {
        // Used only to tap the NFC entry. The scenario closes straight away, and the started
        // intent is taken from the application's queue.
        try (ActivityScenario<RechargeCenterActivity> hub = ActivityScenario.launch(RechargeCenterActivity.class)) {
            hub.onActivity(h -> TestUi.tap(h.findViewById(R.id.nfc)));
        }
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built with an ActivityController rather than a scenario so that tapCard can call
        // newIntent; setup takes the activity through create, start and resume.
        ActivityController<NFCMainActivity> c = Robolectric.buildActivity(NFCMainActivity.class, open).setup();
        NFCMainActivity a = c.get();
        tapCard(c); // read: number and balance
        await(() -> shown(a) instanceof AcctRechargeFragment && text(a, R.id.nfc_acct_card_number).equals("卡号:" + CARD));
        // The 1200 read from the card is shown as 12.00.
        assertEquals("12.00", text(a, R.id.nfc_acct_card_balance));
        TestUi.tap(a.findViewById(R.id.charge50));
        // Lets the pay dialog opened by charge50 show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.payenter_Pay)); // 确认支付, account preselected
        // Confirming opens a PayPasswordDialog, which becomes the latest dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
        ((EditText) ((PayPasswordDialog) ShadowDialog.getLatestDialog()).getPasswordView()).setText("246810");
        // Entering the six digits set in @Before is the last step; no further tap comes before
        // CardRechargeFragment is awaited.
        await(() -> shown(a) instanceof CardRechargeFragment);
        return c;
    }

    /** The system hands the tag to the page through the foreground dispatch the page turned on. */
    private void tapCard(ActivityController<NFCMainActivity> c) {
        // A mock tag with a fixed 4-byte id and ISO_DEP as its only technology, so IsoDep use on
        // it goes through CardOnPhone.
        Tag tag = Tag.createMockTag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        // Copies the Intent saved in the PendingIntent that the page passed to foreground
        // dispatch, so the page must already have turned dispatch on.
        Intent dispatch = new Intent(shadowOf(shadowOf(nfc).getIntent()).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
        // Delivered as a new intent to the live activity.
        c.newIntent(dispatch);
    }

    /**
     * The fragment now in nfc_main_layout shows which step the page has reached.
     */
    private static Fragment shown(NFCMainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nfc_main_layout);
    }

    /**
     * Returns empty text when the view is not in the current layout, so awaits can poll before a
     * fragment arrives.
     */
    private static String text(NFCMainActivity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /**
     * Polls up to 300 rounds of idling plus 25 ms, about 7.5 s of sleep, longer than the other
     * tests' 200 rounds. On timeout the failure message lists every server call.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }
}
