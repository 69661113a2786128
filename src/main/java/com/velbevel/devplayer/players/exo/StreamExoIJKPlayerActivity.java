/*
 * Chooses which address to play: the intent's data always wins, and the model is used only when no
 * data was given.
 */
package com.velbevel.devplayer.players.exo;

import android.net.Uri;

import app.player.PlayerActivity;

/**
 * Plays a movie or an episode (extra "model", StreamDataModel; "type" movie or series; optional
 * "container_extension") from the portal, or the address given as the intent's data.
 */
public final class StreamExoIJKPlayerActivity extends PlayerActivity {
    @Override
    protected Uri mediaUri() {
        if (getIntent().getData() != null) {
            return getIntent().getData();
        }
        // A missing container_extension extra is passed to streamUrl as null, and a null model
        // gives a null address; type() here is the inherited one.
        return this.model != null ? Uri.parse(streamUrl(type(), this.model.getStreamId(), getIntent().getStringExtra("container_extension"))) : null;
    }
}
