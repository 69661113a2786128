/*
 * One-argument callback whose kind selects the job. Kind 4 opens a stream search activity. Kinds
 * 5, 6 and 11 take a fetched list, store it on the owning fragment and switch the progress, list
 * and no-data views to match. Each list case does nothing when the fragment's binding is null, and
 * treats a null value as an empty list. The owner is cast to the class its kind expects, so a
 * mismatched pair fails with ClassCastException. Every handled call returns Unit.
 */
package androidx.fragment.app;

import android.view.View;

import app.binding.CategoryFragmentBinding;
import app.multiuser.ui.StreamCategoryFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.internal.k_2;

/**
 * The app's LiveData callbacks; the case number picks the owner.
 * Case 4: the dashboard's search button (a click). Case 5: StreamCategoryFragment's category list arrived.
 * Case 6: ParentalCategoryFragment's category list arrived. Case 11: FoldersFragment's folder list arrived.
 */
public final class LiveDataCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public LiveDataCallback(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                // The dashboard's search button: the stream search of the section shown (home,
                // multi-user and playlist search movies), as StreamCategoryFragment opens it.
                com.velbevel.devplayer.activities.DashboardActivity activity = (com.velbevel.devplayer.activities.DashboardActivity) this.owner;
                // Menu 2 maps to "series", 3 to "live", and every other value to "movie"; for
                // example, currentMenu 3 gives type "live".
                int menu = state.AppState.currentMenu;
                String type = menu == 2 ? "series" : menu == 3 ? "live" : "movie";
                android.content.Intent intent = new android.content.Intent(activity, com.velbevel.devplayer.activities.StreamFragmentActivity.class);
                // The search is flagged twice, as the intent action and as a true boolean extra of
                // the same name, next to the type extra.
                intent.setAction("action_search");
                intent.putExtra("type", type);
                intent.putExtra("action_search", true);
                activity.startActivity(intent);
                break;
            }
            case 5: {
                // Hides the progress, stops the refresh circle, shows the list, and the no-data
                // view when it is empty.
                StreamCategoryFragment fragment = (StreamCategoryFragment) this.owner;
                CategoryFragmentBinding binding = (CategoryFragmentBinding) fragment.binding;
                // With no binding there are no views to update, so the list is dropped and
                // fragment state stays unchanged.
                if (binding == null) {
                    break;
                }
                ArrayList categories = value != null ? (ArrayList) value : new ArrayList();
                ((View) binding.progressBinding.container).setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                // The fragment keeps the list it hands to the adapter, so later reads of
                // fragment.categories see the loaded data.
                fragment.categories = categories;
                fragment.adapter.setItems(categories);
                ((View) binding.noDataBinding.actionView).setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 11: {
                // FoldersFragment's folders arrived: hides the progress, shows the no-data view when
                // there are none, stops the refresh circle and builds the list.
                app.folders.FoldersFragment fragment = (app.folders.FoldersFragment) this.owner;
                app.binding.FragmentFoldersBinding binding = (app.binding.FragmentFoldersBinding) fragment.binding;
                if (binding == null) {
                    break;
                }
                // Assigned first so the view updates and setupRecyclerView below see the new
                // folders; a null value becomes an empty list, which shows the no-data view.
                fragment.folders = value != null ? (ArrayList) value : new ArrayList();
                k_2.setGone(binding.includeProgressBar.progressLayout, true);
                k_2.setVisible(binding.includeNoDataFoundView.noDataLayout, fragment.folders.isEmpty());
                binding.swipeRefreshLayout.setRefreshing(false);
                fragment.setupRecyclerView();
                break;
            }
            case 6: {
                // ParentalCategoryFragment's categories arrived: hides the progress, then shows the
                // no-data view when there are none, else the list with each category's lock state.
                app.multiuser.ui.ParentalCategoryFragment fragment = (app.multiuser.ui.ParentalCategoryFragment) this.owner;
                app.binding.ParentalCategoryBinding binding = (app.binding.ParentalCategoryBinding) fragment.binding;
                if (binding == null) {
                    break;
                }
                fragment.items = value != null ? (ArrayList) value : new ArrayList();
                // One flag drives two opposite views: the no-data view shows only for an empty
                // list, the recycler only for a non-empty one.
                boolean empty = fragment.items.isEmpty();
                ((View) binding.progressBinding.container).setVisibility(View.GONE);
                ((View) binding.noDataBinding.secondView).setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                // Each delivery builds a new layout manager and adapter, so the lock state comes
                // from getLockedIds() at the moment the list arrives.
                binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
                binding.recyclerView.setAdapter(new app.adapters.ParentalCategoryAdapter(fragment.items, fragment.getLockedIds(), fragment));
                break;
            }
            default:
                // Any kind other than 4, 5, 6 and 11 throws on its first call, not at
                // construction.
                throw new IllegalArgumentException("LiveDataCallback case " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
