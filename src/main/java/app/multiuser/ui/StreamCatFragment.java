package app.multiuser.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.fragment.app.d1_2;
import androidx.fragment.app.e1_2;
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
import database.FavoriteStore;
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

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Home screen fragment with a banner pager, movie and series rows, recently watched rows and a
 * featured row. It also acts as the stream, category and refresh listener for its own adapters.
 */
public final class StreamCatFragment extends BaseFragment implements StreamListener, CategoryListener, RefreshListener {
    public static final int DEFAULT_PAGE;
    public StreamDatabase streamDataBase;
    public FavoriteStore favoriteStore;
    public SessionHelper sessionHelper;
    public ContentAdapter movieAdapter;
    public ContentAdapter seriesAdapter;
    public ContentAdapter recentMovieAdapter;
    public ContentAdapter recentSeriesAdapter;
    public final androidx.lifecycle.x0_2 viewModel;
    public StreamPagerAdapter streamAdapter;
    public ApiConfig popUpHelper;
    public FeaturedAdapter featuredAdapter;
    public ArrayList selectedCategory;
    public ArrayList pendingItems;
    public ArrayList categories;

    static {
        DEFAULT_PAGE = 0;
    }

    public StreamCatFragment() {
        super(HomeFragmentBindingInflater.INSTANCE, 1);
        e1_2 ownerProducer = new e1_2(2, this);
        // All three suppliers share the one Lazy owner, so the store, creation extras and factory
        // come from the same owner, produced once.
        Lazy owner = CommonUtils.lazy(new OwnerSupplier(ownerProducer, 1));
        this.viewModel = com.bumptech.glide.c_2.P(this,
                Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
                new StoreSupplier(owner, 1),
                new CreationExtrasSupplier(owner, 1),
                new FactorySupplier(this, owner, 1));
    }

    /**
     * Builds a new pager adapter for the banner list, then attaches the indicator and page
     * listener. Any exception is printed and swallowed, so a failure part-way leaves the slider
     * partly set up instead of crashing the screen.
     */
    public final void setupSlider(ArrayList list) {
        try {
            PageListener pageListener = new PageListener(1);
            androidx.fragment.app.a0_2 activity = Y();
            StreamDatabase dataBase = streamDataBase;
            // streamDataBase must be assigned before this runs. If it is not, the throw below is
            // caught by the catch, and no adapter is set.
            if (dataBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("streamDataBase");
                throw null;
            }
            streamAdapter = new StreamPagerAdapter(activity, list, dataBase, this);
            ViewBinding binding1 = binding;
            Intrinsics.checkNotNull(binding1);
            ((FragmentHomeBinding) binding1).viewPager.setAdapter(streamAdapter);
            ViewBinding binding2 = binding;
            Intrinsics.checkNotNull(binding2);
            ScrollingPagerIndicator indicator = ((FragmentHomeBinding) binding2).pagerIndicator;
            ViewBinding binding3 = binding;
            Intrinsics.checkNotNull(binding3);
            indicator.b(((FragmentHomeBinding) binding3).viewPager, new rd.d_2());
            ViewBinding binding4 = binding;
            Intrinsics.checkNotNull(binding4);
            ((FragmentHomeBinding) binding4).viewPager.w(pageListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The featured row is always redrawn. "series" redraws the series row; any other value,
     * including null, redraws the movie row.
     */
    public final void refreshAdapters(String type) {
        androidx.recyclerview.widget.t0_2 adapter = featuredAdapter;
        if (adapter != null) {
            adapter.d();
        }
        if (Intrinsics.areEqual(type, "series")) {
            androidx.recyclerview.widget.t0_2 series = this.seriesAdapter;
            if (series != null) {
                series.d();
            }
        } else {
            androidx.recyclerview.widget.t0_2 movies = this.movieAdapter;
            if (movies != null) {
                movies.d();
            }
        }
    }

    @Override
    public final void R() {
        T = true;
        // Reload the recent lists that were flagged as changed
        if (CommonUtils.recentMoviesChanged) {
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
        this.reloadData();
    }

    @Override
    public final void onCategoryClick(CategoryModel categoryModel) {
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        StreamCatViewModel viewModel = this.getViewModel();
        dagger.hilt.android.internal.managers.i_2 context = (dagger.hilt.android.internal.managers.i_2) this.r();
        CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel),
                new CategoryClickTask(viewModel, context, categoryModel, null));
    }

    @Override
    public final void onTypeChanged(String type) {
        // Both "series" and "recent_watch_series" count as series. Any other type, including null,
        // counts as movies.
        boolean isSeries;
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
        // Runs on every call, so recent movies reload even after the series branch.
        this.refreshRecentMovies();
    }

    @Override
    public final void onStreamsUpdated(int total) {
        // Rows and pager are redrawn with the data they already hold. A full reload follows only
        // for a non-zero total, so an update of 0 just redraws.
        androidx.recyclerview.widget.t0_2 adapter = this.movieAdapter;
        if (adapter != null) {
            adapter.d();
        }

        adapter = this.seriesAdapter;
        if (adapter != null) {
            adapter.d();
        }

        PagerAdapter pagerAdapter = this.streamAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        if (total != 0) {
            this.reloadData();
        }
    }

    @Override
    public final void reloadData() {
        StreamCatViewModel viewModel = this.getViewModel();
        CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel), new ReloadTask(viewModel, null));
    }

