/*
 * Drives a stream browsing screen that is built from shared fragment state. onCreate resolves
 * streamType, category and two flags from the arguments. setupViews configures the toolbar for
 * that type, picks a layout manager and starts the first fetch through the view model. Results
 * come back through five LiveData streams registered in setupObservers, whose handlers (not shown
 * here) presumably lead to setupAdapter and setupCategoryList rebuilding the adapters from the
 * streams and categories fields. The "liveItemType" preference is read separately in setupAdapter,
 * setupGridLayout, updateViewToggle and applySearch, so these readings must agree for the adapter,
 * layout and search target to match.
 */
package app.multiuser.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchActionListener;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prefs.AppPreferences;
import app.binding.SearchContentBinding;
import app.generated.ObserverAdapter;
import helpers.ApiConfig;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ha.UiHelpers;

/**
 * Shows the streams of one type ("movie", "series", "live" or "radio") with a category list, a
 * search box and a grid or list layout. The type comes from the arguments in onCreate and decides which
 * adapter, span count and toolbar controls are used.
 */
public final class StreamCatFragment2 extends BaseFragment {
    public static final int NO_POSITION = 0;

    /**
     * Created lazily through createViewModelLazy, so the StreamCatViewModel is only resolved on
     * the first getViewModel call, which setupViews and setupObservers both make.
     */
    public final kotlin.Lazy viewModel;
    public GridLayoutManager gridLayoutManager;
    public app.adapters.CategoryAdapter categoryAdapter;
    /**
     * Holds the adapter for every case except "live" with liveItemType 1, which uses liveAdapter
     * instead; setupAdapter replaces whichever one applies on each call.
     */
    public adapters.ContentAdapter streamAdapter;
    public o6.LiveStreamAdapter liveAdapter;
    /**
     * The selected category. It may come from the arguments, from setCategory, or for "radio" it
     * is built in loadStreams; it can be null for other types until a category is chosen.
     */
    public CategoryModel category;
    public String streamType;
    public boolean isFromActivity;
    public boolean isActionSearch;
    /**
     * Starts true and is overwritten in setupViews from the "isStreamSmallView" preference; the
     * grid span, the menu icon and the side category panel all depend on it.
     */
    public boolean isSmallView;
    /**
     * Only meaningful after updateViewToggle has run; it is forced true for every type except
     * "live".
     */
    public boolean useGridLayout;
    public ApiConfig popUpHelper;
    public boolean isRefreshing;
    public final kotlin.Lazy sortOrder;
    public final kotlin.Lazy categoryFilter;
    public final kotlin.Lazy ratingFilter;
    public final kotlin.Lazy yearFilter;
    /**
     * When set, the next loadItems passes true to fetchItems and then clears it, so the flag
     * affects exactly one fetch.
     */
    public boolean needsReload;
    /**
     * The full, unfiltered stream list; setupAdapter copies it into each new adapter, and
     * applySearch filters from it, so it must hold the complete result rather than a filtered one.
     */
    public ArrayList streams;
    public ArrayList categories;
    public Handler handler;
    public Runnable runnable;

