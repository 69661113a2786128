/*
 * Holds one episode's five text fields as public finals, set once by the constructor and never
 * changed; there are no getters, so callers read the fields directly, and any of them may be null.
 */
package com.velbevel.devplayer.models;

/** An episode of a series, as the portal's get_series_info lists it. */
public final class EpisodeModel {
    public final String id;
    public final String title;
    public final String extension;
    public final String plot;
    public final String duration;

    public EpisodeModel(String id, String title, String extension, String plot, String duration) {
        this.id = id;
        this.title = title;
        this.extension = extension;
        this.plot = plot;
        this.duration = duration;
    }
}
