/*
 * A Runnable that picks its job by kind when run. Case 26 opens the live player for a channel, and
 * any other kind throws IllegalArgumentException only when run, not when built.
 */
package androidx.appcompat.app;

import android.content.Intent;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

/**
 * The app's Runnables; the case number picks the job. 26: the dashboard plays the last
 * live channel watched (a StreamDataModel) in the live player, unless the dashboard has closed
 * in the meantime.
 */
public final class LastChannelRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public LastChannelRunnable(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26:
                DashboardActivity activity = (DashboardActivity) this.owner;
                // The activity may have finished between this Runnable's creation and its run, and
                // starting an activity from a closing one is skipped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                Intent intent = new Intent(activity, StreamLiveExoIJKPlayerActivity.class);
                // For kind 26, arg must be a StreamDataModel, or the cast throws.
                intent.putExtra("model", (StreamDataModel) this.arg);
                activity.startActivity(intent);
                return;
            default:
                throw new IllegalArgumentException("LastChannelRunnable: no case " + this.kind);
        }
    }
}
