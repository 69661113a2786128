package q2;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/** The player's track selector. */
public final class p extends DefaultTrackSelector {
    public p(Context context) {
        super(context);
    }
}
