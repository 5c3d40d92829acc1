/*
 * Drives the children-card screen under Robolectric, with a StandInServer started and a user
 * signed in before each test and the server stopped after it. The ID-check test fills the verify
 * page through submit. It then polls with waitUntil until the server's call log, a toast or the
 * fragment in container_layout shows the expected step; current reads that fragment on each poll.
 * The second test adds a preview page, recreates the activity and checks that the page's image
 * argument is restored.
 */
package com.alteria.physicalcard.childrencard.apply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.apply.fragment.ApplyFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.VerifyFragment;
import com.alteria.physicalcard.childrencard.apply.fragment.preview.PreviewFragment;
import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.TestUi;
import unnamed.HiltTestApp;

/** G2 (first step): the child's ID check opens the application form with the child's data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class ChildrenCardActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        // A new server per test, so server.calls() holds only this test's requests.
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = TestUi.signIn(server, "13700137003");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** G2: an adult's ID number is refused and the page stays; a child's opens the form, gender from the ID. */
    @Test
    public void g2_childIdCheckOpensApplyForm() throws Exception {
        try (ActivityScenario<ChildrenCardActivity> sc = ActivityScenario.launch(ChildrenCardActivity.class)) {
            // Runs the work posted during launch, so the first page is attached before current
            // reads it.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(current(sc)), current(sc) instanceof VerifyFragment);
            submit(sc, "王大明", "440106199003150028");
            // The spaces around the method name limit the match to that exact name in a call-log
            // line. The refusal is then awaited as a toast, since the page itself does not change.
            waitUntil(() -> server.calls().stream().anyMatch(c -> c.contains(" yctb.childrencard.idnum.check ")));
            waitUntil(() -> ShadowToast.shownToastCount() > 0);
            // The fragment is printed as the failure message, so a wrong page names itself.
            assertTrue(String.valueOf(current(sc)), current(sc) instanceof VerifyFragment);

            Thread.sleep(650); // the click guard of the bound views
            submit(sc, "王小明", "440106201803150026");
            // Waits for the view as well, since the findViewById calls below need the form's
            // views, not just an attached fragment.
            waitUntil(() -> current(sc) instanceof ApplyFragment && current(sc).getView() != null);
            // On failure the message shows the call log and the latest toast text, which tell
            // whether the check call was made and what the page said.
            assertTrue(server.calls() + " " + ShadowToast.getTextOfLatestToast(), current(sc) instanceof ApplyFragment);
            shadowOf(Looper.getMainLooper()).idle();
            // Reads the form's views on the main thread through onActivity; the sex label is
            // filled by the app, since the test only entered a name and an ID number.
            sc.onActivity(a -> {
                TextView name = current(sc).getView().findViewById(R.id.childrenCard_apply_name);
                assertEquals("王小明", name.getText().toString());
                assertEquals("440106201803150026",
                        ((TextView) current(sc).getView().findViewById(R.id.childrenCard_apply_idNumber)).getText().toString());
                assertEquals("女", ((TextView) current(sc).getView().findViewById(R.id.childrenCard_apply_sex)).getText().toString());
            });
        }
    }

    /**
     * Fills both fields of the page currently shown and taps submit, all inside onActivity so the
     * view work runs on the main thread. It expects the verify page to be current, since these ids
     * are looked up in that page's view.
     */
    private static void submit(ActivityScenario<ChildrenCardActivity> sc, String name, String idNumber) {
        sc.onActivity(a -> {
            android.view.View page = current(sc).getView();
            ((EditText) page.findViewById(R.id.childrenCard_verify_name)).setText(name);
            ((EditText) page.findViewById(R.id.childrenCard_verify_idNumber)).setText(idNumber);
            TestUi.tap(page.findViewById(R.id.childrenCard_verify_submit));
        });
    }

    /**
     * Returns whatever fragment sits in container_layout, or null if none. The one-element array
     * carries the value out of the lambda, which cannot assign a local.
     */
    private static Fragment current(ActivityScenario<ChildrenCardActivity> sc) {
        Fragment[] f = {null};
        sc.onActivity(a -> f[0] = a.getSupportFragmentManager().findFragmentById(R.id.container_layout));
        return f[0];
    }

    /**
     * Polls at most 400 times; each round advances the main looper's clock by 10 ms and sleeps 10
     * ms of real time so work on other threads can land. It returns quietly when time runs out, so
     * the caller's next assertion or step reports the failure.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /** G2: a card-face preview page comes back with its image when the system recreates the screen. */
    @Test
    public void g2_previewPageSurvivesRecreation() {
        try (ActivityScenario<ChildrenCardActivity> sc = ActivityScenario.launch(ChildrenCardActivity.class)) {
            // commitNow attaches the fragment at once, so it is already in the fragment manager
            // when recreate saves its state.
            sc.onActivity(a -> a.getSupportFragmentManager().beginTransaction()
                    .add(new PreviewFragment("face.png"), "preview").commitNow());
            // Destroys and rebuilds the activity; the fragment manager restores the tagged
            // fragment from saved state, so the image path must travel in its arguments Bundle for
            // requireArguments to return it.
            sc.recreate();
            sc.onActivity(a -> assertEquals("face.png", a.getSupportFragmentManager()
                    .findFragmentByTag("preview").requireArguments().getString("imageUrl")));
        }
    }
}
