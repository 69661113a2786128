package constants;

/** A shared int the detail screen reads before showing its no-trailer message (0 until set). */
public final class ConstantsHolder {
    public static int value;

    /** The toast style the add-user screen reads before its messages (0 until set). */
    public static int toastMode;

    private ConstantsHolder() {
    }
}
