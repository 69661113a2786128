/*
 * Starts or cancels the player's sleep timer from dialog clicks, keeping the running Timer on the
 * PlayerController so a later cancel can find it.
 */
package app;

import android.app.Activity;
import android.content.DialogInterface;

import app.dialog.DialogHelper;
import app.player.PlayerController;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The player's sleep timer dialogs; the case number picks the job. 0: the chosen time starts the
 * timer, which closes the player when it runs out; 2: the running timer is cancelled.
 */
public final class SleepTimerListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PlayerController controller;

    public SleepTimerListener(int kind, PlayerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Activity activity = this.controller.activity;
                // which indexes DialogHelper.SLEEP_MINUTES, so it must lie inside that array; an
                // entry of 30 schedules the task 1,800,000 ms later.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so finish() is posted to the
                        // UI thread.
                        activity.runOnUiThread(activity::finish);
                    }
                }, DialogHelper.SLEEP_MINUTES[which] * 60_000L);
                this.controller.setSleepTimer(timer);
                return;
            case 2:
                // With no timer set this does nothing; clearing the reference makes a second
                // cancel harmless.
                if (this.controller.getSleepTimer() != null) {
                    this.controller.getSleepTimer().cancel();
                    this.controller.setSleepTimer(null);
                }
                return;
            default:
                throw new IllegalArgumentException("SleepTimerListener: no case " + this.kind);
        }
    }
}
