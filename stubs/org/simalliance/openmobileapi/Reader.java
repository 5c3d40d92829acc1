// Stand-in for the SIMalliance Open Mobile API's Reader (org.simalliance.openmobileapi, not served).
package org.simalliance.openmobileapi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Reader {
    private final SEService service;
    private final String name;
    private final List<Session> sessions = new ArrayList<>();

    Reader(SEService service, String name) {
        this.service = service;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public SEService getSEService() {
        return service;
    }

    /**
     * In this stub "present" only means the service is connected, unlike a real reader, which asks
     * whether a secure element is in it.
     */
    public boolean isSecureElementPresent() {
        return service.isConnected();
    }

    public synchronized Session openSession() throws IOException {
        if (!service.isConnected()) {
            throw new IOException("service not connected");
        }
        Session session = new Session(this);
        sessions.add(session);
        return session;
    }

    synchronized void closeSessions() {
        for (Session session : new ArrayList<>(sessions)) {
            session.close();
        }
        sessions.clear();
    }
}
