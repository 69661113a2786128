/*
 * Holds every view of the home screen, all set once by the constructor, for the code that fills
 * its lists and pager; getRoot returns the outer LinearLayout. Two fields do not follow their view
 * ids, so for those the constructor parameter name differs from the field it fills. Any change to
 * the layout's views needs a field, a parameter and an assignment in matching positions, plus the
 * same change in the builder's call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding of fragment_home (the home screen), built by HomeFragmentBindingInflater. pagerIndicator
 * is the view with id indicator and featuredList the one with id recyclerViewMoviefav.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout backdropView;
    /**
     * Nested binding of the included no-data view; its views are reached through this object.
     */
    public final HeaderBinding includeNoDataFoundView;
    public final ScrollingPagerIndicator pagerIndicator;
    public final LinearLayout llOuterRecentMovie;
    public final LinearLayout llOuterRecentSeries;
    public final LinearLayout llPlaylistView;
    public final NestedScrollView outerNestedScrollView;
    public final LinearLayout recentWatchMovieView;
    public final LinearLayout recentWatchSeriesView;
    public final RecyclerView featuredList;
    public final RecyclerView recyclerViewPlaylist;
    public final RecyclerView recyclerViewRecentMovie;
    public final RecyclerView recyclerViewRecentSeries;
    public final RecyclerView recyclerViewRecentWatchMovie;
    public final RecyclerView recyclerViewRecentWatchSeries;
    public final TextView textContinueWatch;
    public final ViewPager viewPager;

    /**
     * There are eighteen positional parameters, with six LinearLayouts and six RecyclerViews among
     * them. A swap between two of the same type compiles and binds the wrong list or container, so
     * keep the order the builder uses.
     */
    public FragmentHomeBinding(LinearLayout rootView, RelativeLayout backdropView, HeaderBinding includeNoDataFoundView,
            ScrollingPagerIndicator indicator, LinearLayout llOuterRecentMovie, LinearLayout llOuterRecentSeries,
            LinearLayout llPlaylistView, NestedScrollView outerNestedScrollView, LinearLayout recentWatchMovieView,
            LinearLayout recentWatchSeriesView, RecyclerView recyclerViewMoviefav, RecyclerView recyclerViewPlaylist,
            RecyclerView recyclerViewRecentMovie, RecyclerView recyclerViewRecentSeries,
            RecyclerView recyclerViewRecentWatchMovie, RecyclerView recyclerViewRecentWatchSeries,
            TextView textContinueWatch, ViewPager viewPager) {
        this.rootView = rootView;
        this.backdropView = backdropView;
        this.includeNoDataFoundView = includeNoDataFoundView;
        this.pagerIndicator = indicator;
        this.llOuterRecentMovie = llOuterRecentMovie;
        this.llOuterRecentSeries = llOuterRecentSeries;
        this.llPlaylistView = llPlaylistView;
        this.outerNestedScrollView = outerNestedScrollView;
        this.recentWatchMovieView = recentWatchMovieView;
        this.recentWatchSeriesView = recentWatchSeriesView;
        // Stored as featuredList; code that looks for a field named after the id
        // recyclerViewMoviefav will not find one.
        this.featuredList = recyclerViewMoviefav;
        this.recyclerViewPlaylist = recyclerViewPlaylist;
        this.recyclerViewRecentMovie = recyclerViewRecentMovie;
        this.recyclerViewRecentSeries = recyclerViewRecentSeries;
        this.recyclerViewRecentWatchMovie = recyclerViewRecentWatchMovie;
        this.recyclerViewRecentWatchSeries = recyclerViewRecentWatchSeries;
        this.textContinueWatch = textContinueWatch;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
