/*
 * Saves the settings spinner's chosen entry as text in the app's shared preferences each time the
 * selection changes, for case 3 only.
 */
package androidx.appcompat.widget;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.binding.SettingsBinding;

import prefs.AppPreferences;

/**
 * The app's item-selected listeners; the case number picks the job. 3: the settings' EPG
 * time shift spinner stores the chosen entry ("-12".."+12") under "epg_time_shift".
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public SpinnerSelectionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 3:
                SharedPreferences preferences = AppPreferences.preferences;
                // The entry is looked up by position in the binding's spinnerTimezone rather than
                // in parent, so position must index that spinner's items.
                Object shift = ((SettingsBinding) this.owner).spinnerTimezone.getItemAtPosition(position);
                // Nothing is saved while the preferences are not set up or the position has no
                // item; apply() writes asynchronously.
                if (preferences != null && shift != null) {
                    preferences.edit().putString("epg_time_shift", shift.toString()).apply();
                }
                return;
            default:
                throw new IllegalArgumentException("SpinnerSelectionListener: no case " + this.kind);
        }
    }

    /**
     * Clearing the selection leaves the stored shift as it was.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
