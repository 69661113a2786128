package rc;

/** Kotlin text helpers (kotlin.text.StringsKt) as the add-user screen calls them. */
public final class m_2 {
    private m_2() {
    }

    /** trim(): text without leading and trailing whitespace. */
    public static CharSequence m1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean I0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean h1(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
