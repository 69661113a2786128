// Stand-in for com.google.android.gms.cast.framework.SessionManagerListener (play-services-cast-framework,
// not served here): only the callbacks the app implements. With no devices found, none is ever called.
package com.google.android.gms.cast.framework;

/**
 * The real interface also declares onSessionStarting, onSessionStartFailed, onSessionSuspended and
 * other callbacks.
 */
public interface SessionManagerListener<T> {
    void onSessionStarted(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionEnded(T session, int error);
}
