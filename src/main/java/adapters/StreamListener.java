package adapters;

/** Told by the stream rows when the streams they show change. */
public interface StreamListener {
    /** A row of this type ("movie", "series", "recent_watch_movie", "recent_watch_series") changed. */
    void onTypeChanged(String type);

    /** Streams were updated; a non-zero total asks for a full reload. */
    void onStreamsUpdated(int total);
}
