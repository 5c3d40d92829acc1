package unnamed;

/**
 * 验证码已发出的回调：InputPhoneFragment 在弹窗模式下通知实现了它的父 Fragment。
 */
public interface SmsListener {

    void onSmsCodeSent(String phoneNum);
}
