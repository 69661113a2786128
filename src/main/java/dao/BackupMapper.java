/*
 * Converts table rows between database cursors and JSON for the back-up file. toJson writes each
 * row as an object mapping column name to string value, dropping id, userid and null columns.
 * toValues goes the other way: it takes only the target table's columns and fills userid with the
 * restoring user's id.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Maps the backed-up tables to and from the back-up file; kind 22 is the one the back-up uses. */
public final class BackupMapper {
    public final int kind;

    public BackupMapper(int kind) {
        this.kind = kind;
    }

    /** The cursor's rows as JSON objects, each column but the row id and the user id (a restore gives the rows to its own user). */
    public final JSONArray toJson(Cursor cursor) throws JSONException {
        JSONArray rows = new JSONArray();
        // Reads from the cursor's current position to the end, so a fresh cursor yields every row;
        // the cursor is neither rewound nor closed here.
        while (cursor.moveToNext()) {
            JSONObject row = new JSONObject();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String column = cursor.getColumnName(i);
                if (!"id".equals(column) && !"userid".equals(column) && !cursor.isNull(i)) {
                    // Every value is written as a string, whatever the column's type, and toValues
                    // reads them back as strings.
                    row.put(column, cursor.getString(i));
                }
            }
            rows.put(row);
        }
        return rows;
    }

    /**
     * The values of a row of the file for a table with these columns: keys that are no column of
     * the table (and the row id) are left out; userid is set to userId when the table has one.
     */
    public final ContentValues toValues(JSONObject row, String[] columns, String userId) throws JSONException {
        ContentValues values = new ContentValues();
        for (String column : columns) {
            if ("userid".equals(column)) {
                // userid is set even when the row has none, so every restored row belongs to
                // userId.
                values.put(column, userId);
            } else if (!"id".equals(column) && row.has(column) && !row.isNull(column)) {
                values.put(column, row.getString(column));
            }
        }
        return values;
    }
}
