package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.velbevel.devplayer.activities.MovieDetailActivity;

/** Back on the movie detail: leaves the screen. */
public final class h0_2 extends OnBackPressedCallback {
    public final MovieDetailActivity activity;

    public h0_2(MovieDetailActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
