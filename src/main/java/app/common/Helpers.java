/*
 * Holder for a static helper; the private constructor keeps the class from being instantiated.
 */
package app.common;

import android.content.Context;

/** Static helpers of the injected fragments. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled: true would let a detached
     * fragment keep handing out its component context. This build sets no such flag, so the fix
     * stays on (false) and a detached fragment's getContext() is null, as Fragment's own.
     */
    public static boolean checkContext(Context context) {
        // Returns a constant and ignores context.
        return false;
    }
}
