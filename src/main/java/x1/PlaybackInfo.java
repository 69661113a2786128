package x1;

/** What a player publishes: a = its playlist, b = the period it stands on (b.a its uid), e = state, n = speed and pitch. */
public final class PlaybackInfo {
    public final f1_2 a;
    public final PeriodId b;
    public final int e;
    public final h1.u0_2 n;
    public final int index;

    public PlaybackInfo(f1_2 a, int state, h1.u0_2 n, int index) {
        this.a = a;
        this.e = state;
        this.n = n;
        this.index = index;
        this.b = new PeriodId(a.uidOf(index));
    }

    /** The same info with another playback state. */
    public final PlaybackInfo g(int state) {
        return new PlaybackInfo(this.a, state, this.n, this.index);
    }

    public static final class PeriodId {
        public final Object a;

        public PeriodId(Object a) {
            this.a = a;
        }
    }
}
