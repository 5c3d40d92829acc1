package com.alteria.carboncredit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.CarbonCreditJsInterface;
import unnamed.DaggerSingletonComponentImpl;

/** K11: the carbon-credit page opens the user's credit page with the app's bridge, which hands the page the customer-service address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CarbonCreditActivityTest.HiltApp.class)
public class CarbonCreditActivityTest {

    /** The app's Hilt component without the app's start tasks (the activity is an @AndroidEntryPoint). */
    public static class HiltApp extends Application implements GeneratedComponentManagerHolder {
        private final ApplicationComponentManager manager = new ApplicationComponentManager(
                () -> DaggerSingletonComponentImpl.builder()
                        .applicationContextModule(new ApplicationContextModule(this)).build());

        @Override
        public ApplicationComponentManager componentManager() {
            return manager;
        }

        @Override
        public Object generatedComponent() {
            return manager.generatedComponent();
        }
    }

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
