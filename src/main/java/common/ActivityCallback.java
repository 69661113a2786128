/*
 * A Function1 whose kind chooses its behaviour; only kind 0 exists, and it casts owner to
 * DashboardActivity.
 */
package common;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged callbacks; the case number picks the job. 0: the dashboard after one of its
 * dialogs (category sort, account expired; the choice is not needed): an expired account goes to the login screen, otherwise
 * the section shown is rebuilt so it reads the new settings.
 */
public final class ActivityCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public ActivityCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object choice) {
        // Any other kind throws instead of silently doing nothing.
        if (this.kind != 0) {
            throw new IllegalArgumentException("ActivityCallback: no case " + this.kind);
        }
        DashboardActivity activity = (DashboardActivity) this.owner;
        // The LogViewModel is read only if its lazy was already initialized, so this callback
        // never creates it just to check expiry.
        if (!c_2.z0() && activity.logViewModelLazy.isInitialized()) {
            Object remaining = ((LogViewModel) activity.logViewModelLazy.getValue()).logsLiveData.getValue();
            // A null value, with no time left loaded yet, is not treated as expired.
            if (remaining instanceof Long && (Long) remaining < 0L) {
                c_2.C0(activity);
                return Unit.INSTANCE;
            }
        }
        Fragment current = activity.currentFragment;
        if (current != null && current.isAdded()) {
            // Detaching and then attaching, each committed at once with commitNow, recreates the
            // fragment's view while keeping the same fragment instance; a fragment that isn't
            // added is left alone.
            activity.getSupportFragmentManager().beginTransaction().detach(current).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(current).commitNow();
        }
        return Unit.INSTANCE;
    }
}
