/*
 * Finds out which process the app runs in and whether the device has a usable network.
 * getProcessName first looks up the current pid in ActivityManager's list of running processes; if
 * that fails, it reads /proc/<pid>/cmdline. The result is cached in a static field and reused by
 * isMainProcess, which counts only a name equal to the package name as the main process.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

public class ProcessUtils {

    /**
     * Set by the first lookup. A null or empty result does not count as cached, so the next call
     * looks it up again.
     */
    private static String cachedProcessName;

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        try {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningAppProcesses can return null. The loop then throws NullPointerException,
            // which the catch absorbs before falling back to the /proc read.
            List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo i : infos) {
                if (i.pid == pid) {
                    return cachedProcessName = i.processName;
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return cachedProcessName = readProcessNameFromProc();
    }

    private static String readProcessNameFromProc() {
        BufferedReader input = null;
        try {
            // cmdline holds the command line with its arguments separated by NUL bytes. Reading
            // stops at the first 0 byte or at end of file (-1), so only the process name is kept.
            // ISO-8859-1 maps each byte to exactly one char.
            input = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + Process
                    .myPid() + "/cmdline"), "iso-8859-1"));
            final StringBuilder result = new StringBuilder();
            int i;
            while ((i = input.read()) > 0) {
                result.append((char)i);
            }
            return result.toString();
        } catch (final Throwable e) {
            if (input != null) {
                try {
                    input.close();
                } catch (final Exception ignored) {
                    // nop
                }
            }
            return null;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (final Exception ignored) {
                // nop
            }
        }
    }

    public static boolean isMainProcess(Context context) {
        final String processName = getProcessName(context);
        // A name containing a colon, such as "pkg:remote", marks a secondary process. A null name
        // also counts as not main.
        if (processName != null && processName.contains(":")) {
            return false;
        } else if (processName != null && processName.equals(context.getPackageName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when a non-null context yields an active network that reports itself
     * available. A null context or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }
}
