/*
 * Mirrors the current cast session into the dashboard's castSession field. It is set when a
 * session starts or resumes, and cleared when a session ends.
 */
package app.generated;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.velbevel.devplayer.activities.DashboardActivity;

/** Keeps the dashboard's castSession up to date as cast sessions start, resume and end. */
public final class CastSessionListener implements SessionManagerListener<CastSession> {
    public final DashboardActivity activity;

    public CastSessionListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionStarted(CastSession session, String sessionId) {
        this.activity.castSession = session;
    }

    @Override
    public final void onSessionResumed(CastSession session, boolean wasSuspended) {
        this.activity.castSession = session;
    }

    @Override
    public final void onSessionEnded(CastSession session, int error) {
        // Cleared only when the ending session is the stored one, so a late end of an older
        // session leaves a newer stored session in place.
        if (this.activity.castSession == session) {
            this.activity.castSession = null;
        }
    }
}
