/*
 * Checks which screen the app's launcher entry leads to. launch() resolves the MAIN/LAUNCHER
 * intent through the package manager, asserts that it points at DashboardActivity, and then builds
 * that activity with the same intent. The two tests differ only in whether k_2.k holds a username,
 * password and url before the launch.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.multiuser.ui.StreamCategoryFragment;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private DashboardActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.velbevel.dboxplayer");
        // Resolving the intent through the package manager checks the manifest's launcher entry,
        // not just that the class can be built.
        String launcherClass = AppActivity.instance.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        assertEquals(DashboardActivity.class.getName(), launcherClass);
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class, launcher);
        return controller.setup().get();
    }

    @Test
    public void withoutASavedLoginTheLauncherOpensTheLoginScreen() {
        DashboardActivity dashboard = launch();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withASavedLoginTheLauncherStaysOnTheDashboardOnTheLiveSection() {
        // With these three values present, the dashboard starts no other activity and stays open
        // with StreamCategoryFragment in its container.
        k_2.k.edit().putString("username", "alice").putString("password", "secret")
                .putString("url", "http://127.0.0.1:1").apply();
        DashboardActivity dashboard = launch();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertFalse(dashboard.isFinishing());
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof StreamCategoryFragment);
    }
}
