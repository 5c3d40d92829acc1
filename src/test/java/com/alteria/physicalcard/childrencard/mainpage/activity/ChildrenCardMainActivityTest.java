/*
 * Checks the children-card hub against a StandInServer that has two applications in its state
 * before launch, one left in review and one refused. waitFor watches the call log for the list
 * query. The test then finds the ApplyFragment among the activity's fragments and lays out its
 * RecyclerView by hand so rows exist to read. It tries deleting each row: the one in review must
 * stay and the refused one must go, both in the page's adapter and in the server's records.
 */
package com.alteria.physicalcard.childrencard.mainpage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.childrencard.mainpage.fragment.ApplyFragment;
import com.alteria.standin.BackendState;
import com.alteria.standin.ChildrenCardServices;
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
import java.util.function.Predicate;

import unnamed.TestUi;

/** G1: the children-card hub lists the user's applications; a refused one can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildrenCardMainActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137002");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void g1_applicationsListedAndRefusedOneDeleted() throws Exception {
        ChildrenCardServices cc = ChildrenCardServices.of(server);
        // Both applications are created before the activity launches, so the first query returns
        // them; the second one is refused before launch too.
        ChildrenCardServices.Application inReview = cc.addCounterApplication(user.userId, "王小明", "440106201801010011", "CP01");
        ChildrenCardServices.Application refused = cc.addCounterApplication(user.userId, "王小红", "440106201902020024", "CP02");
        cc.review(refused.id, false, "照片不清晰");
        try (ActivityScenario<ChildrenCardMainActivity> sc = ActivityScenario.launch(ChildrenCardMainActivity.class)) {
            // Waits for the query line ending in " 0"; the delete steps below tell the accepted
            // call from the refused one by the same trailing field.
            waitFor(c -> c.endsWith(" yctb.childrencard.apply.query 0"));
            // One-element arrays carry the list and the page out of the onActivity lambdas.
            RecyclerView[] list = new RecyclerView[1];
            ApplyFragment[] page = new ApplyFragment[1];
            sc.onActivity(a -> {
                for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                    if (f instanceof ApplyFragment) page[0] = (ApplyFragment) f;
                }
            });
            assertNotNull(page[0]);
            // The fragment exists before its data arrives, so the two rows are awaited in the
            // adapter before any layout.
            waitUntil(() -> page[0].adapter.getData().size() == 2);
            sc.onActivity(a -> {
                list[0] = page[0].recyclerView;
                // The RecyclerView creates no child rows until it is measured and laid out, so
                // getChildAt would return null without this.
                layout(list[0]);
                assertEquals(2, page[0].adapter.getData().size());
                // newest first: the refused application, then the one in review
                View row0 = list[0].getChildAt(0);
                assertEquals("王小红", text(row0, R.id.apply_name));
                assertEquals("审核失败", text(row0, R.id.apply_records_pay_status));
                assertEquals(refused.serial, text(row0, R.id.apply_records_id));
                assertEquals("资料已提交,审核中", text(list[0].getChildAt(1), R.id.apply_records_pay_status));
                // an application in review cannot be deleted: the server refuses and the row stays
                TestUi.tap(list[0].getChildAt(1).findViewById(R.id.delete));
            });
            // Matches a delete line that does not end in " 0", the answer for the row still in
            // review.
            waitFor(c -> c.contains(" yctb.childrencard.apply.delete ") && !c.endsWith(" 0"));
            waitUntil(() -> ShadowToast.shownToastCount() > 0); // the refusal reaches the page after the call is logged: its toast
            sc.onActivity(a -> {
                assertEquals(2, page[0].adapter.getData().size());
                // Row 0 is the refused application; the list has not been laid out again, so it
                // still holds the same two rows.
                TestUi.tap(list[0].getChildAt(0).findViewById(R.id.delete));
            });
            waitFor(c -> c.endsWith(" yctb.childrencard.apply.delete 0"));
            // The adapter shrinks only once the accepted delete reaches the page, so this waits on
            // the data rather than the views.
            waitUntil(() -> page[0].adapter.getData().size() == 1);
            sc.onActivity(a -> {
                // Laid out again so the remaining row is bound at position 0 before it is read.
                layout(list[0]);
                assertEquals(1, page[0].adapter.getData().size());
                assertEquals("王小明", text(list[0].getChildAt(0), R.id.apply_name));
            });
            // The server's own records must agree with the screen: only the application in review
            // remains.
            assertEquals(1, cc.applications(user.userId).size());
            assertEquals(inReview.id, cc.applications(user.userId).get(0).id);
        }
    }

    /**
     * Polls up to 200 times, each round running posted main-looper work and sleeping 25 ms, until
     * a logged call matches. It then asserts with the full call log as the message.
     */
    private void waitFor(Predicate<String> call) throws InterruptedException {
        for (int i = 0; i < 200 && server.calls().stream().noneMatch(call); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(call));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the list fills 100 ms later
    }

    /**
     * An exact width of 1080, a height of at most 4000, and the same box for layout leave room for
     * both rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (its clock too) until the screen shows what was asked, or about 8 s. */
    static void waitUntil(java.util.function.BooleanSupplier shown) throws InterruptedException {
        // Stops after 400 rounds without failing; the caller's next assertion reports a timeout.
        for (int i = 0; i < 400 && !shown.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
