/*
 * onCreate inflates the overlay and reads the model. It asks the overridable type, mediaUri and
 * title, builds the controller and wires the controls to it, then registers the play/pause
 * receiver. Each onStart initializes the player and each onStop releases it, so a player exists
 * only while the screen is visible. onDestroy unregisters the receiver. The player listeners call
 * back into recordWatch and playAdjacent. streamType is static, so the value set by the latest
 * screen is the one everything reads.
 */
package app.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.util.Util;
import androidx.media3.ui.DefaultTimeBar;

import api.PortalClient;

import app.binding.PlayerControlsBinding;
import app.binding.PlayerOverlay;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.StreamDataModel;

import dao.RecentDao;
import database.RecentWatchDatabase;

import java.util.ArrayList;

/**
 * The player screen: a PlayerController over player_overlay, with the controls of
 * player_controls (PlayerControlsBinding) wired to it. It plays the intent's address (data) as
 * the intent's "type"; the Stream/File/External activities supply their own. A stream (extra
 * "model") is recorded in the recent-watch table once it plays. Volume keys, the "media_control"
 * broadcast (picture-in-picture play/pause) and previous/next in the stream's category go to the
 * controller.
 */
public class PlayerActivity extends AppCompatActivity {
    /** What plays: "movie", "series", "live", "external live" or "file" (the controller shows its controls by it). */
    public static String streamType = "";

    public PlayerOverlay binding;
    public PlayerControlsBinding controls;
    /**
     * Stays null when onCreate closes the screen early, which every lifecycle method checks for.
     */
    public PlayerController controller;
    public StreamDataModel model;
    /**
     * Guards recordWatch; playAdjacent clears it for the next stream.
     */
    public boolean recorded;
    /**
     * Set only once onCreate gets past the null-address check.
     */
    private BroadcastReceiver mediaControlReceiver;

    /**
     * The portal address of a stream for the logged-in account (login store url, username,
     * password; server as PortalClient addresses it): {server}/live/{user}/{pass}/{id}.ts for
     * "live", /series/.../{id}.{extension} for "series", /movie/.../{id}.{extension} otherwise.
     */
    public static String streamUrl(String type, String streamId, String extension) {
        // A missing store gives an empty url, username and password instead of failing.
        SharedPreferences login = k_2.k;
        String url = login != null ? login.getString("url", "") : "";
        String username = login != null ? login.getString("username", "") : "";
        String password = login != null ? login.getString("password", "") : "";
        // Any type other than "live" or "series", such as "file", takes the movie path.
        String path = "live".equals(type) ? "live" : "series".equals(type) ? "series" : "movie";
        // For example, ("live", "7", "mkv") ends in "/live/{user}/{pass}/7.ts", ignoring the
        // extension; ("movie", "7", null) ends in ".../movie/.../7.mp4"; ("series", "7", "mkv")
        // ends in ".../series/.../7.mkv".
        String ext = "live".equals(type) ? "ts" : extension == null || extension.isEmpty() ? "mp4" : extension;
        // The credentials are URI-encoded, so characters such as "/" or "@" in them don't split
        // the path. The stream id and the extension are appended as given.
        return PortalClient.serverUrl(url) + "/" + path + "/" + Uri.encode(username) + "/" + Uri.encode(password) + "/" + streamId + "." + ext;
    }

    /** The type of what plays (intent extra "type", movie by default). */
    protected String type() {
        String type = getIntent().getStringExtra("type");
        return type != null ? type : "movie";
    }

    /** What to play; null closes the screen. */
    protected Uri mediaUri() {
        return getIntent().getData();
    }

