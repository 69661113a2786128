package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.FragmentHomeBinding;
import app.binding.HeaderBinding;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Singleton that inflates and binds the home fragment layout, in the same (inflater, parent,
 * attach) form as the other binding inflaters.
 */
public final class HomeFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final HomeFragmentBindingInflater INSTANCE = new HomeFragmentBindingInflater();

    public HomeFragmentBindingInflater() {
        super(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    /**
     * Returns a binding only when every required view is found. Otherwise it throws
     * NullPointerException naming the first missing id, in the order checked below.
     */
    public final FragmentHomeBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false here; the view is added only when z is true, which then needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // backdropView and the no-data include are checked first and throw at once, before the
        // chained checks start.
        RelativeLayout backdropView = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.backdropView);
        if (backdropView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.backdropView)));
        View STV = ViewBindings.findChildViewById(inflate, R.id.includeNoDataFoundView);

        HeaderBinding noDataFoundView = STV != null ? (HeaderBinding.bindNoData(STV)):null;

        if (noDataFoundView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.includeNoDataFoundView)));

        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
        // i records the first missing id. Each lookup runs only after the previous one succeeded.
        // For example, with indicator and ll_fav_movie present but ll_fav_series absent, the
        // message names ll_fav_series and no later view is looked up.
        int i;
        if (indicator == null) {
            i = R.id.indicator;
        } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_fav_movie)) == null) {
            i = R.id.ll_fav_movie;
        } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_fav_series)) == null) {
            i = R.id.ll_fav_series;
        } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_main_all_cat_data)) == null) {
            i = R.id.ll_main_all_cat_data;
        } else {
            LinearLayout llOuterRecentMovie = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llOuterRecentMovie);
            if (llOuterRecentMovie == null) {
                i = R.id.llOuterRecentMovie;
            } else {
                LinearLayout llOuterRecentSeries = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llOuterRecentSeries);
                if (llOuterRecentSeries == null) {
                    i = R.id.llOuterRecentSeries;
                } else {
                    LinearLayout llPlaylist = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llPlaylistView);
                    if (llPlaylist == null) {
                        i = R.id.llPlaylistView;
                    } else {
                        NestedScrollView outerScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.outerNestedScrollView);
                        if (outerScrollView == null) {
                            i = R.id.outerNestedScrollView;
                        } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.progressBarView)) == null) {
                            i = R.id.progressBarView;
                        } else {
                            LinearLayout recentWatchMovieView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.recentWatchMovieView);
                            if (recentWatchMovieView == null) {
                                i = R.id.recentWatchMovieView;
                            } else {
                                LinearLayout recentWatchSeriesView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.recentWatchSeriesView);
                                if (recentWatchSeriesView == null) {
                                    i = R.id.recentWatchSeriesView;
                                } else {
                                    RecyclerView recyclerViewMovieFav = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewMoviefav);
                                    if (recyclerViewMovieFav == null) {
                                        i = R.id.recyclerViewMoviefav;
                                    } else {
                                        RecyclerView recyclerViewPlaylist = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewPlaylist);
                                        if (recyclerViewPlaylist == null) {
                                            i = R.id.recyclerViewPlaylist;
                                        } else {
                                            RecyclerView recyclerViewRecentMovie = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewRecentMovie);
                                            if (recyclerViewRecentMovie == null) {
                                                i = R.id.recyclerViewRecentMovie;
                                            } else {
                                                RecyclerView recyclerViewRecentSeries = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewRecentSeries);
                                                if (recyclerViewRecentSeries == null) {
                                                    i = R.id.recyclerViewRecentSeries;
                                                } else {
                                                    RecyclerView recyclerViewRecentWatchMovie = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewRecentWatchMovie);
                                                    if (recyclerViewRecentWatchMovie == null) {
                                                        i = R.id.recyclerViewRecentWatchMovie;
                                                    } else {
                                                        RecyclerView recyclerViewRecentWatchSeries = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewRecentWatchSeries);
                                                        if (recyclerViewRecentWatchSeries == null) {
                                                            i = R.id.recyclerViewRecentWatchSeries;
                                                        } else if (((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewSeriesfav)) == null) {
                                                            i = R.id.recyclerViewSeriesfav;
                                                        } else {
                                                            TextView textContinueWatch = (TextView) ViewBindings.findChildViewById(inflate, R.id.textContinueWatch);
                                                            if (textContinueWatch == null) {
                                                                i = R.id.textContinueWatch;
                                                            } else {
                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                if (viewPager != null) {
                                                                    // The root must be a LinearLayout. The seventeen
                                                                    // views must follow the FragmentHomeBinding
                                                                    // constructor order, since several share the same
                                                                    // type and a swap would not fail to compile.
                                                                    return new FragmentHomeBinding((LinearLayout) inflate, backdropView, noDataFoundView, indicator, llOuterRecentMovie, llOuterRecentSeries, llPlaylist, outerScrollView, recentWatchMovieView, recentWatchSeriesView, recyclerViewMovieFav, recyclerViewPlaylist, recyclerViewRecentMovie, recyclerViewRecentSeries, recyclerViewRecentWatchMovie, recyclerViewRecentWatchSeries, textContinueWatch, viewPager);
                                                                }
                                                                i = R.id.viewPager;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
