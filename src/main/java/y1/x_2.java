package y1;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** The player's analytics: f.a(listener) adds an analytics listener. */
public final class x_2 {
    public final x1.d0_2.Listeners<AnalyticsListener> f;

    public x_2(x1.d0_2.Listeners<AnalyticsListener> f) {
        this.f = f;
    }
}
