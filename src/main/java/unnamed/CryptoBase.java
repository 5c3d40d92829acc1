package unnamed;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 国密工具的基类：加载时把 Bouncy Castle 注册为 JCA 提供者（"BC"），子类的 KeyFactory/KeyPairGenerator 才能按名取用。
 */
public class CryptoBase {
    static {
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }
}
