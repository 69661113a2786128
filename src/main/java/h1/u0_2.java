package h1;

import androidx.media3.common.PlaybackParameters;

/** Playback speed (a) and pitch (b). */
public final class u0_2 {
    public final float a;
    public final float b;

    public u0_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    public u0_2(PlaybackParameters parameters) {
        this(parameters.speed, parameters.pitch);
    }
}
