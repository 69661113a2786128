/*
 * Holds the views of the series detail screen as final fields, set once by the constructor and
 * never changed; getRoot returns root for the ViewBinding contract. It does no lookups itself, so
 * the builder passes every view in constructor order. Adding a view means adding a field, a
 * parameter and an assignment in matching positions, and updating the builder to pass it. Three
 * fields are nested bindings of included layouts rather than plain views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding of activity_series_detail, built by app.generated.SeriesDetailInflater. Fields follow the view ids;
 * the optional views may be null.
 */
public final class ActivitySeriesDetailBinding implements ViewBinding {
    /**
     * The layout's outermost view, which getRoot returns.
     */
    public final RelativeLayout root;
    public final RecyclerView castRecyclerView;
    /**
     * Included layouts are held as their own binding types, and their views are reached through
     * these objects.
     */
    public final DetailActionsBinding includeFavPlaylistTrailerLayout;
    public final PosterCardBinding includeInfoLayout;
    public final IncludeProgressBarBinding includeProgressBar;
    public final ScrollingPagerIndicator indicator;
    public final ImageView ivDown;
    public final ImageView ivMainBack;
    public final ImageView ivPlay;
    public final ImageView ivSort;
    public final ImageView ivType;
    public final RelativeLayout layoutBackDrop;
    public final LinearLayout llSeasonFocus;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAds;
    public final RelativeLayout rlAds2;
    public final RelativeLayout rlShadow;
    public final RelativeLayout rlSideShadow;
    public final ScrollView scrollView;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    public final View seasonTitleView;
    public final TextView tvCurrentEpisodeName;
    public final TextView tvNoDataFound;
    public final TextView tvSeasonTitle;
    public final TextView tvSeriesName;
    public final ViewPager viewPager;
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Parameters are positional, and many share a type: six RelativeLayouts, five ImageViews and
     * four TextViews. A swapped pair of the same type still compiles and silently binds the wrong
     * view, so keep the order the builder passes.
     */
    public ActivitySeriesDetailBinding(RelativeLayout root, RecyclerView castRecyclerView, DetailActionsBinding includeFavPlaylistTrailerLayout, PosterCardBinding includeInfoLayout, IncludeProgressBarBinding includeProgressBar, ScrollingPagerIndicator indicator, ImageView ivDown, ImageView ivMainBack, ImageView ivPlay, ImageView ivSort, ImageView ivType, RelativeLayout layoutBackDrop, LinearLayout llSeasonFocus, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2, RelativeLayout rlShadow, RelativeLayout rlSideShadow, ScrollView scrollView, View seasonTitleView, TextView tvCurrentEpisodeName, TextView tvNoDataFound, TextView tvSeasonTitle, TextView tvSeriesName, ViewPager viewPager, YouTubePlayerView youtubePlayerView) {
        this.root = root;
        this.castRecyclerView = castRecyclerView;
        this.includeFavPlaylistTrailerLayout = includeFavPlaylistTrailerLayout;
        this.includeInfoLayout = includeInfoLayout;
        this.includeProgressBar = includeProgressBar;
        this.indicator = indicator;
        this.ivDown = ivDown;
        this.ivMainBack = ivMainBack;
        this.ivPlay = ivPlay;
        this.ivSort = ivSort;
        this.ivType = ivType;
        this.layoutBackDrop = layoutBackDrop;
        this.llSeasonFocus = llSeasonFocus;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.rlShadow = rlShadow;
        this.rlSideShadow = rlSideShadow;
        this.scrollView = scrollView;
        this.seasonTitleView = seasonTitleView;
        this.tvCurrentEpisodeName = tvCurrentEpisodeName;
        this.tvNoDataFound = tvNoDataFound;
        this.tvSeasonTitle = tvSeasonTitle;
        this.tvSeriesName = tvSeriesName;
        this.viewPager = viewPager;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
