/*
 * Checks the recordings screen that the dashboard drawer opens. The test creates files directly in
 * RecordingActivity.recordingsDir with chosen modification times, saves a user with its id written
 * to k_2.k and AppPreferences, and clicks the drawer's "Recordings" entry. It expects the list
 * sorted newest first and a newly created file to appear without reopening the screen. A tapped
 * row must start the embedded player showing that file's name.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.multiuser.ui.DrawerFragment;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;

import databinding.ActivityRecordingBinding;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.AppPreferences;
import repository.UserRepository;

/** Recordings (J16): the drawer's entry lists the files in the app's recordings folder. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    /**
     * Polls up to about 5 s, idling the main looper each round; it does not assert, so the
     * assertions that follow report a timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Creates an empty file, making the folder first if needed; time sets its last-modified stamp,
     * which decides the file's place in the list.
     */
    private static void record(String name, long time) throws Exception {
        File file = new File(RecordingActivity.recordingsDir(AppActivity.instance), name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(time);
    }

    @Test
    public void theRecordingsScreenListsTheRecordingsFollowsTheFolderAndPlaysOne() throws Exception {
        record("news.ts", 1_000_000L);
        record("match.ts", 2_000_000L);
        long id = new UserRepository(AppActivity.instance).saveUser(new MultiUserDBModel(null, "demo", "demo", "pw", "http://127.0.0.1:1", "4102358400"));
        k_2.k.edit().putString("username", "demo").putString("password", "pw").putString("url", "http://127.0.0.1:1")
                .putString("userId", String.valueOf(id)).commit();
        AppPreferences.preferences.edit().putString("userId", String.valueOf(id)).commit();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The queue is drained so the intent taken after the drawer click is the one that click
        // started.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // screens the dashboard opens on its own way up
        }
        LinearLayout drawer = (LinearLayout) ((DrawerFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.llDrawer)).getView();
        // Every drawer child is read as a TextView, and the one whose text equals "Recordings" is
        // clicked.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if ("Recordings".contentEquals(((TextView) drawer.getChildAt(i)).getText())) {
                drawer.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        RecordingActivity screen = (RecordingActivity) Robolectric.buildActivity(RecordingActivity.class, next).setup().get();
        // match.ts (stamp 2,000,000) is newer than news.ts (stamp 1,000,000), so it is listed
        // first.
        waitFor(() -> screen.recordings.size() == 2);
        assertEquals("match.ts", screen.recordings.get(0).getName());
        assertEquals("news.ts", screen.recordings.get(1).getName());
        ActivityRecordingBinding binding = screen.getBinding();
        assertEquals(View.GONE, binding.tvNoDataFound.getVisibility());

        // film.ts, at 3,000,000, is created while the screen is open and moves to the top, which
        // shows the screen follows the folder.
        record("film.ts", 3_000_000L);
        waitFor(() -> screen.recordings.size() == 3);
        assertEquals("film.ts", screen.recordings.get(0).getName());
        // The extra sleep and idle let any pending refresh settle before the adapter is used
        // directly.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = binding.recyclerView;
        // A view holder is created and bound by hand at position 1, which after film.ts is
        // match.ts, so the list does not need a layout pass.
        RecyclerView.ViewHolder row = screen.adapter.onCreateViewHolder(list, 0);
        screen.adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        assertNotNull(screen.player);
        assertEquals(View.VISIBLE, binding.player.playerLytBottom.getVisibility());
        assertEquals("match.ts", binding.player.tvPlayerName.getText().toString());
    }
}
