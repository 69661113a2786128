/*
 * Reads and restores back-up sections. Table sections are read from and rewritten in SQLite tables
 * through their DAOs' database helpers. Settings go to and from AppPreferences, and user profiles
 * go through the UserRepository. read turns a section into JSON, and write checks the JSON's shape
 * before changing anything, then puts it back.
 */
package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;

import dao.BackupMapper;
import dao.CategoryDao;
import dao.ExternalPlayerDao;
import dao.FavoriteDao;
import dao.PlaylistDao;
import dao.StreamDao;

import database.RecentWatchDatabase;
import database.StreamDatabase;

import mapper.ModelMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import app.generated.SingletonComponentImpl;
import prefs.AppPreferences;
import repository.UserRepository;

/** The back-up source: the tables a back-up saves and a restore fills, with their mappers. */
public final class BackupSource {
    /** The sections of a back-up file, in the order of the back-up screen's boxes. */
    public static final String EXTERNAL_PLAYERS = "external_players";
    public static final String FAVOURITES = "favourites";
    public static final String PARENTAL_CONTROL = "parental_control";
    public static final String PLAYLISTS = "playlists";
    public static final String RECENT_WATCH = "recent_watch";
    public static final String SETTINGS = "settings";
    public static final String USER_PROFILES = "user_profiles";

    /**
     * Only their database helpers are used here, to reach each section's table.
     */
    public final StreamDao streamDao;
    public final CategoryDao categoryDao;
    public final FavoriteDao favoriteDao;
    public final PlaylistDao playlistDao;
    public final ExternalPlayerDao externalPlayerDao;
    public final ModelMapper mapper;
    public final BackupMapper backupMapper;

    public BackupSource(StreamDao streamDao, CategoryDao categoryDao, FavoriteDao favoriteDao, PlaylistDao playlistDao, ExternalPlayerDao externalPlayerDao, ModelMapper mapper, BackupMapper backupMapper) {
        this.streamDao = streamDao;
        this.categoryDao = categoryDao;
        this.favoriteDao = favoriteDao;
        this.playlistDao = playlistDao;
        this.externalPlayerDao = externalPlayerDao;
        this.mapper = mapper;
        this.backupMapper = backupMapper;
    }

    /** The table of a table section, or null for settings and user profiles. */
    private static String table(String section) {
        // Sections map to table-name constants. Every other section gives null, and read and write
        // handle settings and profiles before they could reach a table lookup.
        switch (section) {
            case EXTERNAL_PLAYERS:
                return StreamDatabase.TABLE_EXTERNAL_PLAYERS;
            case FAVOURITES:
                return StreamDatabase.TABLE_FAVORITES;
            case PARENTAL_CONTROL:
                return StreamDatabase.TABLE_PARENTAL;
            case PLAYLISTS:
                return StreamDatabase.TABLE_PLAYLISTS;
            case RECENT_WATCH:
                return RecentWatchDatabase.TABLE_RECENT_WATCHES;
            default:
                return null;
        }
    }

    /**
     * Picks the helper whose database holds the section's table. Recent watches have their own
     * database from the app component. Parental control, like any other section, falls to the
     * category DAO's helper.
     */
    private SQLiteDatabase database(String section) {
        SQLiteOpenHelper helper;
        switch (section) {
            case EXTERNAL_PLAYERS:
                helper = externalPlayerDao.database;
                break;
            case FAVOURITES:
                helper = favoriteDao.database;
                break;
            case PLAYLISTS:
                helper = playlistDao.database;
                break;
            case RECENT_WATCH:
                helper = (RecentWatchDatabase) AppActivity.instance.component.recentWatchDatabaseProvider.get();
                break;
            default:
                helper = categoryDao.database;
        }
        return helper.getWritableDatabase();
    }

    private static UserRepository users() {
        return SingletonComponentImpl.userRepository(AppActivity.instance.component);
    }

