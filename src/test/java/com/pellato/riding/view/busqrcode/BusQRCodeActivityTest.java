package com.pellato.riding.view.busqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.common.res.http.bean.card.OrderStatus;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.TestUi;

/** H4: the Guangzhou bus QR code (BusQRCodeActivity page 1) and the paid-fare screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusQRCodeActivityTest extends RidingTestBase {

    {
        routes = true;
        tick = 100;
    }

    /** The code layout is on and holds a drawn bitmap (a cleared code leaves a drawable without one). */
    static boolean codeShown(BusQRCodeActivity a) {
        View layout = a.findViewById(R.id.qr_layout);
        Drawable d = ((ImageView) a.findViewById(R.id.qr_imageview)).getDrawable();
        return layout != null && layout.getVisibility() == View.VISIBLE
                && d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null;
    }

    /**
     * H4: WeChat withholding open and default: the code is drawn from the server's string; a fare
     * paid notice opens the paid-fare screen; a WeChat debt on refresh replaces the code by the debt page;
     * with no withholding channel the stored-value account pays and an empty account asks for a recharge.
     */
    @Test
    public void h4_busCodeShownPaidThenWxDebtBlocksIt() throws Exception {
        server.riding().openChannel(user.userId, "WXIN");
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityScenario<BusQRCodeActivity> sc = ActivityScenario.launch(new Intent(app, BusQRCodeActivity.class))) {
            BusQRCodeActivity[] act = new BusQRCodeActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> codeShown(act[0]));
            assertCalled("yctpay.qrcode.generate");
            assertTrue(((TextView) act[0].findViewById(R.id.pay_method_name)).getText().toString().startsWith("微信"));

            // the ride is paid: the push notice reaches the page
            RxBus.getInstance().post(new RxEvents.BusQRCodePayEvent(350, 500, -1, null));
            idle();
            Intent paid = shadowOf(app).getNextStartedActivity();
            assertNotNull(paid);
            assertEquals(QRPaySucceedActivity.class.getName(), paid.getComponent().getClassName());
            try (ActivityScenario<QRPaySucceedActivity> ps = ActivityScenario.launch(paid)) {
                ps.onActivity(a -> {
                    assertEquals("¥3.50", ((TextView) a.findViewById(R.id.pay_money)).getText().toString());
                    assertEquals("优惠¥1.50", ((TextView) a.findViewById(R.id.youhui_money)).getText().toString());
                });
            }

            server.riding().setWxOverdue(user.userId, true);
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.refresh_layout)));
            await(() -> act[0].findViewById(R.id.qr_layout).getVisibility() == View.GONE);
            assertEquals("您的微信免密支付已经欠款，请先缴清欠款", ((TextView) act[0].findViewById(R.id.tv_debt)).getText().toString());
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.wx_debt_layout).getVisibility());
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.wx_debt_btn).getVisibility());

            // H4 rule: no withholding channel left → the stored-value account is used; empty → recharge page; topped up → code
            server.riding().setWxOverdue(user.userId, false);
            server.riding().closeChannel(user.userId, "WXIN");
            user.acctBalance = 0;
            idle(600);
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.refresh_layout)));
            await(() -> "账户余额不足，请充值后使用".equals(((TextView) act[0].findViewById(R.id.recharge_tips)).getText().toString()));
            assertEquals(View.GONE, act[0].findViewById(R.id.wx_debt_layout).getVisibility());
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.recharge_layout).getVisibility());
            assertTrue(((TextView) act[0].findViewById(R.id.pay_method_name)).getText().toString().startsWith(OrderStatus.YPAY_CHANNEL_NAME));

            user.acctBalance = 1000;
            idle(600);
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.refresh_layout)));
            await(() -> codeShown(act[0]));
            assertEquals(View.GONE, act[0].findViewById(R.id.recharge_layout).getVisibility());
        }
    }
}
