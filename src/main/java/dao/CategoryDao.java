package dao;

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
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT category_id, category_name, category_type FROM "
                + StreamDatabase.TABLE_CATEGORIES + " WHERE userid=? AND category_type=? ORDER BY id", new String[]{userId, type})) {
            while (cursor.moveToNext()) {
                list.add(new CategoryModel(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return list;
    }
}
