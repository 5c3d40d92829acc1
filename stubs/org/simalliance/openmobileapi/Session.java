// Stand-in for the SIMalliance Open Mobile API's Session (org.simalliance.openmobileapi, not served).
package org.simalliance.openmobileapi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Session {
    private final Reader reader;
    private final List<Channel> channels = new ArrayList<>();
    private boolean closed;

    Session(Reader reader) {
        this.reader = reader;
    }

    public Reader getReader() {
        return reader;
    }

    /**
     * Opens a logical channel and selects aid on it. The select response is 9000 when an applet is
     * installed under aid, 6A82 (file or application not found) otherwise.
     */
    public synchronized Channel openLogicalChannel(byte[] aid) throws IOException {
        if (closed) {
            throw new IllegalStateException("session is closed");
        }
        if (!reader.getSEService().isConnected()) {
            throw new IOException("service not connected");
        }
        SEService.Applet applet = SEService.APPLETS.get(SEService.toHex(aid));
        byte[] selectResponse = applet == null ? new byte[]{0x6A, (byte) 0x82} : new byte[]{(byte) 0x90, 0x00};
        Channel channel = new Channel(this, applet, selectResponse);
        channels.add(channel);
        return channel;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized void close() {
        for (Channel channel : channels) {
            channel.close();
        }
        channels.clear();
        closed = true;
    }
}
