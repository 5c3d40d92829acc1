/*
 * Checks ServerActivity's board list and service buttons against the StandInServer's home data.
 * Each test launches the page on the 乘车码 board and polls until the views match what server.state()
 * holds. It then taps board rows and reads the button names or text colours that result. A fresh
 * StandInServer is started before each test and stopped after it, and server.state() is read or
 * changed only inside synchronized blocks on it. The helpers walk the whole view tree rather than
 * the adapters, so they compare the views the page has inflated, in depth-first order.
 */
package com.alteria.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.HiltTestApp;
import unnamed.TestUi;

/** B2: all services by category: pick a board, its service buttons are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class ServerActivityTest {

    /**
     * Created per test in start(). Its state() object is also the lock held whenever home data is
     * read or changed.
     */
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 200 rounds. Each round runs all pending main-looper work and then sleeps 25 ms,
     * giving a condition about 5 seconds (200 × 25 ms) of sleep plus idling. The sleep lets work
     * on other threads post back to the main looper. The final assertTrue fails the test if the
     * condition still does not hold.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The services page opened on a board, with 全部 as its last board. */
    private static Intent boardsFrom(String board) {
        return new Intent(RuntimeEnvironment.getApplication(), ServerActivity.class)
                .putExtra("selectBroad", board).putExtra("lastItemName", "全部");
    }

    /**
     * ActivityScenario hands out the activity only inside onActivity, so a one-slot array carries
     * it out of the lambda. The decor view is returned so searches cover the whole window.
     */
    private static View rootOf(ActivityScenario<ServerActivity> sc) {
        ServerActivity[] act = new ServerActivity[1];
        sc.onActivity(a -> act[0] = a);
        return act[0].getWindow().getDecorView();
    }

    /** B2: the chosen board's buttons first; the last board, 全部, lists every button; 学生卡 only its own. */
    @Test
    public void b2_boardsListTheirServices() throws Exception {
        try (ActivityScenario<ServerActivity> sc = ActivityScenario.launch(boardsFrom("乘车码"))) {
            View root = rootOf(sc);
            List<String> boards = List.of("乘车码", "卡片充值", "学生卡", "全部"); // the hidden board is left out
            // Both conditions are retried together. Board names must equal the list exactly and in
            // order, and the visible buttons must equal the server's list for 乘车码, the board the
            // intent preselected.
            await(() -> texts(root, R.id.serverName).equals(boards)
                    && texts(root, R.id.home_server_userApps_name).equals(buttons("乘车码")));

            sc.onActivity(a -> TestUi.tap(rowOf(root, "全部")));
            // 全部 must show every server button list merged, with a name shared by two lists kept
            // only at its first place, as allButtons builds it.
            await(() -> texts(root, R.id.home_server_userApps_name).equals(allButtons()));

            sc.onActivity(a -> TestUi.tap(rowOf(root, "学生卡")));
            await(() -> texts(root, R.id.home_server_userApps_name).equals(buttons("学生卡")));
        }
        // The failure message prints every recorded call. A match needs a recorded call whose text
        // ends with this board-list request and its trailing 0.
        assertTrue(server.calls().toString(), server.calls().stream().anyMatch(c -> c.endsWith(" yctb.app.board.list 0")));
    }

    /** B2: tapping the board that is already highlighted keeps it highlighted. */
    @Test
    public void b2_tappingSelectedBoardKeepsItSelected() throws Exception {
        try (ActivityScenario<ServerActivity> sc = ActivityScenario.launch(boardsFrom("乘车码"))) {
            View root = rootOf(sc);
            await(() -> texts(root, R.id.serverName).contains("乘车码"));
            sc.onActivity(a -> {
                View row = rowOf(root, "乘车码");
                TestUi.tap(row);
                // The colour is read in the same onActivity block as the tap, without idling the
                // looper in between.
                assertEquals(a.getResources().getColor(com.alteria.manage.R.color.green2),
                        ((TextView) row.findViewById(R.id.serverName)).getCurrentTextColor());
            });
        }
    }

    /** B2: a tapped board stays the highlighted one after the list is scrolled away and back. */
    @Test
    public void b2_tappedBoardStaysSelectedAfterScrolling() throws Exception {
        // Twenty extra boards with isShow 1 lengthen the list that the 10000-pixel scroll later
        // moves through. They are added under the state lock before launch, so the page loads them
        // with the rest.
        synchronized (server.state()) {
            for (int i = 1; i <= 20; i++) {
                server.state().home().boards.add(Map.of("name", "板块" + i, "imgUrl", "/img/board-all.png", "isShow", 1));
            }
        }
        try (ActivityScenario<ServerActivity> sc = ActivityScenario.launch(boardsFrom("乘车码"))) {
            View root = rootOf(sc);
            // 卡片充值 must be present before its row can be looked up and tapped.
            await(() -> texts(root, R.id.serverName).contains("卡片充值"));
            sc.onActivity(a -> {
                TestUi.tap(rowOf(root, "卡片充值"));
                RecyclerView boards = root.findViewById(com.alteria.manage.R.id.serverBroadRecycleView);
                boards.scrollBy(0, 10000);
                boards.scrollBy(0, -10000);
                int green = a.getResources().getColor(com.alteria.manage.R.color.green2);
                assertEquals(green, ((TextView) rowOf(root, "卡片充值").findViewById(R.id.serverName)).getCurrentTextColor());
                // The preselected board must have lost the highlight. Only inequality is checked,
                // since its unselected colour is not fixed here.
                assertTrue(green != ((TextView) rowOf(root, "乘车码").findViewById(R.id.serverName)).getCurrentTextColor());
            });
        }
    }

    /**
     * Returns one board's button names in the server's order. String.valueOf turns a missing name
     * into the text "null" instead of failing.
     */
    private List<String> buttons(String board) {
        List<String> names = new ArrayList<>();
        synchronized (server.state()) {
            for (Map<String, Object> b : server.state().home().buttons.get(board)) {
                names.add(String.valueOf(b.get("name")));
            }
        }
        return names;
    }

    /** Every list's buttons, each name once. */
    private List<String> allButtons() {
        List<String> names = new ArrayList<>();
        synchronized (server.state()) {
            // The order follows the key iteration of the buttons map. buttons() takes the same
            // lock again, which Java's reentrant monitors allow.
            for (String list : server.state().home().buttons.keySet()) {
                for (String name : buttons(list)) {
                    if (!names.contains(name)) names.add(name);
                }
            }
        }
        return names;
    }

    /**
     * Finds the first serverName text equal to board, then climbs parents up to the RecyclerView's
     * direct child, which is the row to tap or inspect. With no match the test fails with an
     * AssertionError naming the board.
     */
    private static View rowOf(View root, String board) {
        List<View> found = new ArrayList<>();
        collect(root, R.id.serverName, found);
        for (View v : found) {
            if (board.equals(((TextView) v).getText().toString())) {
                View row = v;
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    row = (View) row.getParent();
                }
                return row;
            }
        }
        throw new AssertionError("no board row " + board);
    }

    /**
     * Returns the texts of every view with this id, in depth-first order. Each match is cast to
     * TextView, so the id must belong to text views.
     */
    private static List<String> texts(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        List<String> out = new ArrayList<>();
        for (View v : found) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * Walks the tree in pre-order: a group is added before its children, so results follow layout
     * order.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
