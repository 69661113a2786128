/*
 * An immutable, Serializable record of a media folder, built once with all four values, as used in
 * AppViewModel's folderLiveData list.
 */
package com.velbevel.ndplayer.models;

import java.io.Serializable;

/** A folder on the device that holds media files of one kind: its name, path, file count and newest change. */
public final class FolderModel implements Serializable {
    private final String name;
    private final String path;
    private final int count;
    /**
     * count and lastModified are stored as given; this class neither computes nor checks them.
     */
    private final long lastModified;

    public FolderModel(String name, String path, int count, long lastModified) {
        this.name = name;
        this.path = path;
        this.count = count;
        this.lastModified = lastModified;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getLastModified() {
        return this.lastModified;
    }
}
