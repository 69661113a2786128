/*
 * Keeps each user's category lists in table_categories of the shared StreamDatabase: getCategories
 * reads one user's categories of one type, clear deletes them and insert appends new rows. Nothing
 * here replaces or updates a row, so a refresh needs clear before insert or the old rows stay
 * beside the new ones.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.velbevel.devplayer.models.CategoryModel;

import database.StreamDatabase;

import java.util.ArrayList;

/** Reads the categories of table_categories for one user. */
public final class CategoryDao {
    public final StreamDatabase database;

    public CategoryDao(StreamDatabase database) {
        this.database = database;
    }

    /** The categories of a type, in import order. */
    public final ArrayList<CategoryModel> getCategories(String userId, String type) {
        ArrayList<CategoryModel> list = new ArrayList<>();
        // ORDER BY id follows the autoincrement key, so rows come back in the order insert wrote
        // them; result columns 0 to 2 map straight onto the CategoryModel constructor arguments.
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT category_id, category_name, category_type FROM "
                + StreamDatabase.TABLE_CATEGORIES + " WHERE userid=? AND category_type=? ORDER BY id", new String[]{userId, type})) {
            while (cursor.moveToNext()) {
                list.add(new CategoryModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }

    /** Removes the user's categories of a type. */
    public final void clear(String userId, String type) {
        database.getWritableDatabase().delete(StreamDatabase.TABLE_CATEGORIES, "userid=? AND category_type=?", new String[]{userId, type});
    }

    /** Adds categories for the user, in list order. */
    public final void insert(String userId, java.util.List<CategoryModel> categories) {
        for (CategoryModel category : categories) {
            ContentValues values = new ContentValues();
            values.put("userid", userId);
            values.put("category_id", category.getCategoryId());
            values.put("category_name", category.getCategoryName());
            // The stored type comes from each model, not from a parameter, so clear(userId, type)
            // removes only the rows whose model carried that same type.
            values.put("category_type", category.getCategoryType());
            database.getWritableDatabase().insert(StreamDatabase.TABLE_CATEGORIES, null, values);
        }
    }
}
