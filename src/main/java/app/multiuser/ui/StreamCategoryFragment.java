/*
 * Shows the category list for one stream type, such as movie, and routes taps to the stream
 * screen. The type is set in onCreate and saved with the instance state. setupViews builds the
 * layout manager, the labels, pull-to-refresh and an adapter bound to that type. setupObservers
 * attaches to the view model's category LiveData and calls loadStreams, which shows the progress
 * view and sends the type and four localized titles to the view model. The search and sort icons
 * open the search screen or a sort dialog, and a tapped category opens its streams.
 */
package app.multiuser.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentOwnerProducer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CategoryAdapter;
import app.adapters.CategoryClickListener;
import app.binding.CategoryFragmentBinding;
import app.generated.ClearSearchListener;
import app.generated.ObserverAdapter;
import app.refresh.RefreshListener;
import app.sort.SortCallback;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import com.velbevel.devplayer.models.CategoryModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ha.UiHelpers;

/**
 * Handles clicks on its own sort and search icons and receives category taps from the adapter.
 */
public final class StreamCategoryFragment extends BaseFragment implements View.OnClickListener, CategoryClickListener {
    /**
     * Resolved on the first getValue; loadStreams and setupObservers both reach the same instance
     * through it.
     */
    public final kotlin.Lazy viewModel;

    //region Variable
    public String recentWatchTitle = "Recent Watch";
    /**
     * These defaults are replaced with string resources in setupViews; a loadStreams call made
     * before that would send them as they are.
     */
    public String favoritesTitle = "FAVORITES";
    public String allTitle = "all";
    public String uncategorizedTitle = "UnCategories";

    /**
     * Emptied again in setupViews each time the view is set up.
     */
    public ArrayList categories = new ArrayList();
    public CategoryAdapter adapter;
    /**
     * onCreate overwrites this from the saved state or the arguments. The adapter copies whatever value
     * it holds when setupViews runs.
     */
    public String type = "movie";
    public androidx.appcompat.app.LastChannelRunnable sortDialog;
    //endregion

