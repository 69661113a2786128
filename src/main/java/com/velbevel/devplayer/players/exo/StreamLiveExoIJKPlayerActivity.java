package com.velbevel.devplayer.players.exo;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import api.PortalClient;

import app.binding.ActivityExoPlayerBinding;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * Plays a live channel, given as the "model" extra (StreamDataModel), with ExoPlayer in a
 * full-screen PlayerView. The address is the portal's live path for the logged-in account.
 * Without a model it closes.
 */
public final class StreamLiveExoIJKPlayerActivity extends AppCompatActivity {
    public ActivityExoPlayerBinding binding;
    public StreamDataModel model;
    public ExoPlayer player;

    /**
     * The portal's live address of a channel for the logged-in account:
     * {server}/live/{username}/{password}/{streamId}.ts (server as PortalClient addresses it).
     */
    public static String liveUrl(String streamId) {
        SharedPreferences login = k_2.k;
        String url = login != null ? login.getString("url", "") : "";
        String username = login != null ? login.getString("username", "") : "";
        String password = login != null ? login.getString("password", "") : "";
        return PortalClient.serverUrl(url) + "/live/" + Uri.encode(username) + "/" + Uri.encode(password) + "/" + streamId + ".ts";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Bundle extras = getIntent().getExtras();
        this.model = extras != null ? (StreamDataModel) extras.get("model") : null;
        if (this.model == null) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.model == null) {
            return;
        }
        this.player = new ExoPlayer.Builder(this).build();
        this.binding.playerView.setPlayer(this.player);
        this.player.setMediaItem(MediaItem.fromUri(liveUrl(this.model.getStreamId())));
        this.player.setPlayWhenReady(true);
        this.player.prepare();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.player != null) {
            this.binding.playerView.setPlayer(null);
            this.player.release();
            this.player = null;
        }
    }
}
