package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alteria.standin.StandInServer;
import com.braberen.update.R;
import com.braberen.update.api.IAppUpdateServer;
import com.liulishuo.filedownloader.services.FileDownloadService;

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

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * L5: at start the home screen asks the update service (found through ServiceLocator, set up by
 * AppUpdateTask) for a newer version; the update SDK asks the version host and the upgrade dialog
 * shows what it answered. A manual check of an up-to-date app says so. Confirming downloads the APK
 * through FileDownloader's service and opens the installer.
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // FileDownloader hands results over with a delay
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

    /** L5: an optional (not forced) update found on first run, with no check time stored yet, is offered too. */
    @Test
    public void l5_optionalUpdateOfferedOnFirstRun() throws Exception {
        PreferenceHelper.remove("AppUpdateCheckTime"); // first run: no check time stored (the app's preferences outlive a test here)
        server.web().publish("9.9.2", 999, "可选更新", false);
        new AppUpdateTask(RuntimeEnvironment.getApplication()).run();
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceLocator.getService(IAppUpdateServer.class).diffAccountLogin(home);

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("V9.9.2") && shown.contains("可选更新"));
    }

    /** L5 download step: "立即升级" fetches the held APK into the cache dir, then the installer is asked to open it. */
    @Test
    public void l5_confirmDownloadsApkAndOpensInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.web().publish("9.9.1", 999, "新版本", true);
        new DownLoaderTask(app).run();
        // the downloader's service (its own process in the app) answers in this process; Robolectric binds no service by itself
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        new AppUpdateTask(app).run();
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceLocator.getService(IAppUpdateServer.class).diffAccountLogin(home);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TestUi.tap(ShadowDialog.getLatestDialog().findViewById(R.id.upgrade_commit_imageView));

        Intent[] install = new Intent[1];
        await(() -> (install[0] = shadowOf(app).peekNextStartedActivity()) != null);
        File apk = new File(home.getCacheDir(), "9.9.1.apk");
        try (InputStream held = new URL(server.baseUrl() + "/apk/yctwallet-9.9.1.apk").openStream()) {
            assertArrayEquals(held.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(FileProvider.getUriForFile(app, "com.alteria.yctwallet.fileprovider", apk), install[0].getData());

        // the same APK installed by its path goes through the same provider
        shadowOf(app).getNextStartedActivity();
        new ApkInstaller().installApkFromPath(app, apk.getPath());
        Intent byPath = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, byPath.getAction());
        assertEquals(install[0].getData(), byPath.getData());
    }
}
