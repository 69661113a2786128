/*
 * Checks what the dashboard shows for a saved login. It covers the fragment in R.id.container and
 * the toolbar title per menu row, the live section moving to Home under hideLiveTv, and the movies
 * view chooser. It also covers the accent colour on the selected entry, the expiry dialog and the
 * replay of the last live channel. Each test first calls saveAccount, and start and content idle
 * the main looper so posted work and fragment transactions have run before anything is read.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.binding.DashboardBinding;
import app.binding.PosterCardBinding;
import app.multiuser.ui.CategoryFragment;
import app.multiuser.ui.StreamCatFragment;
import app.multiuser.ui.StreamCatFragment2;
import app.multiuser.ui.StreamCategoryFragment;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import database.RecentWatchDatabase;
import fragments.MultiUserFragment;
import prefs.AppPreferences;
import repository.UserRepository;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** The account as a login saves it: the user row, the login store and the user id. */
    private static void saveAccount(String username, String expDate) {
        // The same id goes into the user table, k_2.k and AppPreferences, the last two under
        // userId.
        long id = new UserRepository(AppActivity.instance).saveUser(new MultiUserDBModel(null, username, username, "pw", "http://127.0.0.1:1", expDate));
        k_2.k.edit().putString("username", username).putString("password", "pw").putString("url", "http://127.0.0.1:1")
                .putString("userId", String.valueOf(id)).commit();
        AppPreferences.preferences.edit().putString("userId", String.valueOf(id)).commit();
    }

    private static DashboardActivity start() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /**
     * Idling first commits fragment transactions queued by a click, so the container already holds
     * the new fragment.
     */
    private static Fragment content(DashboardActivity dashboard) {
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String title(DashboardActivity dashboard) {
        return ((TextView) ((DashboardBinding) dashboard.getBinding()).toolbarBinding.searchAppBar).getText().toString();
    }

    @Test
    public void eachMenuRowShowsItsSectionAndTitle() {
        saveAccount("demo", "4102358400");
        DashboardActivity dashboard = start();
        PosterCardBinding menu = ((DashboardBinding) dashboard.getBinding()).menuBinding;
        // With hideLiveTv unset, the dashboard opens on Live TV.
        assertTrue(content(dashboard) instanceof StreamCategoryFragment);
        assertEquals("Live TV", title(dashboard));
        menu.infoLayout.performClick();
        assertTrue(content(dashboard) instanceof StreamCatFragment);
        assertEquals("Home", title(dashboard));
        menu.genreRow.performClick();
        assertTrue(content(dashboard) instanceof CategoryFragment);
        assertEquals("Movies", title(dashboard));
        menu.actorRow.performClick();
        // Series and playlist are told apart by the fragment's type argument rather than its
        // class.
        assertEquals("series", content(dashboard).getArguments().getString("type"));
        assertEquals("Series", title(dashboard));
        menu.castRow.performClick();
        assertEquals("playlist", content(dashboard).getArguments().getString("type"));
        assertEquals("Playlist", title(dashboard));
        menu.ratingRow.performClick();
        assertTrue(content(dashboard) instanceof MultiUserFragment);
    }

    @Test
    public void hidingLiveTvMovesTheLiveSectionHomeOnResume() {
        saveAccount("demo", "4102358400");
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        assertEquals("Live TV", title(controller.get()));
        // The flag takes effect on pause and resume, with no new activity: the title becomes Home
        // and StreamCatFragment fills the container.
        AppPreferences.preferences.edit().putBoolean("hideLiveTv", true).commit();
        controller.pause().resume();
        assertEquals("Home", title(controller.get()));
        assertTrue(content(controller.get()) instanceof StreamCatFragment);
    }

    @Test
    public void theViewTypeChooserSwitchesTheMoviesScreen() {
        saveAccount("demo", "4102358400");
        DashboardActivity dashboard = start();
        ((DashboardBinding) dashboard.getBinding()).menuBinding.genreRow.performClick();
        ((DashboardBinding) dashboard.getBinding()).toolbarBinding.gridViewButton.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second item swaps in StreamCatFragment2 and stores 2 under
        // movieDashboardContentView. Because getInt defaults to 1, the check passes only once 2
        // has been written.
        shadowOf(chooser).clickOnItem(1);
        assertTrue(content(dashboard) instanceof StreamCatFragment2);
        assertEquals(2, AppPreferences.preferences.getInt("movieDashboardContentView", 1));
    }

    @Test
    public void theSelectedMenuEntryIsDrawnInTheAccentColour() {
        saveAccount("demo", "4102358400");
        DashboardActivity dashboard = start();
        PosterCardBinding menu = ((DashboardBinding) dashboard.getBinding()).menuBinding;
        // The selected entry uses the colour from c_2.accentColor, and the others use Grey_200.
        int accent = c_2.accentColor(dashboard);
        int grey = ContextCompat.getColor(dashboard, R.color.Grey_200);
        // live (mask 55) is selected at start
        assertEquals(accent, menu.yearText.getCurrentTextColor());
        assertEquals(grey, menu.genreText.getCurrentTextColor());
        // Opening Movies moves the accent to genreText and turns yearText and titleText grey.
        menu.genreRow.performClick();
        assertEquals(accent, menu.genreText.getCurrentTextColor());
        assertEquals(grey, menu.yearText.getCurrentTextColor());
        assertEquals(grey, menu.titleText.getCurrentTextColor());
    }

    @Test
    public void theExpiryDialogShowsForAnExpiredAccountOnly() {
        saveAccount("demo", "4102358400");
        start();
        // The first account's expiry value shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // A second saveAccount replaces the login in both stores, and a fresh dashboard for it
        // shows the dialog titled Account expired.
        saveAccount("expired", "1580428800");
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Account expired", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void theLastWatchedLiveChannelPlaysAfterStart() {
        saveAccount("demo", "4102358400");
        ContentValues watch = new ContentValues();
        // The row takes the user id saveAccount just stored, so it belongs to this login.
        watch.put("userid", AppPreferences.preferences.getString("userId", "-1"));
        watch.put("stream_id", "101");
        watch.put("name", "News One");
        watch.put("stream_type", "live");
        new RecentWatchDatabase(AppActivity.instance).getWritableDatabase().insert(RecentWatchDatabase.TABLE_RECENT_WATCHES, null, watch);
        DashboardActivity dashboard = start();
        // Advances the looper clock two seconds so delayed work runs; the first activity the
        // dashboard then starts must be the live player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        android.content.Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(StreamLiveExoIJKPlayerActivity.class.getName(), next.getComponent().getClassName());
    }
}
