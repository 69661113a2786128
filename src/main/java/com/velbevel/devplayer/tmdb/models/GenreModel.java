/*
 * Immutable holder of one genre name, read through the public field or through getName.
 */
package com.velbevel.devplayer.tmdb.models;

/** A TMDB genre. */
public final class GenreModel {
    public final String name;

    public GenreModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
