package x1;

import androidx.media3.common.Timeline;

/** One playlist entry as the player lists it: a = its timeline, b = its uid. */
public final class c0_2 {
    public final Timeline a;
    public final Object b;

    public c0_2(Timeline a, Object b) {
        this.a = a;
        this.b = b;
    }
}
