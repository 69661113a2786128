package x1;

import android.os.Looper;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Random;

/**
 * The app's player: an ExoPlayer built from s_2's settings, seen under the names the player
 * screen uses. Beside the player calls (R play-when-ready, i pause, L prepare, M release, ...)
 * it keeps the playlist as the screen replaces it: o = the playlist's entries, L = their shuffle
 * order, g0 = the playback info last published (Y), G = operations not yet acknowledged. k.h
 * delivers a new playlist to the ExoPlayer (message 17).
 */
public final class d0_2 extends ForwardingPlayer {
    public final ExoPlayer player;
    public final MediaSources q;
    public final Listeners<Player.Listener> l;
    public final y1.x_2 r;
    public final InternalPlayer k;
    public final ArrayList<c0_2> o = new ArrayList<>();
    public n2.c1_2 L = new n2.c1_2(new int[0], new Random());
    public final boolean p_2 = true;
    public boolean F;
    public int G;
    public int V = C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    public PlaybackInfo g0;

    public d0_2(s_2 settings) {
        this(settings.build(), settings.d != null ? (androidx.media3.exoplayer.source.MediaSource.Factory) settings.d.get() : null, settings.context);
        settings.u = true;
    }

    private d0_2(ExoPlayer player, androidx.media3.exoplayer.source.MediaSource.Factory factory, android.content.Context context) {
        super(player);
        this.player = player;
        this.q = new MediaSources(factory != null ? factory : new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(context));
        this.l = new Listeners<>(player::addListener);
        this.r = new y1.x_2(new Listeners<>(player::addAnalyticsListener));
        this.k = new InternalPlayer(this);
        this.g0 = new PlaybackInfo(new f1_2(this.o, this.L), player.getPlaybackState(), new h1.u0_2(player.getPlaybackParameters()), 0);
        // The published info follows the player: its state and speed as the player reports them.
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player p, Player.Events events) {
                d0_2.this.g0 = new PlaybackInfo(d0_2.this.g0.a, p.getPlaybackState(), new h1.u0_2(p.getPlaybackParameters()), p.getCurrentMediaItemIndex());
            }
        });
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

    public final void S(h1.u0_2 parameters) {
        this.player.setPlaybackParameters(new PlaybackParameters(parameters.a, parameters.b));
    }

    /** The item index info stands on. */
    public final int C(PlaybackInfo info) {
        return info.index;
    }

    public final long y() {
        return this.player.getCurrentPosition();
    }

    /** Where a new playlist starts: its window index and position (microseconds). */
    public final Pair<Integer, Long> J(f1_2 timeline, int index, long positionUs) {
        return new Pair<>(index, positionUs);
    }

    /** info over a new playlist, standing on the start the pair gives. */
    public final PlaybackInfo I(PlaybackInfo info, f1_2 timeline, Pair<Integer, Long> start) {
        return new PlaybackInfo(timeline, info.e, info.n, start.first == C.INDEX_UNSET ? 0 : start.first);
    }

    /** Publishes info; the ExoPlayer tells the listeners itself once it has the new playlist. */
    public final void Y(PlaybackInfo info, int changeReason, int ackCount, boolean discontinuity, int discontinuityReason, long positionUs, int oldIndex, boolean repeat) {
        this.G -= ackCount;
        this.g0 = info;
    }

    public final long z(PlaybackInfo info) {
        return Util.msToUs(this.player.getCurrentPosition());
    }

    /** Makes a media source of a playlist item (q.c). */
    public static final class MediaSources {
        public final androidx.media3.exoplayer.source.MediaSource.Factory factory;

        public MediaSources(androidx.media3.exoplayer.source.MediaSource.Factory factory) {
            this.factory = factory;
        }

        public final n2.a_2 c(h1.m0_2 item) {
            return new n2.a_2(this.factory.createMediaSource(item.item));
        }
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

    /** Hands work to the ExoPlayer (h.a(what, payload).a()): 17 = set the playlist (f0_2). */
    public static final class InternalPlayer {
        public final Handler h;

        public InternalPlayer(d0_2 owner) {
            this.h = new Handler(owner);
        }
    }

    public static final class Handler {
        public final d0_2 owner;

        public Handler(d0_2 owner) {
            this.owner = owner;
        }

        public final Message a(int what, Object payload) {
            return new Message(this.owner, what, payload);
        }
    }

    public static final class Message {
        public final d0_2 owner;
        public final int what;
        public final Object payload;

        public Message(d0_2 owner, int what, Object payload) {
            this.owner = owner;
            this.what = what;
            this.payload = payload;
        }

        /** Delivers the message. */
        public final void a() {
            if (this.what != 17) {
                throw new IllegalArgumentException("d0_2: no message " + this.what);
            }
            f0_2 update = (f0_2) this.payload;
            ArrayList<androidx.media3.exoplayer.source.MediaSource> sources = new ArrayList<>();
            for (x0_2 holder : update.a) {
                sources.add(holder.a.source);
            }
            long positionMs = update.d == C.TIME_UNSET ? C.TIME_UNSET : Util.usToMs(update.d);
            this.owner.player.setMediaSources(sources, update.c == C.INDEX_UNSET ? 0 : update.c, positionMs);
            if (update.b.b.length == sources.size()) {
                this.owner.player.setShuffleOrder(update.b.toShuffleOrder());
            }
        }
    }
}
