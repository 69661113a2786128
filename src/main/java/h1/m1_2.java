package h1;

import androidx.media3.common.TrackSelectionParameters;

/** Track selection parameters built from an l1_2 builder. */
public final class m1_2 extends TrackSelectionParameters {
    public m1_2(l1_2 builder) {
        super(builder);
    }
}
