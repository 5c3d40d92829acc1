/*
 * Robolectric tests of the loss-card screen with a Hilt test application, against a local server
 * with a signed-in user. One test registers a loss through the app's own API and enters the screen
 * with that record as extras. It is refused for an unknown card and then moves the balance,
 * checking the server's loss record afterwards. The other tests cover three cases: fragments
 * restored after recreation, a failed pull-to-refresh of the school list that can be pulled again,
 * and a delete of a record under review that is rejected. The static await helper advances the
 * main-looper clock while polling, and schoolLists counts school-list calls.
 */
package com.alteria.studentcard.reportloss.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.alteria.standin.StudentCardServices;
import com.alteria.studentcard.R;
import com.alteria.studentcard.reportloss.preview.PreviewFragment;
import com.alteria.studentcard.reportloss.product.ProductListFragment;
import com.alteria.studentcard.apply.view.StudentCardMainActivity;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterSubmitReq;
import com.google.gson.JsonObject;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.util.http.retrofit.HttpHelper;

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

import unnamed.ApiService;
import unnamed.BusinessResultCallback;
import unnamed.LossService;
import unnamed.TestUi;
import unnamed.HiltTestApp;

/** F4: a student card reported lost (loss register) has its balance moved to another card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HiltTestApp.class)
public class LossCardMainActivityTest {

    private static final String TARGET_CARD = "5100000000000001"; // the family's plain card, sold by the card system

    private StandInServer server;

    @Before
    public void login() throws Exception {
        server = new StandInServer().start().useAsAppBackend();
        BackendState.User user = TestUi.signIn(server, "13700137061");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Up to 200 rounds. Each round advances the main-looper clock 100 ms and sleeps 25 ms, so
     * delayed posts get time to run. On failure it reports no call log.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** F4: from the loss register (pictures in, status 0) the balance goes to the typed card; an unknown card is refused first.
     *  The lost student card is frozen, the plain card it pays into stays in use: one card number, one card. */
    @Test
    public void f4_lostCardBalanceIsMoved() throws Exception {
        // The card number of the server's first registered student, the card this test reports
        // lost.
        final String LOST_CARD = StudentCardServices.of(server).students.get(0).cardNum; // 张小明's student card
        // the registration step before (RegisterFragment, with its two photos), sent through the app's own API
        YctbStudentCardLostRegisterSubmitReq submit = new YctbStudentCardLostRegisterSubmitReq();
        submit.setCard_num(LOST_CARD);
        submit.setStudent_name("张小明");
        submit.setSchoolName("天河第一小学");
        submit.setId_num("440106201001011234");
        submit.setId_pic_url("id.png");
        submit.setHold_id_pic_url("hold.png");
        // toBlocking().first() waits for the request's single answer, so the loss record exists on
        // the server before it is read back.
        HttpHelper.getInstance().getApi(ApiService.class).submitLostRegister(submit).toBlocking().first();
        StudentCardServices.LossRecord loss = StudentCardServices.of(server).lossRecords.get(0);
        // After registration the lost card has status 3 and the target card status 1, the frozen
        // and in-use states the test's own comment describes.
        assertEquals(3, server.state().card(LOST_CARD).status);
        assertEquals(1, server.state().card(TARGET_CARD).status);

        JsonObject info = new JsonObject();   // the loss list's register record (LossRegInfo), as StudentCardLossReportListFagment passes it
        // The loss record's server id, passed as a string, ties the transfer to that record.
        // Status "0" is the pictures-in state.
        info.addProperty("lost_register_id", String.valueOf(loss.id));
        info.addProperty("status", "0");
        info.addProperty("register_card_num", LOST_CARD);
        info.addProperty("student_name", "张小明");
        info.addProperty("schoolName", "天河第一小学");
        // With these extras the screen ends on the transfer page, which is what the wait below
        // expects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LossCardMainActivity.class)
                .putExtra("isCardAvl", 1).putExtra("data", info.toString());
        try (ActivityScenario<LossCardMainActivity> sc = ActivityScenario.launch(intent)) {
            LossCardMainActivity[] act = new LossCardMainActivity[1];
            sc.onActivity(a -> act[0] = a);
            NavController nav = Navigation.findNavController(act[0], R.id.navi_losscard);
            // Both conditions are needed: the destination can change before the fragment's views
            // are attached.
            await(() -> nav.getCurrentDestination().getId() == R.id.amountTransferFragment
                    && act[0].findViewById(R.id.submit) != null);

            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.baltrans_cardNumber)).setText("5100999999999999");
                ((EditText) a.findViewById(R.id.baltrans_phone)).setText("13700137061");
                TestUi.tap(a.findViewById(R.id.submit));
            });
            // A card the card system does not know is refused with a toast.
            await(() -> "请检查输入的卡号".equals(ShadowToast.getTextOfLatestToast()));
            // The refusal leaves the screen on the transfer page and the loss record at status 0.
            assertEquals(R.id.amountTransferFragment, nav.getCurrentDestination().getId());
            assertEquals(0, loss.status);

            // Only the card number changes; the phone typed before stays in its field.
            sc.onActivity(a -> {
                ((EditText) a.findViewById(R.id.baltrans_cardNumber)).setText(TARGET_CARD);
                TestUi.tap(a.findViewById(R.id.submit));
            });
            await(() -> nav.getCurrentDestination().getId() == R.id.transferSuccessFragment && act[0].findViewById(R.id.cardNumber) != null);
            // Runs any main-looper work still queued before the success page's texts are read.
            shadowOf(Looper.getMainLooper()).idle();
            TextView number = act[0].findViewById(R.id.cardNumber); // the success page names the card the balance leaves
            // The expected text is the label in the number's parent at child index 1, followed by
            // the number itself.
            assertEquals("余额转移申请已提交，转出卡号：" + LOST_CARD, ((TextView) ((ViewGroup) number.getParent())
                    .getChildAt(1)).getText().toString() + number.getText());
        }
        // The transfer is recorded on the loss record: status 1, the target card and the phone
        // entered.
        assertEquals(1, loss.status);
        assertEquals(TARGET_CARD, loss.transferCardNum);
        assertEquals("13700137061", loss.phone);
    }

    /** F4: a card-face preview page, and the product page under it, come back when the system recreates the screen (rotation). */
    @Test
    public void f4_previewPageSurvivesRecreation() {
        // Launched without extras, only as a host for the fragments added below.
        try (ActivityScenario<LossCardMainActivity> sc = ActivityScenario.launch(LossCardMainActivity.class)) {
            // commitNow adds both fragments by tag at once, so they exist before the recreation.
            sc.onActivity(a -> a.getSupportFragmentManager().beginTransaction()
                    .add(new ProductListFragment("1", null), "products")
                    .add(new PreviewFragment("face.png"), "preview").commitNow());
            // Recreation destroys the activity and its fragments. The fragment manager rebuilds
            // them from saved state, so the preview's image must come back through its arguments.
            sc.recreate();
            sc.onActivity(a -> assertTrue(a.getSupportFragmentManager().findFragmentByTag("products") != null));
            sc.onActivity(a -> assertEquals("face.png", a.getSupportFragmentManager()
                    .findFragmentByTag("preview").requireArguments().getString("imageUrl")));
        }
    }

    /** F4: a pull-to-refresh of the school list that fails is finished, so the list can be pulled again. */
    @Test
    public void f4_failedSchoolRefreshCanBePulledAgain() throws Exception {
        try (ActivityScenario<LossCardMainActivity> sc = ActivityScenario.launch(LossCardMainActivity.class)) {
            LossCardMainActivity[] act = new LossCardMainActivity[1];
            sc.onActivity(a -> act[0] = a);
            NavController nav = Navigation.findNavController(act[0], R.id.navi_losscard);
            // Without extras the screen starts on the identify page.
            await(() -> nav.getCurrentDestination().getId() == R.id.identifyFragment && act[0].findViewById(R.id.selectSchoolLayout) != null);
            sc.onActivity(a -> TestUi.tap(a.findViewById(R.id.selectSchoolLayout)));
            // Waits until the district's first school list has loaded and shows at least one
            // school.
            await(() -> act[0].findViewById(R.id.schoolRecycleView) != null // the district's schools are listed
                    && ((RecyclerView) act[0].findViewById(R.id.schoolRecycleView)).getAdapter().getItemCount() > 0);
            // Registered after the first load, so only later school-list calls fail, each with
            // this code and message.
            server.register("yctb.student.school.list", (req, reply) -> reply.fail(500001, "学校列表暂不可用"));
            SpringView spring = act[0].findViewById(R.id.schoolSprintView);
            spring.callFresh(); // the pull, released
            // Two calls, the first load and the failed refresh. The toast shows the server's error
            // message.
            await(() -> schoolLists() == 2 && "学校列表暂不可用".equals(ShadowToast.getTextOfLatestToast()));
            spring.callFresh(); // pulled again
            // A third call proves the failed refresh was finished and the list could be pulled
            // again.
            await(() -> schoolLists() == 3);
        }
    }

    private long schoolLists() {
        // The spaces around the service name make it match as a whole word in a logged line.
        return server.calls().stream().filter(c -> c.contains(" yctb.student.school.list ")).count();
    }

    /** F5: a loss register the back office is reviewing cannot be deleted; the list hears a failure and the record stays. */
    @Test
    public void f5_recordUnderReviewIsNotDeleted() throws Exception {
        // Only the card number and the two picture URLs are sent for this registration.
        YctbStudentCardLostRegisterSubmitReq submit = new YctbStudentCardLostRegisterSubmitReq();
        submit.setCard_num(StudentCardServices.of(server).students.get(0).cardNum);
        submit.setId_pic_url("id.png");
        submit.setHold_id_pic_url("hold.png");
        HttpHelper.getInstance().getApi(ApiService.class).submitLostRegister(submit).toBlocking().first();
        StudentCardServices.LossRecord loss = StudentCardServices.of(server).lossRecords.get(0);
        // Set straight in server state to make the record one that is under review.
        loss.status = 3;
        // The hub activity is launched only to give LossService an activity to work with.
        try (ActivityScenario<StudentCardMainActivity> sc = ActivityScenario.launch(StudentCardMainActivity.class)) {
            // Starts at -1 so the wait can tell when the callback has run; any result other than 0
            // is a failure.
            int[] code = {-1};
            sc.onActivity(a -> new LossService(a).deleteRecord(loss.id, "2", new BusinessResultCallback() {
                @Override
                public void onResult(ResultCode2 type, int err, String msg) {
                    code[0] = err;
                }
            }));
            await(() -> code[0] != -1);
            // The delete was answered with a non-zero error code.
            assertTrue(code[0] != 0);
        }
        // The record is still in the server's loss list after the rejected delete.
        assertTrue(StudentCardServices.of(server).lossRecords.contains(loss));
    }
}
