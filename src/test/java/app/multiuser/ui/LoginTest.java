/*
 * Drives the login screen end to end under Robolectric. Each test gets its own PortalSession and
 * reaches LoginActivity the way the launcher does. It then fills the username and password fields
 * of the LoginFragment binding and presses the positive button. The outcome is read from the next
 * started activity, the latest toast, field errors and the values stored in k_2.k. The session is
 * created before every test and stopped after it.
 */
package app.multiuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import app.binding.LogBinding;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.PortalSession;

/** Login from the app's start against the portal stand-in (stubs/portal). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new session for every test, created in startPortal and stopped in stopPortal.
     */
    private PortalSession portal;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalSession();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** The launcher, with no saved login, opens the login screen: that screen is returned. */
    private LoginActivity loginScreenFromStart() {
        // setup() takes the dashboard through create, start and resume; only the first intent it
        // starts is checked, and it is reused below to build the login screen.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Each call removes one queued intent, so the empty loop drains the rest and later
        // getNextStartedActivity calls see only what the login screen starts.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the dashboard checks the saved login twice on its way up
        }
        // LoginActivity is built from the exact intent the dashboard started it with.
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static LogBinding submit(LoginActivity screen, String username, String password) {
        // The fragment is looked up in android.R.id.content and its binding field is read
        // directly, so the cast fails if anything else is hosted there.
        LogBinding binding = ((LoginFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content)).binding;
        binding.editInputTwo.setText(username);
        binding.editInputThree.setText(password);
        ((Button) binding.toolbarBinding.positiveButton).performClick();
        // The binding is returned so callers can read field errors after the click.
        return binding;
    }

    @Test
    public void aUserFromThePortalLogsInAndTheContentImportOpens() throws Exception {
        LoginActivity screen = loginScreenFromStart();
        submit(screen, "demo", "demo123");
        // The login answer arrives off the main thread, so the test polls until a start is queued;
        // peek leaves the intent in place for the next line to take.
        PortalSession.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(com.velbevel.devplayer.activities.ImportActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A successful login is expected to store the typed credentials, the address from the
        // portal_override_url property and userId 1 in k_2.k.
        assertEquals("demo", k_2.k.getString("username", null));
        assertEquals("demo123", k_2.k.getString("password", null));
        assertEquals(System.getProperty("portal_override_url"), k_2.k.getString("url", null));
        assertEquals("1", k_2.k.getString("userId", null));
    }

    /** On the dark screen the focused field's label and the Login button's word are white. */
    @Test
    public void theFocusedLabelAndTheButtonsWordAreLight() {
        LogBinding binding = ((LoginFragment) loginScreenFromStart().getSupportFragmentManager().findFragmentById(android.R.id.content)).binding;
        assertEquals(android.graphics.Color.WHITE, binding.inputLayoutOne.getHintTextColor().getDefaultColor());
        assertEquals(android.graphics.Color.WHITE, ((Button) binding.toolbarBinding.positiveButton).getCurrentTextColor());
    }

    @Test
    public void aBlankPasswordIsRequired() {
        LoginActivity screen = loginScreenFromStart();
        LogBinding binding = submit(screen, "demo", "  ");
        // Idling the main looper runs any validation posted by the click before the error is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A password of only spaces counts as blank and gets the Required error, while the
        // username, which is filled in, keeps none.
        assertEquals("Required", binding.editInputThree.getError().toString());
        assertNull(binding.editInputTwo.getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsThePortalsRefusalAndStays() throws Exception {
        LoginActivity screen = loginScreenFromStart();
        submit(screen, "demo", "wrong");
        // The refusal comes back asynchronously, so the test waits for the toast instead of only
        // idling the looper.
        PortalSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The refused credentials are not written: the username reads as the empty default.
        assertEquals("", k_2.k.getString("username", ""));
    }
}
