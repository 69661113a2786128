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
        String key = type.equals("live") ? "liveDashboardView" : type.equals("series") ? "seriesDashboardContentView" : "movieDashboardContentView";
        SharedPreferences preferences = AppPreferences.preferences;
        int current = preferences != null ? preferences.getInt(key, type.equals("live") ? 3 : 1) : 1;
        String[] choices = {activity.getString(R.string.view_category_list), activity.getString(R.string.view_category_streams), activity.getString(R.string.view_category_grid)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.view_type)
                .setSingleChoiceItems(choices, Math.max(0, Math.min(2, current - 1)), (dialog, which) -> {
                    if (preferences != null) {
                        preferences.edit().putInt(key, which + 1).apply();
                    }
                    dialog.dismiss();
                    int section = type.equals("live") ? 3 : type.equals("series") ? 2 : 1;
                    if (activity instanceof DashboardActivity && AppState.currentMenu == section) {
                        ((DashboardActivity) activity).loadContent(which + 1, type);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
