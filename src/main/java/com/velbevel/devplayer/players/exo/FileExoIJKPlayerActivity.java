/*
 * Turns the serialized "model" extra into a local file URI and a title for PlayerActivity. Each
 * method reads the extra again, so the two methods never share state.
 */
package com.velbevel.devplayer.players.exo;

import android.net.Uri;

import app.player.PlayerActivity;

import com.velbevel.ndplayer.models.FileModel;

import java.io.File;

/**
 * Plays a file on the device (a recording or a downloaded episode), given as the "model" extra
 * (FileModel), in the player screen. Without a model it closes.
 */
public final class FileExoIJKPlayerActivity extends PlayerActivity {
    @Override
    protected String type() {
        return "file";
    }

    @Override
    protected Uri mediaUri() {
        Object model = getIntent().getSerializableExtra("model");
        // Returns null both when the extra is missing or of another class and when its path is
        // null, so a FileModel without a path plays nothing.
        if (!(model instanceof FileModel) || ((FileModel) model).getPath() == null) {
            return null;
        }
        return Uri.fromFile(new File(((FileModel) model).getPath()));
    }

    @Override
    protected String title() {
        Object model = getIntent().getSerializableExtra("model");
        // A missing or foreign extra gives a null title, whatever mediaUri returns.
        return model instanceof FileModel ? ((FileModel) model).getName() : null;
    }
}
