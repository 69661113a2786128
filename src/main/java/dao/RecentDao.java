/*
 * Logs every watch as a new row in RecentWatchDatabase and reads back the latest distinct streams
 * for one user and type. addRecent never updates a row, so the history grows with each call.
 * getRecent folds the repeats away at read time and rebuilds each stream with
 * RecentWatchDatabase.fromCursor.
 */
package dao;

import android.database.Cursor;

import com.velbevel.devplayer.models.StreamDataModel;

import database.RecentWatchDatabase;

import java.util.ArrayList;

/** Reads the recently watched streams (table_recent_watches). */
public final class RecentDao {
    public final RecentWatchDatabase database;

    public RecentDao(RecentWatchDatabase database) {
        this.database = database;
    }

    /** The streams of a type last watched by the user, newest first, each stream once. */
    public final ArrayList<StreamDataModel> getRecent(String userId, String type, int limit) {
        ArrayList<StreamDataModel> list = new ArrayList<>();
        // The subquery keeps only the highest id per stream_id for this user and type, which is
        // each stream's last watch. The outer query sorts those ids newest first. Example: stream
        // A at ids 3 and 7 and B at id 5 give A (7), then B (5).
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT * FROM " + RecentWatchDatabase.TABLE_RECENT_WATCHES
                + " WHERE id IN (SELECT MAX(id) FROM " + RecentWatchDatabase.TABLE_RECENT_WATCHES + " WHERE userid=? AND stream_type=? GROUP BY stream_id)"
                + " ORDER BY id DESC LIMIT ?", new String[]{userId, type, String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                list.add(RecentWatchDatabase.fromCursor(cursor));
            }
        }
        return list;
    }

    /** Records that the user watched stream (as type) now, position ms into it. */
    public final void addRecent(String userId, StreamDataModel stream, String type, long position) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("userid", userId);
        values.put("stream_id", stream.getStreamId());
        values.put("name", stream.getName());
        values.put("stream_type", type);
        values.put("stream_icon", stream.getStreamIcon());
        values.put("category_id", stream.getCategoryId());
        values.put("container_extension", stream.getContainerExtension());
        values.put("position", position);
        // watched_at holds wall-clock milliseconds, but getRecent orders by id, not by this value.
        values.put("watched_at", System.currentTimeMillis());
        database.getWritableDatabase().insert(RecentWatchDatabase.TABLE_RECENT_WATCHES, null, values);
    }
}
