/*
 * Holds the StreamDatabase for table_playlists and has no queries of its own; DialogManager reads
 * and writes that table directly.
 */
package dao;

import database.StreamDatabase;

/** The user's playlists (table_playlists); read by the back-up. */
public final class PlaylistDao {
    public final StreamDatabase database;

    public PlaylistDao(StreamDatabase database) {
        this.database = database;
    }
}
