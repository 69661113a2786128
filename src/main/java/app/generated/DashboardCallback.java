/*
 * Serves the dashboard as both an activity-result callback and a cast-state listener, each acting
 * on the DashboardActivity it holds. A successful result recreates the activity. A cast-state
 * change picks which k_2 call receives the media route button.
 */
package app.generated;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.DashboardActivity;

/**
 * The dashboard's callback in two roles: as a CastStateListener it shows the cast button only
 * while cast devices are around; as the result callback of its launcher it rebuilds the
 * dashboard when a screen it started reports RESULT_OK.
 */
public final class DashboardCallback implements ActivityResultCallback<ActivityResult>, CastStateListener {
    public final DashboardActivity activity;

    public DashboardCallback(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A null result, or any code other than RESULT_OK such as RESULT_CANCELED, leaves the
        // dashboard as it is.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            this.activity.recreate();
        }
    }

    @Override
    public final void onCastStateChanged(int newState) {
        if (this.activity.mediaRouteButton == null) {
            return;
        }
        // Only NO_DEVICES_AVAILABLE goes to setGone. Every other state, including connecting and
        // connected, goes to setVisible.
        if (newState == CastStateListener.NO_DEVICES_AVAILABLE) {
            k_2.setGone(this.activity.mediaRouteButton, true);
        } else {
            k_2.setVisible(this.activity.mediaRouteButton, true);
        }
    }
}
