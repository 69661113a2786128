/*
 * Checks that locked movie categories disappear from the movies list and from StreamCatViewModel's
 * outputs only while the hideParentalLockedCat preference is on. Each test logs in through
 * PortalSession and makes sure the signed-in user has three movie categories in CategoryDao. It
 * then either drives the parental control screen opened from the dashboard or calls the view model
 * directly. Locks are kept per category id and read back through the fragment's getLockedIds. The
 * hide preference is committed before each reload so the next load reads the new value.
 */
package app.multiuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DashboardBinding;
import app.binding.ParentalCategoryBinding;
import app.generated.AppViewModelFactory;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import dao.CategoryDao;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.PortalSession;

/** Parental control (issue 14): locking categories of a type, and hiding the locked ones. */
@RunWith(RobolectricTestRunner.class)
public class ParentalControlTest {
    private PortalSession portal;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalSession();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** The signed-in user's movie categories, put in the table unless the content import already did. */
    private static void movieCategories() {
        // The DAO comes from the app's component, so the test writes to the same table the screens
        // read.
        CategoryDao dao = (CategoryDao) AppActivity.instance.component.categoryDaoProvider.get();
        // Categories are keyed by the signed-in userId; the -1 default applies only if none has
        // been stored.
        String userId = AppPreferences.preferences.getString("userId", "-1");
        // Inserts only into an empty list, so categories the import already loaded are left as
        // they are.
        if (dao.getCategories(userId, "movie").isEmpty()) {
            dao.insert(userId, Arrays.asList(new CategoryModel("10", "Action", "movie"),
                    new CategoryModel("11", "Comedy", "movie"), new CategoryModel("12", "Documentary", "movie")));
        }
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text matches exactly. It
     * returns null when none does, and a caller's performClick on that result then throws.
     */
    private static View findText(View view, String text) {
        // The view itself is matched before any of its children are searched.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /**
     * Every element is cast to CategoryModel, so a list holding anything else throws
     * ClassCastException.
     */
    private static List<String> names(List<?> categories) {
        List<String> names = new ArrayList<>();
        for (Object category : categories) {
            names.add(((CategoryModel) category).getCategoryName());
        }
        return names;
    }

    /**
     * Measure and layout in a 1000 by 2000 box make RecyclerView bind rows. They are repeated on
     * every call, so the holder is fetched fresh after rows are rebound.
     */
    private static CheckBox row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Each row's item view is itself the CheckBox.
        return (CheckBox) list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The movies section's category list, freshly loaded. */
    private static List<String> movieList(DashboardActivity dashboard) throws InterruptedException {
        ((DashboardBinding) dashboard.getBinding()).menuBinding.castRow.performClick();
        ((DashboardBinding) dashboard.getBinding()).menuBinding.genreRow.performClick();
        // Both clicks, away through castRow and back through genreRow, are committed by one idle,
        // so the movies section is opened anew and its list loads again.
        shadowOf(Looper.getMainLooper()).idle();
        CategoryFragment movies = (CategoryFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // The items load asynchronously; an empty list means not loaded yet.
        PortalSession.waitFor(() -> !movies.items.isEmpty());
        return names(movies.items);
    }

    @Test
    public void lockingAMovieCategoryHidesItFromTheMoviesListUntilUnlocked() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        movieCategories();
        // The parental control entry is found by its visible text anywhere in the decor view.
        findText(dashboard.getWindow().getDecorView(), "Parental control: Movies").performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ParentalControlActivity.class.getName(), next.getComponent().getClassName());
        // The parental control screen is built from the intent the dashboard started.
        ParentalControlActivity screen = Robolectric.buildActivity(ParentalControlActivity.class, next).setup().get();
        ParentalCategoryFragment parental = (ParentalCategoryFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // items stays null until the categories arrive, so null, not emptiness, is the signal to
        // wait on.
        PortalSession.waitFor(() -> parental.items != null);
        // With this order, position 1 is Comedy, id 11.
        assertEquals(Arrays.asList("Action", "Comedy", "Documentary"), names(parental.items));
        RecyclerView list = ((ParentalCategoryBinding) parental.binding).recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(row(list, 1).isChecked());

        // Clicking the row toggles the lock, which is stored asynchronously, hence the wait on
        // getLockedIds.
        row(list, 1).performClick();
        PortalSession.waitFor(() -> parental.getLockedIds().contains("11"));
        assertTrue(parental.getLockedIds().contains("11"));
        // commit() writes synchronously, so the movie list loaded next reads the setting as on.
        AppPreferences.preferences.edit().putBoolean("hideParentalLockedCat", true).commit();
        List<String> shown = movieList(dashboard);
        assertFalse(shown.contains("Comedy"));
        assertTrue(shown.contains("Action"));

        // The row, fetched again after the reload, still shows the lock.
        assertTrue(row(list, 1).isChecked());
        row(list, 1).performClick();
        PortalSession.waitFor(() -> !parental.getLockedIds().contains("11"));
        // Unlocking brings Comedy back even with the hide setting still on.
        assertTrue(movieList(dashboard).contains("Comedy"));
    }

    /** A locked category shows in the category list and the streams browser only while the hide setting is off. */
    @Test
    public void lockedCategoriesAreHiddenOnlyWithTheSettingOn() throws Exception {
        portal.logIn("demo", "demo123");
        movieCategories();
        // Building the view model through the app's factory gives its repository the same
        // component and tables.
        StreamCatViewModel model = new AppViewModelFactory(AppActivity.instance.component).create(StreamCatViewModel.class);
        // Locks Action (id 10) directly through the repository, bypassing the screen.
        model.repository.setLocked(new CategoryModel("10", "Action", "movie"), "movie", true);
        AtomicReference<List<?>> categories = new AtomicReference<>();
        AtomicReference<List<?>> browser = new AtomicReference<>();
        // Method references to AtomicReference.set capture each emission; observeForever needs no
        // lifecycle owner.
        Observer<ArrayList<CategoryModel>> categoryObserver = categories::set;
        Observer<ArrayList<CategoryModel>> browserObserver = browser::set;
        model.categoryLiveData.observeForever(categoryObserver);
        model.categoriesData.observeForever(browserObserver);

        AppPreferences.preferences.edit().putBoolean("hideParentalLockedCat", false).commit();
        // Both loads use the same arguments; the test expects the first to post to
        // categoryLiveData and the second to categoriesData.
        model.loadCategories("movie", "Uncategorized", "Recent", "Favourites", "All", false);
        model.fetchStreams("movie", "Uncategorized", "Recent", "Favourites", "All", false);
        // Both results arrive asynchronously; the wait ends only once each observer has been
        // called.
        PortalSession.waitFor(() -> categories.get() != null && browser.get() != null);
        assertTrue(names(categories.get()).contains("Action"));
        assertTrue(names(browser.get()).contains("Action"));

        // Clearing both references makes the next wait need fresh emissions, not the ones from the
        // first load.
        categories.set(null);
        browser.set(null);
        AppPreferences.preferences.edit().putBoolean("hideParentalLockedCat", true).commit();
        model.loadCategories("movie", "Uncategorized", "Recent", "Favourites", "All", false);
        model.fetchStreams("movie", "Uncategorized", "Recent", "Favourites", "All", false);
        PortalSession.waitFor(() -> categories.get() != null && browser.get() != null);
        assertFalse(names(categories.get()).contains("Action"));
        assertFalse(names(browser.get()).contains("Action"));
        // Comedy is not locked, so hiding removes only Action.
        assertTrue(names(categories.get()).contains("Comedy"));
    }
}
