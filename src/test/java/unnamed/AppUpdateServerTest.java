package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alteria.standin.StandInServer;
import com.braberen.update.api.IAppUpdateServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * L5: at start the home screen asks the update service (found through ServiceLocator, set up by
 * AppUpdateTask) for a newer version; the update SDK asks the version host and the upgrade dialog
 * shows what it answered. A manual check of an up-to-date app says so. (The download itself runs in
 * FileDownloader's service process, which does not run reliably under Robolectric.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateServerTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void l5_newVersionOffersUpgrade() throws Exception {
        server.web().publish("9.9.0", 999, "修复乘车码问题", true);
        new AppUpdateTask(RuntimeEnvironment.getApplication()).run();
        IAppUpdateServer updates = ServiceLocator.getService(IAppUpdateServer.class);
        assertNotNull(updates);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        updates.diffAccountLogin(home); // what MainActivity.initData does

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.web().versionChecks());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("V9.9.0") && shown.contains("修复乘车码问题"));

        // an app already at the published version: the manual check says so
        server.web().publish("0.0.1", 0, "", false);
        updates.manualUpdate(home);
        await(() -> "已经为最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.web().versionChecks());
    }
}
