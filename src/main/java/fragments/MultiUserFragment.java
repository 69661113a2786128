/*
 * Shows the signed-in profile and a list of saved profiles, and switches accounts when a saved
 * profile is tapped. setupViews fills the header from stored preferences and attaches adapter to
 * the RecyclerView. setupObservers replaces the header once EditProfileViewModel loads the
 * profile, refills users from MultiUserViewModel, and reopens DashboardActivity when the view
 * model reports a signed-in user. The adapter reads this fragment's users list directly, so that
 * list is shared state, and every change to it must be followed by a notify call on adapter.
 */
package fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBinding;
import app.multiuser.ui.AddUserFragment;
import app.multiuser.ui.BaseFragment;
import app.multiuser.ui.ProfileBindingInflater;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.EditProfileViewModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;

import java.util.ArrayList;

import toast.ToastUtils;

/**
 * The dashboard's multi-user section: the current profile (name, username, portal address) and
 * the saved profiles. Tapping a saved profile signs in as it on its portal (MultiUserViewModel);
 * once the portal accepts it, the dashboard reopens with it. "Saved profiles" opens add user.
 */
public final class MultiUserFragment extends BaseFragment {
    /**
     * Assigned in setupViews; setupObservers and switchUser both dereference it.
     */
    public MultiUserViewModel viewModel;
    /**
     * The adapter's backing list. onBindViewHolder reads it by position and getItemCount reads its
     * size. It is final, so the adapter always sees this one instance, and the observer refills it
     * in place.
     */
    public final ArrayList<MultiUserDBModel> users = new ArrayList<>();
    /**
     * Built with this fragment so each row can read users and call switchUser.
     */
    public final UserAdapter adapter = new UserAdapter(this);

    public MultiUserFragment() {
        super(ProfileBindingInflater.INSTANCE, 4);
    }

    @Override
    public void setupViews() {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        this.viewModel = new ViewModelProvider(this).get(MultiUserViewModel.class);
        ProfileBinding profileBinding = (ProfileBinding) this.binding;
        // When the preferences read from k_2.k are null, all three header texts fall back to empty
        // instead of failing. tvName and tvUsername both start with the stored username until
        // profileLiveData supplies the real name.
        SharedPreferences login = k_2.k;
        String username = login != null ? login.getString("username", "") : "";
        profileBinding.tvName.setText(username);
        profileBinding.tvUsername.setText(username);
        profileBinding.tvURL.setText(login != null ? login.getString("url", "") : "");
        // RecyclerView lays out no rows without a layout manager; this one gives a vertical list.
        profileBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        profileBinding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void setupListeners() {
        ProfileBinding profileBinding = (ProfileBinding) this.binding;
        // Made focusable so it can take focus without touch; the arrow icon below gets the same
        // action.
        profileBinding.tvManageProfile.setFocusable(true);
        profileBinding.tvManageProfile.setOnClickListener(v -> openAddUser());
        profileBinding.ivNext.setOnClickListener(v -> openAddUser());
    }

    /** Shows the add-user screen in this section's place; it comes back here once a user is saved. */
    public final void openAddUser() {
        // replace(getId(), ...) swaps out whatever fragment occupies this fragment's own
        // container. addToBackStack(null) keeps the transaction, so popping the back stack
        // restores this section.
        getParentFragmentManager().beginTransaction().replace(getId(), new AddUserFragment()).addToBackStack(null).commit();
    }

    @Override
    public void setupObservers() {
        // Copies into the existing users list instead of assigning a new one, because adapter
        // holds this exact list. notifyDataSetChanged then redraws every row, since no diff is
        // computed.
        this.viewModel.usersLiveData.observe(getViewLifecycleOwner(), list -> {
            this.users.clear();
            this.users.addAll(list);
            this.adapter.notifyDataSetChanged();
        });
        // The current profile's own row: its name, username and portal.
        EditProfileViewModel profile = new ViewModelProvider(this).get(EditProfileViewModel.class);
        // A null profile is ignored and the header keeps the values from setupViews. Otherwise the
        // header takes the name, getP1 for the username view and getP3 for the portal view, the
        // same pair the rows show.
        profile.profileLiveData.observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                ProfileBinding profileBinding = (ProfileBinding) this.binding;
                profileBinding.tvName.setText(user.getName());
                profileBinding.tvUsername.setText(user.getP1());
                profileBinding.tvURL.setText(user.getP3());
            }
        });
        // Starts the load whose result the observer above writes into the header.
        profile.loadProfile();
        // Any non-null user means the switch went through. A null emission leaves the screen as it
        // is.
        this.viewModel.userLiveData.observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                reopenDashboard();
            }
        });
        // Only Boolean.TRUE counts as busy, so both false and null re-enable the list.
        this.viewModel.progressLiveData.observe(getViewLifecycleOwner(), busy ->
                ((ProfileBinding) this.binding).recyclerView.setEnabled(!Boolean.TRUE.equals(busy)));
        // Null or empty messages are skipped so no blank toast appears.
        this.viewModel.messageLiveData.observe(getViewLifecycleOwner(), message -> {
            if (message != null && !message.isEmpty()) {
                ToastUtils.show(3000, 3, message);
            }
        });
        // Starts the load whose result the users observer above copies into the list.
        this.viewModel.loadUsers();
    }

    /** Signs in as user on its portal; the dashboard reopens once the portal accepts it. */
    public final void switchUser(MultiUserDBModel user) {
        // Only forwards the user to the view model. The outcome comes back through userLiveData,
        // whose observer calls reopenDashboard.
        this.viewModel.switchUser(user);
    }

    /** Reopens the dashboard for the account now signed in. */
    public final void reopenDashboard() {
        Intent intent = new Intent(requireActivity(), DashboardActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the current task, including the activity
        // hosting this fragment. The dashboard therefore starts fresh for the new account, and
        // Back cannot return to the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** One row per saved profile: its name, then username and portal address; a tap switches to it. */
    public static final class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final MultiUserFragment fragment;

        public UserAdapter(MultiUserFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform two-line row provides text1 and text2. attachToRoot is false because
            // RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            view.setFocusable(true);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and this
            // row caches no views.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Reads the fragment's list at bind time, so the list must match getItemCount. The
            // click listener captures this row's user, and rebinding a recycled row replaces the
            // listener.
            MultiUserDBModel user = this.fragment.users.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(user.getName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(user.getP1() + " @ " + user.getP3());
            holder.itemView.setOnClickListener(v -> this.fragment.switchUser(user));
        }

        @Override
        public int getItemCount() {
            return this.fragment.users.size();
        }
    }
}
