/*
 * Test helper that runs PortalServer on a free port and points the app at it through the
 * portal_override_url property until stop() clears it. logIn walks launcher, login, import and
 * dashboard, building each screen from the intent the previous one recorded, since Robolectric
 * only records started activities. waitFor and readyPlayer put real sleeps between main-looper
 * runs, so work on background threads can finish and post its results.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.media3.common.Player;

import app.binding.LogBinding;
import app.multiuser.ui.LoginFragment;
import app.player.PlayerActivity;

import com.sun.net.httpserver.HttpServer;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.LoginActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalServer;

/** The app's start on the portal stand-in: launcher, login screen, import, dashboard. */
public final class PortalSession {
    public final HttpServer server;

    public PortalSession() throws Exception {
        server = PortalServer.start(0);
        System.setProperty("portal_override_url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("portal_override_url");
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each round; on
     * timeout it returns without failing and leaves the report to the caller's own check.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * peek waits without consuming anything; the first recorded intent is then taken and any later
     * ones are dropped, so the next call sees only new starts. If nothing was started, the intent
     * is null and the class check throws.
     */
    private static Intent next(Activity activity, Class<?> expected) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the launcher checks the saved login twice on its way up
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** From the launcher: logs in as username, waits for the import, returns the dashboard it opens. */
    public DashboardActivity logIn(String username, String password) throws InterruptedException {
        DashboardActivity launcher = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(launcher, LoginActivity.class)).setup().get();
        // The login form lives in the LoginFragment placed in android.R.id.content; editInputTwo
        // takes the username and editInputThree the password.
        LogBinding binding = ((LoginFragment) login.getSupportFragmentManager().findFragmentById(android.R.id.content)).binding;
        binding.editInputTwo.setText(username);
        binding.editInputThree.setText(password);
        ((Button) binding.toolbarBinding.positiveButton).performClick();
        ImportActivity importScreen = Robolectric.buildActivity(ImportActivity.class, next(login, ImportActivity.class)).setup().get();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next(importScreen, DashboardActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    /** Runs the main looper with its clock moving until the player has been ready (build-facts §5). */
    public static Player readyPlayer(PlayerActivity screen) throws InterruptedException {
        Player player = screen.controller.getPlayer();
        // Starts true if the player is already ready; the |= keeps it true once READY has been
        // seen, even if the state moves on afterwards.
        boolean[] ready = {player.getPlaybackState() == Player.STATE_READY};
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                ready[0] |= state == Player.STATE_READY;
            }
        });
        // Each round advances the main looper's clock by 10 ms so tasks the player scheduled run,
        // then sleeps 10 ms of real time; the loop stops after at most 1000 rounds.
        for (int i = 0; i < 1000 && !ready[0]; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("the player reached READY", ready[0]);
        return player;
    }
}
