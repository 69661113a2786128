/*
 * Returns AppActivity.instance as the context, reading that static field again on every call.
 */
package app.context;

import android.content.Context;

import com.velbevel.devplayer.activities.AppActivity;

/** The application's context. */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return AppActivity.instance;
    }
}
