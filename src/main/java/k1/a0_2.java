package k1;

import androidx.media3.common.util.Util;

/** Time conversions. */
public final class a0_2 {
    private a0_2() {
    }

    /** Milliseconds to microseconds (C.TIME_UNSET stays). */
    public static long Q(long ms) {
        return Util.msToUs(ms);
    }
}
