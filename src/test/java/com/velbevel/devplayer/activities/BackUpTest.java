/*
 * Exercises back-up and restore through the screens themselves. Each test opens BackUpActivity
 * from the dashboard drawer, ticks sections, saves a .dev file and feeds it back through the
 * picker. The @Before hook stores one user with one favourite and one parental lock, and count
 * reads each table for that user's id only. createBackUp and pickAndRestore clear the toasts and
 * then wait for a new one; that toast is how they know the background step has ended.
 */
package com.velbevel.devplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.multiuser.ui.DrawerFragment;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;

import database.StreamDatabase;
import databinding.ActivityBackUpBinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPreferences;
import repository.UserRepository;

/** Back-up and restore (J13): the drawer's entry, a back-up of the ticked sections and its restore. */
@RunWith(RobolectricTestRunner.class)
public class BackUpTest {
    private String userId;

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reaches StreamDatabase through the application's component provider, so rows written here
     * sit in the database the screens work on.
     */
    private static SQLiteDatabase db() {
        return ((StreamDatabase) AppActivity.instance.component.streamDatabaseProvider.get()).getWritableDatabase();
    }

    private long count(String table) {
        return DatabaseUtils.queryNumEntries(db(), table, "userid=?", new String[]{userId});
    }

    /**
     * Empties both tables for every user, not just userId, so a later restore has to put the rows
     * back.
     */
    private void clear() {
        db().delete(StreamDatabase.TABLE_FAVORITES, null, null);
        db().delete(StreamDatabase.TABLE_PARENTAL, null, null);
    }

    /** A saved login with a favourite channel and a locked category. */
    @Before
    public void savedLoginWithAFavouriteAndALock() {
        // The same id goes into the user table, k_2.k and AppPreferences.
        userId = String.valueOf(new UserRepository(AppActivity.instance).saveUser(new MultiUserDBModel(null, "demo", "demo", "pw", "http://127.0.0.1:1", "4102358400")));
        k_2.k.edit().putString("username", "demo").putString("password", "pw").putString("url", "http://127.0.0.1:1").putString("userId", userId).commit();
        AppPreferences.preferences.edit().putString("userId", userId).commit();
        ContentValues favourite = new ContentValues();
        favourite.put("userid", userId);
        favourite.put("stream_id", "101");
        favourite.put("stream_type", "live");
        // One favourite and one lock per test, so after a full restore each count must be exactly
        // 1.
        db().insert(StreamDatabase.TABLE_FAVORITES, null, favourite);
        ContentValues lock = new ContentValues();
        lock.put("userid", userId);
        lock.put("category_id", "7");
        lock.put("category_type", "movie");
        db().insert(StreamDatabase.TABLE_PARENTAL, null, lock);
    }

