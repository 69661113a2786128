/*
 * Exercises the dashboard's multi-user section after a login done through PortalSession.logIn. It
 * covers listing saved users, switching to another saved user, a user the portal refuses, and the
 * add-user form's validation order. The helpers open the section by clicking a menu row and idling
 * the main looper, then wait for the fragment's users list to fill. The add-user form is opened
 * from that section and replaces it in R.id.container. Extra users are saved straight through
 * UserRepository. Results are read from started activities, toasts, k_2.k and
 * AppPreferences.preferences.
 */
package app.multiuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddUserBinding;
import app.binding.DashboardBinding;
import app.binding.ProfileBinding;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;

import fragments.MultiUserFragment;
import prefs.AppPreferences;
import repository.UserRepository;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.PortalSession;

/** User profiles (issue 13): the multi-user section, switching user on the stand-in, and add user's checks. */
@RunWith(RobolectricTestRunner.class)
public class MultiUserTest {
    private PortalSession portal;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalSession();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    private static MultiUserFragment multiUser(DashboardActivity dashboard) throws InterruptedException {
        ((DashboardBinding) dashboard.getBinding()).menuBinding.ratingRow.performClick();
        // The fragment change started by the ratingRow click is committed only when the main
        // looper runs, so findFragmentById would miss it before this.
        shadowOf(Looper.getMainLooper()).idle();
        MultiUserFragment fragment = (MultiUserFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        // Users load asynchronously; returning before the list is non-empty would let callers
        // index into an empty list.
        PortalSession.waitFor(() -> !fragment.users.isEmpty());
        return fragment;
    }

    private static AddUserFragment openAddUser(DashboardActivity dashboard, MultiUserFragment fragment) {
        ((ProfileBinding) fragment.binding).tvManageProfile.performClick();
        // Idling commits the change, so the add-user fragment has replaced the section in
        // R.id.container before the cast.
        shadowOf(Looper.getMainLooper()).idle();
        return (AddUserFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theSectionListsTheUserAndChoosingASecondUserLogsInAsIt() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        MultiUserFragment fragment = multiUser(dashboard);
        ProfileBinding binding = (ProfileBinding) fragment.binding;
        // Only the user saved by the login exists at this point.
        assertEquals(1, fragment.users.size());
        assertEquals("demo", fragment.users.get(0).getP1());
        assertEquals("demo", binding.tvUsername.getText().toString());
        assertEquals(System.getProperty("portal_override_url"), binding.tvURL.getText().toString());

        // The second user is saved on the same portal address; the returned row id is what a
        // switch must later store as userId.
        long trialId = new UserRepository(AppActivity.instance).saveUser(
                new MultiUserDBModel(null, "Trial", "trial", "trial123", System.getProperty("portal_override_url"), ""));
        MultiUserFragment section = fragment;
        // loadUsers is called by hand after the insert, and the test waits until both rows are in
        // the fragment's list.
        section.viewModel.loadUsers();
        PortalSession.waitFor(() -> section.users.size() == 2);
        RecyclerView list = ((ProfileBinding) section.binding).recyclerView;
        // Measuring and laying out the list in a fixed 1000 by 1000 box makes RecyclerView bind
        // its rows, so position 1 has a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Trial", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());
        // Drains what the dashboard started earlier, so the check below sees only the start caused
        // by the row click.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        // Reset so the toast read at the end is the one from the switch.
        ShadowToast.reset();
        row.itemView.performClick();
        PortalSession.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);

        // A successful switch restarts DashboardActivity rather than opening login or import.
        assertEquals(DashboardActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("trial", k_2.k.getString("username", null));
        assertEquals("trial123", k_2.k.getString("password", null));
        // The credentials land in k_2.k, while userId in AppPreferences.preferences is the
        // repository row id returned by saveUser.
        assertEquals(String.valueOf(trialId), AppPreferences.preferences.getString("userId", null));
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingAUserThePortalRefusesStaysWithItsMessage() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        MultiUserFragment fragment = multiUser(dashboard);
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        ShadowToast.reset();
        // switchUser gets an unsaved model (null id) whose credentials the portal refuses with an
        // expiry message.
        fragment.switchUser(new MultiUserDBModel(null, "Old", "expired", "expired123", System.getProperty("portal_override_url"), ""));
        PortalSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your account has expired. Please renew your subscription.", ShadowToast.getTextOfLatestToast());
        // No activity start and the old username still in k_2.k show that the refused switch left
        // the signed-in user as it was.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("demo", k_2.k.getString("username", null));
    }

    /** Add user checks in order: blank portal, a space, the optional URL, then the portal allow-list. */
    @Test
    public void addUserChecksEachRuleInOrder() throws Exception {
        DashboardActivity dashboard = portal.logIn("demo", "demo123");
        AddUserFragment addUser = openAddUser(dashboard, multiUser(dashboard));
        AddUserBinding binding = (AddUserBinding) addUser.binding;
        // Add user is bound to negativeButton and Login to positiveButton; both run the checks
        // below.
        Button add = (Button) binding.buttonBar.negativeButton;
        assertEquals("Add user", add.getText().toString());
        assertEquals("Login", ((Button) binding.buttonBar.positiveButton).getText().toString());

        ShadowToast.reset();
        // Spaces only are treated as blank: the field gets Required and no toast is shown.
        binding.edtPortal.setText("   ");
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Required", binding.edtPortal.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A space inside the portal name is reported by toast, not by a field error.
        binding.edtPortal.setText("my portal.tv");
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remove the spaces from the portal", ShadowToast.getTextOfLatestToast());

        binding.edtPortal.setText("portal.tv");
        // The optional URL is checked only when it is filled in, here through the Login button.
        binding.edtUrl.setText("not a url");
        ((Button) binding.buttonBar.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("URL not valid", ShadowToast.getTextOfLatestToast());

        // A well-formed portal off the allow-list (the stand-in's address) is refused too.
        ShadowToast.reset();
        // Clearing the URL leaves the portal check as the only one that can fail.
        binding.edtUrl.setText("");
        // The scheme is cut from portal_override_url, so only host and port are typed as the
        // portal.
        binding.edtPortal.setText(System.getProperty("portal_override_url").substring("http://".length()));
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("URL not valid", ShadowToast.getTextOfLatestToast());
        // Still one saved user: none of the refused attempts reached the repository.
        assertEquals(1, new UserRepository(AppActivity.instance).getUsers().size());
        // The form stays in the container, so a refused add does not navigate away.
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentById(R.id.container));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddUserFragment);
    }
}
