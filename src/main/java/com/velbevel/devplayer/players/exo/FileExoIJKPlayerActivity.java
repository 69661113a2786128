package com.velbevel.devplayer.players.exo;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.binding.ActivityExoPlayerBinding;

import com.velbevel.ndplayer.models.FileModel;

import java.io.File;

/**
 * Plays a file on the device (a recording or a downloaded episode), given as the "model" extra
 * (FileModel), with ExoPlayer in a full-screen PlayerView. Without a model it closes.
 */
public final class FileExoIJKPlayerActivity extends AppCompatActivity {
    public ActivityExoPlayerBinding binding;
    public FileModel model;
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.model = (FileModel) getIntent().getSerializableExtra("model");
        if (this.model == null || this.model.getPath() == null) {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.model == null || this.model.getPath() == null) {
            return;
        }
        this.player = new ExoPlayer.Builder(this).build();
        this.binding.playerView.setPlayer(this.player);
        this.player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(this.model.getPath()))));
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
