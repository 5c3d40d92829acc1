/*
 * ContentObserver that forwards every change notification to an IdentifierListener, tagged with
 * the event type and key fixed at construction. It registers no Handler, so onChange runs on the
 * thread that delivers the change.
 */
package unnamed;

import android.database.ContentObserver;

public class DeviceObserver extends ContentObserver {

    private static final String TAG = "VMS_IDLG_SDK_Observer";
    private IdentifierListener listener;
    private int eventType;
    private String key;

    public DeviceObserver(IdentifierListener listener, int eventType, String key) {
        super(null);
        this.listener = listener;
        this.eventType = eventType;
        this.key = key;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (listener != null) {
            listener.onIdentifierChanged(eventType, key);
        }
    }
}
