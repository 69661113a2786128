/*
 * Holds the folder screen's views: the app bar, the no-data and progress includes, the list and
 * the SwipeRefreshLayout. All of them are fixed at construction, and getRoot returns the outer
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_folders (built by app.folders.FoldersBindingInflater). */
public final class FragmentFoldersBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final SearchToolbarBinding includeAppBar;
    /**
     * The no-data include uses HeaderBinding, the same type the home and parental screens use for
     * theirs.
     */
    public final HeaderBinding includeNoDataFoundView;
    /**
     * Its progressLayout is the same view as its root, so showing or hiding either one has the
     * same effect.
     */
    public final IncludeProgressBarBinding includeProgressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentFoldersBinding(RelativeLayout rootView, SearchToolbarBinding includeAppBar, HeaderBinding includeNoDataFoundView,
            IncludeProgressBarBinding includeProgressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.includeAppBar = includeAppBar;
        this.includeNoDataFoundView = includeNoDataFoundView;
        this.includeProgressBar = includeProgressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
