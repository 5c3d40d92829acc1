// Stand-in for the SIMalliance Open Mobile API (org.simalliance.openmobileapi, not served): a plain
// in-memory secure element with one SIM reader. SELECT of an applet answers 6A82 (not found) unless
// the applet was installed through install(); an installed applet answers the APDUs sent to it.
package org.simalliance.openmobileapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SEService {

    public interface CallBack {
        void serviceConnected(SEService service);
    }

    /** An applet of the stand-in secure element: answers one command APDU with a response APDU. */
    public interface Applet {
        byte[] process(byte[] commandApdu);
    }

    /** Applets by AID (upper-case hex), shared by every service of the process. */
    static final Map<String, Applet> APPLETS = new ConcurrentHashMap<>();

    private final Reader[] readers;
    private volatile boolean connected;
    private volatile boolean shutDown;

    public SEService(Context context, CallBack callBack) {
        this.readers = new Reader[]{new Reader(this, "SIM1")};
        // Like the real service, it binds later, on the main thread: readers are there only from then on.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shutDown) {
                return;
            }
            connected = true;
            if (callBack != null) {
                callBack.serviceConnected(this);
            }
        });
    }

    /** Installs an applet under aid on the stand-in secure element (for tests and set-up). */
    public static void install(byte[] aid, Applet applet) {
        APPLETS.put(toHex(aid), applet);
    }

    public static void uninstall(byte[] aid) {
        APPLETS.remove(toHex(aid));
    }

    public boolean isConnected() {
        return connected;
    }

    public Reader[] getReaders() {
        if (!connected) {
            throw new IllegalStateException("service not connected to system");
        }
        return readers.clone();
    }

    public void shutdown() {
        shutDown = true;
        connected = false;
        for (Reader reader : readers) {
            reader.closeSessions();
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }
}
