/*
 * Registers the route tables with RouteInitTask, then navigates ARouter to the address-list path
 * using the application as context. The test checks that the application's shadow recorded an
 * intent for AddressListActivity. Because navigation starts from the application, the started
 * intent is read from the application's shadow and not from an activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.adress.view.AddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Routing (A1's route task): after the start task has registered the route tables, a path opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteInitTaskTest {

    @Test
    public void aRoutePathOpensItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        new RouteInitTask(app).run();

        ARouter.getInstance().build("/adress/AddressListActivity").navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AddressListActivity.class.getName(), started.getComponent().getClassName());
    }
}
