package x1;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelector;

/**
 * The settings of a player to build (ExoPlayer.Builder): d = media source factory, c = renderers
 * factory (each a p supplier), j/k = audio attributes and whether the player handles audio focus,
 * u = built already (no setter may run after that). d0_2's constructor builds the player.
 */
public final class s_2 {
    public final Context context;
    public boolean u;
    public p d;
    public p c;
    public AudioAttributes j;
    public boolean k;
    public TrackSelector trackSelector;
    public boolean handleAudioBecomingNoisy;
    public int wakeMode = C.WAKE_MODE_NONE;

    public s_2(Context context) {
        this.context = context;
    }

    /** The player pauses when the audio output becomes noisy (headphones unplugged). */
    public final void a() {
        com.bumptech.glide.c_2.z(!this.u);
        this.handleAudioBecomingNoisy = true;
    }

    /** The player holds a network wake lock while it plays (streams keep loading with the screen off). */
    public final void b() {
        com.bumptech.glide.c_2.z(!this.u);
        this.wakeMode = C.WAKE_MODE_NETWORK;
    }

    public final void c(TrackSelector trackSelector) {
        com.bumptech.glide.c_2.z(!this.u);
        this.trackSelector = trackSelector;
    }

    /** The ExoPlayer these settings describe. */
    public final ExoPlayer build() {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context);
        if (this.d != null) {
            builder.setMediaSourceFactory((MediaSource.Factory) this.d.get());
        }
        if (this.c != null) {
            builder.setRenderersFactory((RenderersFactory) this.c.get());
        }
        if (this.trackSelector != null) {
            builder.setTrackSelector(this.trackSelector);
        }
        if (this.j != null) {
            builder.setAudioAttributes(this.j, this.k);
        }
        builder.setHandleAudioBecomingNoisy(this.handleAudioBecomingNoisy).setWakeMode(this.wakeMode);
        return builder.build();
    }
}
