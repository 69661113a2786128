/*
 * Drives a home-style screen with a banner pager, movie and series rows, recent-watch rows and a
 * featured list, all filled from a StreamCatViewModel. setupViews fetches helpers from the
 * application component, sets up row layouts and starts the view model's load coroutines.
 * setupObservers hands each LiveData to a ContentListCallback tagged with its own id. The row and
 * pager adapters may be null, so every refresh path checks them before notifying. Static change
 * flags in CommonUtils make onResume reload only the recent lists whose flag is set.
 */
package app.multiuser.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentOwnerProducer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;

import adapters.CategoryListener;
import adapters.ContentAdapter;
import adapters.FeaturedAdapter;
import adapters.RefreshListener;
import adapters.StreamListener;
import adapters.StreamPagerAdapter;
import callbacks.ScrollChangeCallback;
import common.CommonUtils;
import androidx.lifecycle.ViewModelKt;
import database.StreamDatabase;
import helpers.ApiConfig;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.generated.ObserverAdapter;
import pager.PageListener;
import prefs.AppPreferences;
import support.SessionHelper;
import tasks.CategoryClickTask;
import tasks.CategoryFocusTask;
import tasks.LoadBannerTask;
import tasks.LoadMoviesTask;
import tasks.LoadRecentMoviesTask;
import tasks.LoadRecentSeriesTask;
import tasks.LoadSeriesTask;
import tasks.ReloadTask;

import app.binding.FragmentHomeBinding;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import adapter.PlaylistAdapter;
import dao.FavoriteDao;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.velbevel.devplayer.activities.AppActivity;
import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

public final class StreamCatFragment extends BaseFragment implements StreamListener, CategoryListener, RefreshListener {
    public static final int DEFAULT_PAGE;
    /**
     * This is set in setupViews. setupSlider needs it, and only prints a trace if it is still
     * unset.
     */
    public StreamDatabase streamDataBase;
    public FavoriteDao favoriteStore;
    public SessionHelper sessionHelper;
    /**
     * Each content adapter may be null, and every notify call checks it first.
     */
    public ContentAdapter movieAdapter;
    public ContentAdapter seriesAdapter;
    public ContentAdapter recentMovieAdapter;
    public ContentAdapter recentSeriesAdapter;
    /**
     * The view model is resolved on the first getViewModel call. Every load, click and focus task
     * runs in its coroutine scope.
     */
    public final Lazy viewModel;
    public StreamPagerAdapter streamAdapter;
    public ApiConfig popUpHelper;
    public FeaturedAdapter featuredAdapter;
    public PlaylistAdapter scrollHelper;
    public ArrayList selectedCategory;
    public ArrayList pendingItems;
    public ArrayList categories;

    static {
        DEFAULT_PAGE = 0;
    }

