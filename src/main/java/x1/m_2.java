package x1;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;

/** The player's renderers; c = extension renderer mode (0 off, 1 on, 2 prefer), applied when p supplies it. */
public final class m_2 extends DefaultRenderersFactory {
    public int c;

    public m_2(Context context) {
        super(context);
    }
}
