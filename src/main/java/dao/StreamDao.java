/*
 * Stores each user's stream catalogue in table_streams and maps rows to StreamDataModel through
 * one fixed column list. COLUMNS, StreamDataModel.toArray and fromArray, and the 19 slots of
 * fromCursor must agree in order. insert writes in that order, and every read selects COLUMNS
 * first under alias s. query is shared with FavoriteDao, which joins other tables but keeps the
 * same leading columns.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.velbevel.devplayer.models.StreamDataModel;

import database.StreamDatabase;

import java.util.ArrayList;

/** Reads the streams of table_streams for one user. */
public final class StreamDao {
    /** The stream columns, in the order of StreamDataModel.toArray(). */
    public static final String COLUMNS = "s.stream_id, s.name, s.stream_type, s.stream_icon, s.category_id, s.playlist_category_id, s.added, "
            + "s.rating, s.plot, s.cast_names, s.director, s.genre, s.release_date, s.duration, s.backdrop_path, s.cover_big, "
            + "s.description, s.youtube_trailer, s.container_extension";
    public final StreamDatabase database;

    public StreamDao(StreamDatabase database) {
        this.database = database;
    }

    /** The streams of a type, of one category or of all when categoryId is null, in import order. */
    public final ArrayList<StreamDataModel> getStreams(String userId, String type, String categoryId) {
        if (categoryId == null) {
            return query("SELECT " + COLUMNS + " FROM " + StreamDatabase.TABLE_STREAMS + " s WHERE s.userid=? AND s.stream_type=? ORDER BY s.id",
                    userId, type);
        }
        return query("SELECT " + COLUMNS + " FROM " + StreamDatabase.TABLE_STREAMS + " s WHERE s.userid=? AND s.stream_type=? AND s.category_id=? ORDER BY s.id",
                userId, type, categoryId);
    }

    /** The streams of a type whose category is empty or not in the category table. */
    public final ArrayList<StreamDataModel> getUncategorized(String userId, String type) {
        // The user id and type are bound twice because the subquery limits the known categories to
        // the same user and type. A stream counts as uncategorized when its category_id is NULL,
        // empty, or names no such category.
        return query("SELECT " + COLUMNS + " FROM " + StreamDatabase.TABLE_STREAMS + " s WHERE s.userid=? AND s.stream_type=? AND "
                + "(s.category_id IS NULL OR s.category_id='' OR s.category_id NOT IN (SELECT category_id FROM " + StreamDatabase.TABLE_CATEGORIES
                + " WHERE userid=? AND category_type=?)) ORDER BY s.id", userId, type, userId, type);
    }

    /** The most recently added streams of a type, newest first. */
    public final ArrayList<StreamDataModel> getLatest(String userId, String type, int limit) {
        // added is TEXT, so the CAST makes the order numeric: as text '9' sorts above '10', but as
        // integers 10 comes first. Ties fall back to the newest row id, and the limit is passed as
        // a bound string.
        return query("SELECT " + COLUMNS + " FROM " + StreamDatabase.TABLE_STREAMS + " s WHERE s.userid=? AND s.stream_type=? "
                + "ORDER BY CAST(s.added AS INTEGER) DESC, s.id DESC LIMIT ?", userId, type, String.valueOf(limit));
    }

    /**
     * Runs any SELECT whose first 19 result columns follow COLUMNS and maps each row with
     * fromCursor. try-with-resources closes the cursor even when mapping throws. The method is
     * package-private so FavoriteDao can reuse it.
     */
    final ArrayList<StreamDataModel> query(String sql, String... args) {
        ArrayList<StreamDataModel> list = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        }
        return list;
    }

    /** Removes the user's streams of a type. */
    public final void clear(String userId, String type) {
        database.getWritableDatabase().delete(StreamDatabase.TABLE_STREAMS, "userid=? AND stream_type=?", new String[]{userId, type});
    }

    /** Adds streams for the user, in list order. */
    public final void insert(String userId, java.util.List<StreamDataModel> streams) {
        // Stripping the 's.' prefix and splitting on ', ' turns COLUMNS into the 19 bare column
        // names, so row[i] from toArray lands in the column with the same index.
        String[] columns = COLUMNS.replace("s.", "").split(", ");
        for (StreamDataModel stream : streams) {
            String[] row = stream.toArray();
            ContentValues values = new ContentValues();
            values.put("userid", userId);
            for (int i = 0; i < columns.length; i++) {
                values.put(columns[i], row[i]);
            }
            // Each stream is a separate insert with no check for existing rows, so calling insert
            // without clear leaves both copies.
            database.getWritableDatabase().insert(StreamDatabase.TABLE_STREAMS, null, values);
        }
    }

    /** The stream of the row the cursor stands on; the row holds COLUMNS first. */
    public static StreamDataModel fromCursor(Cursor cursor) {
        // 19 is the number of names in COLUMNS. Reading by index means any extra columns after
        // them, such as those of a join, are ignored.
        String[] values = new String[19];
        for (int i = 0; i < values.length; i++) {
            values[i] = cursor.getString(i);
        }
        return StreamDataModel.fromArray(values);
    }
}
