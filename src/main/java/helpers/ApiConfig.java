/*
 * Holds only the Context it was built with and has no behavior of its own.
 */
package helpers;

import android.content.Context;

/** The list screens' pop-up helper handed to the stream adapters. */
public final class ApiConfig {
    public final Context context;

    public ApiConfig(Context context) {
        this.context = context;
    }
}
