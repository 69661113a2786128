/*
 * Stores favourites as (userid, stream_id, stream_type) rows in table_favorites and reads them
 * back as full streams by joining table_streams through StreamDao's query and row mapping. add
 * checks isFavorite before inserting because the table itself allows duplicate rows. remove
 * deletes every matching row.
 */
package dao;

import com.velbevel.devplayer.models.StreamDataModel;

import database.StreamDatabase;

import java.util.ArrayList;

/** The user's favourite streams (table_favorites). */
public final class FavoriteDao {
    public final StreamDatabase database;

    public FavoriteDao(StreamDatabase database) {
        this.database = database;
    }

    /** The favourite streams of a type, or of every type when type is null, last added first. */
    public final ArrayList<StreamDataModel> getFavoriteStreams(String userId, String type) {
        StreamDao reader = new StreamDao(database);
        // The inner join drops any favourite whose stream is no longer in table_streams for that
        // user and type. Selecting StreamDao.COLUMNS under alias s keeps the column positions
        // StreamDao.fromCursor expects.
        String sql = "SELECT " + StreamDao.COLUMNS + " FROM " + StreamDatabase.TABLE_FAVORITES + " f JOIN " + StreamDatabase.TABLE_STREAMS
                + " s ON s.userid=f.userid AND s.stream_id=f.stream_id AND s.stream_type=f.stream_type WHERE f.userid=?";
        if (type == null) {
            // Ordering by the favourite's own id, not the stream's, puts the most recently added
            // favourite first.
            return reader.query(sql + " ORDER BY f.id DESC", userId);
        }
        return reader.query(sql + " AND f.stream_type=? ORDER BY f.id DESC", userId, type);
    }

    /** Whether the user marked this stream a favourite. */
    public final boolean isFavorite(String userId, String streamId, String type) {
        android.database.Cursor cursor = database.getReadableDatabase().rawQuery("SELECT id FROM " + StreamDatabase.TABLE_FAVORITES
                + " WHERE userid=? AND stream_id=? AND stream_type=?", new String[]{userId, streamId, type});
        try {
            // moveToFirst is true as soon as one row matches, so any number of duplicate rows
            // still reads as a single true.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Marks the stream a favourite of the user (once). */
    public final void add(String userId, String streamId, String type) {
        if (!isFavorite(userId, streamId, type)) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("userid", userId);
            values.put("stream_id", streamId);
            values.put("stream_type", type);
            database.getWritableDatabase().insert(StreamDatabase.TABLE_FAVORITES, null, values);
        }
    }

    /** Removes the stream from the user's favourites. */
    public final void remove(String userId, String streamId, String type) {
        database.getWritableDatabase().delete(StreamDatabase.TABLE_FAVORITES, "userid=? AND stream_id=? AND stream_type=?", new String[]{userId, streamId, type});
    }
}
