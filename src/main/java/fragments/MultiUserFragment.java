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
import app.multiuser.ui.BaseFragment;
import app.multiuser.ui.ProfileBindingInflater;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;

import java.util.ArrayList;

import prefs.AppPreferences;

/**
 * The dashboard's multi-user section: the current profile (name, username, portal address) and
 * the saved profiles. Tapping a saved profile makes it the current account and reopens the
 * dashboard with it.
 */
public final class MultiUserFragment extends BaseFragment {
    public MultiUserViewModel viewModel;
    public final ArrayList<MultiUserDBModel> users = new ArrayList<>();
    public final UserAdapter adapter = new UserAdapter(this);

    public MultiUserFragment() {
        super(ProfileBindingInflater.INSTANCE, 4);
    }

    @Override
    public void setupViews() {
        this.viewModel = new ViewModelProvider(this).get(MultiUserViewModel.class);
        ProfileBinding profileBinding = (ProfileBinding) this.binding;
        SharedPreferences login = k_2.k;
        String username = login != null ? login.getString("username", "") : "";
        profileBinding.tvName.setText(username);
        profileBinding.tvUsername.setText(username);
        profileBinding.tvURL.setText(login != null ? login.getString("url", "") : "");
        profileBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        profileBinding.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void setupObservers() {
        this.viewModel.usersLiveData.observe(getViewLifecycleOwner(), list -> {
            this.users.clear();
            this.users.addAll(list);
            this.adapter.notifyDataSetChanged();
            // The current profile's own name, once its row is known.
            String userId = AppPreferences.preferences != null ? AppPreferences.preferences.getString("userId", "-1") : "-1";
            for (MultiUserDBModel user : list) {
                if (String.valueOf(user.getId()).equals(userId)) {
                    ((ProfileBinding) this.binding).tvName.setText(user.getName());
                }
            }
        });
        this.viewModel.loadUsers();
    }

    /** Makes user the current account (login store and userId) and reopens the dashboard. */
    public final void switchUser(MultiUserDBModel user) {
        k_2.k.edit().putString("username", user.getP1()).putString("password", user.getP2()).putString("url", user.getP3()).apply();
        AppPreferences.preferences.edit().putString("userId", String.valueOf(user.getId())).apply();
        Intent intent = new Intent(requireActivity(), DashboardActivity.class);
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
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            view.setFocusable(true);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
