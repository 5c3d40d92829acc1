package com.alteria.carboncredit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.StandInServer;
import com.pellato.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import unnamed.CarbonCreditJsInterface;
import unnamed.HiltTestApp;

/** K11: the carbon-credit page opens the user's credit page with the app's bridge, which hands the page the customer-service address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class CarbonCreditActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void k11_creditPageGetsCustomerServiceAddress() {
        String page = server.baseUrl() + "/page/carbon-credit"; // the integralUrl the backend hands out
        String customer = server.baseUrl() + "/page/customer-service";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CarbonCreditActivity.class)
                .putExtra("URL", page).putExtra("CustomerServiceUrl", customer);
        try (ActivityScenario<CarbonCreditActivity> sc = ActivityScenario.launch(open)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.browser_web));
                assertEquals(page, web.getLastLoadedUrl());
                CarbonCreditJsInterface android = (CarbonCreditJsInterface) web.getJavascriptInterface("Android");
                assertEquals(customer, android.launchCustomerServicePage());
            });
        }
    }
}
