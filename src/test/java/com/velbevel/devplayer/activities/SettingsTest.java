/*
 * Robolectric tests of the settings screen: each test seeds preferences, opens SettingActivity,
 * works its views through SettingsBinding, then opens a new SettingActivity to check what was
 * kept. Because open() always builds a new activity, a value that survives a reopen must have been
 * written to storage, not just held by the old views. Each build is followed by idling the main
 * looper so posted work has run before anything is asserted.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.binding.DashboardBinding;
import app.binding.SettingsBinding;
import app.multiuser.ui.StreamCatFragment2;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import prefs.AppPreferences;
import repository.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Saves a user, then writes the id that saveUser returned, as text, under userId in both k_2.k
     * and AppPreferences.preferences beside the login fields; commit() writes synchronously, so
     * everything is stored before the dashboard is built.
     */
    private static DashboardActivity startWithSavedLogin() {
        long id = new UserRepository(AppActivity.instance).saveUser(new MultiUserDBModel(null, "demo", "demo", "pw", "http://127.0.0.1:1", "4102358400"));
        k_2.k.edit().putString("username", "demo").putString("password", "pw").putString("url", "http://127.0.0.1:1")
                .putString("userId", String.valueOf(id)).commit();
        AppPreferences.preferences.edit().putString("userId", String.valueOf(id)).commit();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** Settings as the drawer opens it. */
    private static SettingActivity open() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class, new Intent(AppActivity.instance, SettingActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Depth-first, root before children: returns the first TextView whose text equals text
     * exactly, or null; used to find drawer entries by their label.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void settingsFromTheDrawerShowAndStoreEachChoice() {
        // Seeded before any screen opens, so the values asserted below come from storage.
        AppPreferences.preferences.edit().putString("userAgent", "Box/1").putString("epg_time_shift", "+5")
                .putBoolean("hideItemCounts", true).commit();
        DashboardActivity dashboard = startWithSavedLogin();
        View entry = findText(dashboard.findViewById(R.id.llDrawer), "Settings");
        assertNotNull(entry);
        entry.performClick();
        // Robolectric only records the started intent and runs nothing, so open() builds the
        // screen separately.
        assertEquals(SettingActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        SettingActivity screen = open();
        SettingsBinding binding = screen.getBinding();
        assertEquals("Settings", binding.includedProgress.titleView.getText().toString());
        assertFalse(binding.includedProgress.timeView.getText().toString().isEmpty());
        assertEquals("Box/1", binding.editUserAgent.getText().toString());
        assertEquals("+5", binding.spinnerTimezone.getSelectedItem());
        assertTrue(binding.hideItemCountsCheck.isChecked());
        // French is expected to be checked although this test writes no language key.
        assertTrue(binding.rbLangFr.isChecked());

        binding.autoBootCheck.performClick();
        binding.rbLangDe.performClick();
        binding.liveEnabledCheck.performClick();
        binding.editUserAgent.setText("Box/2");
        // Cancel and the back icon come after the four changes, yet the reopen below still shows
        // all of them, so each choice is stored by then and Cancel does not undo it.
        binding.buttonCancel.performClick();
        binding.includedProgress.backIcon.performClick();
        assertTrue(screen.isFinishing());

        binding = open().getBinding();
        assertTrue(binding.autoBootCheck.isChecked());
        assertTrue(binding.rbLangDe.isChecked());
        assertTrue(binding.liveEnabledCheck.isChecked());
        assertEquals("Box/2", binding.editUserAgent.getText().toString());

        // A new dashboard after the changes: its menu details must stay hidden, and the genre row
        // must put StreamCatFragment2 in the container, checked only after idling so posted work
        // such as a committed fragment transaction has run.
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        DashboardBinding menu = (DashboardBinding) again.getBinding();
        assertEquals(View.GONE, menu.menuBinding.detailsLayout.getVisibility());
        menu.menuBinding.genreRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StreamCatFragment2);
    }

    @Test
    public void theTimeShiftSpinnerSelectsOffsetPlusTwelve() {
        // Each pair is a stored epg_time_shift and the spinner position it must select: signed
        // offsets map to offset + 12 (-3 gives 9, +12 gives 24), while the unsigned "5" and the
        // non-numeric "x" fall back to 12, the same as "0".
        String[][] cases = {{"-12", "0"}, {"-3", "9"}, {"0", "12"}, {"+12", "24"}, {"5", "12"}, {"x", "12"}};
        for (String[] c : cases) {
            AppPreferences.preferences.edit().putString("epg_time_shift", c[0]).commit();
            assertEquals(c[0], Integer.parseInt(c[1]), open().getBinding().spinnerTimezone.getSelectedItemPosition());
        }
        SettingsBinding binding = open().getBinding();
        // Calls the listener directly as a selection of position 3; the stored "-9" is 3 - 12, the
        // reverse of the mapping above.
        binding.spinnerTimezone.getOnItemSelectedListener().onItemSelected(binding.spinnerTimezone, null, 3, 3);
        assertEquals("-9", AppPreferences.preferences.getString("epg_time_shift", null));
    }

    /** Every check box and radio group stores under the key the screen reads back, and the keys others read are the right ones. */
    @Test
    public void eachListenerCaseStoresTheKeyTheScreenReadsBack() throws Exception {
        SettingsBinding binding = open().getBinding();
        List<String> names = new ArrayList<>();
        List<Boolean> flipped = new ArrayList<>();
        List<Integer> chosen = new ArrayList<>();
        // getFields lists only public fields, in no guaranteed order; each CheckBox except
        // hiddenOptionCheck is clicked once, and its expected state (the opposite of the state it
        // opened with) is recorded before the click.
        for (Field field : SettingsBinding.class.getFields()) {
            Object view = field.get(binding);
            if (view instanceof CheckBox && !field.getName().equals("hiddenOptionCheck")) {
                names.add(field.getName());
                flipped.add(!((CheckBox) view).isChecked());
                ((CheckBox) view).performClick();
            }
        }
        // Only the first unchecked button of each RadioGroup is clicked; every child is cast to
        // RadioButton, so a group must hold nothing else.
        List<RadioGroup> groups = new ArrayList<>();
        for (Field field : SettingsBinding.class.getFields()) {
            if (field.get(binding) instanceof RadioGroup) {
                RadioGroup group = (RadioGroup) field.get(binding);
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton button = (RadioButton) group.getChildAt(i);
                    if (!button.isChecked()) {
                        button.performClick();
                        groups.add(group);
                        chosen.add(button.getId());
                        break;
                    }
                }
            }
        }
        // Pins the layout to 42 check boxes and 9 groups, so adding or removing one means updating
        // these counts.
        assertEquals(42, names.size());
        assertEquals(9, groups.size());

        // The new screen reads every value back from storage; its views are found through the same
        // public fields or by id, since both screens inflate the same layout.
        SettingsBinding reopened = open().getBinding();
        for (int i = 0; i < names.size(); i++) {
            assertEquals(names.get(i), flipped.get(i), ((CheckBox) SettingsBinding.class.getField(names.get(i)).get(reopened)).isChecked());
        }
        for (int i = 0; i < groups.size(); i++) {
            RadioButton button = reopened.getRoot().findViewById(chosen.get(i));
            assertTrue(button.getText().toString(), button.isChecked());
        }
        // These exact values follow from the state the screen opened with, plus one click per box
        // and the first unchecked button per group, so reordering buttons or changing defaults
        // changes them.
        assertTrue(AppPreferences.preferences.getBoolean("hideLiveTv", false));
        assertTrue(AppPreferences.preferences.getBoolean("autoBootEnable", false));
        assertEquals(".ts", AppPreferences.preferences.getString("live_format", null));
        assertEquals("HH:mm", AppPreferences.preferences.getString("time_format", null));
        assertEquals(2, AppPreferences.preferences.getInt("movieDashboardContentView", 0));
        assertEquals(1, AppPreferences.preferences.getInt("liveDashboardView", 0));
    }
}
