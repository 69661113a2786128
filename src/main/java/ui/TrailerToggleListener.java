/*
 * Links a trailer switch to its stored flag and to the visibility of its two dependent check
 * boxes. kind 0 selects the movie key and views, and any other kind the series ones. The
 * visibility update reads the activity's binding, so the binding must exist before the switch can
 * change.
 */
package ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.binding.SettingsBinding;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.SettingActivity;

import prefs.AppPreferences;

/**
 * The trailer switch of the movie (0) or series (1) settings: stores the choice and shows the two
 * trailer sub-options (auto-play, controls) only while trailers are on.
 */
public final class TrailerToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public TrailerToggleListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences != null) {
            // Written before the views change, so the stored flag and the visible sub-options
            // agree once the method returns.
            preferences.edit().putBoolean(this.kind == 0 ? "enableMovieTrailer" : "enableSeriesTrailer", isChecked).apply();
        }
        // Runs even when preferences is null, so the sub-options follow the switch on screen even
        // if the choice was not stored.
        SettingsBinding binding = this.activity.getBinding();
        k_2.setVisible(this.kind == 0 ? binding.autoPlayMovieTrailerCheck : binding.autoPlaySeriesTrailerCheck, isChecked);
        k_2.setVisible(this.kind == 0 ? binding.movieTrailerControlsCheck : binding.seriesTrailerControlsCheck, isChecked);
    }
}
