package text;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The three parts one after another. */
    public static String join(String first, String second, String third) {
        // Plain concatenation, where a null part becomes the text "null".
        return first + second + third;
    }
}
