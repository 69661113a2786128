/*
 * Creates a fragment's component lazily and at most once, using double-checked locking on a
 * volatile field. The component is built from AppActivity.instance's component, so that static
 * must be set before any fragment asks. findActivity is a separate helper that unwraps context
 * wrappers.
 */
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import app.generated.FragmentComponentImpl;

import com.velbevel.devplayer.activities.AppActivity;

/**
 * Hilt's FragmentComponentManager: makes the component of an injected fragment once, from the
 * app component, when the fragment is attached.
 */
public final class FragmentComponentManager {
    public final Fragment fragment;
    private volatile Object component;
    private final Object componentLock = new Object();

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The fragment's component. */
    public Object getGeneratedComponent() {
        // The unlocked read skips the lock once the component exists; the second read, under the
        // lock, stops two threads from both building one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // getHost is null until the fragment is attached, so asking earlier throws
                    // rather than building a component for a detached fragment.
                    if (fragment.getHost() == null) {
                        throw new IllegalStateException("Hilt Fragments must be attached before creating the component.");
                    }
                    component = new FragmentComponentImpl(AppActivity.instance.component, fragment);
                }
            }
        }
        return component;
    }

    /** The activity under context's wrappers, or the innermost context. */
    public static Context findActivity(Context context) {
        // Stops at the first Activity; if none is found, it returns the innermost context that is
        // not a ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
