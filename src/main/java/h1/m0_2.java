package h1;

import androidx.media3.common.MediaItem;

/** A playlist item: the media to play. */
public final class m0_2 {
    public final MediaItem item;

    public m0_2(MediaItem item) {
        this.item = item;
    }
}
