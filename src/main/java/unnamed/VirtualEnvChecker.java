/*
 * Detects a duplicated install or a virtualised runtime, and reports it by throwing CardException
 * with code 110 rather than by returning true. checkCloned counts installed packages that share
 * this app's package name. checkVirtualPath looks for any of a fixed list of package names inside
 * the app's files directory path. The static checkCloned needs no instance, while checkVirtualPath
 * is reached through the lazily created singleton.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

import lombok.SneakyThrows;

public class VirtualEnvChecker {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile VirtualEnvChecker instance;

    private final String[] virtualAppPackages = {
            "com.bly.dkplat",
            "com.by.chaos",
            "com.lbe.parallel",
            "com.excelliance.dualaid",
            "com.lody.virtual",
            "com.qihoo.magic"
    };

    private VirtualEnvChecker() {

    }

    public static VirtualEnvChecker getInstance() {
        if (instance == null) {
            synchronized (VirtualEnvChecker.class) {
                if (instance == null) {
                    instance = new VirtualEnvChecker();
                }
            }
        }

        return instance;
    }

    /**
     * 检测是否被多开
     */
    @SneakyThrows
    public static boolean checkCloned(Context context) {
        // A null context returns true without checking. Every other path either returns false or
        // throws.
        if (context == null) return true;

        String pkgName = context.getPackageName();
        int count = 0;

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);

        for (PackageInfo packageInfo : packages) {
            if (pkgName.equals(packageInfo.packageName)) {
                count++;
            }
        }

        // For example, two installed entries named like this app give count 2, so it throws.
        if (count > 1) {
            // @SneakyThrows lets CardException leave without a throws clause in the signature.
            throw new CardException(110, "不安全的环境（0x16）");
        }

        return false;
    }

    @SneakyThrows
    public final boolean checkVirtualPath(Context context) {
        // A plain substring test: it fires if any listed name appears anywhere in the files
        // directory path.
        String path = context.getFilesDir().getPath();

        for (String packageName : virtualAppPackages) {
            if (path.contains(packageName)) {
                throw new CardException(110, "不安全的环境（0x16）");
            }
        }

        return false;
    }
}
