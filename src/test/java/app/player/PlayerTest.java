/*
 * Tests the stream player screens against a PortalServer started for each test, with the saved
 * login written straight into k_2.k and AppPreferences.preferences instead of logging in. Plays
 * are started through c_2.playStream or LastChannelRunnable from a set-up DashboardActivity. The
 * started intent is built into a player activity by opened or show, and readyPlayer waits until
 * the player can play. Every controller built through show is kept in screens and closed in
 * stopPortal before the server stops and the portal_override_url property is cleared. The
 * recent-watch rows are read through a RecentDao on its own RecentWatchDatabase.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.PortalSession.readyPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.LastChannelRunnable;
import androidx.media3.common.Player;

import app.binding.SettingsBinding;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;
import com.sun.net.httpserver.HttpServer;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import common.CommonUtils;
import dao.RecentDao;
import database.RecentWatchDatabase;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/** The player (J9): streams from the portal stand-in, pause, the recent-watch row, gestures, track lists. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private HttpServer server;
    /** The player screens a test opened: closed after it, so no player plays into the next test. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void savedLoginOnTheStandIn() throws Exception {
        // The port actually bound is read back from the server's address, so the URL is right
        // whatever port the server got.
        server = PortalServer.start(0);
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // Play addresses are built from this property, as the URL assertions below show.
        System.setProperty("portal_override_url", url);
        // commit() writes synchronously, so the login is in place before any activity is built;
        // userId 1 matches the id recent() queries.
        k_2.k.edit().putString("username", "demo").putString("password", "demo123").putString("url", url).putString("userId", "1").commit();
        AppPreferences.preferences.edit().putString("userId", "1").commit();
    }

    @After
    public void stopPortal() {
        // Players are closed first, while the server is still up.
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop(0);
        // Clearing the property keeps this address out of later tests in the same JVM.
        System.clearProperty("portal_override_url");
    }

    /**
     * Only id, name, type and category are set on the model.
     */
    private static StreamDataModel stream(String id, String name, String type, String categoryId) {
        StreamDataModel model = new StreamDataModel();
        model.setStreamId(id);
        model.setName(name);
        model.setStreamType(type);
        model.setCategoryId(categoryId);
        return model;
    }

    /** The activity the dashboard started, set up. */
    private <T extends Activity> T opened(Activity from, Class<T> type) {
        // Takes, and so removes, the next started intent; a start of any other class fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return show(type, intent);
    }

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        // Registered before setup so stopPortal closes it even if setup throws.
        screens.add(screen);
        return screen.setup().get();
    }

    private static ArrayList<StreamDataModel> recent(String type) {
        // A fresh database handle per call, closed in finally even when the query throws.
        RecentWatchDatabase database = new RecentWatchDatabase(AppActivity.instance);
        try {
            // Up to 10 recent entries of the type for user 1.
            return new RecentDao(database).getRecent("1", type, 10);
        } finally {
            database.close();
        }
    }

    @Test
    public void aMovieStreamsFromTheStandInPausesAndIsRecordedAsWatched() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Idling runs work the dashboard posted, so all of its starts are queued before the drain
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        // Reset so the later assertion proves this play set the flag.
        CommonUtils.recentMoviesChanged = false;
        c_2.playStream(dashboard, stream("201", "Fast Road", "movie", "10"), "10", "movie");
        StreamExoIJKPlayerActivity screen = opened(dashboard, StreamExoIJKPlayerActivity.class);
        // Movies play from portal_override_url plus /movie/demo/demo123/201.mp4.
        assertEquals(System.getProperty("portal_override_url") + "/movie/demo/demo123/201.mp4", screen.getIntent().getData().toString());

        Player player = readyPlayer(screen);
        // The stream served for 201 lasts 20000 ms.
        assertEquals(20000, player.getDuration());
        assertTrue(player.getPlayWhenReady());
        // Each click on the play/pause button flips playWhenReady.
        screen.controls.playPauseButton.performClick();
        assertFalse(player.getPlayWhenReady());
        screen.controls.playPauseButton.performClick();
        assertTrue(player.getPlayWhenReady());
        // pausePlayer is the controller's own pause path, separate from the button.
        screen.controller.pausePlayer();
        assertFalse(player.getPlayWhenReady());

        // One play records exactly one recent movie with the stream's id and name.
        ArrayList<StreamDataModel> recent = recent("movie");
        assertEquals(1, recent.size());
        assertEquals("201", recent.get(0).getStreamId());
        assertEquals("Fast Road", recent.get(0).getName());
        assertTrue(CommonUtils.recentMoviesChanged);
    }

    /** The agent the stand-in got for a movie played from the dashboard; the player is closed after. */
    private String agentOfAPlay(DashboardActivity dashboard) throws InterruptedException {
        // Earlier agents are cleared so index 0 is the request from this play.
        PortalServer.userAgents.clear();
        c_2.playStream(dashboard, stream("201", "Fast Road", "movie", "10"), "10", "movie");
        readyPlayer(opened(dashboard, StreamExoIJKPlayerActivity.class));
        // The last registered screen is removed and closed at once, so the next play gets a fresh
        // player and stopPortal does not close it twice.
        screens.remove(screens.size() - 1).pause().stop().destroy();
        return PortalServer.userAgents.get(0);
    }

    @Test
    public void theStandInGetsTheSavedUserAgentOnlyWhileUseTheUserAgentIsTicked() throws Exception {
        // the screen hides its "use the user agent" box, so the setting is stored here
        AppPreferences.preferences.edit().putBoolean("useUserAgent", true).commit();
        // With no agent typed, the settings screen shows the app name in the user agent field.
        SettingsBinding settings = Robolectric.buildActivity(SettingActivity.class).setup().get().getBinding();
        String shown = AppActivity.instance.getString(com.velbevel.dboxplayer.R.string.app_name);
        assertEquals(shown, settings.editUserAgent.getText().toString());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        assertEquals(shown, agentOfAPlay(dashboard));
        // After the edit, buttonCancel is the button pressed, and the next play sends Box/7.
        settings.editUserAgent.setText("Box/7");
        settings.buttonCancel.performClick();
        assertEquals("Box/7", agentOfAPlay(dashboard));
        AppPreferences.preferences.edit().putBoolean("useUserAgent", false).commit();
        // With the setting off, the agent is the app name followed by a slash and more.
        assertTrue(agentOfAPlay(dashboard).startsWith(shown + "/"));
    }

    @Test
    public void theLiveAutoPlayOpensTheChannelOnTheStandInsLiveAddress() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        // The runnable is run directly on the test thread instead of being posted, for channel
        // 101.
        new LastChannelRunnable(dashboard, stream("101", "News One", "live", "1"), 26).run();
        StreamLiveExoIJKPlayerActivity screen = opened(dashboard, StreamLiveExoIJKPlayerActivity.class);
        // The live player sets the static streamType to live.
        assertEquals("live", PlayerActivity.streamType);
        // Live channels use /live/username/password/id.ts under the portal address.
        assertEquals(Uri.parse(System.getProperty("portal_override_url") + "/live/demo/demo123/101.ts"), screen.controller.getMediaUri());
        readyPlayer(screen);
        // Once ready, the channel is the newest live entry in recent watch.
        assertEquals("101", recent("live").get(0).getStreamId());
    }

    @Test
    public void aChannelTheStandInAnswers404FailsWithTheErrorShownAndIsNotRecorded() throws Exception {
        // The live player is opened directly with a model extra for id 199, which the server
        // answers with 404.
        Intent intent = new Intent(AppActivity.instance, StreamLiveExoIJKPlayerActivity.class).putExtra("model", stream("199", "Gone", "live", "1"));
        StreamLiveExoIJKPlayerActivity screen = show(StreamLiveExoIJKPlayerActivity.class, intent);
        Player player = screen.controller.getPlayer();
        // Each of up to 1000 rounds idles the main looper 10 ms and sleeps 10 ms so the loading
        // thread can report, about 10 seconds before the assertion fails.
        for (int i = 0; i < 1000 && player.getPlayerError() == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull(player.getPlayerError());
        assertEquals(android.view.View.VISIBLE, screen.controls.tvErrorMessage.getVisibility());
        // The failed channel is not written to the live recent list.
        assertTrue(recent("live").isEmpty());
    }

    /** A player screen whose stream need not load (the gesture and dialog rules). */
    private ExternalFilesExoIJKPlayerActivity screen() {
        // Nothing is expected to answer on port 1, yet the screen still builds its controller,
        // which the gesture tests need.
        Intent intent = new Intent(AppActivity.instance, ExternalFilesExoIJKPlayerActivity.class).setData(Uri.parse("http://127.0.0.1:1/x.wav"));
        return show(ExternalFilesExoIJKPlayerActivity.class, intent);
    }

    private static void swipe(GestureListener gestures, float x, float fromY, float toY) {
        // Both events share one down time; the move is stamped 50 ms later.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, fromY, 0);
        MotionEvent move = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, toY, 0);
        gestures.onDown(down);
        // distanceY is fromY minus toY, positive for an upward swipe, the sign GestureDetector
        // uses for onScroll.
        gestures.onScroll(down, move, 0f, fromY - toY);
    }

    @Test
    public void aLeftSwipeUpRaisesTheBrightnessFromItsStartAndARightSwipeStepsTheVolume() {
        // The screen is 320 x 470 px at density 1: gestures count 100 px or more from every edge.
        ExternalFilesExoIJKPlayerActivity screen = screen();
        PlayerController controller = screen.controller;
        GestureListener gestures = new GestureListener(controller);

        // Left half: "follow the system" brightness starts at 0.5; 100 px up of 470 adds 0.1 * 100 / 470.
        swipe(gestures, 120f, 300f, 200f);
        // 0.5 + 0.1 * 100 / 470 is about 0.5213, and the label shows the whole percent, 52.
        assertEquals(0.5f + 0.1f * 100 / 470, screen.getWindow().getAttributes().screenBrightness, 0.0001f);
        assertEquals("52 %", controller.playerBinding.brightnessValueText.getText().toString());
        assertEquals(android.view.View.VISIBLE, controller.playerBinding.brightnessLayout.getVisibility());

        // Right half: one step per swipe, up raises and down lowers.
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // max comes from the audio manager, so the expected percentage is computed from it rather
        // than fixed.
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting at 5 leaves room for one step up and two down.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        swipe(gestures, 200f, 300f, 200f);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The label is the truncated percentage: with a max of 15, 6 / 15 * 100 = 40, so 40%.
        assertEquals((int) (6f / max * 100) + "%", controller.playerBinding.volumeValueText.getText().toString());
        swipe(gestures, 200f, 200f, 300f);
        swipe(gestures, 200f, 200f, 300f);
        // The two downward swipes take the volume from 6 to 4.
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // A swipe of 50 px or less, or one starting inside the edge margin, changes nothing.
        swipe(gestures, 200f, 300f, 260f);
        // x = 50 lies within the 100 px margin; the swipe before it moved only 40 px.
        swipe(gestures, 50f, 300f, 200f);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void theSubtitleListTakesTextTracksAndTheAudioListAudioTracks() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        c_2.playStream(dashboard, stream("201", "Fast Road", "movie", "10"), "10", "movie");
        StreamExoIJKPlayerActivity screen = opened(dashboard, StreamExoIJKPlayerActivity.class);
        Player player = readyPlayer(screen);

        // The tone has one audio track and no text track: no subtitle to list, playback paused for the picker.
        screen.controller.showSubtitleDialog();
        assertEquals("No subtitle found", ShadowToast.getTextOfLatestToast());
        // Asking for subtitles pauses playback even though no list is shown.
        assertFalse(player.getPlayWhenReady());

        screen.controller.showAudioTrackDialog();
        // Idling lets the dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        assertEquals(1, list.getAdapter().getCount());
        // The only track is numbered from 1 and labelled Default Track.
        assertEquals("1. Default Track", list.getAdapter().getItem(0).toString());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the audio dialog resumes playback.
        assertTrue(player.getPlayWhenReady());
    }
}
