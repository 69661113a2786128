package s2;

import androidx.media3.exoplayer.util.EventLogger;

/** Logs the player's events (logcat tag EventLogger). */
public final class a_2 extends EventLogger {
}
