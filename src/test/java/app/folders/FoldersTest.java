/*
 * Robolectric tests of the local folders screens. Each test starts from media folders created in
 * the device's external storage and a saved, signed-in user, opens the dashboard, clicks a drawer
 * entry and follows the resulting intents into FoldersActivity, FolderFilesActivity and the file
 * player. Rows are read by binding fresh holders from the adapter, and asynchronous reloads are
 * awaited by polling with the main looper idled. The sort choice is kept in
 * AppPreferences.preferences under "foldersort", so a screen opened again shows the same order.
 */
package app.folders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FolderAdapter;

import app.binding.FragmentFoldersBinding;
import app.binding.SearchToolbarBinding;
import app.multiuser.ui.DrawerFragment;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.FolderFilesActivity;
import com.velbevel.devplayer.activities.FoldersActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.models.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.AppPreferences;
import repository.UserRepository;

/** Local media folders (J15), opened from the dashboard's drawer, over files in the device storage. */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest {
    @Before
    public void mediaOnTheDevice() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        // Zulu changed last, so it leads the default (latest) order and trails the A-Z one
        media(new File(storage, "Alpha"), 1_000_000L, "b.mp4", "a.mkv");
        media(new File(storage, "Movies/Zulu"), 2_000_000L, "z.mp4");
        // Music holds one audio file and one text file, so the audio list is expected to count 1
        // file; having no video, it is expected to be absent from the video list.
        media(new File(storage, "Music"), 3_000_000L, "song.mp3", "notes.txt");
        // .hidden holds a video yet never appears in the expected video list, so folders starting
        // with a dot are expected to be skipped.
        media(new File(storage, ".hidden"), 4_000_000L, "secret.mp4");
        // Saves the user and keeps the returned row id, which becomes the "userId" for the screens
        // below.
        long id = new UserRepository(AppActivity.instance).saveUser(new MultiUserDBModel(null, "demo", "demo", "pw", "http://127.0.0.1:1", "4102358400"));
        k_2.k.edit().putString("username", "demo").putString("password", "pw").putString("url", "http://127.0.0.1:1")
                .putString("userId", String.valueOf(id)).commit();
        // The same id goes into AppPreferences.preferences, where AppHelper.getUserId reads it.
        AppPreferences.preferences.edit().putString("userId", String.valueOf(id)).commit();
    }

    private static void media(File folder, long time, String... names) throws Exception {
        // mkdirs also makes missing parents, as for Movies/Zulu, whose folder is still listed
        // under its own name "Zulu".
        folder.mkdirs();
        for (String name : names) {
            File file = new File(folder, name);
            file.createNewFile();
            // Each file gets the time given for its folder, in milliseconds.
            file.setLastModified(time);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; on time-out it returns without failing,
        // leaving the next assertion to report it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling the main looper delivers results that background work posted, so the adapter
            // can change between checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The dashboard from the app's start, its drawer entry labelled label clicked: the folders screen it opens. */
    private static FoldersFragment openFromDrawer(String label) throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every intent the dashboard started during start-up, so the next one read below is
        // the one from the drawer click.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // screens the dashboard opens on its own way up
        }
        LinearLayout drawer = (LinearLayout) ((DrawerFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.llDrawer)).getView();
        for (int i = 0; i < drawer.getChildCount(); i++) {
            // Each drawer child is cast to TextView; a child of another kind would fail the test
            // here.
            if (label.contentEquals(((TextView) drawer.getChildAt(i)).getText())) {
                drawer.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(FoldersActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is passed on unchanged, so the screen lists the section the drawer
        // entry asked for.
        FoldersActivity screen = Robolectric.buildActivity(FoldersActivity.class, next).setup().get();
        FoldersFragment fragment = (FoldersFragment) screen.getSupportFragmentManager().findFragmentById(R.id.foldersContainer);
        // Returns only once the first load has put rows in the adapter, or after the wait runs
        // out.
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    private static FragmentFoldersBinding binding(FoldersFragment fragment) {
        return (FragmentFoldersBinding) fragment.binding;
    }

    /** The rows as shown: each bound row's texts, "name" or "name (count text)". */
    private static List<String> rows(FolderAdapter adapter, RecyclerView parent) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position, so every row is read without
            // measuring or laying out the list.
            FolderAdapter.Holder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            // With the count visible Alpha reads "Alpha (2 files)"; without it, only the name.
            rows.add(holder.count.getVisibility() == View.VISIBLE ? holder.name.getText() + " (" + holder.count.getText() + ")" : holder.name.getText().toString());
        }
        return rows;
    }

    private static List<String> rows(FoldersFragment fragment) {
        return rows(fragment.adapter, binding(fragment).recyclerView);
    }

    @Test
    public void theVideosEntryListsTheVideoFoldersAndAFilePlays() throws Exception {
        FoldersFragment fragment = openFromDrawer("Videos");
        SearchToolbarBinding toolbar = binding(fragment).includeAppBar;
        assertEquals("Videos", toolbar.titleView.getText().toString());
        // The default order is latest first: Zulu's files (2,000,000) are newer than Alpha's
        // (1,000,000).
        assertEquals(List.of("Zulu (1 files)", "Alpha (2 files)"), rows(fragment));

        toolbar.gridViewButton.performClick();
        // The grid button swaps in a GridLayoutManager and shows the list button, which swaps it
        // back.
        assertTrue(binding(fragment).recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(View.VISIBLE, toolbar.listViewButton.getVisibility());
        toolbar.listViewButton.performClick();
        assertTrue(!(binding(fragment).recyclerView.getLayoutManager() instanceof GridLayoutManager));

        toolbar.sortButton.performClick();
        AlertDialog sort = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the sort dialog is A to Z, checked once the reload puts Alpha first.
        shadowOf(sort).clickOnItem(1);
        waitFor(() -> rows(fragment).get(0).startsWith("Alpha"));
        assertEquals(List.of("Alpha (2 files)", "Zulu (1 files)"), rows(fragment));

        toolbar.searchButton.performClick();
        assertEquals(View.VISIBLE, toolbar.searchAppBar.getVisibility());
        ((EditText) toolbar.searchEditText).setText("zu");
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals(List.of("Zulu (1 files)"), rows(fragment));
        ((View) toolbar.searchCancelButton).performClick();
        // Cancelling the search brings back both folders and hides the search bar.
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertEquals(View.GONE, toolbar.searchAppBar.getVisibility());

        // Alpha opens its files, by name; the first one plays
        FolderAdapter.Holder alpha = fragment.adapter.onCreateViewHolder(binding(fragment).recyclerView, 0);
        // Position 0 is Alpha because the A to Z order still holds after the search was cancelled.
        fragment.adapter.onBindViewHolder(alpha, 0);
        alpha.itemView.performClick();
        Intent files = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        FolderFilesActivity filesScreen = Robolectric.buildActivity(FolderFilesActivity.class, files).setup().get();
        RecyclerView list = filesScreen.findViewById(R.id.recyclerView);
        FolderAdapter fileAdapter = (FolderAdapter) list.getAdapter();
        // Files inside a folder come by name, so a.mkv precedes b.mp4.
        assertEquals(List.of("a.mkv", "b.mp4"), rows(fileAdapter, list));
        FolderAdapter.Holder first = fileAdapter.onCreateViewHolder(list, 0);
        fileAdapter.onBindViewHolder(first, 0);
        first.itemView.performClick();
        Intent play = shadowOf(filesScreen).getNextStartedActivity();
        assertEquals(FileExoIJKPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the file as a serialized FileModel under "model", holding its
        // absolute path.
        FileModel model = (FileModel) play.getSerializableExtra("model");
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Alpha/a.mkv").getAbsolutePath(), model.getPath());
    }

    @Test
    public void theSortChoiceIsKeptAndZToAReversesTheNames() throws Exception {
        FoldersFragment fragment = openFromDrawer("Videos");
        // Beta is added after the screen is open and carries the newest time, 5,000,000; the
        // reload that the sort choice starts is what makes it appear.
        media(new File(Environment.getExternalStorageDirectory(), "Beta"), 5_000_000L, "c.webm");
        binding(fragment).includeAppBar.sortButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Item 2, Z to A, is stored as 2 at once, before the list has reloaded.
        assertEquals(2, AppPreferences.preferences.getInt("foldersort", 0));
        waitFor(() -> fragment.adapter.getItemCount() == 3);
        assertEquals(List.of("Zulu (1 files)", "Beta (1 files)", "Alpha (2 files)"), rows(fragment));

        // A second screen reads the stored choice, so it opens in Z to A order as well.
        FoldersFragment again = openFromDrawer("Videos");
        assertEquals(List.of("Zulu (1 files)", "Beta (1 files)", "Alpha (2 files)"), rows(again));
    }

    @Test
    public void theAudioEntryListsOnlyAudioFolders() throws Exception {
        FoldersFragment fragment = openFromDrawer("Audio");
        assertEquals("Audio", binding(fragment).includeAppBar.titleView.getText().toString());
        assertEquals(List.of("Music (1 files)"), rows(fragment));

        // recreated (a rotation): still the audio folders
        FoldersActivity again = Robolectric.buildActivity(FoldersActivity.class, fragment.requireActivity().getIntent()).setup().recreate().get();
        FoldersFragment restored = (FoldersFragment) again.getSupportFragmentManager().findFragmentById(R.id.foldersContainer);
        assertEquals("Audio", binding(restored).includeAppBar.titleView.getText().toString());
    }

    @Test
    public void pullToRefreshFindsANewFolder() throws Exception {
        FoldersFragment fragment = openFromDrawer("Videos");
        media(new File(Environment.getExternalStorageDirectory(), "New"), 9_000_000L, "n.mp4");
        binding(fragment).swipeRefreshLayout.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection gets it
        // so onRefresh can be called as a pull would.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(binding(fragment).swipeRefreshLayout)).onRefresh();
        waitFor(() -> fragment.adapter.getItemCount() == 3);
        // New has the newest time, 9,000,000, so it leads the latest-first order.
        assertEquals("New (1 files)", rows(fragment).get(0));
        // The screen must switch the spinner off once the reload ends.
        assertTrue(!binding(fragment).swipeRefreshLayout.isRefreshing());
    }
}
