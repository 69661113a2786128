/*
 * Builds the app's AlertDialogs. showTypeDialog stores a per-section view choice in AppPreferences
 * and may reload the dashboard. showConfirmDialog forwards button presses to a
 * DialogActionListener. showPlaylistDialog lists the user's playlists from table_playlists and
 * inserts the stream into the one picked.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.DashboardActivity;

import prefs.AppPreferences;
import state.AppState;

/** The app's dialogs. */
public final class DialogManager {

    /**
     * Lets the user pick how a section is shown: 1 category list, 2 categories with their streams,
     * 3 category grid. The choice is stored under the section's key (movieDashboardContentView,
     * seriesDashboardContentView or liveDashboardView) and, when that section is the one shown on
     * the dashboard, the section is loaded again in the new view.
     */
    public static void showTypeDialog(DialogManager dialogManager, Activity activity, String type) {
        // Any type other than live or series uses the movie key, so an unknown type edits the
        // movie setting.
        String key = type.equals("live") ? "liveDashboardView" : type.equals("series") ? "seriesDashboardContentView" : "movieDashboardContentView";
        SharedPreferences preferences = AppPreferences.preferences;
        // Live defaults to 3 and the other sections to 1. With no preferences loaded the dialog
        // opens at 1, and the choice is not saved.
        int current = preferences != null ? preferences.getInt(key, type.equals("live") ? 3 : 1) : 1;
        String[] choices = {activity.getString(R.string.view_category_list), activity.getString(R.string.view_category_streams), activity.getString(R.string.view_category_grid)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.view_type)
                .setSingleChoiceItems(choices, Math.max(0, Math.min(2, current - 1)), (dialog, which) -> {
                    if (preferences != null) {
                        preferences.edit().putInt(key, which + 1).apply();
                    }
                    dialog.dismiss();
                    // Sections are numbered 1 movies, 2 series and 3 live. The reload runs only
                    // when the dialog's activity is the DashboardActivity and AppState.currentMenu
                    // is that section.
                    int section = type.equals("live") ? 3 : type.equals("series") ? 2 : 1;
                    if (activity instanceof DashboardActivity && AppState.currentMenu == section) {
                        ((DashboardActivity) activity).loadContent(which + 1, type);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** A two-button question; the listener hears which button was pressed (positive true). */
    public static void showConfirmDialog(Activity activity, String title, String message, DialogActionListener listener, String positive, String negative, boolean cancelable) {
        // Both buttons dismiss the dialog. Cancelling with back or an outside touch, when
        // cancelable is true, fires neither button, so the listener hears nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positive, (dialog, which) -> listener.onAction(true))
                .setNegativeButton(negative, (dialog, which) -> listener.onAction(false));
        // A null or empty title leaves the dialog untitled.
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * Adds the stream to one of the user's playlists (table_playlists), chosen from a list of their
     * names; a user with no playlist is told so.
     */
    public final void showPlaylistDialog(Activity activity, com.velbevel.devplayer.models.StreamDataModel model, String playlistId, Runnable onAdded) {
        database.StreamDatabase db = (database.StreamDatabase) com.velbevel.devplayer.activities.AppActivity.instance.component.streamDatabaseProvider.get();
        String userId = new utils.AppHelper(activity).getUserId();
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        // DISTINCT collapses the many stream rows of a playlist into one (id, name) pair. ids and
        // names are filled together, so the index which picks matching entries. A playlist whose
        // rows carry different names appears once for each name.
        android.database.Cursor cursor = db.getReadableDatabase().rawQuery("SELECT DISTINCT playlist_id, playlist_name FROM "
                + database.StreamDatabase.TABLE_PLAYLISTS + " WHERE userid=?", new String[]{userId});
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
                names.add(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        // With no playlist rows the user sees a toast and no dialog opens.
        if (ids.isEmpty()) {
            android.widget.Toast.makeText(activity, R.string.no_playlist_found, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.add_to_playlist)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put("userid", userId);
                    values.put("playlist_id", ids.get(which));
                    values.put("playlist_name", names.get(which));
                    values.put("stream_id", model.getStreamId());
                    values.put("stream_type", model.getStreamType());
                    // There is no check for an existing row, so adding the same stream twice
                    // stores it twice. onAdded runs after the insert whatever the insert returned.
                    db.getWritableDatabase().insert(database.StreamDatabase.TABLE_PLAYLISTS, null, values);
                    if (onAdded != null) {
                        onAdded.run();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
