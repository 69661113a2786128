/*
 * Overrides only the type label it gives PlayerActivity; every other step of playing is inherited
 * from the superclass unchanged.
 */
package com.velbevel.devplayer.players.exo;

import app.player.PlayerActivity;

/**
 * Plays a file or link from outside the portal (the local media folders, another app's "open
 * with"), given as the intent's data, with the controls of an external stream.
 */
public final class ExternalFilesExoIJKPlayerActivity extends PlayerActivity {
    @Override
    protected String type() {
        return "external live";
    }
}
