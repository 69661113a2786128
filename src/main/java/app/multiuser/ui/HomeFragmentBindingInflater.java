/*
 * Inflates the fragment_home layout and builds a FragmentHomeBinding from it. When a required view
 * is missing, it throws a NullPointerException that names the first missing id. It is exposed as a
 * Kotlin function reference taking an inflater, a parent and an attach flag, so one shared
 * INSTANCE can be passed where a binding factory of that shape is expected. Lookups run in a fixed
 * order, and each one happens only after every earlier one succeeded. Some ids are checked for
 * presence but not kept in the binding, and the returned binding wraps a root that must be a
 * LinearLayout.
 */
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
 * FunctionReferenceImpl gives the instance the name, owner and signature of the referenced inflate
 * method, while invoke does the actual work.
 */
public final class HomeFragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final HomeFragmentBindingInflater INSTANCE = new HomeFragmentBindingInflater();

    public HomeFragmentBindingInflater() {
        // Arity 3 matches Function3; invoke does not read the descriptive strings passed here.
        super(3, FragmentHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Unboxes the generic arguments. A null attachArg throws NullPointerException at
        // booleanValue, and arguments of the wrong type throw ClassCastException.
        return invoke((LayoutInflater) inflaterArg, (ViewGroup) parentArg, ((Boolean) attachArg).booleanValue());
    }

    public final FragmentHomeBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Throws NullPointerException, reporting the parameter as p0, before anything is inflated
        // when inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachToRoot is false here; the view is added only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // addView runs before any lookup, so a later missing-view exception leaves the inflated
        // root already attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Checked on its own before the chain below, so a missing backdropView is reported ahead
        // of every other view.
        RelativeLayout backdropView = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.backdropView);
        if (backdropView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.backdropView)));
        View noDataView = ViewBindings.findChildViewById(root, R.id.includeNoDataFoundView);

        // The include is bound through HeaderBinding.bindNoData; when the include is absent,
        // noDataFoundView stays null and the check just below throws.
        HeaderBinding noDataFoundView = noDataView != null ? (HeaderBinding.bindNoData(noDataView)):null;

        if (noDataFoundView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.includeNoDataFoundView)));

        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(root, R.id.indicator);
        // missingId is the first missing id. Each lookup runs only after the previous one succeeded.
        // For example, with indicator and ll_fav_movie present but ll_fav_series absent, the
        // message names ll_fav_series and no later view is looked up.
        int missingId;
        if (indicator == null) {
            missingId = R.id.indicator;
        } else if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_fav_movie)) == null) {
            missingId = R.id.ll_fav_movie;
        } else if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_fav_series)) == null) {
            missingId = R.id.ll_fav_series;
        } else if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_main_all_cat_data)) == null) {
            missingId = R.id.ll_main_all_cat_data;
        } else {
            LinearLayout llOuterRecentMovie = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOuterRecentMovie);
            if (llOuterRecentMovie == null) {
                missingId = R.id.llOuterRecentMovie;
            } else {
                LinearLayout llOuterRecentSeries = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOuterRecentSeries);
                if (llOuterRecentSeries == null) {
                    missingId = R.id.llOuterRecentSeries;
                } else {
                    LinearLayout llPlaylist = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llPlaylistView);
                    if (llPlaylist == null) {
                        missingId = R.id.llPlaylistView;
                    } else {
                        NestedScrollView outerScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.outerNestedScrollView);
                        if (outerScrollView == null) {
                            missingId = R.id.outerNestedScrollView;
                        } else if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.progressBarView)) == null) {
                            missingId = R.id.progressBarView;
                        } else {
                            LinearLayout recentWatchMovieView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.recentWatchMovieView);
                            if (recentWatchMovieView == null) {
                                missingId = R.id.recentWatchMovieView;
                            } else {
                                LinearLayout recentWatchSeriesView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.recentWatchSeriesView);
                                if (recentWatchSeriesView == null) {
                                    missingId = R.id.recentWatchSeriesView;
                                } else {
                                    // recyclerViewMoviefav is kept in the binding, while
                                    // recyclerViewSeriesfav further down is only tested for
                                    // presence.
                                    RecyclerView recyclerViewMovieFav = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewMoviefav);
                                    if (recyclerViewMovieFav == null) {
                                        missingId = R.id.recyclerViewMoviefav;
                                    } else {
                                        RecyclerView recyclerViewPlaylist = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewPlaylist);
                                        if (recyclerViewPlaylist == null) {
                                            missingId = R.id.recyclerViewPlaylist;
                                        } else {
                                            RecyclerView recyclerViewRecentMovie = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewRecentMovie);
                                            if (recyclerViewRecentMovie == null) {
                                                missingId = R.id.recyclerViewRecentMovie;
                                            } else {
                                                RecyclerView recyclerViewRecentSeries = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewRecentSeries);
                                                if (recyclerViewRecentSeries == null) {
                                                    missingId = R.id.recyclerViewRecentSeries;
                                                } else {
                                                    RecyclerView recyclerViewRecentWatchMovie = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewRecentWatchMovie);
                                                    if (recyclerViewRecentWatchMovie == null) {
                                                        missingId = R.id.recyclerViewRecentWatchMovie;
                                                    } else {
                                                        RecyclerView recyclerViewRecentWatchSeries = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewRecentWatchSeries);
                                                        if (recyclerViewRecentWatchSeries == null) {
                                                            missingId = R.id.recyclerViewRecentWatchSeries;
                                                        } else if (((RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewSeriesfav)) == null) {
                                                            missingId = R.id.recyclerViewSeriesfav;
                                                        } else {
                                                            TextView textContinueWatch = (TextView) ViewBindings.findChildViewById(root, R.id.textContinueWatch);
                                                            if (textContinueWatch == null) {
                                                                missingId = R.id.textContinueWatch;
                                                            } else {
                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewPager);
                                                                if (viewPager != null) {
                                                                    // This is the only successful return, reached once
                                                                    // every required view has been found. The argument
                                                                    // order has to match the FragmentHomeBinding
                                                                    // constructor, and the root cast throws
                                                                    // ClassCastException if the layout's top view is not
                                                                    // a LinearLayout.
                                                                    return new FragmentHomeBinding((LinearLayout) root, backdropView, noDataFoundView, indicator, llOuterRecentMovie, llOuterRecentSeries, llPlaylist, outerScrollView, recentWatchMovieView, recentWatchSeriesView, recyclerViewMovieFav, recyclerViewPlaylist, recyclerViewRecentMovie, recyclerViewRecentSeries, recyclerViewRecentWatchMovie, recyclerViewRecentWatchSeries, textContinueWatch, viewPager);
                                                                }
                                                                // On this path every earlier lookup succeeded, so
                                                                // viewPager is the one missing view.
                                                                missingId = R.id.viewPager;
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
        // Reached only when some lookup returned null; missingId then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
