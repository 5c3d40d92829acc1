package unnamed;

import java.util.Map;

/**
 * 支付宝支付/授权的结果：resultStatus（9000 成功、6001 用户取消、4000 失败）、result、memo。
 */
public interface AlipayCallback {
    void onResult(Map<String, String> result);
}
