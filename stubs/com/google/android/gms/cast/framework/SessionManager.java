// Stand-in for com.google.android.gms.cast.framework.SessionManager (play-services-cast-framework,
// not served here): only the called members. No devices are found, so there is never a session.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;

public class SessionManager {
    private final ArrayList<SessionManagerListener<CastSession>> listeners = new ArrayList<>();

    /**
     * The type argument is ignored in this stub and, since no session ever starts, the listener is
     * never called; the real SessionManager calls it on session events of that class.
     */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> type) {
        listeners.remove(listener);
    }

    /** No cast device is ever found here, so there is no current session. */
    public CastSession getCurrentCastSession() {
        return null;
    }
}
