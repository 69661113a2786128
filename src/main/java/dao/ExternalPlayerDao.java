/*
 * Holds the StreamDatabase for table_external_players and has no queries of its own; that table
 * has no userid column.
 */
package dao;

import database.StreamDatabase;

/** The external players the user added (table_external_players). */
public final class ExternalPlayerDao {
    public final StreamDatabase database;

    public ExternalPlayerDao(StreamDatabase database) {
        this.database = database;
    }
}
