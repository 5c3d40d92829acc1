/*
 * Builds a text code of three dot-joined parts: the certificate data, a fixed-width time and
 * position block, and a truncated HMAC-SHA256 over the first two parts. The builder stores only
 * the clock offset. Each build call reads the clock again, so one builder can make many codes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地生成公交乘车码内容：证书数据 + 当前时间（按服务器时间校正）+ 位置，用终端密钥和账户密钥做 HMAC 校验。
 * 用法：PayCodeBuilder.withTimeDelta(delta).build(certData, termAuthKey, accAuthKey, lat, lng)。
 */
public final class PayCodeBuilder {

    private static final String SEPARATOR = ".";

    /** 服务器时间减本地时间，毫秒 */
    private final long timeDelta;

    private PayCodeBuilder(long timeDelta) {
        this.timeDelta = timeDelta;
    }

    /**
     * @param timeDelta 服务器时间减本地时间（毫秒）；0 表示直接用本地时间
     */
    public static PayCodeBuilder withTimeDelta(long timeDelta) {
        return new PayCodeBuilder(timeDelta);
    }

    /**
     * @return 码内容；证书或任一密钥为空时为空串（调用方据此显示超时页面）
     */
    public String build(String certData, String termAuthKey, String accAuthKey, double latitude, double longitude) {
        if (isEmpty(certData) || isEmpty(termAuthKey) || isEmpty(accAuthKey)) {
            return "";
        }
        // Adds the server offset, then drops the milliseconds by integer division. A delta of
        // -2500 ms moves the time back 2.5 s before truncating.
        long seconds = (System.currentTimeMillis() + timeDelta) / 1000L;
        // Ten-digit zero-padded seconds come first. Latitude and longitude follow in millionths of
        // a degree, each signed and padded to 11 characters: 23.1 gives +0023100000 and -8.5 gives
        // -0008500000. The widths are minimums, so larger values make the block longer.
        String dynamic = String.format(Locale.US, "%010d%+011d%+011d", seconds,
                Math.round(latitude * 1_000_000d), Math.round(longitude * 1_000_000d));
        // The key is the two keys joined with no separator. The signed text is exactly the
        // finished code up to its last dot.
        String mac = hmac(termAuthKey + accAuthKey, certData + SEPARATOR + dynamic);
        return certData + SEPARATOR + dynamic + SEPARATOR + mac;
    }

    private static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] out = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // The first 8 bytes are enough for a gate to reject a forged or stale code.
            for (int i = 0; i < 8; i++) {
                // Two uppercase hex digits per byte, so the MAC part is always 16 characters.
                sb.append(String.format(Locale.US, "%02X", out[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure to get or initialise the MAC is thrown as an unchecked exception rather
            // than returned as an empty code.
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
