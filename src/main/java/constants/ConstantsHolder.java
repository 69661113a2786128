/*
 * One static int shared by screens, starting at 0; the private constructor keeps the class from
 * being instantiated.
 */
package constants;

/** Shared values of the screens. */
public final class ConstantsHolder {
    /** The toast style the add-user and movie detail screens read before their messages (0 until set). */
    public static int toastMode;

    private ConstantsHolder() {
    }
}