    public StreamCatFragment2() {
        super(StreamLayoutBindingInflater.INSTANCE, 5);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(8, this);
        kotlin.Lazy lazyViewModel = kotlin.LazyKt.lazy(new OwnerProvider(ownerProducer, 7));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new StoreSupplier(lazyViewModel, 7), new CreationExtrasSupplier(lazyViewModel, 7), new FactorySupplier(this, lazyViewModel, 7));
        this.streams = new ArrayList();
        // Stays empty until onCreate sets it. Code that branches on the type before then matches none of
        // the known types.
        this.streamType = "";
        this.isSmallView = true;
        this.useGridLayout = true;
        // The four filter values are computed lazily on their first getValue, which happens in
        // loadStreams; the TabTitleProvider index picks which value each one yields.
        this.sortOrder = kotlin.LazyKt.lazy(new TabTitleProvider(this, 1));
        this.categoryFilter = kotlin.LazyKt.lazy(new TabTitleProvider(this, 3));
        this.ratingFilter = kotlin.LazyKt.lazy(new TabTitleProvider(this, 2));
        this.yearFilter = kotlin.LazyKt.lazy(new TabTitleProvider(this, 0));
    }

    public final StreamCatViewModel getViewModel() {
        return (StreamCatViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Creating the helper here is a precondition for setupAdapter, which throws
        // UninitializedPropertyAccessException if popUpHelper is still null.
        super.onCreate(savedInstanceState);
        // The stream adapters' pop-up helper; setupAdapter needs it set.
        this.popUpHelper = new ApiConfig(requireContext());
        // Default used when neither the category nor the arguments supply a type.
        String type = "movie";
        if (savedInstanceState != null) {
            String savedType = savedInstanceState.getString("type");
            this.streamType = savedType != null ? savedType : "movie";
        }
        // API 33 added the typed getParcelable overload, and older devices need the untyped call
        // plus a cast; both yield null when there are no arguments.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle args = getArguments();
            this.category = args != null ? args.getParcelable("model", CategoryModel.class) : null;
        } else {
            Bundle args = getArguments();
            this.category = args != null ? (CategoryModel) args.getParcelable("model") : null;
        }
        
        // A category's own type takes precedence over the "type" argument. For example, a category
        // whose getCategoryType returns "live" gives streamType "live" even if the arguments say
        // "movie"; a null category type falls back to "movie", not to the argument.
        CategoryModel currentCategory = this.category;
        if (currentCategory == null) {
            Bundle args = getArguments();
            if (args != null) {
                String argType = args.getString("type");
                if (argType != null) {
                    type = argType;
                }
            }
        } else {
            String cType = currentCategory.getCategoryType();
            if (cType != null) {
                type = cType;
            }
        }
        // This assignment always runs, so the value restored from savedInstanceState above is
        // replaced by the one resolved from the arguments.
        this.streamType = type;
        
        Bundle args = getArguments();
        this.isFromActivity = args != null ? args.getBoolean("is_from_activity", false) : false;
        
        Bundle args2 = getArguments();
        this.isActionSearch = args2 != null ? args2.getBoolean("action_search", false) : false;
    }

    @Override
    public void setupViews() {
        SearchContentBinding binding = (SearchContentBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        
        String type = this.streamType;
        // Matches on the string hash first and then confirms with equals, so a different string
        // that happens to share a hash still falls into the gone branch. Only "series", "live" and
        // "movie" pass k_2.setVisible for the refresh button; every other type, "radio" included,
        // passes it to k_2.setGone.
        switch (type.hashCode()) {
            case -905838985: {
                if (type.equals("series")) {
                    ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
                    if (ivRefresh != null) {
                        com.google.android.material.internal.k_2.setVisible(ivRefresh, true);
                    }
                    break;
                }
                ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
                if (ivRefresh != null) {
                    com.google.android.material.internal.k_2.setGone(ivRefresh, true);
                }
                break;
            }
            case 3322092: {
                if (type.equals("live")) {
                    ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
                    if (ivRefresh != null) {
                        com.google.android.material.internal.k_2.setVisible(ivRefresh, true);
                    }
                    break;
                }
                ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
                if (ivRefresh != null) {
                    com.google.android.material.internal.k_2.setGone(ivRefresh, true);
                }
                break;
            }
            case 104087344: {
                if (type.equals("movie")) {
                    ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
                    if (ivRefresh != null) {
                        com.google.android.material.internal.k_2.setVisible(ivRefresh, true);
                    }
                    break;
                }
                ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
                if (ivRefresh != null) {
                    com.google.android.material.internal.k_2.setGone(ivRefresh, true);
                }
                break;
            }
            default: {
                ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
                if (ivRefresh != null) {
                    com.google.android.material.internal.k_2.setGone(ivRefresh, true);
                }
                break;
            }
        }
        
        ImageView ivRefresh = (ImageView) binding.searchAppBar.refreshButton;
        if (ivRefresh != null) {
            ivRefresh.setOnClickListener(new FragmentClickListener(this, 0));
        }
        
        // Whether the screen was opened from an activity controls three views: the back button is
        // passed to k_2.setVisible with isFromActivity, while the drawer menu and the top status
        // view are passed to k_2.setGone with it.
        View ibBack = binding.searchAppBar.ivBack;
        com.google.android.material.internal.k_2.setVisible(ibBack, this.isFromActivity);
        
        ImageView ivDrawerMenu = (ImageView) binding.searchAppBar.ivDrawerMenu;
        if (ivDrawerMenu != null) {
            com.google.android.material.internal.k_2.setGone(ivDrawerMenu, this.isFromActivity);
        }
        
        View statusBar = binding.searchAppBar.appBarTopStatus;
        if (statusBar != null) {
            com.google.android.material.internal.k_2.setGone(statusBar, this.isFromActivity);
        }
        
        TextView tvTitle = binding.searchAppBar.tvTitle;
        View llCategories = binding.searchAppBar.categoriesLayout;
        ImageView ibMenu = (ImageView) binding.searchAppBar.ivMenu;
        
        // For "radio", the menu button, the category selector and the side category panel are
        // hidden, and a fixed title is shown. Every other type shows the menu button and hides the
        // title.
        if (Intrinsics.areEqual(this.streamType, "radio")) {
            if (ibMenu != null) {
                com.google.android.material.internal.k_2.setGone(ibMenu, true);
            }
            com.google.android.material.internal.k_2.setGone(llCategories, true);
            
            LinearLayout llBottom = binding.sideCategories;
            if (llBottom != null) {
                com.google.android.material.internal.k_2.setGone(llBottom, true);
            }
            
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.radio));
        } else {
            if (ibMenu != null) {
                ibMenu.setVisibility(View.VISIBLE);
            }
            com.google.android.material.internal.k_2.setGone(tvTitle, true);
        }

        llCategories.setOnClickListener(new FragmentClickListener(this, 1));
        
        ImageView ivSort = (ImageView) binding.searchAppBar.ivSort;
        ivSort.setOnClickListener(new FragmentClickListener(this, 2));
        
        // Falls back to true when the preferences object is null, which matches the field's
        // initial value.
        SharedPreferences prefs = AppPreferences.preferences;
        this.isSmallView = prefs != null ? prefs.getBoolean("isStreamSmallView", true) : true;
        
        updateToolbarIcons();
        
        ibBack.setOnClickListener(new FragmentClickListener(this, 3));
        if (ibMenu != null) {
            ibMenu.setOnClickListener(new FragmentClickListener(this, 4));
        }
        if (ivDrawerMenu != null) {
            ivDrawerMenu.setOnClickListener(new FragmentClickListener(this, 5));
        }
        
        // The toolbar search field gets both an editor action listener and a text watcher, and a
        // second search input in the main layout gets its own watcher when it exists.
        EditText etSearch = (EditText) ((SearchContentBinding) this.binding).searchAppBar.searchInput;
        etSearch.setOnEditorActionListener(new SearchActionListener(2, this));
        
        ((EditText) ((SearchContentBinding) this.binding).searchAppBar.searchInput).addTextChangedListener(new SearchTextWatcher(this, 0));
        
        TextView searchInput = ((SearchContentBinding) this.binding).searchInput;
        if (searchInput != null) {
            searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        }
        
        ImageView ivSearchTrigger = (ImageView) ((SearchContentBinding) this.binding).searchAppBar.ivSearch;
        Intrinsics.checkNotNullExpressionValue(ivSearchTrigger, "binding.includeAppBar.ivSearch");
        UiHelpers.setOnClick(ivSearchTrigger, new StreamCatClickHandler(this, 5));
        
        ImageView ivImmediateSearch = (ImageView) ((SearchContentBinding) this.binding).searchAppBar.ivFinalSearch;
        Intrinsics.checkNotNullExpressionValue(ivImmediateSearch, "binding.includeAppBar.ivFinalSearch");
        UiHelpers.setOnClick(ivImmediateSearch, new StreamCatClickHandler(this, 6));
        
        // Order matters: updateViewToggle sets useGridLayout, which setupGridLayout reads. The
        // observers are registered by setupObservers once setupViews returns.
        updateViewToggle();
        setupGridLayout();
        
        Context context = getContext();
        com.google.android.material.internal.k_2.showNoData(context, (ImageView) ((SearchContentBinding) this.binding).includeNoDataLayout.imageView);
        
        // For "radio" this reaches loadItems directly; for the other types it calls fetchStreams.
        loadStreams();
        
        // Opening in search mode turns the small view off first, so the icon and the side panel
        // are updated before the simulated click on the search button.
        if (this.isActionSearch) {
            this.isSmallView = false;
            updateToolbarIcons();
            ((ImageView) binding.searchAppBar.ivSearch).performClick();
        }
    }

    @Override
    public void setupObservers() {
        // Each observer uses the view lifecycle owner, so LiveData only delivers while the view
        // exists and drops the observer when the view is destroyed. Handler indices 0 to 4 route
        // categories, streams, search results, loading state and live streams to separate code
        // paths in StreamCatClickHandler.
        StreamCatViewModel vm = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        ObserverAdapter categoryObserver = new ObserverAdapter(new StreamCatClickHandler(this, 0), 17);
        vm.categoriesData.observe(owner, categoryObserver);
        
        StreamCatViewModel vmStream = getViewModel();
        LifecycleOwner ownerStream = getViewLifecycleOwner();
        ObserverAdapter streamObserver = new ObserverAdapter(new StreamCatClickHandler(this, 1), 17);
        vmStream.streamsData.observe(ownerStream, streamObserver);
        
        StreamCatViewModel vmSearch = getViewModel();
        LifecycleOwner ownerSearch = getViewLifecycleOwner();
        ObserverAdapter searchObserver = new ObserverAdapter(new StreamCatClickHandler(this, 2), 17);
        vmSearch.searchResultsData.observe(ownerSearch, searchObserver);
        
        StreamCatViewModel vmLoading = getViewModel();
        LifecycleOwner ownerLoading = getViewLifecycleOwner();
        ObserverAdapter loadingObserver = new ObserverAdapter(new StreamCatClickHandler(this, 3), 17);
        vmLoading.loadingData.observe(ownerLoading, loadingObserver);
        
        StreamCatViewModel vmLive = getViewModel();
        LifecycleOwner ownerLive = getViewLifecycleOwner();
        ObserverAdapter liveObserver = new ObserverAdapter(new StreamCatClickHandler(this, 4), 17);
        vmLive.liveStreamsData.observe(ownerLive, liveObserver);
    }

    /**
     * Showing content never reveals the category selector for "radio". Hiding it also hides the
     * side category panel, which showing it leaves as updateToolbarIcons set it.
     */
    public final void showContent(boolean show) {
        if (show) {
            ((SearchContentBinding) this.binding).recyclerView.setVisibility(View.VISIBLE);
            if (!Intrinsics.areEqual(this.streamType, "radio")) {
                ((SearchContentBinding) this.binding).searchAppBar.categoriesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            com.google.android.material.internal.k_2.setGone(((SearchContentBinding) this.binding).recyclerView, true);
            ((SearchContentBinding) this.binding).searchAppBar.categoriesLayout.setVisibility(View.GONE);
            
            View llBottom = ((SearchContentBinding) this.binding).sideCategories;
            if (llBottom != null) {
                llBottom.setVisibility(View.GONE);
            }
        }
    }

    public final void setupAdapter() {
        // The condition here, "live" with liveItemType 1 (the default when no preference is
        // stored), is the same one applySearch uses to pick which LiveData receives the filtered
        // list.
        boolean isLiveGrid = false;
        if (Intrinsics.areEqual(this.streamType, "live")) {
            SharedPreferences prefs = AppPreferences.preferences;
            int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
            if (itemType == 1) {
                isLiveGrid = true;
            }
        }

        if (isLiveGrid) {
            showContent(true);
            
            // Each adapter gets a fresh copy of streams, so later changes to the fragment's list
            // do not affect the adapter's contents.
            ArrayList liveList = new ArrayList();
            liveList.addAll(this.streams);
            
            Context ctx = requireContext();
            CategoryModel selectedCat = this.category;
            ApiConfig helper = this.popUpHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
                throw null;
            }
            
            this.liveAdapter = new o6.LiveStreamAdapter(ctx, liveList, null, selectedCat, false, helper, new ItemSelectListener(0, this));
            ((SearchContentBinding) this.binding).recyclerView.setAdapter(this.liveAdapter);
            // Reads the item count right after attaching, so the no-data view reflects the list
            // that was just copied; the registered AdapterObserver is there for later changes.
            updateEmptyState(true);
            
            o6.LiveStreamAdapter adapter = this.liveAdapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(new AdapterObserver(this, 0));
            }
        } else {
            ArrayList list = new ArrayList();
            list.addAll(this.streams);
            showContent(true);
            
            Context ctx = requireContext();
            String type = this.streamType;
            CategoryModel selectedCat = this.category;
            String catId = selectedCat != null ? selectedCat.getCategoryId() : null;
            
            ApiConfig helper = this.popUpHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
                throw null;
            }
            
            // Passes the category id, or null when no category is selected, along with the stream
            // type so the adapter can vary by type.
            this.streamAdapter = new adapters.ContentAdapter(list, ctx, type, catId, true, helper);
            ((SearchContentBinding) this.binding).recyclerView.getRecycledViewPool().clear();
            
            ((SearchContentBinding) this.binding).recyclerView.setAdapter(this.streamAdapter);
            updateEmptyState(false);
            
            adapters.ContentAdapter adapter = this.streamAdapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(new AdapterObserver(this, 1));
            }
        }
    }

    /**
     * Clearing the views and the recycled pool first stops cached item views laid out for the old
     * span count from being reused under the new manager.
     */
    public final void setupGridLayout() {
        ((SearchContentBinding) this.binding).recyclerView.removeAllViewsInLayout();
        ((SearchContentBinding) this.binding).recyclerView.getRecycledViewPool().clear();
        
        Context ctx = getContext();
        // Kept when there is no context, so a GridLayoutManager with 2 spans is still created.
        int spanCount = 2;
        
        if (ctx != null) {
            if (this.useGridLayout) {
                int calculatedSpan = 2;
                try {
                    DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
                    // The screen width in dp divided by 180, truncated toward zero. For example,
                    // 1080 px at density 2.75 is about 392.7 dp, giving 2; 1920 px at density 1.5
                    // is 1280 dp, giving 7.
                    calculatedSpan = (int) ((dm.widthPixels / dm.density) / 180);
                } catch (Exception e) {
                    if (c_2.isTv(ctx)) {
                        calculatedSpan = 4;
                    } else {
                        calculatedSpan = 3;
                    }
                }
                
                // Each device class adjusts the base count by type and size. For example, with a
                // base of 7 where c_2.isTv is true and the type is not "live", small view gives 6
                // and large view gives 9. With a base of 2 on the phone branch and a non-live
                // type, the result is 3.
                if (c_2.isTv(ctx)) {
                    // On this branch the small view gives fewer columns unless liveItemType is 3,
                    // where it gives one more than the base and the large view gives two more.
                    if (Intrinsics.areEqual(this.streamType, "live") && !com.bumptech.glide.c_2.z0()) {
                        SharedPreferences prefs = AppPreferences.preferences;
                        int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
                        if (itemType != 3) {
                            spanCount = calculatedSpan - 1;
                            if (this.isSmallView) {
                                spanCount = calculatedSpan - 2;
                            }
                        } else {
                            spanCount = calculatedSpan;
                            if (this.isSmallView) {
                                spanCount = calculatedSpan + 1;
                            } else {
                                spanCount = calculatedSpan + 2;
                            }
                        }
                    } else {
                        spanCount = calculatedSpan;
                        if (this.isSmallView) {
                            spanCount = calculatedSpan - 1;
                        } else {
                            spanCount = calculatedSpan + 2;
                        }
                    }
                } else if (c_2.isTablet(ctx)) {
                    if (Intrinsics.areEqual(this.streamType, "live") && !com.bumptech.glide.c_2.z0()) {
                        SharedPreferences prefs = AppPreferences.preferences;
                        int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
                        if (itemType != 3) {
                            spanCount = calculatedSpan;
                            if (this.isSmallView) {
                                spanCount = calculatedSpan - 1;
                            }
                        } else {
                            spanCount = calculatedSpan;
                            if (this.isSmallView) {
                                spanCount = calculatedSpan + 1;
                            } else {
                                spanCount = calculatedSpan + 2;
                            }
                        }
                    } else {
                        spanCount = calculatedSpan;
                        if (this.isSmallView) {
                            spanCount = calculatedSpan + 1;
                        } else {
                            spanCount = calculatedSpan + 2;
                        }
                    }
                } else {
                    if (Intrinsics.areEqual(this.streamType, "live")) {
                        SharedPreferences prefs = AppPreferences.preferences;
                        int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
                        spanCount = calculatedSpan;
                        if (itemType == 3) {
                            spanCount = calculatedSpan + 1;
                        }
                    } else {
                        spanCount = calculatedSpan + 1;
                    }
                }
                // Subtracting can drive the count to zero or below; for example, a base of 2 with
                // the small view on the first live branch gives 0, which is raised to 1 here
                // because a grid needs at least one span.
                if (spanCount <= 0) {
                    spanCount = 1;
                }
            } else {
                // With the grid turned off, the count is 2 columns when c_2.isTv or c_2.isTablet
                // is true and 1 otherwise.
                if (c_2.isTv(ctx) || c_2.isTablet(ctx)) {
                    spanCount = 2;
                } else {
                    spanCount = 1;
                }
            }
        }
        
        this.gridLayoutManager = new GridLayoutManager(ctx, spanCount);
        ((SearchContentBinding) this.binding).recyclerView.setLayoutManager(this.gridLayoutManager);
    }

    public final void updateViewToggle() {
        SharedPreferences prefs = AppPreferences.preferences;
        int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
        // liveItemType 1 means a list layout and any other value a grid, but the else branch below
        // overrides this to true for every type other than "live".
        this.useGridLayout = itemType != 1;
        
        if (Intrinsics.areEqual(this.streamType, "live")) {
            ((ImageView) ((SearchContentBinding) this.binding).searchAppBar.typeButton).setVisibility(View.VISIBLE);
            Context ctx = getContext();
            if (ctx != null) {
                SharedPreferences livePrefs = AppPreferences.preferences;
                int liveType = livePrefs != null ? livePrefs.getInt("liveItemType", 1) : 1;
                
                // The icon shown depends on the stored layout: 1 gives ic_grid_epg, 3 gives
                // ic_list_view, and any other value gives ic_grid_view.
                int drawableRes;
                if (liveType == 1) {
                    drawableRes = R.drawable.ic_grid_epg;
                } else if (liveType == 3) {
                    drawableRes = R.drawable.ic_list_view;
                } else {
                    drawableRes = R.drawable.ic_grid_view;
                }
                
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(ctx, drawableRes);
                ((ImageView) ((SearchContentBinding) this.binding).searchAppBar.typeButton).setImageDrawable(drawable);
            }
        } else {
            this.useGridLayout = true;
            ((ImageView) ((SearchContentBinding) this.binding).searchAppBar.typeButton).setVisibility(View.GONE);
        }
        
        ((ImageView) ((SearchContentBinding) this.binding).searchAppBar.typeButton).setOnClickListener(new FragmentClickListener(this, 6));
    }

    public final void updateToolbarIcons() {
        Context ctx = getContext();
        if (ctx != null) {
            ImageView ivButton = (ImageView) ((SearchContentBinding) this.binding).searchAppBar.ivMenu;
            if (ivButton != null) {
                // The menu icon follows isSmallView: ic_cross when it is true and
                // ic_menu_unselected when it is false. Callers that change isSmallView call this
                // method afterwards so the icon and panel stay in step.
                int drawableRes = this.isSmallView ? R.drawable.ic_cross : R.drawable.ic_menu_unselected;
                ivButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ctx, drawableRes));
            }
        }
        
        // "radio" keeps the side category panel untouched here, since setupViews hid it for that
        // type.
        if (!Intrinsics.areEqual(this.streamType, "radio")) {
            SearchContentBinding binding = (SearchContentBinding) this.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayout llBottom = binding.sideCategories;
            if (llBottom != null) {
                com.google.android.material.internal.k_2.setVisible(llBottom, this.isSmallView);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both ad containers are hidden here. Either view may be missing from the layout, so each one
        // is null-checked.
        SearchContentBinding binding = (SearchContentBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        
        View ads = binding.rlAds;
        if (ads != null) {
            ads.setVisibility(View.GONE);
        }
        View ads2 = binding.rlAds2;
        if (ads2 != null) {
            ads2.setVisibility(View.GONE);
        }
        if (this.needsReload) {
            loadItems(); // back from the content import the refresh button opened
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void loadStreams() {
        CategoryModel newCategory;
        // "radio" has no server-side categories, so a category with id "-6" is built locally and
        // stored in the field, and the fetch goes through loadItems with that id and type.
        if (Intrinsics.areEqual(this.streamType, "radio")) {
            newCategory = new CategoryModel();
            this.category = newCategory;
            newCategory.setCategoryId("-6");
            newCategory.setCategoryName(getString(R.string.radio));
            newCategory.setCategoryType("radio");
            loadItems();
        } else {
            com.google.android.material.internal.k_2.setVisible(((SearchContentBinding) this.binding).includeProgressBar.loadingLayout, true);
            // The final false is a fixed argument, unlike loadItems, which passes needsReload.
            getViewModel().fetchStreams(this.streamType, (String) this.categoryFilter.getValue(), (String) this.ratingFilter.getValue(), (String) this.sortOrder.getValue(), (String) this.yearFilter.getValue(), false);
        }
    }

    public final void loadItems() {
        com.google.android.material.internal.k_2.setVisible(((SearchContentBinding) this.binding).includeProgressBar.loadingLayout, true);
        StreamCatViewModel vm = getViewModel();
        String type = this.streamType;
        // A missing category, id or type is sent as "" rather than null, so fetchItems always
        // receives non-null strings.
        String catId = this.category != null ? this.category.getCategoryId() : null;
        if (catId == null) {
            catId = "";
        }
        String catType = this.category != null ? this.category.getCategoryType() : null;
        if (catType == null) {
            catType = "";
        }
        vm.fetchItems(type, catId, catType, this.needsReload);
        this.needsReload = false;
    }

    public final void setCategory(CategoryModel category) {
        // A null selection is ignored, which keeps the current category, label and list.
        if (category == null) {
            return;
        }
        this.category = category;
        TextView categoryLabel = ((SearchContentBinding) this.binding).searchAppBar.tvCatSelection;
        String catName = this.category != null ? this.category.getCategoryName() : null;
        if (catName == null) {
            catName = "";
        }
        categoryLabel.setText(catName);
        loadItems();
    }

    /**
     * Does nothing while the matching adapter has not been created yet. Otherwise the no-data
     * layout is passed to k_2.setVisible with true exactly when the adapter has zero items.
     */
    public final void updateEmptyState(boolean isLive) {
        if (isLive) {
            o6.LiveStreamAdapter adapter = this.liveAdapter;
            if (adapter != null) {
                LinearLayout emptyLayout = (LinearLayout) ((SearchContentBinding) this.binding).includeNoDataLayout.actionView;
                boolean isEmpty = adapter.getItemCount() == 0;
                com.google.android.material.internal.k_2.setVisible(emptyLayout, isEmpty);
            }
        } else {
            adapters.ContentAdapter adapter = this.streamAdapter;
            if (adapter != null) {
                LinearLayout emptyLayout = (LinearLayout) ((SearchContentBinding) this.binding).includeNoDataLayout.actionView;
                boolean isEmpty = adapter.getItemCount() == 0;
                com.google.android.material.internal.k_2.setVisible(emptyLayout, isEmpty);
            }
        }
    }

    /**
     * Does nothing while no streams are loaded. When the query is blank, the full list is
     * published again unfiltered. Otherwise filtering is handed to FilterStreamsTask, which is
     * told whether the list has 2000 or more items.
     */
    public static final void applySearch(StreamCatFragment2 fragment, String query) {
        // This mirrors the adapter choice in setupAdapter, so blank or filtered results go to
        // liveStreamsData only when the live adapter is the one in use.
        boolean isLive = false;
        if (Intrinsics.areEqual(fragment.streamType, "live")) {
            SharedPreferences prefs = AppPreferences.preferences;
            int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
            if (itemType == 1) {
                isLive = true;
            }
        }
        
        Intrinsics.checkNotNullParameter(query, "searchValue");
        if (!fragment.streams.isEmpty()) {
            if (kotlin.text.StringsKt.isBlank(query)) {
                if (isLive) {
                    fragment.getViewModel().liveStreamsData.setValue(fragment.streams);
                } else {
                    fragment.getViewModel().searchResultsData.setValue(fragment.streams);
                }
            } else {
                StreamCatViewModel vm = fragment.getViewModel();
                ArrayList fullList = fragment.streams;
                // The threshold is inclusive: a list of exactly 2000 items counts as large.
                boolean isLargeList = fullList.size() >= 2000;
                // Filtering runs as a coroutine in the view model's scope
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new o7.FilterStreamsTask(isLargeList, vm, query, fullList, isLive, null));
            }
        }
    }

    /**
     * Does nothing while categories is null or empty. Otherwise it attaches a vertical list with a
     * new CategoryAdapter, which is given the current type, the selected category and the same
     * item listener kind that the live adapter uses.
     */
    public static final void setupCategoryList(StreamCatFragment2 fragment) {
        ArrayList categories = fragment.categories;
        boolean isEmpty = true;
        if (categories != null) {
            isEmpty = categories.isEmpty();
        }
        if (!isEmpty) {
            RecyclerView listView = ((SearchContentBinding) fragment.binding).recyclerViewCategories;
            if (listView != null) {
                fragment.requireContext();
                listView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            }
            
            ArrayList catList = fragment.categories;
            Intrinsics.checkNotNull(catList);
            Context ctx = fragment.requireContext();
            String type = fragment.streamType;
            CategoryModel selectedCat = fragment.category;
            
            fragment.categoryAdapter = new app.adapters.CategoryAdapter(catList, ctx, type, selectedCat, new ItemSelectListener(0, fragment), true);
            RecyclerView adapterList = ((SearchContentBinding) fragment.binding).recyclerViewCategories;
            if (adapterList != null) {
                adapterList.setAdapter(fragment.categoryAdapter);
            }
            
            ArrayList allCategories = fragment.categories;
            if (allCategories != null) {
                int index = 0;
                // Walks every category and passes the position of each one whose id matches the
                // selected category to scrollToPosition. With duplicate ids, the last match is passed last.
                for (Object item : allCategories) {
                    // The next index is computed before the overflow check, so index always holds
                    // the position of the current item while the body runs.
                    int currentIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    
                    CategoryModel cat = (CategoryModel) item;
                    CategoryModel selected = fragment.category;
                    // Ids are compared with a null-safe equality, so a selected category with a
                    // null id still matches any entry whose id is also null.
                    if (selected != null && Intrinsics.areEqual(selected.getCategoryId(), cat.getCategoryId())) {
                        RecyclerView categoryList = ((SearchContentBinding) fragment.binding).recyclerViewCategories;
                        if (categoryList != null) {
                            categoryList.scrollToPosition(index);
                        }
                    }
                    index = currentIndex;
                }
            }
        }
    }
}