    /** The dashboard's drawer entry opens the back-up screen. */
    private static BackUpActivity openFromTheDrawer() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Idling lets the dashboard start what it opens on its own. The loop then drains those
        // intents, so the one read after the drawer click is the drawer's.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // screens the dashboard opens on its own way up
        }
        LinearLayout drawer = (LinearLayout) ((DrawerFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.llDrawer)).getView();
        // Every drawer child is cast to TextView and matched on its label.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if ("Back up and restore".contentEquals(((TextView) drawer.getChildAt(i)).getText())) {
                drawer.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BackUpActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BackUpActivity.class, next).setup().get();
    }

    /**
     * Unticks all seven boxes first so only the given ones end up ticked; calling it with no boxes
     * leaves nothing ticked.
     */
    private static void tickOnly(ActivityBackUpBinding binding, CheckBox... boxes) {
        for (CheckBox box : new CheckBox[]{binding.checkboxExternalPlayer, binding.checkboxFavorite, binding.checkboxParentalControl, binding.checkboxPlaylist,
                binding.checkboxRecentWatch, binding.checkboxSettings, binding.checkboxUserProfile}) {
            box.setChecked(false);
        }
        for (CheckBox box : boxes) {
            box.setChecked(true);
        }
    }

    private static File createBackUp(BackUpActivity screen) throws InterruptedException {
        // Reset so waitFor waits for this back-up's toast rather than an older one.
        ShadowToast.reset();
        ((TextView) screen.getBinding().includedButton.positiveButton).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return screen.viewModel.backUpFile.getValue();
    }

    /** Browse opens the system picker; the picked file is then restored by the same button. */
    private static void pickAndRestore(BackUpActivity screen, File file) throws InterruptedException {
        ShadowToast.reset();
        // With no file chosen, the browse button opens a GET_CONTENT picker for
        // application/octet-stream, and the result hands back the file's URI. Once isFileSelected
        // is set and tvPath shows that URI, the same button starts the restore instead.
        screen.getBinding().btnBrowse.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("application/octet-stream", picker.getType());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(screen.isFileSelected);
        assertEquals(Uri.fromFile(file).toString(), screen.getBinding().tvPath.getText().toString());
        screen.getBinding().btnBrowse.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void aBackUpOfTheTickedFavouritesAndLocksBringsThemBackAfterClearing() throws Exception {
        BackUpActivity screen = openFromTheDrawer();
        ActivityBackUpBinding binding = screen.getBinding();
        tickOnly(binding, binding.checkboxFavorite, binding.checkboxParentalControl);
        File file = createBackUp(screen);
        assertTrue(file.isFile());
        assertTrue(file.getName().endsWith(".dev"));
        assertEquals("Back-up saved to " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        // Wiping both tables first means the counts of 1 after the restore can only come from the
        // file.
        clear();
        assertEquals(0, count(StreamDatabase.TABLE_FAVORITES));
        pickAndRestore(screen, file);
        assertEquals("Back-up restored", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(StreamDatabase.TABLE_FAVORITES));
        assertEquals(1, count(StreamDatabase.TABLE_PARENTAL));
        // A finished restore clears the selection, so the next browse click opens the picker
        // again.
        assertFalse(screen.isFileSelected);

        screen.getBinding().includedButton.negativeButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUntickedSectionIsNeitherBackedUpNorRestored() throws Exception {
        BackUpActivity screen = openFromTheDrawer();
        ActivityBackUpBinding binding = screen.getBinding();
        // With nothing ticked, the toast is there right after the click, with no waiting.
        tickOnly(binding);
        ((TextView) binding.includedButton.positiveButton).performClick();
        assertEquals("Choose at least one section", ShadowToast.getTextOfLatestToast());

        tickOnly(binding, binding.checkboxFavorite);
        File file = createBackUp(screen);
        // The file is JSON whose sections object has one key per ticked section, here favourites
        // only.
        JSONObject sections = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getJSONObject("sections");
        assertTrue(sections.has("favourites"));
        assertFalse(sections.has("parental_control"));

        // restoring with favourites unticked leaves the current favourites alone
        db().delete(StreamDatabase.TABLE_FAVORITES, null, null);
        // Favourites are unticked, so the favourite in the file is skipped and the deleted row
        // stays gone. The lock row was never deleted and the file has no parental_control, so that
        // count stays 1. Ticking settings, which the file lacks, still ends in Back-up restored.
        tickOnly(binding, binding.checkboxParentalControl, binding.checkboxSettings);
        pickAndRestore(screen, file);
        assertEquals("Back-up restored", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(StreamDatabase.TABLE_FAVORITES));
        assertEquals(1, count(StreamDatabase.TABLE_PARENTAL));
    }

    @Test
    public void aFileThatIsNoBackUpChangesNothing() throws Exception {
        BackUpActivity screen = openFromTheDrawer();
        // Has a sections object but no app key, and is rejected with the favourite left in place.
        File bad = new File(AppActivity.instance.getCacheDir(), "notes.dev");
        Files.write(bad.toPath(), "{\"sections\": {\"favourites\": []}}".getBytes(StandardCharsets.UTF_8));
        pickAndRestore(screen, bad);
        assertEquals("Not a back-up file", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(StreamDatabase.TABLE_FAVORITES));

        File broken = new File(AppActivity.instance.getCacheDir(), "broken.dev");
        // Has the app key but a number where parental_control's list belongs. The whole file is
        // rejected, so even the empty favourites list does not clear the existing favourite.
        Files.write(broken.toPath(), "{\"app\": \"dboxplayer\", \"sections\": {\"favourites\": [], \"parental_control\": 5}}".getBytes(StandardCharsets.UTF_8));
        // Clears the earlier pick so pickAndRestore's first click opens the picker rather than
        // restoring.
        screen.onFileSelected(null);
        pickAndRestore(screen, broken);
        assertEquals("Not a back-up file", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(StreamDatabase.TABLE_FAVORITES));
        assertEquals(1, count(StreamDatabase.TABLE_PARENTAL));
    }
}
