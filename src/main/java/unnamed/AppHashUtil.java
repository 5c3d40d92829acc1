/*
 * Computes the SHA-1 of the running package's first signing certificate as uppercase hex,
 * returning an empty string when signatures are absent or any step throws.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用签名证书的 SHA-1（大写十六进制），TSM 用它核对调用方；取不到签名时为空串
 */
public class AppHashUtil {

    @SuppressWarnings("deprecation")
    public static String hash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signature is hashed; any further signers in the array are ignored.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            return HexUtils.bytesToHex(digest).toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