    /** The columns of table; a table with a userid column holds rows of several users. */
    private static String[] columns(SQLiteDatabase db, String table) {
        // LIMIT 0 returns no rows but still gives the column names. The table name always comes
        // from table(), never from caller input.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
            return cursor.getColumnNames();
        }
    }

    private static boolean perUser(String[] columns) {
        for (String column : columns) {
            if ("userid".equals(column)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The saved data of section for user userId: the user's rows of its table (JSONArray), the
     * settings (JSONObject, the signed-in user's id left out) or every user profile (JSONArray).
     */
    public final Object read(String section, String userId) throws JSONException {
        // String sets are left out because write has no branch that could restore them. userId is
        // left out so that a restore never changes who is signed in.
        if (SETTINGS.equals(section)) {
            JSONObject settings = new JSONObject();
            for (Map.Entry<String, ?> entry : AppPreferences.preferences.getAll().entrySet()) {
                if (!"userId".equals(entry.getKey()) && !(entry.getValue() instanceof java.util.Set)) {
                    settings.put(entry.getKey(), entry.getValue());
                }
            }
            return settings;
        }
        if (USER_PROFILES.equals(section)) {
            JSONArray profiles = new JSONArray();
            for (MultiUserDBModel user : users().getUsers()) {
                profiles.put(new JSONObject().put("name", user.getName()).put("p1", user.getP1()).put("p2", user.getP2())
                        .put("p3", user.getP3()).put("exp_date", user.getExpDate()));
            }
            return profiles;
        }
        SQLiteDatabase db = database(section);
        String table = table(section);
        // Tables without a userid column are read whole, so every user shares those rows.
        boolean perUser = perUser(columns(db, table));
        // Rows are ordered by id, so a restore inserts them in the same order they were saved.
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table + (perUser ? " WHERE userid=? ORDER BY id" : " ORDER BY id"),
                perUser ? new String[]{userId} : null)) {
            return backupMapper.toJson(cursor);
        }
    }

    /**
     * Puts data of a back-up file back for user userId: a table section replaces the user's rows
     * (all at once or not at all), settings are written over the current ones, user profiles are
     * added or brought up to date. A section of the wrong shape throws before anything changes.
     */
    public final void write(String section, String userId, Object data) throws JSONException {
        if (SETTINGS.equals(section)) {
            JSONObject settings = (JSONObject) shaped(data, JSONObject.class);
            // The current values are read before editing, so the number branch below can keep each
            // key's stored kind.
            Map<String, ?> current = AppPreferences.preferences.getAll();
            SharedPreferences.Editor editor = AppPreferences.preferences.edit();
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = settings.get(key);
                if ("userId".equals(key)) {
                    continue;
                }
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Number) {
                    // JSON keeps no int/long/float kind: the stored value's kind wins, else the number's
                    Object old = current.get(key);
                    // For example, a stored Long with a backed-up 120 is written with putLong. An
                    // absent key with 1.5 is written with putFloat. An absent key with 3 falls
                    // through to putInt.
                    if (old instanceof Float || (old == null && (value instanceof Double || value instanceof Float))) {
                        editor.putFloat(key, ((Number) value).floatValue());
                    } else if (old instanceof Long || (old == null && value instanceof Long)) {
                        editor.putLong(key, ((Number) value).longValue());
                    } else {
                        editor.putInt(key, ((Number) value).intValue());
                    }
                } else {
                    // Any other value, including JSON null, is stored as its string form.
                    editor.putString(key, String.valueOf(value));
                }
            }
            // commit writes synchronously, so the settings are in place when write returns.
            editor.commit();
            return;
        }
        JSONArray rows = (JSONArray) shaped(data, JSONArray.class);
        // Each element is fetched once as an object, so a non-object element throws here before
        // any profile or row is changed.
        for (int i = 0; i < rows.length(); i++) {
            rows.getJSONObject(i);
        }
        if (USER_PROFILES.equals(section)) {
            UserRepository users = users();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject user = rows.getJSONObject(i);
                // name and p2 default to empty, while p1 and p3 must be present or getString
                // throws. A JSON null for exp_date stays null.
                users.saveUser(new MultiUserDBModel(null, user.optString("name"), user.getString("p1"), user.optString("p2"), user.getString("p3"),
                        user.isNull("exp_date") ? null : user.optString("exp_date")));
            }
            return;
        }
        SQLiteDatabase db = database(section);
        String table = table(section);
        String[] columns = columns(db, table);
        boolean perUser = perUser(columns);
        // The delete and the inserts share one transaction. insertOrThrow makes a bad row throw,
        // so endTransaction runs without success and rolls back the delete as well.
        db.beginTransaction();
        try {
            if (perUser) {
                // Only this user's rows are replaced. A table with no userid column is emptied
                // entirely before the back-up's rows go in.
                db.delete(table, "userid=?", new String[]{userId});
            } else {
                db.delete(table, null, null);
            }
            for (int i = 0; i < rows.length(); i++) {
                db.insertOrThrow(table, null, backupMapper.toValues(rows.getJSONObject(i), columns, userId));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static Object shaped(Object data, Class<?> shape) throws JSONException {
        // The shape is checked before any state changes, so a section of the wrong type fails with
        // a JSONException rather than a ClassCastException.
        if (!shape.isInstance(data)) {
            throw new JSONException("section is not a " + shape.getSimpleName());
        }
        return data;
    }
}
