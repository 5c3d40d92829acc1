package com.example.adress.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.common.res.http.bean.adress.Address;
import com.example.adress.R;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.PhoneEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AddressApi;
import unnamed.TestUi;

/** K6: a logged-in user adds a delivery address and the backend saves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressEditActivityTest {

    private StandInServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User u = TestUi.signIn(server, "13700137000");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null. contentEquals compares any CharSequence, styled text included. Used to find a dialog
     * button by its label.
     */
    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void k6_newAddressIsSaved() throws Exception {
        try (ActivityScenario<AddressEditActivity> sc = ActivityScenario.launch(AddressEditActivity.class)) {
            // Drains launch-time work so the views are ready before they are filled.
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.name_edittext)).setText("张三");
                ((PhoneEditView) a.findViewById(R.id.phone_edittext)).setText("13700137000");
                ((EditText) a.findViewById(R.id.adrress_edittext)).setText("天河路1号");
                // This tap opens the region picker; its confirm button is found by label below.
                TestUi.tap(a.findViewById(R.id.location_layout));
            });
            shadowOf(Looper.getMainLooper()).idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            // The decor view is the root of the dialog's own window, which holds the picker
            // buttons.
            View done = findText(picker.getWindow().getDecorView(), "完成");
            assertNotNull(done);
            TestUi.tap(done);
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.save_btn));
            });
            // At most 200 passes of 25 ms, about 5 s, draining the looper so the save response is
            // handled.
            for (int i = 0; i < 200 && !saved(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            // The call log is the message, so a failed run shows which requests went out.
            assertTrue(server.calls().toString(), saved());
        }
    }

    /** K6: saving the default address without touching its switch keeps it the default. */
    @Test
    public void k6_editedDefaultAddressStaysDefault() throws Exception {
        AddressApi api = HttpHelper.getInstance().getApi(AddressApi.class);
        for (String name : new String[]{"张三", "李四"}) {
            Address a = new Address();
            a.setName(name);
            a.setPhone("13700137000");
            a.setArea("广东省 广州市 天河区");
            a.setDetail("天河路1号");
            // Both seeds carry the default flag 1; the one the list reports as default afterwards
            // is then taken as the default.
            a.setFirst(1);
            a.setIdx(-1);
            // toBlocking().first() waits for each save's answer, so both addresses exist before
            // the page opens.
            api.saveAddress(a).toBlocking().first();
        }
        Address def = defaultAddress(api);
        // The page gets the default address as its "address" extra.
        Intent edit = new Intent(ApplicationProvider.getApplicationContext(), AddressEditActivity.class).putExtra("address", def);
        try (ActivityScenario<AddressEditActivity> sc = ActivityScenario.launch(edit)) {
            shadowOf(Looper.getMainLooper()).idle();
            sc.onActivity(a -> {
                SystemClock.sleep(600); // past the double-click guard
                TestUi.tap(a.findViewById(R.id.save_btn));
            });
            // Three saves means the two seeds plus the page's own; the loop waits for the third.
            for (int i = 0; i < 200 && saves() < 3; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertEquals(server.calls().toString(), 3, saves());
        }
        Address after = defaultAddress(api);
        assertNotNull("no default address left", after);
        // An equal idx shows it is the same entry that is still the default.
        assertEquals(def.getIdx(), after.getIdx());
    }

    /**
     * Returns the first address in list order whose flag is 1, or null when there is none.
     */
    private static Address defaultAddress(AddressApi api) {
        for (Address a : api.getAddressList(new BasePostEntity()).toBlocking().first().getAddrInfoList()) {
            if (a.getFirst() == 1) return a;
        }
        return null;
    }

    /**
     * Counts every successful save; saved() below only asks whether there is at least one.
     */
    private long saves() {
        return server.calls().stream().filter(c -> c.endsWith(" yctb.user.address.save 0")).count();
    }

    private boolean saved() {
        return server.calls().stream().anyMatch(c -> c.endsWith(" yctb.user.address.save 0"));
    }
}
