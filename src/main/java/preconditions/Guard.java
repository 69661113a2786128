/*
 * A static null check for provided values: checkProvided returns its argument unchanged, or throws
 * NullPointerException when it is null.
 */
package preconditions;

/** Checks on values handed out by the components. */
public final class Guard {
    private Guard() {
    }

    /** A provided value must not be null. */
    public static Object checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
