/*
 * Stores the movie, EPG, player and series check boxes as booleans, one preference key per case
 * number from 1 to 29. The case is validated when the listener is built and never changes after
 * that. Each tick or clear writes its key at once.
 */
package ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import prefs.AppPreferences;

/**
 * Settings check boxes (cases 1-29): each case stores its box's state under one key as soon as it
 * is ticked or cleared.
 */
public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    /** The key of each case, by case number; there is no case 0. */
    public static final String[] KEYS = {null,
            "hideEpg", "hideEpgProgressbar", "hideFavMovie", "showMovieTrailerControls", "hideUnCategoryMovieEnable",
            "hideRecentWatchMovie", "movieType", "hideAllMovieCat", "isHideMovieName", "auto_play_next_movies",
            "autoPlayMovieTrailer", "autoBootEnable", "hideParentalLockedCat", "autoDataUpdateEnable", "autoEPGDataUpdateEnable",
            "hideItemCounts", "useAudioDecoder", "isRedirectionCastEnable", "OpenSLES", "openGLPixelFormat",
            "subTitleEnable", "useUserAgent", "resumeEnable", "hideFavSeries", "showSeriesTrailerControls",
            "hideUnCategorySeriesEnable", "hideRecentWatchSeries", "seriesType", "hideAllSeriesCat"};

    public final int kind;

    public PreferenceToggleListener(int kind) {
        // KEYS has 30 slots with a null at index 0, so only 1 through 29 pass: 0 and 30 both
        // throw.
        if (kind < 1 || kind >= KEYS.length) {
            throw new IllegalArgumentException("PreferenceToggleListener: no case " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences preferences = AppPreferences.preferences;
        // Without a preferences object nothing is stored, and the box still shows its new state.
        if (preferences != null) {
            // apply persists asynchronously, and the new value is visible to readers in this
            // process at once.
            preferences.edit().putBoolean(KEYS[this.kind], isChecked).apply();
        }
    }
}
