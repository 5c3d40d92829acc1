/*
 * Applies a login response in one pass. Session and profile fields go into UserManager, along with
 * the phone for later prefill and the private key under a per-user key; five fields are then
 * mirrored into UserKVCacheProvider. Only after all writes does it clear the logging-in flag and
 * post LoginEvent, so subscribers read the new values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellato.base.bean.login.AccountLogResp;
import com.pellato.base.bean.login.UserInfo;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

/**
 * 登录成功（短信、密码、支付宝）后的统一处理：把会话（user_id、token、session_id）与用户资料
 * 存进 UserManager 与 UserKVCacheProvider，记下登录手机号供下次回填，保存本机生成的用户私钥，然后发出登录事件，
 * 打开着的页面（如 LoginActivity）据此刷新或关闭。
 */
public class LoginResultHandler {

    /** 用户私钥在 UserManager 里的键（前面再加上 user_id） */
    public static final String KEY_USER_PRIVATE_KEY = "user_private_key";

    private final Context context;

    public LoginResultHandler(Activity activity) {
        // 回调到达时页面可能已关闭，取应用级 Context 保存数据
        this.context = activity != null && activity.getApplicationContext() != null
                ? activity.getApplicationContext() : activity;
    }

    /**
     * @param resp       登录应答（BaseSubscriber 已检查过 user_info 与 user_id）
     * @param privateKey KeyPairHelper 生成的私钥；生成失败时为空串
     */
    public void handleResult(AccountLogResp resp, String privateKey) {
        handleLoginResult(resp, privateKey);
    }

    public void handleLoginResult(AccountLogResp resp, String privateKey) {
        // A null response or missing user_info stores nothing and posts no event.
        if (resp == null || resp.getUser_info() == null) {
            return;
        }
        UserInfo info = resp.getUser_info();
        UserManager userManager = UserManager.Companion.getInstance(context);
        userManager.setUserId(info.getUser_id());
        userManager.setToken(resp.getToken());
        userManager.setSessionId(resp.getSession_id());
        userManager.setPhone(info.getPhone());
        userManager.setNickname(info.getUsername());
        // String concatenation turns the gender value into text, e.g. 1 becomes "1".
        userManager.setGender("" + info.getGender());
        userManager.setBirthday(info.getBirthday());
        userManager.setAvatar(info.getAvatar());
        userManager.setPayPswFlag(info.getPay_flag());
        // An empty or null phone is not saved for prefill.
        if (!TextUtils.isEmpty(info.getPhone())) {
            userManager.savePhone(info.getPhone());
        }
        // setUserId runs above, so the key prefix is read after the new user id is stored. An
        // empty privateKey is still written.
        userManager.putString(userManager.getKeyPrefix() + KEY_USER_PRIVATE_KEY, privateKey);
        // 各页面的登录检查（SignInChecker、我的页）从 "User" 键值存储读取这些键
        String[][] kv = {{"userId", info.getUser_id()}, {"token", resp.getToken()}, {"sessionId", resp.getSession_id()},
                {"phonenum", info.getPhone()}, {"nick", info.getUsername()}};
        for (String[] e : kv) {
            // Null values are stored as "", so each of the five keys receives a non-null value.
            UserKVCacheProvider.INSTANCE.save(e[0], e[1] == null ? "" : e[1]);
        }
        LoginNavigator.setLoggingIn(false);
        RxBus.getInstance().post(new RxEvents.LoginEvent());
    }
}