    protected String title() {
        // The model's name wins over the "title" extra; the result is null when neither exists.
        return this.model != null ? this.model.getName() : getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PlayerOverlay.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // The model is read before mediaUri and title run, so title() can use its name.
        Object extra = extras != null ? extras.get("model") : null;
        this.model = extra instanceof StreamDataModel ? (StreamDataModel) extra : null;
        Uri uri = mediaUri();
        // With no address, the screen closes before anything is built. Controller, controls and
        // receiver stay null, and the lifecycle methods below check for that.
        if (uri == null) {
            finish();
            return;
        }
        // Set before setupControls runs, since the controller shows its controls by this value.
        streamType = type();
        // The controls sit inside the layout the player view inflated, so they are bound from it
        // rather than from binding.
        this.controls = bindControls(this.binding.playerView);
        this.controller = new PlayerController();
        // The listeners read controller.activity and playerBinding, so both are set before
        // anything is wired.
        this.controller.activity = this;
        this.controller.playerBinding = this.binding;
        this.controller.setDialogHelper(new app.dialog.DialogHelper());
        wireControls(this.controller, this.controls);
        this.controls.tvTitle.setText(title());
        // The address is set here, but initializePlayer runs only in onStart.
        this.controller.setMediaUri(uri);
        this.controller.setupControls("live".equals(streamType));
        this.mediaControlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast on the action toggles playback; the intent's content is never
                // read.
                togglePlayPause();
            }
        };
        IntentFilter filter = new IntentFilter(this.controller.getMediaControlAction());
        // From Android 13 the receiver is registered as not exported, so only this app's
        // broadcasts reach it; older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.mediaControlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.mediaControlReceiver, filter);
        }
    }

    /** Hands the controls' views to the controller, and wires those neither it nor the PlayerView (exo_ ids) handles. */
    private void wireControls(PlayerController controller, PlayerControlsBinding controls) {
        controller.setCastIcon(controls.castButton);
        controller.setRewindButton(controls.rewindButton);
        controller.setPlayPauseButton(controls.playPauseButton);
        controller.setTitleText(controls.tvTitle);
        controller.setLockButton(controls.lockButton);
        controller.setDurationText(controls.durationLabel);
        controller.setBufferText(controls.bufferLabel);
        controller.setTimeBar(controls.watchedProgressBar);
        controller.setSeekBar(controls.seekbar);
        controller.setMenuButton(controls.menuButton);
        controller.setSettingsIcon(controls.settingsButton);
        controller.setNextMovieButton(controls.nextButton);
        controller.setBackIcon(controls.backButton);
        controller.setBufferingBar(controls.progressBar);
        controller.setStatusText(controls.tvErrorMessage);
        controller.setInfoText(controls.tvDebugInfo);
        controller.setSpeedText(controls.tvPlaybackParameters);
        controller.setPositionText(controls.tvCurTimeChanged);
        controls.backButton.setOnClickListener(view -> finish());
        controls.subtitleButton.setOnClickListener(view -> controller.showSubtitleDialog());
    }

    /** Plays when paused or ended, pauses when playing. */
    public final void togglePlayPause() {
        // Covers the null controller of an early-closed screen and the null player between onStop
        // and onStart.
        if (this.controller != null && this.controller.getPlayer() != null) {
            Util.handlePlayPauseButtonAction(this.controller.getPlayer());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.controller != null) {
            // Runs on every start, so a player released in onStop is initialized again when the
            // screen returns.
            this.controller.initializePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.controller != null && this.controller.getPlayer() != null) {
            // The view is detached before the release so it never holds a released player. Setting
            // the controller's player to null then makes every getPlayer() check skip until a
            // player is set again.
            this.binding.playerView.setPlayer(null);
            this.controller.getPlayer().release();
            this.controller.setPlayer(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate closed early, and unregistering a receiver that was never registered
        // throws.
        if (this.mediaControlReceiver != null) {
            unregisterReceiver(this.mediaControlReceiver);
        }
        if (this.controller != null && this.controller.getSleepTimer() != null) {
            this.controller.getSleepTimer().cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys go to the controller and return true, so the system does not also
        // change the volume. Every other key takes the normal path.
        if (this.controller != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            this.controller.adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Records the stream in the recent-watch table (once per stream, when the player is ready) and marks the home rows to reload. */
    public final void recordWatch() {
        // Playback from an address alone has no model and is never recorded. The flag stops a
        // repeat record each time the player becomes ready again, for example after buffering.
        if (this.model == null || this.recorded) {
            return;
        }
        // Set before the write, so a failing write is not retried on the next ready state.
        this.recorded = true;
        // A missing preference store or user id gives "-1".
        String userId = prefs.AppPreferences.preferences != null ? prefs.AppPreferences.preferences.getString("userId", "-1") : "-1";
        RecentWatchDatabase database = new RecentWatchDatabase(getApplicationContext());
        // The database is opened per call and closed in finally, even when addRecent throws.
        try {
            new RecentDao(database).addRecent(userId, this.model, streamType, 0L);
        } finally {
            database.close();
        }
        // Only movie and series have flags; a live stream is recorded without marking any row.
        if ("movie".equals(streamType)) {
            common.CommonUtils.recentMoviesChanged = true;
        } else if ("series".equals(streamType)) {
            common.CommonUtils.recentSeriesChanged = true;
        }
    }

    /** Plays the stream step places before (-1) or after (1) this one in its category, if there is one. */
    public final void playAdjacent(int step) {
        if (this.model == null) {
            return;
        }
        String userId = prefs.AppPreferences.preferences != null ? prefs.AppPreferences.preferences.getString("userId", "-1") : "-1";
        database.StreamDatabase streams = new database.StreamDatabase(getApplicationContext());
        ArrayList<StreamDataModel> list;
        try {
            // The category's list is read fresh on every call, for this user, type and category.
            list = new dao.StreamDao(streams).getStreams(userId, streamType, this.model.getCategoryId());
        } finally {
            streams.close();
        }
        for (int i = 0; i < list.size(); i++) {
            // The current stream is found by stream id; entries with no id never match. If nothing
            // matches, nothing happens.
            if (list.get(i).getStreamId() != null && list.get(i).getStreamId().equals(this.model.getStreamId())) {
                int next = i + step;
                // At either end nothing new plays: in a list of 5 at index 4, a step of 1 gives 5,
                // which is out of range, so the current stream keeps playing.
                if (next >= 0 && next < list.size()) {
                    this.model = list.get(next);
                    // Cleared so the new stream is recorded once it is ready.
                    this.recorded = false;
                    this.controls.tvTitle.setText(this.model.getName());
                    // The next address comes from streamUrl, built from the stream type and the
                    // model's id and extension, not from the intent.
                    this.controller.setMediaUri(Uri.parse(streamUrl(streamType, this.model.getStreamId(), this.model.getContainerExtension())));
                    this.controller.initializePlayer();
                }
                // Returns after the first match, whether or not a neighbour existed.
                return;
            }
        }
    }

    /** PlayerControlsBinding over the controls the player view inflated (player_controls). */
    public static PlayerControlsBinding bindControls(View playerView) {
        // Requires the player view to have inflated player_controls. The views are looked up under
        // controlsRoot and passed in the binding constructor's parameter order, so the lookups and
        // the constructor must stay aligned.
        View root = playerView.findViewById(R.id.controlsRoot);
        return new PlayerControlsBinding((ConstraintLayout) root, root.findViewById(R.id.castButton), root.findViewById(R.id.exo_ffwd),
                root.findViewById(R.id.bufferLabel), root.findViewById(R.id.imageView), root.findViewById(R.id.exo_duration), root.findViewById(R.id.fullscreenButton),
                root.findViewById(R.id.lockButton), root.findViewById(R.id.tvAudioQuality), (DefaultTimeBar) root.findViewById(R.id.exo_progress), root.findViewById(R.id.nextButton),
                root.findViewById(R.id.exo_play_pause), (AppCompatSeekBar) root.findViewById(R.id.seekbar), root.findViewById(R.id.repeatButton), root.findViewById(R.id.inputOverlayView),
                root.findViewById(R.id.watermarView), root.findViewById(R.id.exo_rew), root.findViewById(R.id.settingsButton), root.findViewById(R.id.controlsLayout),
                root.findViewById(R.id.shuffleButton), root.findViewById(R.id.subtitleButton), root.findViewById(R.id.locationLayout), root.findViewById(R.id.backButton),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.centerLayout), root.findViewById(R.id.exo_position), root.findViewById(R.id.tvDebugInfo),
                root.findViewById(R.id.tvErrorMessage), root.findViewById(R.id.tvIsFailedLoading), root.findViewById(R.id.tvLiveIndicator), root.findViewById(R.id.tvPlaybackParameters),
                root.findViewById(R.id.menuButton), root.findViewById(R.id.tvTitle));
    }
}