    @Override
    public final void onEmptyState() {
    }

    @Override
    public final void onCategoryFocus(CategoryModel categoryModel) {
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        StreamCatViewModel viewModel = this.getViewModel();
        dagger.hilt.android.internal.managers.i_2 context = (dagger.hilt.android.internal.managers.i_2) this.r();
        CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel),
                new CategoryFocusTask(viewModel, context, categoryModel, null));
    }

    @Override
    public final void observeData() {
        StreamCatViewModel viewModel = this.getViewModel();
        d1_2 owner = this.z();
        ContentListCallback eventFactory = new ContentListCallback(this, 0);
        ObserverAdapter observer = new ObserverAdapter(eventFactory, 12);
        viewModel.bannerList.d(owner, observer);
        StreamCatViewModel viewModel2 = this.getViewModel();
        d1_2 owner2 = this.z();
        eventFactory = new ContentListCallback(this, 1);
        observer = new ObserverAdapter(eventFactory, 12);
        viewModel2.movieList.d(owner2, observer);
        viewModel = this.getViewModel();
        d1_2 owner3 = this.z();
        eventFactory = new ContentListCallback(this, 2);
        observer = new ObserverAdapter(eventFactory, 12);
        viewModel.seriesList.d(owner3, observer);
        viewModel2 = this.getViewModel();
        owner3 = this.z();
        eventFactory = new ContentListCallback(this, 3);
        observer = new ObserverAdapter(eventFactory, 12);
        viewModel2.recentMovieList.d(owner3, observer);
        viewModel = this.getViewModel();
        owner3 = this.z();
        eventFactory = new ContentListCallback(this, 4);
        observer = new ObserverAdapter(eventFactory, 12);
        viewModel.recentSeriesList.d(owner3, observer);
        viewModel2 = this.getViewModel();
        owner3 = this.z();
        eventFactory = new ContentListCallback(this, 5);
        observer = new ObserverAdapter(eventFactory, 12);
        viewModel2.featuredList.d(owner3, observer);
        viewModel = this.getViewModel();
        owner3 = this.z();
        eventFactory = new ContentListCallback(this, 6);
        observer = new ObserverAdapter(eventFactory, 12);
        viewModel.loading.d(owner3, observer);
    }

    @Override
    public final void setupViews() {
        ViewBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) binding1;
        ScrollChangeCallback listener = new ScrollChangeCallback(22, this);
        homeBinding.scrollView.setOnScrollChangeListener(listener);
        StreamCatViewModel viewModel = this.getViewModel();
        // Movies, series and banners load first, then the two recent rows, each honouring its own
        // hide preference.
        CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel), new LoadMoviesTask(viewModel, null));
        viewModel = this.getViewModel();
        CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel), new LoadSeriesTask(viewModel, null));
        viewModel = this.getViewModel();
        CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel), new LoadBannerTask(viewModel, null));
        this.refreshRecentMovies();
        this.refreshRecentSeries();
        // The same check gates the recent-series load in refreshRecentSeries.
        if (!com.bumptech.glide.c_2.z0()) {
            viewModel = this.getViewModel();
            CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel), new ReloadTask(viewModel, null));
        }

        ViewBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        FragmentHomeBinding listBinding = (FragmentHomeBinding) binding2;
        Context context = this.r();
        ViewBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        com.google.android.material.internal.k_2.o0(context, (ImageView) ((FragmentHomeBinding) binding3).topBar.logo);
        this.r();
        // Each row gets its own layout manager, because a RecyclerView cannot share one with
        // another list.
        LinearLayoutManager manager = new LinearLayoutManager(0);
        listBinding.movieList.setLayoutManager(manager);
        this.r();
        manager = new LinearLayoutManager(0);
        listBinding.seriesList.setLayoutManager(manager);
        this.r();
        manager = new LinearLayoutManager(0);
        listBinding.recentMovieList.setLayoutManager(manager);
        this.r();
        manager = new LinearLayoutManager(0);
        listBinding.recentSeriesList.setLayoutManager(manager);
        this.r();
        manager = new LinearLayoutManager(0);
        listBinding.featuredList.setLayoutManager(manager);
    }

    /**
     * "movie" is opened together with its category id. "series" opens SeriesDetailActivity with
     * the model as an extra. Any other type, including null, does nothing.
     */
    public final void openStream(StreamDataModel streamModel) {
        String type = streamModel.getStreamType();
        if (Intrinsics.areEqual(type, "movie")) {
            com.bumptech.glide.c_2.T0(this.Y(), streamModel, streamModel.getCategoryId(), "movie");
        } else if (Intrinsics.areEqual(type, "series")) {
            Intent intent = new Intent(this.Z(), SeriesDetailActivity.class);
            intent.putExtra("type", "series");
            intent.putExtra("model", streamModel);
            this.Y().startActivity(intent);
        }
    }

    public final ApiConfig getPopUpHelper() {
        ApiConfig helper = popUpHelper;
        // popUpHelper must be assigned before first use, or this throws.
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
            throw null;
        }
        return helper;
    }

    public final void refreshRecentMovies() {
        // The row loads by default. It is skipped only when preferences are loaded and
        // hideRecentWatchMovie is true.
        boolean show = true;
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        if (preferences != null) {
            show = !preferences.getBoolean("hideRecentWatchMovie", false);
        }

        if (show) {
            StreamCatViewModel viewModel = this.getViewModel();
            CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel),
                    new LoadRecentMoviesTask(viewModel, null));
        }
    }

    public final void refreshRecentSeries() {
        // Same rule as recent movies, using hideRecentWatchSeries. The load is also skipped under
        // the same z0() check as the reload in setupViews.
        boolean show = true;
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        if (preferences != null) {
            show = !preferences.getBoolean("hideRecentWatchSeries", false);
        }

        if (show && !com.bumptech.glide.c_2.z0()) {
            StreamCatViewModel viewModel = this.getViewModel();
            CommonUtils.launch(com.bumptech.glide.c_2.s0(viewModel),
                    new LoadRecentSeriesTask(viewModel, null));
        }
    }

    public final StreamCatViewModel getViewModel() {
        return (StreamCatViewModel) this.viewModel.getValue();
    }
}
