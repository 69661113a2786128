/*
 * Checks the series detail screen through PortalSession, which logs in as demo before each test,
 * returns the dashboard and is stopped after. Screens are opened from the home row's series
 * adapter or directly with an intent, and open waits until the episode list has an adapter.
 * Helpers lay a list out to reach its rows, read episode titles from the EpisodeAdapter, and tap
 * the first span of a given ClickableSpan subclass. The tests cover seasons, the season picker,
 * streaming versus a downloaded copy, the recent and favourite records, and long descriptions.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentAdapter;
import adapters.EpisodeAdapter;
import app.binding.DashboardBinding;
import app.binding.FragmentHomeBinding;
import app.generated.CollapseTextSpan;
import app.generated.ExpandableTextSpan;
import app.multiuser.ui.StreamCatFragment;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.StreamDataModel;

import dao.FavoriteDao;
import dao.RecentDao;
import testing.PortalSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The series detail (J8) from the app's start on the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailTest {
    /**
     * Created in logIn and stopped in stopPortal after every test.
     */
    private PortalSession portal;
    private DashboardActivity dashboard;

    @Before
    public void logIn() throws Exception {
        portal = new PortalSession();
        dashboard = portal.logIn("demo", "demo123");
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    private static SeriesDetailActivity open(Intent intent) throws InterruptedException {
        SeriesDetailActivity screen = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        // The episode adapter is set only once the series info has loaded, so its presence marks
        // the screen as ready.
        PortalSession.waitFor(() -> screen.getBinding().recyclerView.getAdapter() != null);
        return screen;
    }

    private static SeriesDetailActivity open(StreamDataModel series) throws InterruptedException {
        return open(new Intent(AppActivity.instance, SeriesDetailActivity.class).putExtra("type", "series").putExtra("model", series));
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and then laying out at 1000 by 2000 makes the list bind the rows the tests
        // reach.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> episodes(SeriesDetailActivity screen) {
        ArrayList<String> titles = new ArrayList<>();
        ((EpisodeAdapter) screen.getBinding().recyclerView.getAdapter()).episodes.forEach(e -> titles.add(e.title));
        return titles;
    }

    private static void tap(TextView view, Class<? extends ClickableSpan> kind) {
        Spanned text = (Spanned) view.getText();
        // Uses the first span of the given kind found across the whole text.
        text.getSpans(0, text.length(), kind)[0].onClick(view);
    }

    @Test
    public void aSeriesFromTheHomeRowShowsItsSeasonsPlaysAnEpisodeAndTogglesTheFavourite() throws Exception {
        ((DashboardBinding) dashboard.getBinding()).menuBinding.infoLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentHomeBinding home = (FragmentHomeBinding) ((StreamCatFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container)).binding;
        // The recent-series row fills asynchronously, and its ContentAdapter type shows the data
        // has arrived; calling open on item 1 starts the detail screen the way a tap would.
        PortalSession.waitFor(() -> home.recyclerViewRecentSeries.getAdapter() instanceof ContentAdapter);
        ContentAdapter row = (ContentAdapter) home.recyclerViewRecentSeries.getAdapter();
        row.open((StreamDataModel) row.items.get(1));
        SeriesDetailActivity screen = open(shadowOf(dashboard).getNextStartedActivity());

        assertEquals("Harbor Town", screen.getBinding().tvSeriesName.getText().toString());
        // Series 301 has two seasons; the first one is shown on entry, with its two episodes.
        assertEquals(2, screen.seasons.size());
        assertEquals("Season 1", screen.getBinding().tvSeasonTitle.getText().toString());
        assertEquals(List.of("Low Tide", "Fog Bell"), episodes(screen));

        row(screen.getBinding().recyclerView, 0).itemView.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity", play.getComponent().getClassName());
        // No downloaded copy exists, so the player streams the portal address followed by
        // /series/user/password/ and the episode id with its extension, here 3011.mkv.
        assertEquals(System.getProperty("portal_override_url") + "/series/demo/demo123/3011.mkv", play.getDataString());
        String userId = k_2.k.getString("userId", "-1");
        // Playing an episode also stores the series in the recent records, read here through the
        // DAO provider the app uses.
        assertEquals("Harbor Town", ((RecentDao) AppActivity.instance.component.recentDaoProvider.get()).getRecent(userId, "series", 5).get(0).getName());

        // A separate FavoriteDao on a new StreamDatabase reads what the screen's taps wrote.
        FavoriteDao favourites = new FavoriteDao(new database.StreamDatabase(AppActivity.instance));
        screen.getBinding().includeFavPlaylistTrailerLayout.layoutFavourite.performClick();
        PortalSession.waitFor(() -> screen.isFavourite);
        assertTrue(favourites.isFavorite(userId, "301", "series"));
        assertTrue(screen.getBinding().includeFavPlaylistTrailerLayout.ivHeart.isSelected());
        screen.getBinding().includeFavPlaylistTrailerLayout.layoutFavourite.performClick();
        PortalSession.waitFor(() -> !screen.isFavourite);
        assertFalse(favourites.isFavorite(userId, "301", "series"));
    }

    @Test
    public void choosingASeasonListsItsEpisodes() throws Exception {
        StreamDataModel series = new StreamDataModel();
        series.setStreamId("301");
        series.setName("Harbor Town");
        SeriesDetailActivity screen = open(series);
        screen.getBinding().llSeasonFocus.performClick();
        // Item 1 of the season dialog selects Season 2, whose two episodes then replace the list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Season 2", screen.getBinding().tvSeasonTitle.getText().toString());
        assertEquals(List.of("New Pier", "Storm"), episodes(screen));
    }

    @Test
    public void aDownloadedEpisodePlaysFromTheDevice() throws Exception {
        // A file named after episode 3012 in files/downloads makes the second episode play from
        // the device instead of streaming.
        java.io.File copy = new java.io.File(AppActivity.instance.getFilesDir(), "downloads/3012.mp4");
        copy.getParentFile().mkdirs();
        copy.createNewFile();
        StreamDataModel series = new StreamDataModel();
        series.setStreamId("301");
        SeriesDetailActivity screen = open(series);
        row(screen.getBinding().recyclerView, 1).itemView.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity", play.getComponent().getClassName());
        com.velbevel.ndplayer.models.FileModel file = (com.velbevel.ndplayer.models.FileModel) play.getSerializableExtra("model");
        assertEquals(copy.getPath(), file.getPath());
        // Instead of a URL, the player gets a FileModel carrying the copy's path and the type
        // type_video.
        assertEquals("type_video", file.getType());
    }

    @Test
    public void aLongDescriptionExpandsOnMoreAndCollapsesOnShowLess() throws Exception {
        StreamDataModel series = new StreamDataModel();
        series.setStreamId("301");
        SeriesDetailActivity screen = open(series);
        TextView episode = row(screen.getBinding().recyclerView, 0).itemView.findViewById(R.id.tvDescription);
        // The first episode's description is cut and ends in "... more". Expanding it shows the
        // full text followed by " show less", and collapsing it restores exactly the cut text.
        String cut = episode.getText().toString();
        assertTrue(cut.endsWith("... more"));
        tap(episode, ExpandableTextSpan.class);
        assertTrue(episode.getText().toString().startsWith("The harbour master finds a boat adrift"));
        assertTrue(episode.getText().toString().endsWith("in the middle of a word. show less"));
        tap(episode, CollapseTextSpan.class);
        assertEquals(cut, episode.getText().toString());
        // The second episode's short description is shown whole, without any added span text.
        assertEquals("The old fog bell rings at night.", ((TextView) row(screen.getBinding().recyclerView, 1).itemView.findViewById(R.id.tvDescription)).getText().toString());

        // The series' own description (an unknown series keeps the plot it came with).
        series.setStreamId("399");
        series.setPlot("x".repeat(200));
        screen = open(series);
        TextView description = screen.getBinding().includeInfoLayout.getRoot().findViewById(R.id.tvDescription);
        TextView duration = screen.getBinding().includeInfoLayout.getRoot().findViewById(R.id.tvDuration);
        // The 200-character plot is cut to its first 150 characters plus "... more", and the
        // expanded form is the full plot followed by " show less".
        assertEquals("x".repeat(150) + "... more", description.getText().toString());
        tap(description, ExpandableTextSpan.class);
        assertEquals("x".repeat(200) + " show less", description.getText().toString());
        // With no info from the server for series 399, the duration text stays empty.
        assertEquals("", duration.getText().toString());
        tap(description, CollapseTextSpan.class);
        assertEquals("x".repeat(150) + "... more", description.getText().toString());
    }
}