    public StreamCatFragment() {
        super(HomeFragmentBindingInflater.INSTANCE, 1);
        // The store, creation-extras and factory suppliers share one lazily resolved owner. The
        // view model is therefore kept in that owner's store and lives as long as the owner does.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(2, this);
        Lazy owner = LazyKt.lazy(new OwnerProvider(ownerProducer, 1));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
                new StoreSupplier(owner, 1),
                new CreationExtrasSupplier(owner, 1),
                new FactorySupplier(this, owner, 1));
    }

    public final void setupSlider(ArrayList list) {
        try {
            PageListener pageListener = new PageListener(1);
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            StreamDatabase dataBase = streamDataBase;
            if (dataBase == null) {
                // The thrown UninitializedPropertyAccessException is caught by the catch below.
                // The pager is then left without this adapter and the trace is printed, so call
                // this only after setupViews.
                Intrinsics.throwUninitializedPropertyAccessException("streamDataBase");
                throw null;
            }
            streamAdapter = new StreamPagerAdapter(activity, list, dataBase, this);
            ViewBinding currentBinding = binding;
            Intrinsics.checkNotNull(currentBinding);
            FragmentHomeBinding homeBinding = (FragmentHomeBinding) currentBinding;
            homeBinding.viewPager.setAdapter(streamAdapter);
            homeBinding.pagerIndicator.attachToPager(homeBinding.viewPager, new ViewPagerAttacher());
            homeBinding.viewPager.addOnPageChangeListener(pageListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshAdapters(String type) {
        // The featured list is refreshed for every type. After that, "series" refreshes the series
        // row, and any other type, null included, refreshes the movie row.
        RecyclerView.Adapter adapter = featuredAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (Intrinsics.areEqual(type, "series")) {
            RecyclerView.Adapter series = this.seriesAdapter;
            if (series != null) {
                series.notifyDataSetChanged();
            }
        } else {
            RecyclerView.Adapter movies = this.movieAdapter;
            if (movies != null) {
                movies.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload the recent lists that were flagged as changed
        if (CommonUtils.recentMoviesChanged) {
            // The flag is cleared before the reload starts, so one change leads to one reload. The
            // series flag below works the same way.
            CommonUtils.recentMoviesChanged = false;
            this.refreshRecentMovies();
        }
        if (CommonUtils.recentSeriesChanged) {
            CommonUtils.recentSeriesChanged = false;
            this.refreshRecentSeries();
        }
    }

    @Override
    public final void onRefresh(boolean watchVideos) {
        // The flag is ignored, and every refresh reloads all data.
        this.reloadData();
    }

    @Override
    public final void onCategoryClick(CategoryModel categoryModel) {
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        StreamCatViewModel viewModel = this.getViewModel();
        Context context = this.getContext();
        // The task runs in the view model's scope, so it is cancelled with the view model rather
        // than with this view. getContext is null if the fragment is detached, and the task
        // receives it as is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CategoryClickTask(viewModel, context, categoryModel, null));
    }

    @Override
    public final void onTypeChanged(String type) {
        boolean isSeries;
        // Either "series" or "recent_watch_series" reloads the recent series. The recent movies
        // are reloaded after either branch.
        if (Intrinsics.areEqual(type, "series")) {
            isSeries = true;
        } else {
            isSeries = Intrinsics.areEqual(type, "recent_watch_series");
        }

        if (isSeries) {
            this.refreshRecentSeries();
        } else {
            this.refreshRecentMovies();
        }
        this.refreshRecentMovies();
    }

    @Override
    public final void onStreamsUpdated(int total) {
        RecyclerView.Adapter adapter = this.movieAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        adapter = this.seriesAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        PagerAdapter pagerAdapter = this.streamAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        // Adapters are redrawn first. A zero total stops there, and any other total, negative
        // included, also triggers a full reload.
        if (total != 0) {
            this.reloadData();
        }
    }

    @Override
    public final void reloadData() {
        StreamCatViewModel viewModel = this.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTask(viewModel, null));
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void onCategoryFocus(CategoryModel categoryModel) {
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        StreamCatViewModel viewModel = this.getViewModel();
        Context context = this.getContext();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CategoryFocusTask(viewModel, context, categoryModel, null));
    }

    @Override
    public final void setupObservers() {
        StreamCatViewModel viewModel = this.getViewModel();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Each LiveData gets a fresh callback whose id (0 to 6) selects what ContentListCallback
        // does with the value. The view lifecycle owner drops these observers when the view is
        // destroyed, so a recreated view can register them again.
        ContentListCallback callback = new ContentListCallback(this, 3);
        ObserverAdapter observer = new ObserverAdapter(callback, 12);
        viewModel.bannerList.observe(owner, observer);
        viewModel = this.getViewModel();
        owner = this.getViewLifecycleOwner();
        callback = new ContentListCallback(this, 1);
        observer = new ObserverAdapter(callback, 12);
        viewModel.movieList.observe(owner, observer);
        viewModel = this.getViewModel();
        owner = this.getViewLifecycleOwner();
        callback = new ContentListCallback(this, 2);
        observer = new ObserverAdapter(callback, 12);
        viewModel.seriesList.observe(owner, observer);
        viewModel = this.getViewModel();
        owner = this.getViewLifecycleOwner();
        callback = new ContentListCallback(this, 5);
        observer = new ObserverAdapter(callback, 12);
        viewModel.recentMovieList.observe(owner, observer);
        viewModel = this.getViewModel();
        owner = this.getViewLifecycleOwner();
        callback = new ContentListCallback(this, 6);
        observer = new ObserverAdapter(callback, 12);
        viewModel.recentSeriesList.observe(owner, observer);
        viewModel = this.getViewModel();
        owner = this.getViewLifecycleOwner();
        callback = new ContentListCallback(this, 4);
        observer = new ObserverAdapter(callback, 12);
        viewModel.featuredList.observe(owner, observer);
        viewModel = this.getViewModel();
        owner = this.getViewLifecycleOwner();
        callback = new ContentListCallback(this, 0);
        observer = new ObserverAdapter(callback, 12);
        viewModel.loading.observe(owner, observer);
    }

    @Override
    public final void setupViews() {
        ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) currentBinding;
        // The helpers the rows and the banner use, taken from the app (no injector here).
        streamDataBase = (StreamDatabase) AppActivity.instance.component.streamDatabaseProvider.get();
        popUpHelper = new ApiConfig(this.requireContext());
        // AppActivity.instance must already be set, or this lookup and the database lookup above
        // throw NullPointerException.
        favoriteStore = (FavoriteDao) AppActivity.instance.component.favoriteDaoProvider.get();
        sessionHelper = new SessionHelper(com.google.android.material.internal.k_2.k);
        ScrollChangeCallback listener = new ScrollChangeCallback(22, this);
        homeBinding.outerNestedScrollView.setOnScrollChangeListener(listener);
        StreamCatViewModel viewModel = this.getViewModel();
        // Movies, series and banner loads are launched one after another, without waiting on each
        // other.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMoviesTask(viewModel, null));
        viewModel = this.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSeriesTask(viewModel, null));
        viewModel = this.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBannerTask(viewModel, null));
        // Each recent row loads only if its hide preference allows it.
        this.refreshRecentMovies();
        this.refreshRecentSeries();
        // A full reload starts only when c_2.z0() returns false, the same check that gates the
        // recent series load.
        if (!com.bumptech.glide.c_2.z0()) {
            viewModel = this.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTask(viewModel, null));
        }

        ViewBinding listViewBinding = binding;
        Intrinsics.checkNotNull(listViewBinding);
        FragmentHomeBinding listBinding = (FragmentHomeBinding) listViewBinding;
        Context context = this.getContext();
        com.google.android.material.internal.k_2.showNoData(context, (ImageView) listBinding.includeNoDataFoundView.imageView);
        context = this.getContext();
        // A LayoutManager can serve only one RecyclerView, so each horizontal, non-reversed row
        // gets its own instance.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        listBinding.recyclerViewRecentMovie.setLayoutManager(manager);
        context = this.getContext();
        manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        listBinding.recyclerViewRecentSeries.setLayoutManager(manager);
        context = this.getContext();
        manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        listBinding.recyclerViewRecentWatchMovie.setLayoutManager(manager);
        context = this.getContext();
        manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        listBinding.recyclerViewRecentWatchSeries.setLayoutManager(manager);
        context = this.getContext();
        manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        listBinding.featuredList.setLayoutManager(manager);
    }

    public final void openStream(StreamDataModel streamModel) {
        // Movies open through MovieDetailActivity.open with their category id. Series open through
        // an explicit intent carrying type and model extras. Any other type opens nothing.
        String type = streamModel.getStreamType();
        if (Intrinsics.areEqual(type, "movie")) {
            com.velbevel.devplayer.activities.MovieDetailActivity.open(this.requireActivity(), streamModel, streamModel.getCategoryId(), "movie");
        } else if (Intrinsics.areEqual(type, "series")) {
            Intent intent = new Intent(this.requireContext(), SeriesDetailActivity.class);
            intent.putExtra("type", "series");
            intent.putExtra("model", streamModel);
            this.requireActivity().startActivity(intent);
        }
    }

    /**
     * This throws UninitializedPropertyAccessException if setupViews has not yet created the
     * helper.
     */
    public final ApiConfig getApiConfig() {
        ApiConfig helper = popUpHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
            throw null;
        }
        return helper;
    }

    public final void refreshRecentMovies() {
        boolean show = true;
        // With no preferences loaded the row is shown; hideRecentWatchMovie set to true suppresses
        // the load.
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences != null) {
            show = !preferences.getBoolean("hideRecentWatchMovie", false);
        }

        if (show) {
            StreamCatViewModel viewModel = this.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadRecentMoviesTask(viewModel, null));
        }
    }

    public final void refreshRecentSeries() {
        boolean show = true;
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences != null) {
            show = !preferences.getBoolean("hideRecentWatchSeries", false);
        }

        // Besides the hideRecentWatchSeries preference, the load also needs c_2.z0() to return
        // false.
        if (show && !com.bumptech.glide.c_2.z0()) {
            StreamCatViewModel viewModel = this.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadRecentSeriesTask(viewModel, null));
        }
    }

    public final StreamCatViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy built in the
        // constructor, and later calls return the same object.
        return (StreamCatViewModel) this.viewModel.getValue();
    }
}
