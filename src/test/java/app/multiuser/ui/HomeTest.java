/*
 * Robolectric tests of the dashboard's home section. Each test gets a fresh PortalSession, logs
 * in, optionally records a movie as watched through RecentDao, then opens home from the menu and
 * waits for its rows. The checks cover the latest movie and series rows, the banner pager, the
 * continue-watching rows and their hide settings, the detail screen that a movie click opens, and
 * the no-data view shown when the portal serves an empty catalogue.
 */
package app.multiuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentAdapter;

import app.binding.DashboardBinding;
import app.binding.FragmentHomeBinding;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.StreamDataModel;

import dao.RecentDao;
import dao.StreamDao;
import prefs.AppPreferences;
import portal.PortalServer;
import testing.PortalSession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's home section, from the app's start on the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private PortalSession portal;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalSession();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    private static List<String> names(RecyclerView row) {
        ArrayList<String> names = new ArrayList<>();
        RecyclerView.Adapter adapter = row.getAdapter();
        // Any other adapter, or none yet, yields an empty list, so waits keep polling instead of
        // failing on a cast.
        if (adapter instanceof ContentAdapter) {
            for (Object item : ((ContentAdapter) adapter).items) {
                names.add(((StreamDataModel) item).getName());
            }
        }
        return names;
    }

    /** Opens the home section and waits for its rows. */
    private static FragmentHomeBinding openHome(DashboardActivity dashboard) throws InterruptedException {
        ((DashboardBinding) dashboard.getBinding()).menuBinding.infoLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamCatFragment home = (StreamCatFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentHomeBinding binding = (FragmentHomeBinding) home.binding;
        // Waits for both latest series and the banner adapter; the continue-watching rows may fill
        // later and are awaited separately.
        PortalSession.waitFor(() -> names(binding.recyclerViewRecentSeries).size() == 2 && binding.viewPager.getAdapter() != null);
        return binding;
    }

    /** A movie of the table recorded as watched, as the player records it. */
    private static void watch(String name) {
        String userId = k_2.k.getString("userId", "-1");
        StreamDao streams = (StreamDao) AppActivity.instance.component.streamDaoProvider.get();
        // Only the user's latest ten movies are searched; a name not among them records nothing.
        for (StreamDataModel movie : streams.getLatest(userId, "movie", 10)) {
            if (movie.getName().equals(name)) {
                ((RecentDao) AppActivity.instance.component.recentDaoProvider.get()).addRecent(userId, movie, "movie", 1000L);
            }
        }
    }

    @Test
    public void homeShowsTheLatestRowsTheBannerAndContinueWatching() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        watch("Night Chase");
        FragmentHomeBinding home = openHome(dashboard);
        // The latest movies appear in the expected order, with the watched one still listed among
        // them.
        assertEquals(Arrays.asList("Ocean Deep", "The Long Weekend", "Night Chase", "Fast Road"), names(home.recyclerViewRecentMovie));
        assertEquals(Arrays.asList("Star Relay", "Harbor Town"), names(home.recyclerViewRecentSeries));
        assertEquals(4, home.viewPager.getAdapter().getCount());
        PortalSession.waitFor(() -> !names(home.recyclerViewRecentWatchMovie).isEmpty());
        assertEquals(Arrays.asList("Night Chase"), names(home.recyclerViewRecentWatchMovie));
        assertEquals(View.VISIBLE, home.recentWatchMovieView.getVisibility());
        assertEquals(View.GONE, home.includeNoDataFoundView.noDataLayout.getVisibility());

        RecyclerView movies = home.recyclerViewRecentMovie;
        // Measuring and laying out at 2000 by 400 creates view holders; without a layout,
        // findViewHolderForAdapterPosition has none to return.
        movies.measure(0, 0);
        movies.layout(0, 0, 2000, 400);
        movies.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.velbevel.devplayer.activities.MovieDetailActivity", detail.getComponent().getClassName());
        assertEquals("Ocean Deep", ((StreamDataModel) detail.getParcelableExtra("model")).getName());
    }

    @Test
    public void theHidePreferencesHideTheContinueWatchingRows() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        watch("Night Chase");
        // Both hide settings are set after the watch is recorded and before home opens; the movie
        // row stays empty even though Night Chase was watched.
        AppPreferences.preferences.edit().putBoolean("hideRecentWatchMovie", true).putBoolean("hideRecentWatchSeries", true).commit();
        FragmentHomeBinding home = openHome(dashboard);
        assertTrue(names(home.recyclerViewRecentWatchMovie).isEmpty());
        assertTrue(home.recentWatchMovieView.getVisibility() != View.VISIBLE);
        assertTrue(home.recentWatchSeriesView.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aLoginWhoseCatalogueIsEmptyShowsTheNoDataView() throws Exception {
        // The default session is stopped first, since this test starts its own on a changed copy
        // of the data.
        portal.stop();
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(PortalServer.DEFAULT_DATA)), StandardCharsets.UTF_8));
        for (String list : new String[]{"live_categories", "vod_categories", "series_categories", "live_streams", "vod_streams", "series"}) {
            // Empties all six category and stream lists and keeps the rest of the file as it is.
            data.put(list, new JSONArray());
        }
        File file = File.createTempFile("portal-data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only while the new session is created, and it is cleared in finally
        // even if creation throws, so it does not carry over.
        System.setProperty("portal.data", file.getPath());
        try {
            portal = new PortalSession();
        } finally {
            System.clearProperty("portal.data");
        }
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        ((DashboardBinding) dashboard.getBinding()).menuBinding.infoLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentHomeBinding home = (FragmentHomeBinding) ((StreamCatFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container)).binding;
        PortalSession.waitFor(() -> home.includeNoDataFoundView.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.includeNoDataFoundView.noDataLayout.getVisibility());
    }
}
