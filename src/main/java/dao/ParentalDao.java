/*
 * Tracks locked categories as (userid, category_id, category_type) rows in table_parental.
 * getLockedCategoryIds returns them as a set for quick membership checks. setLocked rewrites one
 * category's row inside a transaction.
 */
package dao;

import android.database.Cursor;

import database.StreamDatabase;

import java.util.HashSet;

/** The categories the user has locked with parental control (table_parental). */
public final class ParentalDao {
    public final StreamDatabase database;

    public ParentalDao(StreamDatabase database) {
        this.database = database;
    }

    /** The ids of the locked categories of a type. */
    public final HashSet<String> getLockedCategoryIds(String userId, String type) {
        HashSet<String> ids = new HashSet<>();
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT category_id FROM " + StreamDatabase.TABLE_PARENTAL
                + " WHERE userid=? AND category_type=?", new String[]{userId, type})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }

    /** Locks (locked) or unlocks the category categoryId of a type for the user. */
    public final void setLocked(String userId, String categoryId, String type, boolean locked) {
        android.database.sqlite.SQLiteDatabase db = database.getWritableDatabase();
        // Deleting first and then inserting only when locked makes the call idempotent: locking
        // twice leaves one row, and unlocking removes every copy.
        db.beginTransaction();
        try {
            db.delete(StreamDatabase.TABLE_PARENTAL, "userid=? AND category_id=? AND category_type=?", new String[]{userId, categoryId, type});
            if (locked) {
                android.content.ContentValues values = new android.content.ContentValues();
                values.put("userid", userId);
                values.put("category_id", categoryId);
                values.put("category_type", type);
                db.insert(StreamDatabase.TABLE_PARENTAL, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls back, so an
            // exception after the delete keeps the previous lock state.
            db.endTransaction();
        }
    }
}
