/*
 * Opens recent_watch_database.db at schema version 2, separate from the content store, and defines
 * its single watch-history table. onUpgrade drops and recreates the table, so any version change
 * wipes the history. fromCursor turns one row back into a StreamDataModel by column name, so it
 * works with SELECT * whatever the column order.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The recently watched streams, one row per watch (newest has the highest id), tagged with the
 * user id. The dashboard reads the last live channel from it; dao.RecentDao reads and writes it.
 */
public final class RecentWatchDatabase extends SQLiteOpenHelper {
    public static final String TABLE_RECENT_WATCHES = "table_recent_watches";
    /** The database opened by the last caller; callers set it from getWritableDatabase(). */
    public SQLiteDatabase database;

    public RecentWatchDatabase(Context context) {
        super(context, "recent_watch_database.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // position defaults to 0 when a row is inserted without it. id autoincrements, and that is
        // the value RecentDao sorts by to find the newest watch.
        db.execSQL("CREATE TABLE " + TABLE_RECENT_WATCHES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_id TEXT, "
                + "name TEXT, stream_type TEXT, stream_icon TEXT, category_id TEXT, container_extension TEXT, position INTEGER DEFAULT 0, watched_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_WATCHES);
        onCreate(db);
    }

    /** The stream of the watch row the cursor stands on. */
    public static StreamDataModel fromCursor(Cursor cursor) {
        // Only six fields are filled; position, watched_at and userid stay in the table and are
        // not copied to the model.
        StreamDataModel model = new StreamDataModel();
        model.setStreamId(cursor.getString(cursor.getColumnIndexOrThrow("stream_id")));
        model.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        model.setStreamType(cursor.getString(cursor.getColumnIndexOrThrow("stream_type")));
        model.setStreamIcon(cursor.getString(cursor.getColumnIndexOrThrow("stream_icon")));
        model.setCategoryId(cursor.getString(cursor.getColumnIndexOrThrow("category_id")));
        model.setContainerExtension(cursor.getString(cursor.getColumnIndexOrThrow("container_extension")));
        return model;
    }
}
