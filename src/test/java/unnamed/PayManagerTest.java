/*
 * Pays a card deposit order against a StandInServer backend. Setup signs a user in, issues a card,
 * stores an encrypted pay password and a 5000-cent balance, and registers pay channels through
 * PayTask. The pay helper builds a 10.00 request through PayChannelManager, opens the cashier
 * dialog, taps confirm, and types the password when one is given. It then polls until the
 * OrderStatusCallback delivers a result, and the tests compare that result with the order and
 * balance the backend recorded. The last test drives NfcPayer and WXPayEntryActivity directly,
 * checking that a pay response reaches the payer only when its extData matches the payer's tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.billing.BillingHost;
import com.alteria.yctwallet.wxapi.WXPayEntryActivity;
import com.pellato.base.R;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.pellato.base.bean.nfc.JalveLioDepositOrderReq;

/** L3: the payment centre pays a card top-up order from the stored-value account (示例钱包) with the pay password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayManagerTest {

    /**
     * Every order lookup filters by this card number, so it must match the one issued in setup.
     */
    private static final String CARD = "5100000000001234";
    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137033");
        server.state().issueCard(CARD, 1, null, null, 1000);
        // Locks the shared backend state while the user record changes, so the server's threads
        // never read a half-written user.
        synchronized (server.state()) {
            // The password is stored in encrypted form, while the tests type the plain digits.
            user.payPassword = new PasswordEncryptor().encrypt("246810");
            // Amounts are in cents: 5000 shows as 50.00, and a paid 1000-cent order leaves 4000.
            user.acctBalance = 5000;
        }
        new PayTask().run(); // the start-up task that registers the pay channels
    }

    @After
    public void stopBackend() {
        server.stop();
        // BillingHost is reset through a static call, so its recorded requests would otherwise
        // carry into the next test.
        BillingHost.reset();
    }

    /**
     * Tries up to 300 times, idling the main looper and sleeping 25 ms between tries, which is
     * about 7.5 s of sleep. Replies arrive from other threads, and the test fails if the condition
     * is still false at the end.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the cashier for a 10.00 top-up of CARD, confirms, types the password; returns the result. */
    private PayOrderResult pay(String password) throws InterruptedException {
        return pay(password, null);
    }

    /** As above; shownBalance, when given, receives the account balance the cashier showed before the confirm. */
    private PayOrderResult pay(String password, String[] shownBalance) throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JalveLioDepositOrderReq req = new JalveLioDepositOrderReq();
        req.setCard_num(CARD);
        req.setNfc_flag(1);
        // A one-slot array, so the anonymous callback can hand its result out.
        PayOrderResult[] result = new PayOrderResult[1];
        PayRequestBuilder payApi = PayChannelManager.getApi();
        assertNotNull(payApi);
        // 1000L is 10.00 in cents. It matches the description text and the 1000 totalFee the first
        // test expects on the order.
        payApi.withActivity(host).withAmount(1000L).withDescription("卡号:" + CARD + ",充值金额：10元")
                .addInterceptor(new DepositOrderInterceptor(req))
                .addCheckInterceptor(new OrderCheckInterceptor())
                .fetchPayChannelsForActivity(host, 25, new OrderStatusCallback() {
                    @Override
                    public void onResult(PayOrderResult status) {
                        result[0] = status;
                    }
                });
        // Runs the posted work that shows the cashier, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog cashier = ShadowDialog.getLatestDialog();
        if (shownBalance != null) {
            TextView balance = cashier.findViewById(R.id.acctrecharge);
            // The balance label fills in later, so it is polled until it shows 50.00, the 5000
            // cents set in setup.
            await(() -> balance.getText().toString().contains("50.00"));
            shownBalance[0] = balance.getText().toString();
        }
        TestUi.tap(cashier.findViewById(R.id.payenter_Pay)); // 确认支付 with the channel preselected
        // A null password, as in the Alipay test, means no password dialog is awaited.
        if (password != null) {
            // No submit tap follows the typing, so the test relies on the entered text alone to
            // move the payment on.
            await(() -> ShadowDialog.getLatestDialog() instanceof PayPasswordDialog);
            PayPasswordDialog pswDialog = (PayPasswordDialog) ShadowDialog.getLatestDialog();
            ((EditText) pswDialog.getPasswordView()).setText(password);
        }
        await(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void l3_accountPaysTopUpOrder() throws Exception {
        String[] shownBalance = new String[1];
        PayOrderResult status = pay("246810", shownBalance);
        assertEquals("示例钱包余额50.00元", shownBalance[0]); // the account balance the app queried
        assertEquals(status.message(), OrderResultCode.SUCCESS, status.resultCode());
        BackendState.Order order = server.state().orders(user.userId, CARD).get(0);
        assertEquals(BackendState.STATUS_PAID, order.status);
        assertEquals(1000, order.totalFee);
        // 5000 minus the 1000-cent order leaves 4000.
        assertEquals(4000, server.state().user(user.userId).acctBalance);
    }

    /** L3 error path: a wrong pay password fails the payment and leaves the order unpaid and the balance whole. */
    @Test
    public void l3_wrongPasswordLeavesOrderUnpaid() throws Exception {
        PayOrderResult status = pay("135790");
        assertEquals(OrderResultCode.FALSE, status.resultCode());
        assertEquals(BackendState.STATUS_UNPAID, server.state().orders(user.userId, CARD).get(0).status);
        // Still the full 5000, because nothing was taken.
        assertEquals(5000, server.state().user(user.userId).acctBalance);
    }

    /** L3 outside channel: with the wallet unavailable Alipay is preselected; Alipay answers unpaid, so the order stays unpaid. */
    @Test
    public void l3_alipayUnpaidLeavesOrderUnpaid() throws Exception {
        // With the wallet channel disabled, the cashier must preselect another channel. Passing
        // null below means no password dialog is expected.
        PayChannelManager.getInstance().setState(PayRequestBuilder.YPAY, PayChannelState.DISABLE);
        PayOrderResult status = pay(null);
        assertEquals(OrderResultCode.FALSE, status.resultCode());
        assertEquals(PayRequestBuilder.APAY, status.payChannel());
        String orderId = server.state().orders(user.userId, CARD).get(0).orderId;
        // The first recorded billing request must start with the APAY channel and carry this
        // order's id.
        assertTrue(BillingHost.requests().toString(), BillingHost.requests().get(0).startsWith("APAY ") && BillingHost.requests().get(0).contains(orderId));
        assertEquals(BackendState.STATUS_UNPAID, server.state().order(orderId).status);
    }

    /** L3 outside channel: WeChat's answer for another business (tag) leaves this payer waiting; its own answer ends it. */
    @Test
    public void l3_weChatPayerTakesOnlyItsOwnTagsResult() {
        PackageInfo weChat = new PackageInfo(); // WeChat on the phone, with the pay entry the SDK looks up
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "OrderHandlerUI");
        // Registering the package with Robolectric's package manager makes the SDK see WeChat as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        List<Boolean> paid = new ArrayList<>();
        // "nfc" is this payer's tag, so responses whose extData differs are not its own.
        new NfcPayer(RuntimeEnvironment.getApplication(), new NfcPayer.WeChatPayCallback() {
            @Override
            public void onPaidResult(boolean result) {
                paid.add(result);
            }
        }, "nfc").pay("{\"appid\":\"wx0\",\"partnerid\":\"1\",\"prepayid\":\"wx1\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp other = new PayResp();
        other.errCode = 0;
        other.extData = "web";
        // This response is tagged web, so even with errCode 0 it must leave paid empty.
        entry.onResp(other);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<Boolean>(), paid);
        PayResp own = new PayResp();
        own.errCode = -2;
        own.extData = "nfc";
        // Only the response carrying the payer's own tag is delivered, so errCode -2 yields
        // exactly one false.
        entry.onResp(own);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(false), paid);
    }
}
