/*
 * Drives the movie streams browser, StreamCatFragment2, after a login through PortalSession. It
 * covers choosing categories, favourites, search, opening a detail, the grid's column count, the
 * settings that hide list entries and card titles, the sort dialog and playing an imported movie.
 * openMovies commits view type 2 and shows All in AppPreferences before opening the movies
 * section, then waits for the adapter to fill. show swaps the category and waits for the fragment
 * to build a new adapter. Results are compared as lists of StreamDataModel names in adapter order.
 */
package app.multiuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentAdapter;

import app.binding.DashboardBinding;
import app.binding.SearchContentBinding;
import app.binding.SettingsBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import dao.FavoriteDao;
import prefs.AppPreferences;
import testing.PortalSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The streams browser (movies view type 2), from the app's start on the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StreamsBrowserTest {
    private PortalSession portal;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalSession();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /**
     * Names keep adapter order, so sort and filter results can be compared as lists.
     */
    private static List<String> names(ContentAdapter adapter) {
        ArrayList<String> names = new ArrayList<>();
        for (Object item : adapter.items) {
            names.add(((StreamDataModel) item).getName());
        }
        return names;
    }

    /**
     * Looks a category up by its display name; a name not in the browser's list fails the test
     * with an AssertionError naming it.
     */
    private static CategoryModel category(StreamCatFragment2 browser, String name) {
        for (Object item : browser.categories) {
            if (name.equals(((CategoryModel) item).getCategoryName())) {
                return (CategoryModel) item;
            }
        }
        throw new AssertionError(name);
    }

    private static StreamCatFragment2 openMovies(DashboardActivity dashboard) throws InterruptedException {
        // The settings are committed before the click so the section reads them as it opens; the
        // StreamCatFragment2 cast below relies on view type 2.
        AppPreferences.preferences.edit().putInt("movieDashboardContentView", 2).putBoolean("hideAllMovieCat", false).commit();
        ((DashboardBinding) dashboard.getBinding()).menuBinding.genreRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamCatFragment2 browser = (StreamCatFragment2) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // The adapter is null until the first load, so both the null check and a positive count
        // are needed.
        PortalSession.waitFor(() -> browser.streamAdapter != null && browser.streamAdapter.getItemCount() > 0);
        return browser;
    }

    private static List<String> show(StreamCatFragment2 browser, String categoryName) throws InterruptedException {
        // A category change is detected by reference: the fragment is expected to replace its
        // adapter with a new one.
        ContentAdapter before = browser.streamAdapter;
        browser.setCategory(category(browser, categoryName));
        PortalSession.waitFor(() -> browser.streamAdapter != before);
        return names(browser.streamAdapter);
    }

    @Test
    public void theBrowserShowsACategorysMoviesFavouritesSearchAndOpensADetail() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        StreamCatFragment2 browser = openMovies(dashboard);
        // with no category given, the second entry of the list ("All", shown as set) is picked
        assertEquals("All", browser.category.getCategoryName());
        // All holds four movies, the same four the sort check later orders.
        assertEquals(4, browser.streamAdapter.getItemCount());

        // Only the two Action movies, in adapter order.
        assertEquals(Arrays.asList("Fast Road", "Night Chase"), show(browser, "Action"));

        ((FavoriteDao) AppActivity.instance.component.favoriteDaoProvider.get()).add(k_2.k.getString("userId", "-1"), "203", "movie");
        // Stream 203 was just added as a movie favourite for the current userId, so Favorites
        // shows exactly that title.
        assertEquals(Collections.singletonList("The Long Weekend"), show(browser, "Favorites"));

        // Back to All so the search runs over every movie.
        show(browser, "All");
        // The lowercase query still matches Night Chase, and no other of the four names contains
        // night.
        StreamCatFragment2.applySearch(browser, "night");
        PortalSession.waitFor(() -> browser.streamAdapter.getItemCount() == 1);
        assertEquals(Collections.singletonList("Night Chase"), names(browser.streamAdapter));

        // Opening an item starts the detail activity, which is checked by its class name as a
        // string.
        browser.streamAdapter.open((StreamDataModel) browser.streamAdapter.items.get(0));
        Intent detail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("com.velbevel.devplayer.activities.MovieDetailActivity", detail.getComponent().getClassName());
    }

    @Test
    public void onAPhoneTheGridHasOneColumnMoreThanTheWidthHolds() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        StreamCatFragment2 browser = openMovies(dashboard);
        android.util.DisplayMetrics metrics = dashboard.getResources().getDisplayMetrics();
        // The span count is the width in dp over 180, truncated, plus one. For example, at 320 px
        // and density 1, 320 / 180 is 1.77, giving 1 + 1 = 2 columns.
        assertEquals((int) ((metrics.widthPixels / metrics.density) / 180) + 1, browser.gridLayoutManager.getSpanCount());
    }

    private static SettingsBinding settings() {
        // A new SettingActivity on every call, so its checkboxes show the stored settings at that
        // moment.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(AppActivity.instance, SettingActivity.class)).setup().get().getBinding();
    }

    /** Home, then Live TV again: the names of the live category list. */
    private static List<String> liveCategories(DashboardActivity dashboard) throws InterruptedException {
        ((DashboardBinding) dashboard.getBinding()).menuBinding.infoLayout.performClick();
        ((DashboardBinding) dashboard.getBinding()).menuBinding.detailsLayout.performClick();
        // Idling commits the return to Live TV before its category adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        return CategoriesTest.names(CategoriesTest.liveCategories(dashboard).adapter);
    }

    @Test
    public void theSettingsHideEntriesAndCardNamesAndTheChosenSortComesBack() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        SettingsBinding settings = settings();
        // hideAllLiveCat starts ticked, so All is already missing from the first live list.
        assertTrue(settings.hideAllLiveCatCheck.isChecked());
        // Ticking hide favourites drops Favorites as well, leaving Recent Watch and the three
        // categories.
        settings.hideFavLiveCheck.performClick();
        assertEquals(Arrays.asList("Recent Watch", "News", "Sports", "Kids"), liveCategories(dashboard));
        // A fresh settings screen is needed so its boxes reflect the stored values before they are
        // toggled back.
        settings = settings();
        settings.hideFavLiveCheck.performClick();
        settings.hideAllLiveCatCheck.performClick();
        // With both boxes cleared, All and Favorites come back between Recent Watch and the
        // categories.
        assertEquals(Arrays.asList("Recent Watch", "All", "Favorites", "News", "Sports", "Kids"), liveCategories(dashboard));

        // Ticking hide movie name is expected to hide each card's title in the grid opened next.
        settings().hideMovieNameCheck.performClick();
        StreamCatFragment2 browser = openMovies(dashboard);
        RecyclerView grid = ((SearchContentBinding) browser.binding).recyclerView;
        // Measure and layout bind the first card so its holder can be read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        assertEquals(View.GONE, ((ContentAdapter.ItemHolder) grid.findViewHolderForAdapterPosition(0)).title.getVisibility());

        ((View) ((SearchContentBinding) browser.binding).searchAppBar.ivSort).performClick();
        // The sort icon opens a dialog, taken as the latest one shown.
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(R.id.rbZtoA)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        // The four titles by name, Z to A.
        List<String> zToA = Arrays.asList("The Long Weekend", "Ocean Deep", "Night Chase", "Fast Road");
        assertEquals(zToA, names(browser.streamAdapter));
        ((DashboardBinding) dashboard.getBinding()).menuBinding.infoLayout.performClick();
        // Going Home and reopening movies keeps Z to A, so the chosen sort survives the new
        // fragment.
        assertEquals(zToA, names(openMovies(dashboard).streamAdapter));
    }

    @Test
    public void anImportedMkvMoviePlaysFromItsOwnAddress() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        StreamCatFragment2 browser = openMovies(dashboard);
        // The index in the name list equals the adapter position, since names keeps adapter order.
        StreamDataModel nightChase = (StreamDataModel) browser.streamAdapter.items.get(names(browser.streamAdapter).indexOf("Night Chase"));
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        // what the movie detail's play does with the movie it shows
        c_2.playStream(dashboard, nightChase, "10", "movie");
        // The play address is portal_override_url plus /movie/username/password/ and the id with
        // its extension, here 202.mkv.
        Intent play = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(System.getProperty("portal_override_url") + "/movie/demo/demo123/202.mkv", play.getDataString());
        ActivityController<StreamExoIJKPlayerActivity> player = Robolectric.buildActivity(StreamExoIJKPlayerActivity.class, play).setup();
        // The player is built from the play intent and readied before being torn down, so it does
        // not keep playing into the next test.
        PortalSession.readyPlayer(player.get());
        player.pause().stop().destroy();
    }
}
