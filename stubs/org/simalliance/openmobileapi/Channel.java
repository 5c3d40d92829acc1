// Stand-in for the SIMalliance Open Mobile API's Channel (org.simalliance.openmobileapi, not served).
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Channel {
    private final Session session;
    private final SEService.Applet applet;
    private final byte[] selectResponse;
    private boolean closed;

    Channel(Session session, SEService.Applet applet, byte[] selectResponse) {
        this.session = session;
        this.applet = applet;
        this.selectResponse = selectResponse;
    }

    public Session getSession() {
        return session;
    }

    public byte[] getSelectResponse() {
        return selectResponse.clone();
    }

    /** Hands the APDU to the selected applet; with none selected the answer is 6A82. */
    public synchronized byte[] transmit(byte[] command) throws IOException {
        // This stub passes any command through, unlike the Open Mobile API, which refuses MANAGE
        // CHANNEL and SELECT by name with a SecurityException.
        if (closed) {
            throw new IllegalStateException("channel is closed");
        }
        if (command == null || command.length < 4) {
            throw new IllegalArgumentException("command must be at least 4 bytes");
        }
        if (applet == null) {
            return new byte[]{0x6A, (byte) 0x82};
        }
        byte[] response = applet.process(command.clone());
        if (response == null || response.length < 2) {
            throw new IOException("applet gave no status word");
        }
        return response;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized void close() {
        closed = true;
    }
}
