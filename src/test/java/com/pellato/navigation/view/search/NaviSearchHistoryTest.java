package com.pellato.navigation.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.navigation.R;
import com.pellato.navigation.view.detail.PoiInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import unnamed.RouteInitTask;
import unnamed.UserManager;

/** I2 (history): places opened from the search are kept in the history, on the server too, until cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviSearchHistoryTest {

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = server.state().addUser("13700137032");
        BackendState.Session session = server.state().login(user);
        UserManager um = UserManager.getInstance(RuntimeEnvironment.getApplication());
        um.setUserId(user.userId);
        um.setToken(session.token);
        um.setSessionId(session.sessionId);
        um.setPhone(user.phone);
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // results open their pages with ARouter
    }

    @After
    public void stop() {
        server.stop();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    <T> T awaitValue(Supplier<T> value) throws InterruptedException {
        await(() -> value.get() != null);
        return value.get();
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Row position of list as its adapter makes it (the list may lie outside the laid-out screen). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** I2: a place opened from the results is kept in the search history (on the server too) and "clear" empties it. */
    @Test
    public void i2_historyIsKeptAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, NaviSearchActivity.class).putExtra("source", 3);
        try (ActivityScenario<NaviSearchActivity> sc = ActivityScenario.launch(open)) {
            NaviSearchActivity[] act = new NaviSearchActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                EditText input = a.findViewById(R.id.etSearchWord);
                input.requestFocus();
                input.setText("广州塔");
            });
            View sug = awaitValue(() -> findText(act[0].findViewById(R.id.rv_suggestion), "广州塔"));
            ((View) sug.getParent()).performClick();
            View result = awaitValue(() -> findText(act[0].findViewById(R.id.rv_result_list), "广州塔"));
            ((View) result.getParent()).performClick();
            Intent place = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
            assertEquals(PoiInfoActivity.class.getName(), place.getComponent().getClassName());
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" maas.poi.search.register 0")));

            sc.onActivity(a -> ((EditText) a.findViewById(R.id.etSearchWord)).setText(""));
            RecyclerView history = act[0].findViewById(R.id.rv_history);
            await(() -> history.getAdapter().getItemCount() == 2); // the place and the "clear" row
            assertNotNull(findText(row(history, 0), "广州塔"));
            row(history, 1).performClick();
            await(() -> history.getAdapter().getItemCount() == 0
                    && server.calls().stream().anyMatch(c -> c.endsWith(" maas.search.his.del 0")));
        }
    }
}
