package com.alteria.studentcard.xtc.apply.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.xtc.apply.fragment.ApplyInfoFragment;
import com.alteria.studentcard.xtc.apply.fragment.ApplyVerifyFragment;
import com.alteria.studentcard.xtc.apply.fragment.ApplyWithRegFragment;
import com.alteria.studentcard.xtc.apply.fragment.UploadTableFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.RouteInitTask;
import unnamed.TestUi;

/** F5: the watch card apply flow loads the products, checks the student and opens the form prefilled from the registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the product's description picture is decoded
public class XTCApplyActivityTest {

    private StandInServer server;
    private BackendState.User user;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        user = TestUi.signIn(server, "13700137055");
        new RouteInitTask(RuntimeEnvironment.getApplication()).run(); // the address picker opens through ARouter
    }

    @After
    public void stop() {
        server.stop();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(server.calls().toString(), done.getAsBoolean());
    }

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private long checks() {
        return server.calls().stream().filter(c -> c.contains(" yctb.student.info.check ")).count();
    }

    /** F5: banner → 办理 → name + ID checked (a name not matching the ID is refused) → the registry-prefilled form → submitted. */
    @Test
    public void f5_studentIsVerifiedForWatchCard() throws Exception {
        StudentCardServices.Student known = StudentCardServices.of(server).students.get(0);
        try (ActivityScenario<XTCApplyActivity> sc = ActivityScenario.launch(XTCApplyActivity.class)) {
            XTCApplyActivity[] act = new XTCApplyActivity[1];
            sc.onActivity(a -> act[0] = a);
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.card.product.query 0")));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, act[0].findViewById(R.id.scrollView).getVisibility()); // the products' description
            // the description image is downloaded and shown before the user goes on
            await(() -> ((ImageView) act[0].findViewById(R.id.imageView)).getDrawable() != null);

            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.commit)));
            shadowOf(Looper.getMainLooper()).idle();
            Fragment verify = act[0].getSupportFragmentManager().findFragmentByTag(ApplyVerifyFragment.class.getName());
            assertNotNull(verify);
            View page = verify.getView();

            ((EditText) page.findViewById(R.id.nameEt)).setText("王小华");
            ((EditText) page.findViewById(R.id.idNumber)).setText(known.idNum);
            TestUi.tap(page.findViewById(R.id.submitView));
            await(() -> checks() == 1);
            await(() -> "姓名与身份证信息不配置".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(verify.isResumed()); // stays on the check

            ((EditText) page.findViewById(R.id.nameEt)).setText(known.name);
            Thread.sleep(650); // the click guard (600 ms, real time)
            TestUi.tap(page.findViewById(R.id.submitView));
            await(() -> act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName()) != null
                    && act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName()).isResumed());
            Fragment form = act[0].getSupportFragmentManager().findFragmentByTag(ApplyWithRegFragment.class.getName());
            assertTrue(showsText(form.getView(), known.name));
            assertTrue(showsText(form.getView(), known.idNum));

            // address, agreement, 提交, then the confirmation's 提交: the application is made and the table page follows
            TestUi.tap((View) findText(form.getView(), "联系地址").getParent());
            ShadowActivity shadow = shadowOf(act[0]);
            ShadowActivity.IntentForResult address = shadow.getNextStartedActivityForResult();
            shadow.receiveResult(address.intent, Activity.RESULT_OK, new Intent().putExtra("json",
                    "{\"name\":\"张大明\",\"phone\":\"13900139000\",\"area\":\"广州市天河区\",\"detail\":\"体育西路1号\"}"));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(650);
            TestUi.tap(form.getView().findViewById(R.id.studentprotocol));
            Thread.sleep(650);
            TestUi.tap(findText(form.getView(), "提交"));
            shadowOf(Looper.getMainLooper()).idle();
            TestUi.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            await(() -> act[0].getSupportFragmentManager().findFragmentByTag(UploadTableFragment.class.getName()) != null);
        }
        assertEquals(2, checks());
        StudentCardServices.Application applied = StudentCardServices.of(server).applications.get(0);
        assertEquals(known.name, applied.fields.get("name"));
        assertEquals("1", applied.fields.get("gender")); // 男, sent as its code
    }

    /** F5 (an application made before): opened as the hub's list opens its row, the page shows the application's info; the card face follows. */
    @Test
    public void f5_madeApplicationShowsItsInfo() throws Exception {
        StudentCardServices sc = StudentCardServices.of(server);
        StudentCardServices.Application made = sc.addApplication(user, "张小明", "440106201001011234");
        synchronized (sc) {
            made.fields.put("cardType", "1"); // the list opens watch-card rows (card type 1) here
            made.fields.put("phone", "13800138000");
            made.fields.put("schoolName", "天河第一小学");
            made.fields.put("receiveName", "张大明");
            made.fields.put("receivePhone", "13900139000");
            made.fields.put("receiveArea", "广州市天河区");
            made.fields.put("receiveDetail", "体育西路1号");
        }
        // what the hub's list sends for a row of status 1 (StudentCardApplyListFragment.onItemChildClick)
        String json = JSON.toJSONString(JSON.parseObject(sc.record(made).toString(), ApplyRecordsBean.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XTCApplyActivity.class)
                .putExtra("status", 5).putExtra("json", json);
        try (ActivityScenario<XTCApplyActivity> scenario = ActivityScenario.launch(intent)) {
            XTCApplyActivity[] act = new XTCApplyActivity[1];
            scenario.onActivity(a -> act[0] = a);
            await(() -> server.calls().stream().anyMatch(c -> c.endsWith(" yctb.student.card.product.query 0")));
            shadowOf(Looper.getMainLooper()).idle();
            Fragment info = act[0].getSupportFragmentManager().findFragmentByTag(ApplyInfoFragment.class.getName());
            View page = info.getView();
            for (String shown : new String[]{"张小明", "男", "440106201001011234", "天河第一小学", "13800138000",
                    "张大明", "13900139000", "广州市天河区体育西路1号"}) {
                assertTrue(shown, showsText(page, shown) && findText(page, shown).isShown());
            }
        }
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
