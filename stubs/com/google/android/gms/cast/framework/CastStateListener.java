// Stand-in for com.google.android.gms.cast.framework.CastStateListener (play-services-cast-framework,
// not served here): only the members the app uses.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    /** CastState.NO_DEVICES_AVAILABLE: this stand-in never finds a device. */
    int NO_DEVICES_AVAILABLE = 1;

    void onCastStateChanged(int newState);
}
