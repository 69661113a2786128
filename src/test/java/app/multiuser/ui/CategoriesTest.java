/*
 * Robolectric tests of the category lists. Each test gets a fresh PortalSession, logs in as demo,
 * and reads the live categories that the dashboard's container fragment shows. Lists are checked
 * through the adapter's items, and changes made by background work are awaited with
 * PortalSession.waitFor. Some rows are written straight into CategoryDao and StreamDao for the id
 * stored in k_2.k, so a refresh or a repository call must pick them up from storage. Special
 * entries carry negative ids and keep fixed places around the sorted categories.
 */
package app.multiuser.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CategoryAdapter;
import app.binding.CategoryFragmentBinding;
import app.binding.DashboardBinding;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import dao.CategoryDao;
import dao.StreamDao;
import prefs.AppPreferences;
import testing.PortalSession;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The category lists, from the app's start on the portal stand-in (live opens in view mode 3). */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private PortalSession portal;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalSession();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    static List<String> names(CategoryAdapter adapter) {
        ArrayList<String> names = new ArrayList<>();
        // Reads the adapter's items list directly, not the bound rows, so names are available
        // without any layout.
        for (CategoryModel category : adapter.items) {
            names.add(category.getCategoryName());
        }
        return names;
    }

    static StreamCategoryFragment liveCategories(DashboardActivity dashboard) throws InterruptedException {
        StreamCategoryFragment fragment = (StreamCategoryFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        PortalSession.waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    @Test
    public void theLiveSectionListsTheCategoriesFiltersSortsAndOpensOne() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        StreamCategoryFragment fragment = liveCategories(dashboard);
        CategoryFragmentBinding binding = (CategoryFragmentBinding) fragment.binding;
        // Recent Watch and Favorites lead, followed by the portal's own categories in the expected
        // order.
        assertEquals(Arrays.asList("Recent Watch", "Favorites", "News", "Sports", "Kids"), names(fragment.adapter));

        // The search "sp" also removes the leading entries, leaving only Sports; clearing it
        // brings all five back.
        binding.etSearchText.setText("sp");
        PortalSession.waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals(Collections.singletonList("Sports"), names(fragment.adapter));
        binding.etSearchText.setText("");
        PortalSession.waitFor(() -> fragment.adapter.getItemCount() == 5);

        binding.ivSort.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(R.id.rbAtoZ)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        // A to Z sorts only the portal's categories: the two leading entries stay in place and
        // Kids moves to index 2.
        PortalSession.waitFor(() -> names(fragment.adapter).get(2).equals("Kids"));
        assertEquals(Arrays.asList("Recent Watch", "Favorites", "Kids", "News", "Sports"), names(fragment.adapter));

        // Index 3 is News after the A to Z sort; the click is called on the fragment directly.
        fragment.onCategoryClick(fragment.adapter.items.get(3));
        Intent streams = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(StreamFragmentActivity.class.getName(), streams.getComponent().getClassName());
        assertEquals("News", ((CategoryModel) streams.getParcelableExtra("model")).getCategoryName());
    }

    @Test
    public void theDashboardsSortButtonOrdersTheSectionsCategories() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        liveCategories(dashboard);
        ((DashboardBinding) dashboard.getBinding()).toolbarBinding.listViewButton.performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        ((RadioButton) sort.findViewById(R.id.rbZtoA)).setChecked(true);
        sort.findViewById(R.id.buttonPositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamCategoryFragment fragment = liveCategories(dashboard);
        PortalSession.waitFor(() -> names(fragment.adapter).get(2).equals("Sports"));
        assertEquals(Arrays.asList("Sports", "News", "Kids"), names(fragment.adapter).subList(2, 5));
    }

    @Test
    public void sortingKeepsTheSpecialEntriesInTheirPlaces() {
        ArrayList<CategoryModel> list = new ArrayList<>(Arrays.asList(new CategoryModel("-4", "Recently watched", "live"),
                new CategoryModel("2", "b", "live"), new CategoryModel("10", "C", "live"), new CategoryModel("1", "a", "live"),
                new CategoryModel("-2", "Uncategorised", "live")));
        // Id -4 stays first and -2 stays last in every mode, and only the three entries between
        // them are reordered, in place: modes 3 and 1 give C, b, a (ids 10, 2, 1), and mode 4
        // gives the reverse.
        CategoryAdapter.sortCategories(list, 3);
        assertEquals(Arrays.asList("-4", "10", "2", "1", "-2"), ids(list));
        CategoryAdapter.sortCategories(list, 4);
        assertEquals(Arrays.asList("-4", "1", "2", "10", "-2"), ids(list));
        CategoryAdapter.sortCategories(list, 1);
        assertEquals(Arrays.asList("-4", "10", "2", "1", "-2"), ids(list));
    }

    private static List<String> ids(List<CategoryModel> list) {
        ArrayList<String> ids = new ArrayList<>();
        for (CategoryModel category : list) {
            ids.add(category.getCategoryId());
        }
        return ids;
    }

    @Test
    public void pullToRefreshReloadsTheListAndStopsTheSpinner() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        StreamCategoryFragment fragment = liveCategories(dashboard);
        SwipeRefreshLayout swipe = ((CategoryFragmentBinding) fragment.binding).swipeRefreshLayout;
        ((CategoryDao) AppActivity.instance.component.categoryDaoProvider.get())
                .insert(k_2.k.getString("userId", "-1"), Collections.singletonList(new CategoryModel("4", "Music", "live")));
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Marks the spinner as running first, so the last assertion proves that the refresh
        // stopped it.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        PortalSession.waitFor(() -> names(fragment.adapter).contains("Music"));
        // Music comes after the five existing entries, at index 5.
        assertEquals("Music", names(fragment.adapter).get(5));
        assertEquals(false, swipe.isRefreshing());
    }

    /** Each special entry follows its own setting, for live, movies and series alike, and only in its type's list. */
    @Test
    public void eachSettingHidesOnlyItsEntryOfItsType() throws Exception {
        StreamCatViewModel viewModel = (StreamCatViewModel) liveCategories(portal.logIn("demo", "demo123")).viewModel.getValue();
        String userId = k_2.k.getString("userId", "-1");
        String[][] types = {{"live", "Live"}, {"movie", "Movie"}, {"series", "Series"}};
        // Each key pattern gets a type label in place of %s and governs one special id:
        // "hideFav%s" with "Movie" becomes "hideFavMovie", which governs id -3.
        String[][] entries = {{"hideAll%sCat", "-1"}, {"hideFav%s", "-3"}, {"hideRecentWatch%s", "-4"}, {"hideUnCategory%sEnable", "-2"}};
        for (String[] type : types) {
            StreamDataModel loose = new StreamDataModel();
            // Ids 94, 95 and 96 come from the lengths of live, movie and series; no category is
            // set on these streams.
            loose.setStreamId("9" + type[0].length());
            loose.setStreamType(type[0]);
            ((StreamDao) AppActivity.instance.component.streamDaoProvider.get()).insert(userId, Collections.singletonList(loose));
        }
        for (String[] type : types) {
            for (String[] entry : entries) {
                // For each type and entry pair, all twelve settings are written with only that
                // pair true, so nothing is left over from earlier rounds; == compares the very
                // arrays being iterated.
                android.content.SharedPreferences.Editor settings = AppPreferences.preferences.edit();
                for (String[] anyType : types) {
                    for (String[] anyEntry : entries) {
                        settings.putBoolean(String.format(anyEntry[0], anyType[1]), anyType == type && anyEntry == entry);
                    }
                }
                settings.commit();
                for (String[] listed : types) {
                    List<String> ids = ids(viewModel.repository.getCategoryList(listed[0], "u", "r", "f", "a", false));
                    for (String[] special : entries) {
                        // An entry must be missing only from its own type's list, and only while
                        // its own setting is on; 12 settings times 3 lists times 4 entries give
                        // 144 checks.
                        boolean hidden = listed == type && special == entry;
                        assertEquals(listed[0] + " " + String.format(entry[0], type[1]) + " " + special[1], !hidden, ids.contains(special[1]));
                    }
                }
            }
        }
    }
}
