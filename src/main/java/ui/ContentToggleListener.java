/*
 * Stores live and series settings check boxes as booleans, one preference key per case number. The
 * case is checked once when the listener is built, and each change is written at once.
 */
package ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import prefs.AppPreferences;

/**
 * Settings check boxes of the live and series sections (cases 0-10): each case stores its box's
 * state under one key at once. Case 9 is "hide live TV", which the dashboard reads.
 */
public final class ContentToggleListener implements CompoundButton.OnCheckedChangeListener {
    /** The key of each case, by case number. */
    public static final String[] KEYS = {
            "isHideSeriesName", "auto_play_next_series", "autoPlaySeriesTrailer", "hideFavLive", "hideUnCategoryLiveEnable",
            "hideRecentWatchLive", "live_type", "auto_play_live_channel", "hideAllLiveCat", "hideLiveTv",
            "isHideLiveName"};

    public final int kind;

    public ContentToggleListener(int kind) {
        // Checked up front so onCheckedChanged can index KEYS without a further check: kind 11 or
        // -1 throws here.
        if (kind < 0 || kind >= KEYS.length) {
            throw new IllegalArgumentException("ContentToggleListener: no case " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences preferences = AppPreferences.preferences;
        // Without a preferences object the change is silently not stored, though the box stays
        // toggled on screen.
        if (preferences != null) {
            // apply writes to disk asynchronously, and readers in this process see the new value
            // at once.
            preferences.edit().putBoolean(KEYS[this.kind], isChecked).apply();
        }
    }
}
