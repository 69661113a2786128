/*
 * Opens user_database.db at schema version 1 with a single users table. Any version bump drops
 * that table and recreates it empty, which removes every user.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's users (MultiUserDBModel): a name, the portal account's username and password, the
 * portal address and the account's expiry. The row id is the user id the content tables keep.
 */
public final class UserDatabase extends SQLiteOpenHelper {
    public static final String TABLE_USERS = "table_users";

    public UserDatabase(Context context) {
        super(context, "user_database.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite does not reuse a deleted id, so a user id left in the content
        // tables does not become attached to a later user.
        db.execSQL("CREATE TABLE " + TABLE_USERS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, p1 TEXT, p2 TEXT, p3 TEXT, exp_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERS);
        onCreate(db);
    }
}
