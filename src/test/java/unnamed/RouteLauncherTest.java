/*
 * Calls RouteLauncherKt.route three ways after the routes are registered. The first is an H5-type
 * JSON entry naming an Android path with one typed parameter, the second is the same type with an
 * empty path, and the third is an app-type Alipay link. Routed screens are read from the
 * application's shadow, while the outside link is read from the host activity's shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellato.usercenter.safe.SafeGetCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * L8: links configured on the server (advert / app-grid "goto" entries) open what they name: an
 * in-app route given as JSON with typed parameters, or an Alipay link in the Alipay app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteLauncherTest {

    @Test
    public void l8_configuredLinksOpenTheirTargets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new RouteInitTask(app).run();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The typeValue _Int makes the value arrive as an int extra, so getIntExtra below reads 5
        // and not its default of 0.
        String inApp = "{\"ANDROID\":\"/usercenter/SafeGetCodeActivity\","
                + "\"params\":[{\"key\":\"codeType\",\"typeValue\":\"_Int\",\"value\":\"5\"}]}";
        RouteLauncherKt.route(ARouter.getInstance(), host, RouteLauncherKt.ROUTE_H5, inApp, null);
        Intent opened = null;
        // The routed start is not recorded at once, so the test polls up to 200 times, idling the
        // looper and sleeping 25 ms between tries.
        for (int i = 0; i < 200 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(app).getNextStartedActivity();
            if (opened == null) Thread.sleep(25);
        }
        assertEquals(SafeGetCodeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("codeType", 0));

        // no Android page configured: nothing opens
        RouteLauncherKt.route(ARouter.getInstance(), host, RouteLauncherKt.ROUTE_H5, "{\"ANDROID\":\"\"}", null);
        // Sleeps and idles so that any late navigation would have had time to start something
        // before the test asserts that nothing did.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        String alipay = "alipays://platformapi/startapp?appId=20000067";
        RouteLauncherKt.route(ARouter.getInstance(), host, RouteLauncherKt.ROUTE_APP, alipay, new Bundle());
        // The outside link is started on the host activity, so it is read from the activity's
        // shadow.
        Intent out = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(alipay, out.getDataString());
        // With no component set, the VIEW intent is implicit and left for the system to resolve by
        // its scheme.
        assertTrue(out.getComponent() == null);
    }
}
