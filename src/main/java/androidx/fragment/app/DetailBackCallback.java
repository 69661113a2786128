/*
 * Back-press callback, created enabled, that closes the movie detail activity on each back press
 * while it is registered.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.velbevel.devplayer.activities.MovieDetailActivity;

/** Back on the movie detail: leaves the screen. */
public final class DetailBackCallback extends OnBackPressedCallback {
    public final MovieDetailActivity activity;

    public DetailBackCallback(MovieDetailActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
