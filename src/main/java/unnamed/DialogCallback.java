package unnamed;

/**
 * 登录弹窗内部页面的回调：手机号已提交（验证码已发送）。
 */
public interface DialogCallback extends SmsListener {

    void onPhoneSubmitted(String phoneNum);

    /** 验证码发出即手机号已提交 */
    @Override
    default void onSmsCodeSent(String phoneNum) {
        onPhoneSubmitted(phoneNum);
    }
}
