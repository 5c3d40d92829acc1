/*
 * Keeps one process-wide CmbApi in a static field. create always builds a new CmbApiImpl with
 * signature checking off and replaces any earlier instance. getApi returns null before the first
 * create or after clear.
 */
package unnamed;

import android.app.Activity;

public class CmbApiFactory {

    private static final String CMB_TAG = "CMBSDK.CMBFactory";

    private static CmbApi api;

    private CmbApiFactory() {
        // Throws so that even a reflective call cannot create an instance.
        throw new RuntimeException(this.getClass().getSimpleName() + " should not be instantiated");
    }

    public static synchronized CmbApi create(Activity activity, String appId) {
        api = createApi(activity, appId, false);
        return api;
    }

    private static CmbApi createApi(Activity activity, String appId, boolean wxDebug) {
        String message = "createCMBAPI, appId = " + appId + ", checkSignature = " + wxDebug;
        return new CmbApiImpl(activity, appId, wxDebug);
    }

    public static void clear() {
        if (api != null) {
            api = null;
        }
    }

    public static CmbApi getApi() {
        return api;
    }
}
