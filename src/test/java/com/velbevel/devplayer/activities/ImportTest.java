/*
 * Checks the content import screen against a local HttpServer that PortalServer starts from a JSON
 * data file. Each test writes the data to a temp file and starts the server on a free port. It
 * then puts the server's address in the portal_override_url system property, which stopPortal
 * clears after every test. A test either logs in through the launcher and the login screen, or
 * writes a saved login directly. It then runs ImportActivity until the activity finishes, and
 * compares the category and stream tables, the status texts and the next started screen with the
 * JSON or with rows inserted beforehand.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import app.binding.LogBinding;
import app.multiuser.ui.LoginFragment;

import com.google.android.material.internal.k_2;
import com.sun.net.httpserver.HttpServer;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import dao.CategoryDao;
import dao.StreamDao;
import prefs.AppPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;

/** The content import after a login, against the portal stand-in (stubs/portal). */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * Set by startPortal and stopped by stopPortal, so every test must call startPortal before
     * anything else.
     */
    private HttpServer server;

    /**
     * Reads the default data file as UTF-8 JSON and returns a fresh object, which a test may
     * change (for example by adding failing_actions) before serving it.
     */
    private static JSONObject data() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(PortalServer.DEFAULT_DATA)), StandardCharsets.UTF_8));
    }

    private void startPortal(JSONObject data) throws Exception {
        // The server takes its data from a file path, so the possibly changed JSON is written to a
        // temp file that is deleted when the JVM exits.
        File file = File.createTempFile("portal-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, and the next line reads the chosen port back
        // from the server address.
        server = PortalServer.start(0, file.getPath());
        System.setProperty("portal_override_url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopPortal() {
        // stop(0) closes the server at once; clearing the property keeps one test's URL from
        // reaching later tests in the same JVM.
        server.stop(0);
        System.clearProperty("portal_override_url");
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), and idles the main looper each round so
     * posted callbacks run. It returns without asserting, so after a timeout the caller's next
     * assertions are what fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Both DAOs come from providers on AppActivity.instance.component, the same graph the
     * activities use, so these reads see the rows the import wrote.
     */
    private static CategoryDao categoryDao() {
        return (CategoryDao) AppActivity.instance.component.categoryDaoProvider.get();
    }

    private static StreamDao streamDao() {
        return (StreamDao) AppActivity.instance.component.streamDaoProvider.get();
    }

    /**
     * setup() takes the activity through create, start and resume; the import ends with the screen
     * finishing, so isFinishing serves as the completion signal.
     */
    private static ImportActivity runImport(Intent intent) throws InterruptedException {
        ImportActivity screen = Robolectric.buildActivity(ImportActivity.class, intent).setup().get();
        waitFor(screen::isFinishing);
        return screen;
    }

    private static String text(ImportActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void afterALoginTheImportFillsTheTablesAndTheDashboardOpens() throws Exception {
        JSONObject data = data();
        startPortal(data);
        // With no saved login the launcher starts the login screen; that first started intent is
        // kept and later used to build LoginActivity.
        DashboardActivity launcher = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The empty loop drains the remaining started intents, so nothing the launcher queued is
        // mistaken for an intent started later.
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // the launcher checks the saved login twice on its way up
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // The login fragment is placed in android.R.id.content; its binding exposes the two input
        // fields and the toolbar's positive button.
        LogBinding binding = ((LoginFragment) login.getSupportFragmentManager().findFragmentById(android.R.id.content)).binding;
        binding.editInputTwo.setText("demo");
        binding.editInputThree.setText("demo123");
        ((Button) binding.toolbarBinding.positiveButton).performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line can still take
        // it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent importIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(ImportActivity.class.getName(), importIntent.getComponent().getClassName());

        ImportActivity screen = runImport(importIntent);
        // The import stores rows under this userId, which is read here from k_2.k.
        String userId = k_2.k.getString("userId", null);
        // Each row holds a stream type, the JSON key of its categories, the JSON key of its
        // streams and the id field of that stream array; series use series_id, while live and
        // movie use stream_id.
        String[][] sections = {{"live", "live_categories", "live_streams", "stream_id"},
                {"movie", "vod_categories", "vod_streams", "stream_id"}, {"series", "series_categories", "series", "series_id"}};
        for (String[] section : sections) {
            ArrayList<String> expected = new ArrayList<>();
            ArrayList<String> stored = new ArrayList<>();
            JSONArray categories = data.getJSONArray(section[1]);
            // Expected lines are built in JSON order and compared as lists, so the DAOs must
            // return rows in the same order as well as with the same content.
            for (int i = 0; i < categories.length(); i++) {
                expected.add(categories.getJSONObject(i).getString("category_id") + " " + categories.getJSONObject(i).getString("category_name"));
            }
            for (CategoryModel category : categoryDao().getCategories(userId, section[0])) {
                stored.add(category.getCategoryId() + " " + category.getCategoryName());
            }
            JSONArray streams = data.getJSONArray(section[2]);
            for (int i = 0; i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                expected.add(stream.getString(section[3]) + " " + stream.getString("name") + " " + stream.getString("category_id"));
            }
            // getStreams is called with null as its third argument, and the assertion expects
            // every stream of the type to come back.
            for (StreamDataModel stream : streamDao().getStreams(userId, section[0], null)) {
                stored.add(stream.getStreamId() + " " + stream.getName() + " " + stream.getCategoryId());
            }
            assertEquals(expected, stored);
        }
        assertEquals("Import complete", text(screen, R.id.tvStatus));
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachSectionShowsItsCountsAndAFailedSectionKeepsItsOldContent() throws Exception {
        // failing_actions lists get_vod_streams, so only the movie streams request fails; the
        // movie status shows HTTP 500 while live and series still import.
        startPortal(data().put("failing_actions", new JSONArray().put("get_vod_streams")));
        // A saved login for userId 7 is written directly to k_2.k and AppPreferences, so the test
        // skips the login screen.
        k_2.k.edit().putString("username", "demo").putString("password", "demo123")
                .putString("url", System.getProperty("portal_override_url")).putString("userId", "7").commit();
        AppPreferences.preferences.edit().putString("userId", "7").commit();
        // Seeds one old movie category. After the movie section fails it must still be the only
        // movie category, which shows that a failed section keeps its old rows.
        categoryDao().insert("7", Collections.singletonList(new CategoryModel("99", "Old movies", "movie")));

        ImportActivity screen = runImport(new Intent(AppActivity.instance, ImportActivity.class));
        // These counts come from the default data: 3 live categories with 5 streams, and 2 series
        // categories with 2 series.
        assertEquals("3 categories, 5 streams", text(screen, R.id.tvLiveStatus));
        assertTrue(text(screen, R.id.tvMovieStatus), text(screen, R.id.tvMovieStatus).startsWith("Failed: HTTP 500"));
        assertEquals("2 categories, 2 streams", text(screen, R.id.tvSeriesStatus));
        assertEquals("Some content could not be imported", text(screen, R.id.tvStatus));
        assertEquals("Old movies", categoryDao().getCategories("7", "movie").get(0).getCategoryName());
        assertEquals(1, categoryDao().getCategories("7", "movie").size());
        assertEquals(3, categoryDao().getCategories("7", "live").size());
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReloadImportsAgainAndGoesBackInsteadOfOpeningTheDashboard() throws Exception {
        startPortal(data());
        k_2.k.edit().putString("username", "demo").putString("password", "demo123")
                .putString("url", System.getProperty("portal_override_url")).putString("userId", "8").commit();
        AppPreferences.preferences.edit().putString("userId", "8").commit();
        // A stale live category "99 Gone" is inserted. After the reload, live holds exactly the 3
        // imported categories with News first, so the old row was replaced.
        categoryDao().insert("8", Collections.singletonList(new CategoryModel("99", "Gone", "live")));

        // With EXTRA_RELOAD set the screen finishes without starting another activity, so the next
        // started intent is null.
        ImportActivity screen = runImport(new Intent(AppActivity.instance, ImportActivity.class).putExtra(ImportActivity.EXTRA_RELOAD, true));
        assertEquals(3, categoryDao().getCategories("8", "live").size());
        assertEquals("News", categoryDao().getCategories("8", "live").get(0).getCategoryName());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
