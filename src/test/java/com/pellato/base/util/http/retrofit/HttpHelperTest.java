/*
 * Sends real API calls through HttpHelper to a StandInServer created for each test, and captures
 * each outcome in a Result subscriber. The call helper subscribes, then sleeps and drains the main
 * looper until the subscriber holds a value or an error code, or 500 rounds pass. The tests check
 * a success payload, a server-side error code, and that ApiBaseUrls ends on the backup URL when
 * the main address is made to fail. AppContextHolder is set up before the server starts, ahead of
 * any request.
 */
package com.pellato.base.util.http.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alteria.standin.StandInServer;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.login.CheckSmsCodeReq;
import com.pellato.base.bean.login.PostSmsCodeReq;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import unnamed.ApiBaseUrls;
import unnamed.AppContextHolder;
import unnamed.UserApi2;

/** L9: a request goes out signed, through the stand-in backend, and its answer reaches the caller; failover. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {

    private StandInServer server;

    /** Collects what BaseSubscriber hands to its caller. */
    static class Result<T> extends BaseSubscriber<T> {
        /**
         * Set only by onSuccess. After call returns, a null value together with a null errCode
         * means the poll timed out.
         */
        T value;
        /**
         * A boxed Integer, so null means no failure was reported, as distinct from any code.
         */
        Integer errCode;

        @Override public void onCancel() { }
        @Override public void onFailed(int errCode, String errMsg, boolean hasShowToast) { this.errCode = errCode; }
        @Override public void onSuccess(T t) { value = t; }
    }

    @Before
    public void startBackend() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        server = new StandInServer().start().useAsAppBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Up to 500 rounds of 10 ms, about 5 s. It returns whatever has arrived, so a timeout shows as
     * both fields null rather than as an exception.
     */
    private static <T> Result<T> call(Observable<T> request) throws InterruptedException {
        Result<T> result = new Result<>();
        HttpHelper.subscriber(request, result);
        // Both fields are checked each round, because either onSuccess or onFailed ends the wait.
        for (int i = 0; i < 500 && result.value == null && result.errCode == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void signedRequestIsAnsweredToTheCaller() throws Exception {
        PostSmsCodeReq req = new PostSmsCodeReq();
        req.setPhone("13800000001");
        req.setType(PostSmsCodeReq.SMSLOGIN);

        Result<BaseResponseEntity> result = call(HttpHelper.getInstance().getApi(UserApi2.class).sendSmsCode(req));

        assertNull(result.errCode);
        // The response carries the service name the request was sent for.
        assertEquals("yctpay.user.sms.send", result.value.getService());
        // Also checks the server side: a code was stored for this phone and type, so the request
        // reached the backend.
        assertNotNull(server.state().smsCode("13800000001", PostSmsCodeReq.SMSLOGIN));
    }

    @Test
    public void aRefusedRequestReachesOnFailedWithTheServerCode() throws Exception {
        CheckSmsCodeReq req = new CheckSmsCodeReq();
        req.setPhone("13800000002");
        // The server issued no code for this phone, so the check is refused and the server's error
        // code reaches onFailed.
        req.setSmsCode("000000");
        req.setType("6");

        Result<BaseResponseEntity> result = call(HttpHelper.getInstance().getApi(UserApi2.class).checkSmsCode(req));

        assertNull(result.value);
        // The cast unboxes errCode so that assertEquals(long, long) compares numbers.
        assertEquals(3015003, (int) result.errCode);
    }

    /** L9: while the main address fails, a failed request has Emergency check the server and switch to the backup the emergency service names. */
    @Test
    public void l9_failingMainSwitchesToBackup() throws Exception {
        // From here on, the server fails requests sent to its main address.
        server.setMainDown(true);
        PostSmsCodeReq req = new PostSmsCodeReq();
        req.setPhone("13800000003");
        req.setType(PostSmsCodeReq.SMSLOGIN);

        Result<BaseResponseEntity> result = call(HttpHelper.getInstance().getApi(UserApi2.class).sendSmsCode(req));

        // The call itself fails. The switch to the backup address is awaited separately below.
        assertNull(result.value);
        // Up to 200 rounds of 10 ms, waiting for the address switch.
        for (int i = 0; i < 200 && !ApiBaseUrls.isUsingBackupUrl(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            // The server's call log is used as the failure message, to show which requests were
            // made.
            assertTrue(server.calls().toString(), ApiBaseUrls.isUsingBackupUrl());
        } finally {
            // ApiBaseUrls is read through static methods, so its choice outlives this test. It is
            // reset even when the assertion fails.
            ApiBaseUrls.switchToMaster();
        }
    }
}
