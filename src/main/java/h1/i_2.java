package h1;

import androidx.media3.common.AudioAttributes;

/** Audio attributes; g = the default ones (media usage, music content). */
public final class i_2 {
    public static final AudioAttributes g = AudioAttributes.DEFAULT;

    private i_2() {
    }
}
