package app.multiuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddUserBinding;
import app.binding.DashboardBinding;
import app.binding.LogBinding;
import app.binding.ProfileBinding;

import com.google.android.material.internal.k_2;
import com.sun.net.httpserver.HttpServer;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.LoginActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;

import fragments.MultiUserFragment;
import prefs.AppPreferences;
import repository.UserRepository;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/** User profiles (issue 13): the multi-user section, switching user on the stand-in, and add user's checks. */
@RunWith(RobolectricTestRunner.class)
public class MultiUserTest {
    private HttpServer server;

    @Before
    public void startPortal() throws Exception {
        server = PortalServer.start(0);
        System.setProperty("portal_override_url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopPortal() {
        server.stop(0);
        System.clearProperty("portal_override_url");
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From the launcher: logs in as demo on the stand-in, then returns the dashboard the launcher opens. */
    static DashboardActivity loggedInDashboard() throws InterruptedException {
        DashboardActivity first = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        LogBinding binding = ((LoginFragment) login.getSupportFragmentManager().findFragmentById(android.R.id.content)).binding;
        binding.editInputTwo.setText("demo");
        binding.editInputThree.setText("demo123");
        ((Button) binding.toolbarBinding.positiveButton).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The login store now holds demo's account: the launcher opens the dashboard with it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    private static MultiUserFragment multiUser(DashboardActivity dashboard) throws InterruptedException {
        ((DashboardBinding) dashboard.getBinding()).menuBinding.ratingRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MultiUserFragment fragment = (MultiUserFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> !fragment.users.isEmpty());
        return fragment;
    }

    private static AddUserFragment openAddUser(DashboardActivity dashboard, MultiUserFragment fragment) {
        ((ProfileBinding) fragment.binding).tvManageProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (AddUserFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theSectionListsTheUserAndChoosingASecondUserLogsInAsIt() throws Exception {
        DashboardActivity dashboard = loggedInDashboard();
        MultiUserFragment fragment = multiUser(dashboard);
        ProfileBinding binding = (ProfileBinding) fragment.binding;
        assertEquals(1, fragment.users.size());
        assertEquals("demo", fragment.users.get(0).getP1());
        assertEquals("demo", binding.tvUsername.getText().toString());
        assertEquals(System.getProperty("portal_override_url"), binding.tvURL.getText().toString());

        long trialId = new UserRepository(AppActivity.instance).saveUser(
                new MultiUserDBModel(null, "Trial", "trial", "trial123", System.getProperty("portal_override_url"), ""));
        MultiUserFragment section = fragment;
        section.viewModel.loadUsers();
        waitFor(() -> section.users.size() == 2);
        RecyclerView list = ((ProfileBinding) section.binding).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Trial", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        ShadowToast.reset();
        row.itemView.performClick();
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);

        assertEquals(DashboardActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("trial", k_2.k.getString("username", null));
        assertEquals("trial123", k_2.k.getString("password", null));
        assertEquals(String.valueOf(trialId), AppPreferences.preferences.getString("userId", null));
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingAUserThePortalRefusesStaysWithItsMessage() throws Exception {
        DashboardActivity dashboard = loggedInDashboard();
        MultiUserFragment fragment = multiUser(dashboard);
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // what the dashboard opened on its way up
        }
        ShadowToast.reset();
        fragment.switchUser(new MultiUserDBModel(null, "Old", "expired", "expired123", System.getProperty("portal_override_url"), ""));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your account has expired. Please renew your subscription.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertEquals("demo", k_2.k.getString("username", null));
    }

    /** Add user checks in order: blank portal, a space, the optional URL, then the portal allow-list. */
    @Test
    public void addUserChecksEachRuleInOrder() throws Exception {
        DashboardActivity dashboard = loggedInDashboard();
        AddUserFragment addUser = openAddUser(dashboard, multiUser(dashboard));
        AddUserBinding binding = (AddUserBinding) addUser.binding;
        Button add = (Button) binding.buttonBar.negativeButton;
        assertEquals("Add user", add.getText().toString());
        assertEquals("Login", ((Button) binding.buttonBar.positiveButton).getText().toString());

        ShadowToast.reset();
        binding.edtPortal.setText("   ");
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Required", binding.edtPortal.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        binding.edtPortal.setText("my portal.tv");
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remove the spaces from the portal", ShadowToast.getTextOfLatestToast());

        binding.edtPortal.setText("portal.tv");
        binding.edtUrl.setText("not a url");
        ((Button) binding.buttonBar.positiveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("URL not valid", ShadowToast.getTextOfLatestToast());

        // A well-formed portal off the allow-list (the stand-in's address) is refused too.
        ShadowToast.reset();
        binding.edtUrl.setText("");
        binding.edtPortal.setText(System.getProperty("portal_override_url").substring("http://".length()));
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("URL not valid", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new UserRepository(AppActivity.instance).getUsers().size());
        assertNotNull(dashboard.getSupportFragmentManager().findFragmentById(R.id.container));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AddUserFragment);
    }
}
