/*
 * Each encrypt or decrypt builds and initialises a fresh CipherHelper with CipherConfig.key, so no
 * cipher state is shared between calls. Any initialisation or cipher exception goes straight to
 * the caller.
 */
package unnamed;

import com.tool.cipher.CipherConfig;
import com.tool.cipher.CipherHelper;

/**
 * 本地保存字段的加解密：用 CipherHelper 与 CipherConfig.key；密钥不可用时抛出异常（调用方按失败处理）
 */
public class AesCipherHelper {

    private CipherHelper helper() throws Exception {
        CipherHelper helper = new CipherHelper();
        helper.init(CipherConfig.key);
        return helper;
    }

    public String encrypt(String content) throws Exception {
        return helper().encrypt(content);
    }

    public String decrypt(String content) throws Exception {
        return helper().decrypt(content);
    }
}
