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
}
