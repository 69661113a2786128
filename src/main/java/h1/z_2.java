package h1;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** Builds a playlist item: b = its address, a() = the item. */
public final class z_2 {
    public Uri b;

    public final m0_2 a() {
        return new m0_2(new MediaItem.Builder().setUri(this.b).build());
    }
}
