// Stand-in for com.google.android.gms.cast.framework.CastSession (play-services-cast-framework,
// not served here). No device is ever found, so no session is ever made.
package com.google.android.gms.cast.framework;

public class CastSession {
}
