package androidx.fragment.app;

import android.view.View;

import app.binding.CategoryFragmentBinding;
import app.multiuser.ui.StreamCategoryFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app's LiveData callbacks, merged into one class; the case number picks the owner.
 * Case 4: the dashboard's search button (a click). Case 5: StreamCategoryFragment's category list arrived.
 */
public final class h_2 extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public h_2(int kind, Object owner) {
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
                int menu = state.AppState.currentMenu;
                String type = menu == 2 ? "series" : menu == 3 ? "live" : "movie";
                android.content.Intent intent = new android.content.Intent(activity, com.velbevel.devplayer.activities.StreamFragmentActivity.class);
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
                if (binding == null) {
                    break;
                }
                ArrayList categories = value != null ? (ArrayList) value : new ArrayList();
                ((View) binding.progressBinding.container).setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
                fragment.categories = categories;
                fragment.adapter.setItems(categories);
                ((View) binding.noDataBinding.actionView).setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                throw new IllegalArgumentException("h_2 case " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
