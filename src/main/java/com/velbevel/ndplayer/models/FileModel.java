/*
 * Carries one device media file between screens as a Serializable value. Name and path are fixed
 * at construction; type starts null and is filled in later through setType.
 */
package com.velbevel.ndplayer.models;

import java.io.Serializable;

/**
 * A media file on the device (a recording or a downloaded episode): its name, its path and the
 * kind of media it holds ("type_video" for the player).
 */
public final class FileModel implements Serializable {
    private final String name;
    private final String path;
    private String type;

    public FileModel(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
