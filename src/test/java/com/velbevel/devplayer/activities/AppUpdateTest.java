/*
 * Drives the update path end to end. portalOffering writes a copy of the portal data with an
 * app_update entry, serves it with PortalServer and saves a login pointing at it.
 * updateScreenFromStart then launches the dashboard and watches for an AppUpdateActivity intent.
 * The first test builds that screen from the caught intent, downloads and closes it, while the
 * second shows that an equal version starts nothing. The server field is shared between
 * portalOffering and the @After hook, which stops it after every test.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.binding.ProgressLayoutBinding;

import com.google.android.material.internal.k_2;
import com.sun.net.httpserver.HttpServer;
import com.velbevel.devplayer.models.MultiUserDBModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;
import prefs.AppPreferences;
import repository.UserRepository;
import utils.AppHelper;

/** App update (J14): the dashboard finds a newer version on the server and the update screen downloads it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private HttpServer server;

    @After
    public void stopPortal() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper each
     * round so results posted from background work are delivered. On timeout it returns quietly,
     * and the caller's next assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The stand-in with the data file's update set to versionName, and a saved login of demo on it. */
    private void portalOffering(String versionName) throws Exception {
        // Starts from the default data file so everything but app_update matches the usual portal
        // data, and writes the result to a fresh temp file so the default file is never changed.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(PortalServer.DEFAULT_DATA)), StandardCharsets.UTF_8));
        data.put("app_update", new JSONObject().put("version_name", versionName).put("title", "IPTV Player " + versionName)
                .put("description", "Faster start and a new guide.").put("size", 200000));
        File file = File.createTempFile("portal-data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The bound port is read back from the server's address on the next line, so the saved
        // login URL always matches the running server.
        server = PortalServer.start(0, file.getPath());
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // This row id is written as userId into both k_2.k and AppPreferences below, so both
        // stores name the same login.
        String id = String.valueOf(new UserRepository(AppActivity.instance).saveUser(new MultiUserDBModel(null, "demo", "demo", "demo123", url, "4102358400")));
        k_2.k.edit().putString("username", "demo").putString("password", "demo123").putString("url", url).putString("userId", id).commit();
        AppPreferences.preferences.edit().putString("userId", id).commit();
    }

    /** The dashboard's start; the update screen's intent when it opens one within a few seconds, else null. */
    private static Intent updateScreenFromStart() throws InterruptedException {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // A one-slot array, because the lambda cannot assign a local. Each poll drains every
        // started intent, since the dashboard may start other screens too, and keeps any whose
        // component is AppUpdateActivity.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
                // Intents without a component compare against null and never match.
                if (AppUpdateActivity.class.getName().equals(next.getComponent() != null ? next.getComponent().getClassName() : null)) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenWhichDownloadsIt() throws Exception {
        // The second test shows that offering 1.0 opens no screen, so 1.1 counts as newer here.
        portalOffering("1.1");
        Intent next = updateScreenFromStart();
        // Built from the caught intent, so the screen gets whatever the dashboard put in it.
        AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class, next).setup().get();
        ProgressLayoutBinding binding = screen.getBinding();
        assertEquals("IPTV Player 1.1", ((TextView) binding.rootView.findViewById(com.velbevel.dboxplayer.R.id.textTitle)).getText().toString());
        assertEquals("Faster start and a new guide.", ((TextView) binding.rootView.findViewById(com.velbevel.dboxplayer.R.id.textDescription)).getText().toString());
        assertEquals(0, binding.progressBar.getProgress());

        binding.buttonBarBinding.positiveButton.performClick();
        // The download finishes later, so the test waits for downloaded to hold a file. It then
        // expects progress 100 and a length equal to the size 200000 set in portalOffering.
        waitFor(() -> screen.viewModel.downloaded.getValue() != null);
        assertEquals(100, binding.progressBar.getProgress());
        assertEquals(200000L, screen.viewModel.downloaded.getValue().length());

        binding.buttonBarBinding.negativeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSameVersionOpensNothing() throws Exception {
        portalOffering("1.0");
        assertEquals(null, updateScreenFromStart());
    }

    @Test
    public void versionsCompareNumberByNumber() {
        // Parts compare as numbers: 1.10 beats 1.9 because 10 > 9, though as plain strings it
        // would sort lower. 1.0.0 equals 1.0, so a missing trailing part counts as zero, and an
        // empty version is never newer.
        assertTrue(AppHelper.isNewerVersion("1.10", "1.9"));
        assertTrue(AppHelper.isNewerVersion("1.0.1", "1.0"));
        assertTrue(AppHelper.isNewerVersion("2.0", "1.9.9"));
        assertFalse(AppHelper.isNewerVersion("1.0", "1.0"));
        assertFalse(AppHelper.isNewerVersion("1.0.0", "1.0"));
        assertFalse(AppHelper.isNewerVersion("0.9", "1.0"));
        assertFalse(AppHelper.isNewerVersion("", "1.0"));
    }
}
