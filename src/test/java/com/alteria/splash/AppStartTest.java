/*
 * Drives the app from its launcher through Robolectric against a StandInServer that each test
 * starts, points the app at before any screen opens, and stops afterwards. Setup also creates the
 * manifest's file provider and gives bindService the download service's binder, since Robolectric
 * does neither by itself. Tests pump the main looper with idle(), then inspect dialogs, started
 * intents, views and the server's call log. shoot() draws a view tree to a PNG, writes its visible
 * texts beside it and returns those texts for assertions.
 */
package com.alteria.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alteria.R;
import com.alteria.home.home.MainActivity;
import com.alteria.standin.ServiceError;
import com.alteria.standin.StandInServer;
import com.alteria.yctwallet.YctApplication;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.TestUi;

/**
 * A1–A3, B1, B5–B7: the app from its launcher: privacy consent, guide, then the main screen and its four
 * tabs, against the stand-in backend. It is also the README's start command: each screen it shows is left
 * as a picture and as its visible texts under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStartTest {

    /**
     * Resolved against the test run's working directory; shoot() writes NAME.png and NAME.txt
     * here, replacing files of the same name from an earlier run.
     */
    private static final File SCREENS = new File("target/screens");
    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        // Must come before any activity is launched, so the requests from the very first screen
        // already reach this server.
        server = new StandInServer().start().useAsAppBackend();
        SCREENS.mkdirs();
        // The host creates the manifest's providers before the app runs; Robolectric leaves that to the test.
        Application app = ApplicationProvider.getApplicationContext();
        // The provider's entry is read from the manifest with GET_META_DATA, so its meta-data
        // entries reach create().
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(app.getPackageManager()
                .getProviderInfo(new ComponentName(app, UtilsFileProvider.class), PackageManager.GET_META_DATA));
        // and binds the download service the splash advert uses (Robolectric hands a null binder unless told).
        IBinder downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        // Keyed by component name, so only binds to SeparateProcessService get this binder, taken
        // from a service instance created here rather than by the app.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloads);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Ten rounds of running the main looper's due tasks and sleeping 100 ms give background
     * threads about a second of real time to finish requests and post back; the last idle() runs
     * whatever they posted during the final sleep.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk that appends the text of each visible, non-empty TextView (Buttons
     * included, as they extend TextView), one per line; a view that is not VISIBLE ends the walk
     * of its whole subtree, so texts inside a hidden container are left out.
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Leaves a PNG and the visible texts of the screen; returns the texts. */
    private static String shoot(String name, View root) throws Exception {
        // A laid-out view is drawn at its own size; a zero width or height becomes 480 or 800 in
        // that dimension.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        // Only a zero width triggers this measure and layout pass at exactly w by h, so the draw
        // below has children with positions and sizes.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder t = new StringBuilder();
        texts(root, t);
        try (PrintWriter out = new PrintWriter(new File(SCREENS, name + ".txt"), "UTF-8")) {
            out.print(t);
        }
        return t.toString();
    }

    @Test
    public void a1_consentGuideThenTheFourTabs() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("com.alteria.yctwallet.YctApplication", app.getClass().getName());

        try (ActivityScenario<YctSplashActivity> splash = ActivityScenario.launch(YctSplashActivity.class)) {
            idle();
            // The consent dialog is taken as the latest dialog Robolectric saw; the assertion
            // fails the test if the splash showed none.
            Dialog consent = ShadowDialog.getLatestDialog();
            assertNotNull("privacy consent", consent);
            // shoot() returns the captured texts, so the picture is taken and the agree button's
            // label is checked in one step.
            assertTrue(shoot("1-consent", consent.getWindow().getDecorView()).contains("同意并继续"));
            TestUi.tap(consent.findViewById(R.id.tv_agree));
            idle();
            View[] next = new View[1];
            splash.onActivity(a -> {
                ViewPager pager = a.findViewById(R.id.guidePageViewPager);
                // Jumps straight to the last guide page without smooth scrolling, so a single
                // idle() lets it settle.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            });
            idle();
            splash.onActivity(a -> {
                try {
                    shoot("2-guide", a.getWindow().getDecorView());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                ViewPager pager = a.findViewById(R.id.guidePageViewPager);
                // A ViewPager keeps neighbouring pages as children too, so only a next button that
                // isShown() is taken; if several are shown, the last in child order wins.
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View b = pager.getChildAt(i).findViewById(R.id.next);
                    if (b != null && b.isShown()) next[0] = b;
                }
            });
            assertNotNull("guide button", next[0]);
            TestUi.tap(next[0]);
            idle();
        }

        // The splash's start of the main screen was recorded by the shadow application; launching
        // that same intent passes on any extras the splash put in.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertNotNull("main screen started", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(main)) {
            idle();
            int[] tabs = {R.id.navi_server, R.id.navi_store, R.id.navi_digital_pay, R.id.navi_user_center};
            String[] names = {"3-tab-server", "4-tab-store", "5-tab-digitalpay", "6-tab-usercenter"};
            // tabs and names are parallel arrays; tab and name are copied into locals because the
            // lambdas need effectively final values.
            for (int i = 0; i < tabs.length; i++) {
                int tab = tabs[i];
                scenario.onActivity(a -> ((BottomNavigationView) a.findViewById(R.id.naviView)).setSelectedItemId(tab));
                idle();
                String name = names[i];
                scenario.onActivity(a -> {
                    try {
                        shoot(name, a.getWindow().getDecorView());
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                    assertEquals(tab, ((BottomNavigationView) a.findViewById(R.id.naviView)).getSelectedItemId());
                });
            }
        }
        // B1: the service tab's content came from the stand-in.
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.contains("yctb.app.button.list")));
    }

    /** A1: the privacy policy's title in the consent text opens the privacy policy, not the SDK list. */
    @Test
    public void a1_consentPrivacyTitleOpensThePrivacyPolicy() throws Exception {
        try (ActivityScenario<YctSplashActivity> splash = ActivityScenario.launch(YctSplashActivity.class)) {
            idle();
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
            // indexOf finds the title's opening bracket and plus one points at its first
            // character, so the one-character span query lies inside the title's span; a missing
            // title gives -1, and the query would look at the text's first character instead.
            int title = content.getText().toString().indexOf("《示例卡隐私政策》") + 1;
            ((Spanned) content.getText()).getSpans(title, title + 1, ClickableSpan.class)[0].onClick(content);
            idle();
        }
        Intent opened = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(31, opened.getIntExtra("type", 0));
    }

    /** B1: the service tab shows no more boards than the backend's maxNum allows. */
    @Test
    public void b1_serviceTabShowsAtMostMaxNumBoards() throws Exception {
        // Changed under the state's lock, because the server answers the app's requests from other
        // threads.
        synchronized (server.state()) {
            server.state().home().boardMaxNum = 2;
        }
        ((YctApplication) ApplicationProvider.getApplicationContext()).baseApplication.onCreate();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            int[] shown = new int[1];
            // Polls up to 100 idle() rounds of about a second each until a board name is visible;
            // the count restarts at zero each round, so it reflects only the last look.
            for (int i = 0; i < 100 && shown[0] == 0; i++) {
                idle();
                scenario.onActivity(a -> {
                    RecyclerView boards = a.findViewById(R.id.homeServerBroadListRecycleView);
                    shown[0] = 0;
                    for (int j = 0; j < boards.getChildCount(); j++) {
                        // Only rows the RecyclerView has attached are its children, so rows never
                        // bound are not counted.
                        if (boards.getChildAt(j).findViewById(R.id.home_server_userApps_name).isShown()) shown[0]++;
                    }
                });
            }
            assertEquals(2, shown[0]);
        }
    }

    /** B6: a pull-to-refresh on the digital RMB tab ends, with the reason shown, when its service list cannot be loaded. */
    @Test
    public void b6_refreshEndsWhenServiceListFails() throws Exception {
        // Every call of the service list fails with REFUSED and this message, which the test
        // expects back as the toast text.
        server.register("yctb.app.button.list", (req, reply) -> {
            throw new ServiceError(ServiceError.REFUSED, "服务暂不可用");
        });
        ((YctApplication) ApplicationProvider.getApplicationContext()).baseApplication.onCreate();
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            idle();
            scenario.onActivity(a -> ((BottomNavigationView) a.findViewById(R.id.naviView)).setSelectedItemId(R.id.navi_digital_pay));
            SwipeRefreshLayout[] swipe = new SwipeRefreshLayout[1];
            // The digital pay tab's swipe layout exists only after the tab switch has been
            // handled, so it is polled for up to 100 idle() rounds.
            for (int i = 0; i < 100 && swipe[0] == null; i++) {
                idle();
                scenario.onActivity(a -> swipe[0] = a.findViewById(R.id.serverSwipeContainer));
            }
            // the user's pull: the layout shows its spinner and tells its listener
            swipe[0].setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe[0], "mListener")).onRefresh();
            // Up to 200 rounds of 25 ms, about five seconds, for the failed request to come back
            // and stop the spinner.
            for (int i = 0; i < 200 && swipe[0].isRefreshing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertFalse(swipe[0].isRefreshing());
            assertEquals("服务暂不可用", ShadowToast.getTextOfLatestToast());
        }
    }
}
