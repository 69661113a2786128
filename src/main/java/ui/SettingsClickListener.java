/*
 * Stores one text field of the settings screen when a save button is clicked. The order of the
 * constructor arguments fixes whether the EPG URL field or the user agent field is saved and under
 * which key. The activity is used only as the context of the confirmation toast.
 */
package ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.SettingsBinding;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.SettingActivity;

import prefs.AppPreferences;

/**
 * The settings' two save buttons; the argument order tells them apart. (activity, binding): the
 * user agent field is stored under "userAgent"; (binding, activity): the EPG URL field under
 * "epg_url".
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SettingsBinding binding;
    /**
     * Set only by the constructor chosen. It picks both the source field and the preference key.
     */
    public final boolean epgUrl;

    public SettingsClickListener(SettingActivity activity, SettingsBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.epgUrl = false;
    }

    public SettingsClickListener(SettingsBinding binding, SettingActivity activity) {
        this.activity = activity;
        this.binding = binding;
        this.epgUrl = true;
    }

    @Override
    public final void onClick(View view) {
        EditText field = this.epgUrl ? this.binding.editServerUrl : this.binding.editUserAgent;
        SharedPreferences preferences = AppPreferences.preferences;
        // Returns before the toast, so no "saved" message appears when nothing could be stored.
        if (preferences == null) {
            return;
        }
        // The text is trimmed, and a blank field stores "" rather than removing the key.
        preferences.edit().putString(this.epgUrl ? "epg_url" : "userAgent", field.getText().toString().trim()).apply();
        Toast.makeText(this.activity, R.string.saved, Toast.LENGTH_SHORT).show();
    }
}
