package com.alteria.manage.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.manage.R;
import com.alteria.standin.ManageServices;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import unnamed.TestUi;

/** B3: "my apps" lists the user's apps and the catalogue by group, and follows the catalogue when the page comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserAppsActivityTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        TestUi.signIn(server, "13700137032");
    }

    @After
    public void stop() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** B3: every app is withdrawn from the catalogue; back on the page, both lists are empty. */
    @Test
    public void b3_emptyCatalogueEmptiesThePage() throws Exception {
        try (ActivityScenario<UserAppsActivity> sc = ActivityScenario.launch(UserAppsActivity.class)) {
            RecyclerView[] lists = new RecyclerView[2];
            sc.onActivity(a -> {
                lists[0] = a.findViewById(R.id.select_recycleView);
                lists[1] = a.findViewById(R.id.recyclerview);
            });
            await(() -> lists[0].getAdapter().getItemCount() == 4 && lists[1].getAdapter().getItemCount() > 0);
            ManageServices apps = ManageServices.of(server);
            synchronized (apps) {
                apps.apps.clear();
            }
            sc.moveToState(Lifecycle.State.STARTED);
            sc.moveToState(Lifecycle.State.RESUMED);
            await(() -> lists[0].getAdapter().getItemCount() == 0 && lists[1].getAdapter().getItemCount() == 0);
        }
    }
}
