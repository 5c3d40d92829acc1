/*
 * Follows a used ticket from the usage-record list through its detail to the share card under
 * Robolectric, with native graphics so the card's ticket face really renders. The next helper
 * launches each screen, performs one tap and returns the Intent it started, which feeds the
 * following launch. The test then checks the card's ticket id, owner name, consume time and stamp
 * texts. It also compares the drawn face with the first pixel of the face image the server serves.
 */
package com.pellato.riding.view.ticket.userecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestUi.find;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.RidingState;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URL;
import unnamed.TestUi;

/** L7: a used ticket's detail opens the share card, which shows that ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the ticket face is drawn
public class TicketUsedShareActivityTest extends RidingTestBase {

    {
        // Set at construction, before any @Before method runs, so the base class's tick field
        // already holds 50.
        tick = 50;
    }

    @Test
    public void l7_usedTicketShareCard() throws Exception {
        RidingState r = server.riding();
        RidingState.Stock stock = r.createStock(user.userId, r.faces.get(0), 1, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        // Pulled to the user for their own use, so the card names the user; the fixed consume time
        // lets the shown date and time be asserted exactly.
        RidingState.Ticket used = r.pull(stock, user.userId, "自用");
        used.status = "2";
        used.consumeTime = "20261215083000";

        Intent detail = next(TicketUsageRecordActivity.class, null, a -> {
            View row = find(a.getWindow().getDecorView(), "广州公交");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            TestUi.tap(row.findViewById(R.id.root_layout));
        });
        Intent share = next(TicketUsedDetailActivity.class, detail,
                a -> TestUi.tap(a.findViewById(R.id.share_ticket_btn)));
        assertEquals(TicketUsedShareActivity.class.getName(), share.getComponent().getClassName());
        try (ActivityScenario<Activity> sc = ActivityScenario.launch(share)) {
            sc.onActivity(a -> {
                assertEquals(String.valueOf(used.ticketId), text(a, R.id.ticket_id_text));
                assertEquals(user.username, text(a, R.id.info_title)); // the ticket came from the user's own order
                // The stored yyyyMMddHHmmss time is shown to the minute here and to the day on the
                // stamp below.
                assertEquals("2026-12-15 08:30", text(a, R.id.info_text));
                assertEquals("2026-12-15", text(a, R.id.seal_time));
                assertEquals("使用", text(a, R.id.seal_text_2) + text(a, R.id.seal_text_3));
            });
            View[] face = new View[1];
            sc.onActivity(a -> face[0] = a.findViewById(R.id.ticket_image_layout));
            // The face image is fetched from the server itself, so the expected colour follows
            // whatever image the server hands out for this face.
            TestUi.assertDrawsColour(BitmapFactory.decodeStream(new URL(server.baseUrl() + stock.face.url).openStream()).getPixel(0, 0), face[0]);
        }
    }

    /** Opens a screen, waits for the used ticket's row, runs the click and returns the screen it started. */
    private <A extends Activity> Intent next(Class<A> screen, Intent in, java.util.function.Consumer<A> click) throws Exception {
        Intent[] out = new Intent[1];
        // A null in launches the screen by class; otherwise it launches the given Intent, the one
        // the previous screen started.
        try (ActivityScenario<A> sc = in == null ? ActivityScenario.launch(screen) : ActivityScenario.launch(in)) {
            // Declared as Object[] because an array of the type variable A cannot be created.
            Object[] act = new Object[1];
            sc.onActivity(a -> act[0] = a);
            // Only the first screen waits for the row label: with an Intent the condition is
            // already true, so the click runs at once.
            await(() -> find(((Activity) act[0]).getWindow().getDecorView(), "广州公交") != null || in != null);
            sc.onActivity(a -> {
                click.accept(a);
                out[0] = shadowOf(a).getNextStartedActivity();
            });
        }
        return out[0];
    }

    /**
     * Returns the text of the TextView with the given id as a String.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
