/*
 * Robolectric test of the student check screen against a local server that the app uses as its
 * backend, signed in as a fixed phone number with routes set up before every test. One test taps
 * the verify button three ways: with inputs that break the local rules, with a student taken from
 * the server's registry, and with an unregistered student. After each tap it checks the toast, the
 * server's call log or the activity state. The await helper drives the main looper until a
 * condition holds, and checks counts logged check calls.
 */
package com.alteria.studentcard.apply.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** F2 (step 1): the student's name and ID number are checked against the school registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StudentCardCheckActivityTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        // The server is started and set as the app's backend before sign-in, which is handed this
        // server.
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = TestUi.signIn(server, "13700137007");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the screen routes onwards with ARouter
    }

    @After
    public void stop() {
        // Each test starts its own server in the Before method, so each one is stopped here.
        server.stop();
    }

    /**
     * Polls up to 200 rounds. Each round runs the queued main-looper work, which Robolectric only
     * runs when idled, then sleeps 25 ms, so it gives up after about 5 s of real time.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // On failure the message is the server's full call log, to show which requests did or did
        // not arrive.
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private long checks() {
        // Spaces on both sides match the service name as a whole word in a logged line such as one
        // ending in " yctb.student.info.check 0", so a call counts whatever its trailing result.
        return server.calls().stream().filter(c -> c.contains(" yctb.student.info.check ")).count();
    }

    /** F2: input rules first; a registered student passes; one not in the registry goes on to the manual form. */
    @Test
    public void f2_studentIsChecked() throws Exception {
        // The first registered student, so a name and ID that the registry holds.
        StudentCardServices.Student known = StudentCardServices.of(server).students.get(0);
        try (ActivityScenario<StudentCardCheckActivity> sc = ActivityScenario.launch(StudentCardCheckActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            // One-slot array so the lambda can hand the activity out for the later isFinishing
            // checks outside onActivity.
            StudentCardCheckActivity[] act = new StudentCardCheckActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                // A name that breaks the name rule, paired with a valid ID, so only that rule can
                // raise the toast.
                a.nameEt.setText("Tom");
                a.idNumEt.setText(known.idNum);
                TestUi.tap(a.findViewById(R.id.verify_btn));
                assertEquals("请输入中文姓名", ShadowToast.getTextOfLatestToast());
                a.nameEt.setText(known.name);
                // Now the name is valid and the ID is empty, so the ID rule's toast is expected.
                a.idNumEt.setText("");
                TestUi.tap(a.findViewById(R.id.verify_btn));
                assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
            });
            // No check call reached the server, so both rules are enforced on the device before
            // any request.
            assertEquals(0, checks());

            sc.onActivity(a -> {
                a.idNumEt.setText(known.idNum);
                TestUi.tap(a.findViewById(R.id.verify_btn));
            });
            // Waits for the check call to be logged with result 0 for the registered student.
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.info.check 0")));
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // the answer is handled
            assertFalse(act[0].isFinishing()); // the full apply form opens on top

            sc.onActivity(a -> {
                a.nameEt.setText("王小华");
                a.idNumEt.setText("440106201203031111");
                SystemClock.sleep(600);
                TestUi.tap(a.findViewById(R.id.verify_btn));
            });
            await(() -> act[0].isFinishing()); // not in the registry: on to the manual form, this screen closes
        }
        // Counted after the scenario closes: exactly the two verify taps with valid input made
        // calls, and the two rejected taps made none.
        assertEquals(2, checks());
    }
}
