package x1;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The app's player: an ExoPlayer built from s_2's settings, seen under the names the player
 * screen uses (R play-when-ready, i pause, L prepare, M release, ...). The playlist goes through
 * the ExoPlayer's own public calls (setMediaItem).
 */
public final class d0_2 extends ForwardingPlayer {
    public final ExoPlayer player;
    public final y1.x_2 r;
    public int V = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;

    public d0_2(s_2 settings) {
        this(settings.build());
        settings.u = true;
    }

    private d0_2(ExoPlayer player) {
        super(player);
        this.player = player;
        this.r = new y1.x_2(new Listeners<>(player::addAnalyticsListener));
    }

    public final void R(boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    /** Seeks to the default position of item index, when the player offers that command (4). */
    public final void l(int index, int command) {
        if (this.player.isCommandAvailable(command)) {
            this.player.seekToDefaultPosition(index);
        }
    }

    public final int w() {
        return this.player.getCurrentMediaItemIndex();
    }

    public final void L() {
        this.player.prepare();
    }

    /** The tracks the player offers now. */
    public final h1.o1_2 B() {
        return new h1.o1_2(this.player.getCurrentTracks());
    }

    public final boolean h() {
        return this.player.isPlaying();
    }

    public final void i() {
        this.player.pause();
    }

    public final void M() {
        this.player.release();
    }

    public final void U(TrackSelectionParameters parameters) {
        this.player.setTrackSelectionParameters(parameters);
    }

    /** The player may only be used from the thread it was built on. */
    public final void a0() {
        if (Looper.myLooper() != this.player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** Sends message type (with payload) to every renderer of trackType; 2/4 = video scaling mode. */
    public final void P(int trackType, int type, Object payload) {
        for (int i = 0; i < this.player.getRendererCount(); i++) {
            if (this.player.getRendererType(i) == trackType) {
                this.player.createMessage(this.player.getRenderer(i)).setType(type).setPayload(payload).send();
            }
        }
    }

    public final void j(int index, long positionMs, boolean repeat) {
        this.player.seekTo(index, positionMs);
    }

    /** Adds listeners of one kind to the player (a). */
    public static final class Listeners<T> {
        public final java.util.function.Consumer<T> add;

        public Listeners(java.util.function.Consumer<T> add) {
            this.add = add;
        }

        public final void a(T listener) {
            this.add.accept(listener);
        }
    }
}
