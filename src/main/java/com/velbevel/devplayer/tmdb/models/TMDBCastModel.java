/*
 * Immutable holder of one cast entry; each value is set once in the constructor, may be null, and
 * can be read through either its public field or its getter.
 */
package com.velbevel.devplayer.tmdb.models;

/** A cast member of a TMDB movie: name, role and profile picture path. */
public final class TMDBCastModel {
    public final String name;
    public final String character;
    public final String profilePath;

    public TMDBCastModel(String name, String character, String profilePath) {
        this.name = name;
        this.character = character;
        this.profilePath = profilePath;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
