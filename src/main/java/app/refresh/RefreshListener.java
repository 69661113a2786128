package app.refresh;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CategoryFragmentBinding;
import app.multiuser.ui.CategoryFragment;
import app.multiuser.ui.StreamCategoryFragment;

/**
 * The pull-to-refresh listener the screens register. The index picks the screen: 21 a
 * CategoryFragment, 23 a StreamCategoryFragment, any other value a FoldersFragment. A screen
 * without a context is skipped; otherwise the refresh circle is stopped and its list reloads.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int index;
    public final Object target;

    public RefreshListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (this.index) {
            case 21: {
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                Context context = categoryFragment.getContext();
                if (context != null) {
                    ((CategoryFragmentBinding) categoryFragment.binding).swipeRefreshLayout.setRefreshing(false);
                    categoryFragment.getViewModel().loadCategories(context, categoryFragment.categoryType);
                }
                break;
            }
            case 23: {
                StreamCategoryFragment streamCategoryFragment = (StreamCategoryFragment) this.target;
                if (streamCategoryFragment.getContext() != null) {
                    ((CategoryFragmentBinding) streamCategoryFragment.binding).swipeRefreshLayout.setRefreshing(false);
                    streamCategoryFragment.loadStreams();
                }
                break;
            }
            default: {
                // Index 26, app.folders.FoldersFragment: stop refreshing, then reload the folders.
                app.folders.FoldersFragment foldersFragment = (app.folders.FoldersFragment) this.target;
                if (foldersFragment.getContext() != null) {
                    foldersFragment.refresh();
                }
                break;
            }
        }
    }
}
