package h1;

/** A seek or start position that the playlist does not have. */
public final class x_2 extends IllegalStateException {
    public x_2() {
        super("Illegal seek position");
    }
}
