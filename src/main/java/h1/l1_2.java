package h1;

import android.content.Context;

import androidx.media3.common.TrackSelectionParameters;

/** A builder of track selection parameters, starting from the device's defaults (caption and locale settings). */
public final class l1_2 extends TrackSelectionParameters.Builder {
    public l1_2(Context context) {
        super(context);
    }
}
