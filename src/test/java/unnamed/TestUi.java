package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** Waits, while pictures load on their own threads, until v draws about this colour at its middle (NATIVE graphics mode). */
    public static void assertDrawsColour(int colour, View v) throws InterruptedException {
        for (int i = 0; i < 200 && !drawsColour(v, colour); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("no picture of #" + Integer.toHexString(colour) + " drawn in " + v, drawsColour(v, colour));
    }

    private static boolean drawsColour(View v, int colour) {
        if (v.getWidth() == 0 || v.getHeight() == 0) return false;
        Bitmap shown = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(shown));
        int p = shown.getPixel(v.getWidth() / 2, v.getHeight() / 2);
        // a JPEG photo comes back within a few steps of its colour
        return Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour))
                + Math.abs(Color.blue(p) - Color.blue(colour)) < 24;
    }

    /** The shown text view that reads exactly text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
