package unnamed;

import com.tool.retain.ConfigUtil;

/**
 * 网页桥签名/验签用的 RSA 参数：取 SDK 初始化后写入 ConfigUtil 的值（16 进制）
 */
public class RsaKeyProvider {

    public static String getPublicModulus() {
        return ConfigUtil.publicModulus;
    }

    public static String getPrivateModulus() {
        return ConfigUtil.privateModulus;
    }

    public static String getPrivateExponent() {
        return ConfigUtil.privateExponent;
    }
}
