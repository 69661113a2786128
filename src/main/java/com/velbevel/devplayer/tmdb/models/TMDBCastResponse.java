/*
 * Keeps the list it is given without copying it, so the list stays mutable and is shared with
 * whoever passed it in.
 */
package com.velbevel.devplayer.tmdb.models;

import java.util.ArrayList;

/** The credits of a TMDB movie: its cast in billing order. */
public final class TMDBCastResponse {
    public final ArrayList<TMDBCastModel> castList;

    public TMDBCastResponse(ArrayList<TMDBCastModel> castList) {
        this.castList = castList;
    }

    public ArrayList<TMDBCastModel> getCastList() {
        return castList;
    }
}
