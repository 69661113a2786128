// Stand-in for com.google.android.gms.cast.framework.CastContext (play-services-cast-framework,
// not served here): only the called members. No devices are found.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;

public class CastContext {
    private static CastContext instance;
    private final SessionManager sessionManager = new SessionManager();
    private final ArrayList<CastStateListener> listeners = new ArrayList<>();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    /** The instance made by getSharedInstance(Context), or null before that. */
    public static synchronized CastContext getSharedInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The listener is told the current state at once: no devices available. */
    public void addCastStateListener(CastStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            listener.onCastStateChanged(getCastState());
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    public int getCastState() {
        // A fixed value here; the library reports the actual cast state.
        return CastStateListener.NO_DEVICES_AVAILABLE;
    }
}
