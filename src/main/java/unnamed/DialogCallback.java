package unnamed;

/**
 * 登录弹窗内部页面的回调：手机号已提交（验证码已发送）。
 */
public interface DialogCallback {

    void onPhoneSubmitted(String phoneNum);
}