    public StreamCategoryFragment() {
        super(CatBindingInflater.INSTANCE, 2);
        // The store, creation-extras and factory suppliers share one lazily built owner, so the
        // view model resolves against that owner.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(5, this);
        kotlin.Lazy lazyOwner = kotlin.LazyKt.lazy(new OwnerProvider(ownerProducer, 4));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new StoreSupplier(lazyOwner, 4), new CreationExtrasSupplier(lazyOwner, 4), new FactorySupplier(this, lazyOwner, 4));
    }

    public Handler handler;
    public static final int INITIAL_INDEX = 0;


    /**
     * Reads the stream type from the saved state, or else from the fragment arguments;
     * "movie" is used when none is found.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String savedType = "movie";
        // Saved state wins over arguments: when a saved bundle exists the arguments are not read
        // at all, so a saved bundle without a type falls back to movie, not to the argument.
        if (savedInstanceState != null) {
            String stateType = savedInstanceState.getString("type");
            if (stateType != null) {
                savedType = stateType;
            }
        } else {
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                String argumentType = arguments.getString("type");
                if (argumentType != null) {
                    savedType = argumentType;
                }
            }
        }
        this.type = savedType;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CategoryFragmentBinding binding = (CategoryFragmentBinding) currentBinding;
        // Either ad container may be absent from the layout, so each is hidden only when it
        // exists.
        View firstAdsView = binding.rlAds;
        if (firstAdsView != null) {
            firstAdsView.setVisibility(View.GONE);
        }
        View secondAdsView = binding.rlAds2;
        if (secondAdsView != null) {
            secondAdsView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saving the type here lets onCreate restore it ahead of the arguments after recreation.
        outState.putString("type", this.type);
    }

    @Override
    public final void setupListeners() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CategoryFragmentBinding binding = (CategoryFragmentBinding) currentBinding;
        // The sort and search icons are optional in the layout and get this fragment as their
        // click listener only when present.
        View sortView = binding.ivSort;
        if (sortView != null) {
            sortView.setOnClickListener(this);
        }
        View searchView = binding.ivSearch;
        if (searchView != null) {
            searchView.setOnClickListener(this);
        }
        TextView searchText = binding.etSearchText;
        // Unlike the icons, the search field is required, and a missing view throws here.
        Intrinsics.checkNotNullExpressionValue(searchText, "etSearchText");
        // Two TextWatchers on 'etSearchText' respond to changes in the text as the user types.
        searchText.addTextChangedListener(new SearchTextWatcher(this, 1));
        searchText.addTextChangedListener(new SearchTextWatcher(this, 0));

        ClearSearchListener clearSearchListener = new ClearSearchListener(binding, this, 8);
        binding.ivCancelSearch.setOnClickListener(clearSearchListener);
    }

    @Override
    public final void setupObservers() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CategoryFragmentBinding binding = (CategoryFragmentBinding) currentBinding;
        // The list is shown and the no-data view hidden before any result arrives.
        binding.recyclerView.setVisibility(View.VISIBLE);
        ((LinearLayout) binding.noDataBinding.actionView).setVisibility(View.GONE);
        // Obtains the StreamCatViewModel instance and observes its category data.
        StreamCatViewModel catViewModel = (StreamCatViewModel) this.viewModel.getValue();

        LifecycleOwner owner = getViewLifecycleOwner();
        androidx.fragment.app.LiveDataCallback observerCallback = new androidx.fragment.app.LiveDataCallback(5, this);
        ObserverAdapter observer = new ObserverAdapter(observerCallback, 15);
        catViewModel.categoryLiveData.observe(owner, observer);
        // Loading starts only after the observer is attached to the view lifecycle, so the result
        // is delivered to this view.
        this.loadStreams();
    }

    /**
     * Sets up the layout manager, the no-data image, the category titles, the
     * pull-to-refresh colours and listener, and the category adapter.
     */
    @Override
    public final void setupViews() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CategoryFragmentBinding binding = (CategoryFragmentBinding) currentBinding;
        // Runs before the adapter is set, and runs again from onConfigurationChanged.
        setupLayoutManager();
        // The item size does not change with the content, so the RecyclerView can skip re-measuring.
        binding.recyclerView.setHasFixedSize(true);
        com.google.android.material.internal.k_2.showNoData(getContext(), (ImageView) binding.noDataBinding.imageView);
        com.google.android.material.internal.k_2.setGone(binding.searchAppbar, true);
        // loadStreams passes these four titles to the view model, so they must be read before it
        // runs or the defaults are sent instead.
        String recentWatchLabel = getString(R.string.recent_watch);
        Intrinsics.checkNotNullExpressionValue(recentWatchLabel, "getString(R.string.recent_watch)");
        this.recentWatchTitle = recentWatchLabel;
        String favoritesLabel = getString(R.string.favorites);
        Intrinsics.checkNotNullExpressionValue(favoritesLabel, "getString(R.string.favorites)");
        this.favoritesTitle = favoritesLabel;
        String allLabel = getString(R.string.all);
        Intrinsics.checkNotNullExpressionValue(allLabel, "getString(R.string.all)");
        this.allTitle = allLabel;
        // The uncategorizedTitle variable is set with the UnCategories string resource.
        String uncategoriesLabel = getString(R.string.uncategories);
        Intrinsics.checkNotNullExpressionValue(uncategoriesLabel, "getString(R.string.uncategories)");
        this.uncategorizedTitle = uncategoriesLabel;
        categories = new ArrayList();
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(23, this));

        adapter = new CategoryAdapter(this.type, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the search screen when ivSearch is clicked and the sort dialog when ivSort is clicked.
     */
    @Override
    public final void onClick(View view) {
        // A null view yields no id, which matches neither branch, so nothing happens.
        Integer viewId = null;
        if (view != null) {
            viewId = view.getId();
        }
        if (viewId == null || viewId.intValue() != R.id.ivSearch) {
            if (viewId != null && viewId.intValue() == R.id.ivSort) {
                Context context = getContext();
                if (context != null) {
                    // The sort key is the type plus a suffix, so type movie gives movie_category
                    // and each type gets a distinct key; the dialog opens only when a context
                    // exists.
                    UiHelpers.showSortDialog(context, this.type + "_category", new SortCallback(2, this));
                }
            }
        } else {
            // The type is written both as an extra and in the bundle under the same key with the
            // same value, and action_search appears both as a true flag and as the intent action.
            Bundle bundle = new Bundle();
            bundle.putString("type", this.type);
            bundle.putBoolean("action_search", true);
            Intent intent = new Intent(getContext(), StreamFragmentActivity.class);
            intent.setAction("action_search");
            intent.putExtra("type", this.type);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Updates the layout manager of the RecyclerView when the configuration changes.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Re-runs the device check so the column count is chosen again for the new configuration.
        setupLayoutManager();
    }

    /**
     * Shows the progress view and asks the view model to load the categories of the current type.
     */
    public final void loadStreams() {
        // Needs a live binding; checkNotNull throws if the view is not there.
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((CategoryFragmentBinding) currentBinding).progressBinding.container.setVisibility(View.VISIBLE);
        ((StreamCatViewModel) this.viewModel.getValue()).loadCategories(this.type, this.uncategorizedTitle, this.recentWatchTitle, this.favoritesTitle, this.allTitle, false);
    }

    /**
     * Sets a one-column list layout, then switches to a two-column grid when the
     * context check in glide's helper class reports a matching device.
     */
    public final void setupLayoutManager() {
        ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        CategoryFragmentBinding binding = (CategoryFragmentBinding) currentBinding;
        getContext();
        // A one-column list is set first, so it stays when there is no context. With a context it
        // is replaced, by a two-column grid on a TV or tablet and otherwise by a new list.
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearManager);
        Context ctx = getContext();
        if (ctx != null) {
            if (!c_2.isTv(ctx) && !c_2.isTablet(ctx)) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
            } else {
                binding.recyclerView.setLayoutManager(new GridLayoutManager(ctx, 2));
            }
        }
    }

    /** Opens the streams of the tapped category. */
    @Override
    public final void onCategoryClick(CategoryModel category) {
        // The extras carry the type, the tapped category and two flags: is_from_activity true and
        // action_search false, unlike the search path in onClick.
        Intent intent = new Intent(getContext(), StreamFragmentActivity.class);
        intent.putExtra("type", this.type);
        intent.putExtra("model", category);
        intent.putExtra("is_from_activity", true);
        intent.putExtra("action_search", false);
        startActivity(intent);
    }
}
