/*
 * Gives typed access to the views of the category fragment layout and builds them in one pass.
 * inflate creates the layout, optionally adds it to the parent, then looks up each child by ID in
 * a fixed nested order. The first required child that is absent stops the lookup with a
 * NullPointerException that names it. ivSearch, ivSort, rlAds and rlAds2 are stored even when
 * null. After that the binding only hands out its fields, and getRoot returns the top
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbevel.dboxplayer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * CategoryFragmentBinding binding class.
 */
public final class CategoryFragmentBinding implements ViewBinding {

    /**
     * Top of the inflated layout. inflate casts it to LinearLayout when it builds the binding, so
     * a layout whose root is another type fails with ClassCastException.
     */
    public final LinearLayout root;

    public final AppCompatEditText etSearchText;

    /**
     * Wraps the view found under includeNoDataLayout. HeaderBinding.bindNoData builds it from that
     * included view, not from root.
     */
    public final HeaderBinding noDataBinding;

    /**
     * Wraps the included progress layout; inflate passes the same LinearLayout as both of its
     * first two constructor arguments.
     */
    public final IncludeProgressBarBinding progressBinding;

    public final ImageView ivCancelSearch;

    /**
     * May be null: inflate looks it up without a null check and without moving id, so its absence
     * never raises the exception.
     */
    public final ImageView ivSearch;

    /**
     * May be null for the same reason as ivSearch.
     */
    public final ImageView ivSort;

    public final RecyclerView recyclerView;

    /**
     * rlAds and rlAds2 are both optional and may hold null when the layout lacks them.
     */
    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final ConstraintLayout searchAppbar;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores each argument as given with no checks; inflate is the path that makes sure the
     * required views are non-null before calling it.
     */
    public CategoryFragmentBinding(LinearLayout root,
                                    AppCompatEditText etSearchText, HeaderBinding noDataBinding,
                                    IncludeProgressBarBinding progressBinding, ImageView ivCancelSearch,
                                    ImageView ivSearch, ImageView ivSort,
                                    RecyclerView recyclerView, RelativeLayout rlAds,
                                    RelativeLayout rlAds2,
                                    ConstraintLayout searchAppbar, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.etSearchText = etSearchText;
        this.noDataBinding = noDataBinding;
        this.progressBinding = progressBinding;
        this.ivCancelSearch = ivCancelSearch;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.searchAppbar = searchAppbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent goes to LayoutInflater.inflate with attach set to false, so there it only supplies
     * layout parameters. The view is added afterwards when attachToParent is true, which needs
     * parent to be non-null.
     */
    public static CategoryFragmentBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ConstraintLayout adGroup =
                (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.adGroup);
        RelativeLayout appbarview =
                (RelativeLayout) ViewBindings.findChildViewById(root, R.id.appbarview);
        // id always holds the ID of the next required lookup, so the throw at the end names the
        // first one that came back null. Example: if etSearchText is found but includeNoDataLayout
        // is not, id equals R.id.includeNoDataLayout when the nested ifs fall through.
        int id = R.id.etSearchText;
        AppCompatEditText etSearchText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.etSearchText);
        if (etSearchText != null) {
            id = R.id.includeNoDataLayout;
            View noDataView = ViewBindings.findChildViewById(root, R.id.includeNoDataLayout);
            if (noDataView != null) {
                HeaderBinding noDataBinding = HeaderBinding.bindNoData(noDataView);
                id = R.id.includeProgressBar;
                View progressView = ViewBindings.findChildViewById(root, R.id.includeProgressBar);
                if (progressView != null) {
                    // The included progress view must be a LinearLayout; another type fails this
                    // cast with ClassCastException instead of the missing-view message.
                    LinearLayout progress = (LinearLayout) progressView;
                    IncludeProgressBarBinding progressBinding = new IncludeProgressBarBinding(progress, progress, 1);
                    id = R.id.ivCancelSearch;
                    ImageView ivCancelSearch =
                            (ImageView) ViewBindings.findChildViewById(root, R.id.ivCancelSearch);
                    if (ivCancelSearch != null) {
                        id = R.id.ivFinalSearch;
                        // ivFinalSearch is required but not kept: only its presence is tested.
                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.ivFinalSearch)) != null) {
                            ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(root, R.id.ivMenu);
                            // ivSearch and ivSort are read without updating id, so they are
                            // optional.
                            ImageView ivSearch =
                                    (ImageView) ViewBindings.findChildViewById(root, R.id.ivSearch);
                            ImageView ivSort = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSort);
                            id = R.id.recyclerView;
                            RecyclerView recyclerView =
                                    (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                            if (recyclerView != null) {
                                RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(root,
                                        R.id.rlAds);
                                RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(root,
                                        R.id.rlAds2);
                                id = R.id.searchAppbar;
                                ConstraintLayout searchAppbar =
                                        (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.searchAppbar);
                                if (searchAppbar != null) {
                                    id = R.id.swipeRefreshLayout;
                                    SwipeRefreshLayout swipeRefreshLayout =
                                            (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipeRefreshLayout);
                                    if (swipeRefreshLayout != null) {
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root,
                                                R.id.tvTitle);
                                        id = R.id.view;
                                        // The view with ID view is required and, like
                                        // ivFinalSearch, not stored.
                                        View view = ViewBindings.findChildViewById(root, R.id.view);
                                        if (view != null) {
                                            // Reached only when every required lookup succeeded.
                                            return new CategoryFragmentBinding((LinearLayout) root,
                                                    etSearchText, noDataBinding,
                                                    progressBinding, ivCancelSearch, ivSearch,
                                                    ivSort, recyclerView,
                                                    rlAds, rlAds2, searchAppbar,
                                                    swipeRefreshLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each failed check falls through the nesting to here; getResourceName turns the int in id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
