package unnamed;

import java.util.Map;

/**
 * 支付宝授权登录的结果：resultStatus 与 result（result_code、auth_code、user_id 以 &amp; 连接）。
 */
public interface AlipayAuthCallback {
    void onResult(Map<String, String> result);
}
