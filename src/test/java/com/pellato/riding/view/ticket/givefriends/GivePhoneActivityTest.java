/*
 * Exercises giving a ticket to a friend across the detail, give-by-phone, give-by-QR and
 * my-tickets screens. NATIVE graphics are used so the face picture's colour can be checked.
 * Tickets are made on the backend by creating and paying a stock and pulling a ticket to the test
 * user. A TicketUseInfo built from that ticket is passed in the intent. Two helpers read toast
 * text, because the app's toasts carry their own view. Contacts is a content provider registered
 * under the contacts authority, so the picker yields a prefixed number. The tests cover giving to
 * oneself and to a friend, a number the server refuses, a slow QR reply, and a contact number that
 * does not fit the field.
 */
package com.pellato.riding.view.ticket.givefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestUi.find;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;

import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.RidingState;
import com.common.res.http.bean.riding.TicketUseInfo;
import com.pellato.base.widget.PhoneEditView;
import com.pellato.riding.R;
import com.pellato.riding.RidingTestBase;
import com.pellato.riding.view.ticket.myticket.MyTicketActivity;
import com.pellato.riding.view.ticket.myticket.MyTicketDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import unnamed.TestUi;

/** H16: a received ticket is given on to a friend by phone number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the ticket face is drawn
public class GivePhoneActivityTest extends RidingTestBase {

    /** The text of the latest toast (the app's toasts carry their own view). */
    private static String toastText() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        assertNotNull("no toast", t);
        // A toast without a custom view falls back to the shadow's text; otherwise the first
        // non-empty text in its view tree is returned.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(t.getView());
    }

    /**
     * Depth-first over the view tree. A TextView returns its text, even if empty. A group returns
     * the first child result that is non-empty, and any other view gives null. For a layout
     * holding an icon and one TextView, that TextView's text comes back.
     */
    private static String firstText(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null && !t.isEmpty()) return t;
            }
        }
        return null;
    }

    /** H16: ticket detail → give to a friend; not to oneself; the friend owns the ticket afterwards. */
    @Test
    public void h16_ticketIsGivenByPhone() throws Exception {
        // Buyer and friend are separate accounts, so the first buyer, the holder and the receiver
        // can be told apart at the end.
        BackendState.User buyer = server.state().addUser("13700137005");
        BackendState.User friend = server.state().addUser("13700137006");
        RidingState r = server.riding();
        // The buyer creates and pays for a two-ticket stock; one ticket is then pulled to the test
        // user with a gift label.
        RidingState.Stock stock = r.createStock(buyer.userId, r.faces.get(0), 2, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        RidingState.Ticket mine = r.pull(stock, user.userId, "好友赠送");

        TicketUseInfo info = new TicketUseInfo();
        info.setType(TicketUseInfo.TYPE_RECEIVED);
        info.setId(mine.ticketId);
        info.setTicket_number(mine.ticketNumber);
        info.setFace_url(server.baseUrl() + stock.face.url); // as my tickets hand it on
        ArrayList<TicketUseInfo> list = new ArrayList<>();
        list.add(info);
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MyTicketDetailActivity.class)
                .putParcelableArrayListExtra("ticketUseInfoList", list).putExtra("type", 2);
        Intent[] next = new Intent[1];
        try (ActivityScenario<MyTicketDetailActivity> sc = ActivityScenario.launch(detail)) {
            idle();
            android.view.View[] face = new android.view.View[1];
            sc.onActivity(a -> face[0] = a.findViewById(R.id.ticket_image_layout));
            // The face image is fetched from the same URL handed to the detail screen, and its
            // first pixel must be drawn by the ticket image layout.
            TestUi.assertDrawsColour(BitmapFactory.decodeStream(new URL(info.getFace_url()).openStream()).getPixel(0, 0), face[0]);
            sc.onActivity(a -> {
                TestUi.tap(a.findViewById(R.id.give_friends_tv));
                // The started intent is read inside the callback, where the activity's shadow is
                // at hand, and launched after this scenario closes.
                next[0] = shadowOf(a).getNextStartedActivity();
            });
        }
        assertNotNull("give screen not opened", next[0]);
        assertEquals(GivePhoneActivity.class.getName(), next[0].getComponent().getClassName());

        try (ActivityScenario<GivePhoneActivity> sc = ActivityScenario.launch(next[0])) {
            idle();
            GivePhoneActivity[] act = new GivePhoneActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText(user.phone);
                TestUi.tap(a.findViewById(R.id.submit_btn));
            });
            // The own number is refused locally: only one send call is logged by the end of the
            // test, and that call comes from the friend's number.
            assertEquals("不能赠送给自己", toastText());
            sc.onActivity(a -> {
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText(friend.phone);
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.submit_btn));
            });
            // A successful give finishes the screen, after which the started GiveSucceedActivity
            // is read from its shadow.
            await(() -> act[0].isFinishing());
            assertEquals(GiveSucceedActivity.class.getName(),
                    shadowOf(act[0]).getNextStartedActivity().getComponent().getClassName());
        }
        // The ticket object the test holds now has status "3", the friend owns one ticket, and
        // exactly one send call reached the server.
        assertEquals("3", mine.status);
        assertEquals(1, r.tickets(friend.userId).size());
        assertEquals(1, server.calls().stream().filter(c -> c.contains(" yctb.ticket.to.send ")).count());

        // the friend's ticket reads as given by this user, not by its first buyer
        TestUi.signIn(server, friend.phone);
        // Once signed in as the friend, my tickets must list the received ticket by its face name
        // with a count of 1.
        try (ActivityScenario<MyTicketActivity> sc = ActivityScenario.launch(MyTicketActivity.class)) {
            MyTicketActivity[] my = new MyTicketActivity[1];
            sc.onActivity(a -> my[0] = a);
            await(() -> find(my[0].getWindow().getDecorView(), stock.face.name + " (1张)") != null);
            sc.onActivity(a -> {
                // find returns the text view. Climbing parents until the parent is the
                // RecyclerView yields the row item itself, so the tap lands on the whole row.
                android.view.View row = find(a.getWindow().getDecorView(), stock.face.name + " (1张)");
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
                TestUi.tap(row);
                next[0] = shadowOf(a).getNextStartedActivity();
            });
        }
        try (ActivityScenario<MyTicketDetailActivity> sc = ActivityScenario.launch(next[0])) {
            idle();
            sc.onActivity(a -> assertNotNull(find(a.getWindow().getDecorView(), "来自" + user.username + "的赠送")));
        }
    }

    /** H16: a number with no account is refused by the server; the ticket stays with its owner and the screen stays open. */
    @Test
    public void h16_unregisteredNumberIsRefused() throws Exception {
        BackendState.User buyer = server.state().addUser("13700137015");
        RidingState r = server.riding();
        RidingState.Stock stock = r.createStock(buyer.userId, r.faces.get(0), 1, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        RidingState.Ticket mine = r.pull(stock, user.userId, "好友赠送");
        TicketUseInfo info = new TicketUseInfo();
        info.setType(TicketUseInfo.TYPE_RECEIVED);
        info.setId(mine.ticketId);
        Intent give = new Intent(RuntimeEnvironment.getApplication(), GivePhoneActivity.class).putExtra("ticketUseInfo", info);
        try (ActivityScenario<GivePhoneActivity> sc = ActivityScenario.launch(give)) {
            idle();
            GivePhoneActivity[] act = new GivePhoneActivity[1];
            sc.onActivity(a -> {
                act[0] = a;
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText("13900139000");
                TestUi.tap(a.findViewById(R.id.submit_btn));
            });
            // Waits only for a send call to be logged; the refusal itself is checked in the log
            // afterwards.
            await(() -> server.calls().stream().anyMatch(c -> c.contains(" yctb.ticket.to.send ")));
        }
        // Exactly one send entry must carry 9003; the whole call log is printed on failure.
        assertEquals(server.calls().toString(), 1, server.calls().stream().filter(c -> c.contains(" yctb.ticket.to.send 9003")).count());
        // The ticket keeps status "1" and its owner, so the refused send changed nothing on the
        // backend.
        assertEquals("1", mine.status);
        assertEquals(user.userId, mine.ownerId);
    }

    /** H16: giving by QR code: a code that takes longer than the one-second refresh to come back is still shown, with the tickets left. */
    @Test
    public void h16_slowQrCodeIsShown() throws Exception {
        RidingState r = server.riding();
        RidingState.Stock stock = r.createStock(user.userId, r.faces.get(0), 2, "", "YPAY");
        r.payTicketOrder(stock.orderId);
        // Replaces the server's handler for the QR gen call with one that waits 1.5 s of real time
        // before replying. That is longer than the screen's one-second refresh, so requests
        // overlap.
        server.register("yctb.ticket.stock.qrgen", (req, reply) -> {
            try {
                Thread.sleep(1500); // a slow network: longer than the refresh period
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The reply carries a code built from the stock id and the stock's available count,
            // which the screen must show as 剩余2张.
            reply.put("qrcode", "TKGIVE." + stock.stockId + ".1");
            reply.put("aval_quantity", stock.available);
        });
        TicketUseInfo info = new TicketUseInfo();
        // TYPE_BUY with the stock id gives from tickets the user bought, not from a received one.
        info.setType(TicketUseInfo.TYPE_BUY);
        info.setId(stock.stockId);
        Intent give = new Intent(RuntimeEnvironment.getApplication(), GiveQrCodeActivity.class).putExtra("ticketUseInfo", info);
        try (ActivityScenario<GiveQrCodeActivity> sc = ActivityScenario.launch(give)) {
            GiveQrCodeActivity[] act = new GiveQrCodeActivity[1];
            sc.onActivity(a -> act[0] = a);
            // The wait passes once a reply slower than the refresh period has been shown rather
            // than dropped.
            await(() -> "剩余2张".contentEquals(((android.widget.TextView) act[0].findViewById(R.id.left_num_tv)).getText()));
        }
    }

    /** Stands in for the phone's contacts: one contact, its number stored with the +86 prefix. */
    public static class Contacts extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A query on the phone URI gets one number row written with +86, spaces and dashes.
            // Every other query, such as the lookup by contact id, gets one contact with id 1.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                phones.addRow(new Object[]{"+86 137-0013-7006"});
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            contact.addRow(new Object[]{"1", "好友"});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // Writes change nothing and report null or zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** H16: a contact whose number carries the +86 prefix does not fit the 11-digit field; what is left is no mobile number, so it cannot be sent. */
    @Test
    public void h16_prefixedContactNumberIsNotOffered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers Contacts under the contacts authority, so contact queries in the app are
        // answered by it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Granted up front, so the contacts permission check passes when the button is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        TicketUseInfo info = new TicketUseInfo();
        info.setType(TicketUseInfo.TYPE_RECEIVED);
        info.setId(1);
        try (ActivityScenario<GivePhoneActivity> sc = ActivityScenario.launch(new Intent(app, GivePhoneActivity.class).putExtra("ticketUseInfo", info))) {
            idle();
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.contacts_btn)));
            idle();
            sc.onActivity(a -> {
                // The picker is started for a result. Its result is delivered by hand with a
                // contact URI ending in id 1, which matches the provider's contact row.
                ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
                assertNotNull("contacts not opened", pick);
                shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
            });
            idle();
            sc.onActivity(a -> {
                // The expected text is the number without spaces and dashes, +8613700137006, cut
                // to its first 11 characters. That is not a mobile number, so submit stays
                // disabled.
                assertEquals("+8613700137", ((PhoneEditView) a.findViewById(R.id.phone_edittext)).getText().toString());
                assertFalse(a.findViewById(R.id.submit_btn).isEnabled());
            });
        }
    }
}
