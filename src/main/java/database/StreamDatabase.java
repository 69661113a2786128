/*
 * Opens stream_database.db at schema version 2 and creates the six content tables on first use.
 * Rows are linked only by text columns (userid, stream_id, category_id plus a type), with no
 * foreign keys, so the DAOs repeat those keys in their joins and deletes. Any version bump runs
 * onUpgrade, which drops every table and recreates it empty, losing favourites, locks and
 * playlists along with the catalogue.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's content store: streams, categories, favourites, parental locks, playlists and
 * external players, each row tagged with the user it belongs to. The DAOs in package dao read
 * and write these tables.
 */
public final class StreamDatabase extends SQLiteOpenHelper {
    public static final String TABLE_STREAMS = "table_streams";
    public static final String TABLE_CATEGORIES = "table_categories";
    public static final String TABLE_FAVORITES = "table_favorites";
    public static final String TABLE_PARENTAL = "table_parental";
    public static final String TABLE_PLAYLISTS = "table_playlists";
    public static final String TABLE_EXTERNAL_PLAYERS = "table_external_players";

    public StreamDatabase(Context context) {
        super(context, "stream_database.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns from stream_id to container_extension match StreamDao.COLUMNS name for name.
        // Adding one means updating that list and the count of 19 in StreamDao.fromCursor.
        db.execSQL("CREATE TABLE " + TABLE_STREAMS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_id TEXT, name TEXT, "
                + "stream_type TEXT, stream_icon TEXT, category_id TEXT, playlist_category_id TEXT, added TEXT, rating TEXT, plot TEXT, "
                + "cast_names TEXT, director TEXT, genre TEXT, release_date TEXT, duration TEXT, backdrop_path TEXT, cover_big TEXT, "
                + "description TEXT, youtube_trailer TEXT, container_extension TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_CATEGORIES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, category_id TEXT, "
                + "category_name TEXT, category_type TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_FAVORITES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, stream_id TEXT, stream_type TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_PARENTAL + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, category_id TEXT, category_type TEXT)");
        // Each playlist row holds one stream. A playlist is the set of rows that share a
        // playlist_id, with its name repeated on every row.
        db.execSQL("CREATE TABLE " + TABLE_PLAYLISTS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, userid TEXT, playlist_id TEXT, "
                + "playlist_name TEXT, stream_id TEXT, stream_type TEXT)");
        // Unlike the other tables this one has no userid, so its rows are shared by all users.
        db.execSQL("CREATE TABLE " + TABLE_EXTERNAL_PLAYERS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, package_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The order of the drops does not matter because no table references another.
        for (String table : new String[]{TABLE_STREAMS, TABLE_CATEGORIES, TABLE_FAVORITES, TABLE_PARENTAL, TABLE_PLAYLISTS, TABLE_EXTERNAL_PLAYERS}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }
}
