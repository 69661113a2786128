/*
 * Holds a movie's details as public mutable fields with plain getters, plus one derived value:
 * getDuration turns runtime, in minutes, into hours, minutes and seconds text. getVoteAverage
 * returns the Double widened to Number, null when unset.
 */
package com.velbevel.devplayer.tmdb.models;

import java.util.ArrayList;
import java.util.Locale;

/** A TMDB movie as the detail screen uses it (details with credits). */
public final class TMDBInfoModel {
    public String releaseDate;
    public String director;
    public ArrayList<GenreModel> genres;
    public String backdrop_path;
    public String poster_path;
    public String overview;
    public Integer runtime;
    public Double voteAverage;
    public TMDBCastResponse credits;

    public TMDBCastResponse getCredits() {
        return credits;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getDirector() {
        return director;
    }

    public ArrayList<GenreModel> getGenres() {
        return genres;
    }

    public String getBackdrop_path() {
        return backdrop_path;
    }

    public String getPoster_path() {
        return poster_path;
    }

    public String getOverview() {
        return overview;
    }

    public Integer getRuntime() {
        return runtime;
    }

    /** The runtime as the portal writes durations, hh:mm:ss (e.g. 112 minutes -> 01:52:00); null without a runtime. */
    public String getDuration() {
        if (runtime == null) {
            return null;
        }
        // Integer division gives the hours and the remainder gives the minutes; seconds are always
        // zero. For example, 45 gives 00:45:00 and 600 gives 10:00:00, while 6000 gives 100:00:00,
        // since %02d only sets a minimum width.
        return String.format(Locale.US, "%02d:%02d:00", runtime / 60, runtime % 60);
    }

    public Number getVoteAverage() {
        return voteAverage;
    }
}
