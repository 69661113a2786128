package n2;

import androidx.media3.exoplayer.source.MediaSource;

/** A media source made for a playlist item. */
public final class a_2 {
    public final MediaSource source;

    public a_2(MediaSource source) {
        this.source = source;
    }
}
