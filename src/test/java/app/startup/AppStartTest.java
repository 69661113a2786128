/*
 * Checks that starting the application sets AppActivity.instance to the application object. It
 * also checks that AppInitializer's initialized map, keyed by initializer class, holds
 * ProfileInstallerInitializer, which shows startup ran that initializer.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.velbevel.devplayer.activities.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartRunsTheManifestInitializers() {
        AppActivity app = (AppActivity) RuntimeEnvironment.getApplication();
        assertEquals(app, AppActivity.instance);
        assertTrue(AppInitializer.getInstance(app).initialized.containsKey(ProfileInstallerInitializer.class));
    }
}
