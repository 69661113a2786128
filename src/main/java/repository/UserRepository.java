/*
 * Stores saved accounts in the users table of a UserDatabase that is opened lazily on first use.
 * saveUser upserts by the pair p1 and p3. getUser and getUsers read rows back into
 * MultiUserDBModel in the column order id, name, p1, p2, p3, exp_date. switchUser saves an
 * account, then writes its credentials and row id into two SharedPreferences stores so later calls
 * find it as the current user.
 */
package repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velbevel.devplayer.models.MultiUserDBModel;

import database.UserDatabase;

/** The app's users (profiles) and their portal accounts. The users table belongs to the login work (H8). */
public final class UserRepository {
    public final Context context;
    private UserDatabase database;

    public UserRepository(Context context) {
        this.context = context;
    }

    /**
     * synchronized so that two threads arriving first at the same time create only one
     * UserDatabase; later calls reuse it.
     */
    private synchronized SQLiteDatabase db() {
        if (database == null) {
            database = new UserDatabase(context);
        }
        return database.getWritableDatabase();
    }

    /**
     * Saves user: the row of the same account (username and portal) is updated, else a new row is
     * added. Returns the row id, which is also set on user.
     */
    public long saveUser(MultiUserDBModel user) {
        SQLiteDatabase db = db();
        ContentValues values = new ContentValues();
        values.put("name", user.getName());
        values.put("p1", user.getP1());
        values.put("p2", user.getP2());
        values.put("p3", user.getP3());
        values.put("exp_date", user.getExpDate());
        long id = -1L;
        // Matching uses only p1 and p3, so saving the same p1 and p3 with a new p2 or name
        // overwrites that row instead of adding one.
        try (Cursor cursor = db.rawQuery("SELECT id FROM " + UserDatabase.TABLE_USERS + " WHERE p1=? AND p3=?", new String[]{user.getP1(), user.getP3()})) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(0);
            }
        }
        // -1 means no row matched; db.insert also returns -1 when it fails, and that value is then
        // set on user and returned.
        if (id >= 0L) {
            db.update(UserDatabase.TABLE_USERS, values, "id=?", new String[]{String.valueOf(id)});
        } else {
            id = db.insert(UserDatabase.TABLE_USERS, null, values);
        }
        // The long row id is narrowed to int for the model.
        user.setId((int) id);
        return id;
    }

    /** The user with row id userId, or null. */
    public MultiUserDBModel getUser(String userId) {
        try (Cursor cursor = db().rawQuery("SELECT id, name, p1, p2, p3, exp_date FROM " + UserDatabase.TABLE_USERS + " WHERE id=?", new String[]{userId})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The column indexes follow the SELECT list order, so changing that list means
            // shifting these getters too.
            return new MultiUserDBModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5));
        }
    }

    /** Every saved user, oldest first. */
    public java.util.ArrayList<MultiUserDBModel> getUsers() {
        java.util.ArrayList<MultiUserDBModel> users = new java.util.ArrayList<>();
        // ORDER BY id lists rows oldest first; an updated account keeps its original place.
        try (Cursor cursor = db().rawQuery("SELECT id, name, p1, p2, p3, exp_date FROM " + UserDatabase.TABLE_USERS + " ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                users.add(new MultiUserDBModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return users;
    }

    /**
     * Makes user (an account its portal accepted) the signed-in one: its row is saved, then the
     * login store and userId point at it. Returns its row id.
     */
    public long switchUser(MultiUserDBModel user, String loginType) {
        // The row is saved first, so the new or existing id is known before the stores point at
        // it.
        long id = saveUser(user);
        String userId = String.valueOf(id);
        // commit writes synchronously, so the next portal call can read these values as soon as
        // this returns.
        com.google.android.material.internal.k_2.k.edit().putString("username", user.getP1()).putString("password", user.getP2())
                .putString("url", user.getP3()).putString("userId", userId).putString("login_type", loginType).commit();
        android.content.SharedPreferences preferences = prefs.AppPreferences.preferences;
        // The second store may not exist yet; in that case only k_2.k is written.
        if (preferences != null) {
            preferences.edit().putString("userId", userId).putString("login_type", loginType).commit();
        }
        return id;
    }
}
