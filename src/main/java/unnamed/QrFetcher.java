/*
 * Builds the current metro ride-code string from the stored UserQrInfo. build checks the required
 * fields and the validity, adds the clock-corrected time in seconds, joins the fields with "|",
 * and appends a truncated HMAC-SHA256 of that payload. fetch runs this synchronously and passes
 * the result straight to the callback.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.common.res.http.bean.subway.UserQrInfo;
import com.pellato.subway.bean.SubWayBean;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 由本地保存的地铁乘车码信息生成当前时刻的码内容：
 * 签名体 | 商圈标识 | 校正后的秒级时间 | 站点 | 更新标记 | 校验值（用私钥做 HMAC-SHA256）。
 * 信息缺失或已过有效期时给出空串。
 */
public class QrFetcher {

    public interface Callback {
        void get(String qrContent);
    }

    private static final String SEPARATOR = "|";

    private final QrStore store;

    public QrFetcher(Application application) {
        store = new QrStore(application);
    }

    public void fetch(Callback callback) {
        // The callback runs on the caller's thread before fetch returns; an empty string means
        // there is no usable code.
        callback.get(build(store.getInfo(), offsetMillis()));
    }

    /**
     * The server offset is kept in SubWayBean.adjustSeconds (milliseconds, despite the name); its
     * initial Integer.MAX_VALUE means "not measured yet" and counts as no offset.
     */
    private static long offsetMillis() {
        return SubWayBean.adjustSeconds == Integer.MAX_VALUE ? 0 : SubWayBean.adjustSeconds;
    }

    static String build(UserQrInfo info, long offsetMillis) {
        if (info == null || TextUtils.isEmpty(info.getBody()) || TextUtils.isEmpty(info.getPriKey())
                || TextUtils.isEmpty(info.getCustomerId())) {
            return "";
        }
        // An empty validity skips the expiry check, so such a code never expires here.
        if (!TextUtils.isEmpty(info.getValidity()) && DateFormatter.isExpired(info.getValidity())) {
            return "";
        }
        // Integer division truncates; example: a clock of 10,000 ms with an offset of 1,500 ms
        // gives 11 s.
        long seconds = (System.currentTimeMillis() + offsetMillis) / 1000L;
        String payload = info.getBody() + SEPARATOR + info.getCustomerId() + SEPARATOR + seconds
                + SEPARATOR + nullToEmpty(info.getStationId()) + SEPARATOR + nullToEmpty(info.getHandleUpdateMark());
        return payload + SEPARATOR + sign(info.getPriKey(), payload);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String sign(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] out = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Only the first 8 of the 32 digest bytes are kept, giving 16 uppercase hex
            // characters; a byte of −1 formats as FF.
            for (int i = 0; i < 8; i++) {
                sb.append(String.format(Locale.US, "%02X", out[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }
}
