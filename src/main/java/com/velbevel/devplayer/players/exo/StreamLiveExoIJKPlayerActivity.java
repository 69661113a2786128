/*
 * Builds a live channel's address from the model's stream id with a fixed ts extension. The same
 * builder is public and static, so other code can form a live address without an activity.
 */
package com.velbevel.devplayer.players.exo;

import android.net.Uri;

import app.player.PlayerActivity;

/**
 * Plays a live channel, given as the "model" extra (StreamDataModel), in the player screen. The
 * address is the portal's live path for the logged-in account. Without a model it closes.
 */
public final class StreamLiveExoIJKPlayerActivity extends PlayerActivity {

    /**
     * The portal's live address of a channel for the logged-in account:
     * {server}/live/{username}/{password}/{streamId}.ts (server as PortalClient addresses it).
     */
    public static String liveUrl(String streamId) {
        // Delegates to the inherited streamUrl with type "live" and extension "ts", so only the
        // stream id varies from channel to channel.
        return streamUrl("live", streamId, "ts");
    }

    @Override
    protected String type() {
        return "live";
    }

    @Override
    protected Uri mediaUri() {
        // No model means a null address.
        return this.model != null ? Uri.parse(liveUrl(this.model.getStreamId())) : null;
    }
}
