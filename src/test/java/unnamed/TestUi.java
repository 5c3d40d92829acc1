package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alteria.standin.BackendState;
import com.alteria.standin.StandInServer;
import com.pellato.base.bean.login.AccountLogResp;
import com.pellato.base.bean.login.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What every job test does as a user: tap what is shown, sign in the way the app stores a login. */
public final class TestUi {

    private TestUi() {
    }

    /** Taps v as a user can: only when it is shown and has a size. */
    public static void tap(View v) {
        assertTrue("not shown: " + v, v != null && v.isShown());
        assertTrue("no size (" + v.getWidth() + "x" + v.getHeight() + "): " + v, v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
    }

    /** Adds a user to the stand-in, logs it in there and stores the login through the app's own login handler. */
    public static BackendState.User signIn(StandInServer server, String phone) {
        BackendState.User user = server.state().addUser(phone);
        BackendState.Session session = server.state().login(user);
        UserInfo info = new UserInfo();
        info.setUser_id(user.userId);
        info.setPhone(user.phone);
        info.setUsername(user.username);
        info.setGender(user.gender);
        info.setBirthday(user.birthday);
        info.setAvatar(user.avatar);
        info.setReal_name_flag(user.realNameFlag);
        AccountLogResp resp = new AccountLogResp();
        resp.setUser_info(info);
        resp.setToken(session.token);
        resp.setSession_id(session.sessionId);
        // The app's start opens the "User" store (DataTask); a test on a plain Application opens it here.
        UserKVCacheProvider.INSTANCE.init(RuntimeEnvironment.getApplication());
        new LoginResultHandler(Robolectric.buildActivity(Activity.class).create().get()).handleLoginResult(resp, "");
        return user;
    }
}
