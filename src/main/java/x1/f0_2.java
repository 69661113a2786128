package x1;

import java.util.List;

/** A new playlist for the player: a = its entries, b = their shuffle order, c = start index, d = start position (us). */
public final class f0_2 {
    public final List<x0_2> a;
    public final n2.c1_2 b;
    public final int c;
    public final long d;

    public f0_2(List<x0_2> a, n2.c1_2 b, int c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
