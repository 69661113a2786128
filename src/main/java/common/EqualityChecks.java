package common;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality of two values. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
