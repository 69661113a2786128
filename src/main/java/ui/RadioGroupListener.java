/*
 * Turns a radio group's checked button into a stored setting. The case number picks the key and
 * how the button id maps to a boolean, an int view mode or a string suffix. The mapping runs on
 * every change, and the edit is committed with apply.
 */
package ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;

import com.velbevel.dboxplayer.R;

import prefs.AppPreferences;

/**
 * Settings radio groups (cases 0-8): the checked button's value is stored under the group's key at
 * once. 0 EPG source, 1 movies dashboard view, 2 live stream format, 3 clock format, 4 cast stream
 * format, 5 cast type, 6 decoder, 7 series dashboard view, 8 live dashboard view.
 */
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;

    /**
     * The case number is not validated here. An unknown case throws only at the first real change,
     * from the default branch.
     */
    public RadioGroupListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferences preferences = AppPreferences.preferences;
        // NO_ID: the group was cleared, nothing is chosen
        if (preferences == null || checkedId == View.NO_ID) {
            return;
        }
        // One editor per change, committed once at the end, so each case writes exactly one key.
        SharedPreferences.Editor editor = preferences.edit();
        switch (this.kind) {
            case 0:
                editor.putBoolean("external_epg", checkedId == R.id.rbScaleOriginal);
                break;
            case 1:
                // Three-way mapping: the first id gives 2, the second gives 3, and any other
                // button gives 1.
                editor.putInt("movieDashboardContentView", checkedId == R.id.rbLangDe ? 2 : checkedId == R.id.rbMovieViewAlternate ? 3 : 1);
                break;
            case 2:
                // A button matching none of the three ids stores "", which is the same fallback as
                // case 4.
                editor.putString("live_format", checkedId == R.id.rbThemeAuto ? ".ts" : checkedId == R.id.rbSortDefault ? ".m3u8" : checkedId == R.id.rbLangEs ? ".mpd" : "");
                break;
            case 3:
                // Only the first id gives 24-hour "HH:mm". TimeUtils.getCurrentTime reads this key
                // as its format pattern.
                editor.putString("time_format", checkedId == R.id.rbFormatHls ? "HH:mm" : "hh:mm a");
                break;
            case 4:
                editor.putString("cast_live_format", checkedId == R.id.rbDecoderAuto ? ".ts" : checkedId == R.id.rbDecoderHw ? ".m3u8" : checkedId == R.id.rbDecoderSw ? ".mpd" : "");
                break;
            case 5:
                editor.putBoolean("castType", checkedId == R.id.rbScaleFit);
                break;
            case 6:
                editor.putBoolean("decoder", checkedId == R.id.rbSubSmall);
                break;
            case 7:
                // Same 2, 3 or 1 scheme as case 1, applied to the series dashboard key. Case 8
                // follows it for the live dashboard.
                editor.putInt("seriesDashboardContentView", checkedId == R.id.rbThemeSystem ? 2 : checkedId == R.id.rbThemeLight ? 3 : 1);
                break;
            case 8:
                editor.putInt("liveDashboardView", checkedId == R.id.rbSortRating ? 2 : checkedId == R.id.rbSortDate ? 3 : 1);
                break;
            default:
                // Thrown before apply, so the editor's changes are dropped and nothing is stored.
                throw new IllegalArgumentException("RadioGroupListener: no case " + this.kind);
        }
        editor.apply();
    }
}
