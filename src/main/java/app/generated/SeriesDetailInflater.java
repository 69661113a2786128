package app.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.ActivitySeriesDetailBinding;
import app.binding.DetailActionsBinding;
import app.binding.IncludeProgressBarBinding;
import app.binding.PosterCardBinding;

import com.velbevel.dboxplayer.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Function object around ActivitySeriesDetailBinding.inflate. invoke takes a LayoutInflater and
 * returns the binding for activity_series_detail. Required views are checked one by one in nested
 * ifs, so the first missing one ends the chain and is named in a NullPointerException. Views
 * fetched without a check are optional and may be null in the binding.
 */
public final class SeriesDetailInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The object keeps no fields, so one instance serves every call.
     */
    public static final SeriesDetailInflater INSTANCE = new SeriesDetailInflater();

    public SeriesDetailInflater() {
        // Arity 1 matches the single LayoutInflater argument of invoke.
        super(1, ActivitySeriesDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySeriesDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // id always holds the last required ID looked up in the root layout, so the throw after
        // the chain names the view that was missing.
        View inflate;
        View findChildViewById;
        int id;
        View findChildViewById2;
        // The argument must be a LayoutInflater; any other type fails this cast with
        // ClassCastException before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so the caller decides where the root
        // goes.
        inflate = layoutInflater.inflate(R.layout.activity_series_detail, (ViewGroup) null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // Optional views like this one have no null check and can reach the binding as null.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.castRecyclerView);
        // id is set before each required lookup in the root. Optional lookups leave it untouched,
        // so a failure never reports an optional view.
        id = R.id.includeFavPlaylistTrailerLayout;
        findChildViewById = ViewBindings.findChildViewById(inflate, R.id.includeFavPlaylistTrailerLayout);
        if (findChildViewById != null) {
            // The include's children are bound from its root by its own binding class.
            DetailActionsBinding bind = DetailActionsBinding.bind(findChildViewById);
            id = R.id.includeInfoLayout;
            // Views of the info include are searched inside that include, not the whole layout.
            // infoId tracks the one being checked, so an inner failure reports the inner ID.
            View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.includeInfoLayout);
            if (findChildViewById3 != null) {
                int infoId = R.id.infoInnerView;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, R.id.infoInnerView);
                if (linearLayout != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(findChildViewById3, R.id.ivFavouriteHeart);
                    infoId = R.id.layoutCast;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, R.id.layoutCast);
                    if (linearLayout2 != null) {
                        infoId = R.id.layoutDescription;
                        View findChildViewById4 = ViewBindings.findChildViewById(findChildViewById3, R.id.layoutDescription);
                        if (findChildViewById4 != null) {
                            infoId = R.id.layoutDirector;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, R.id.layoutDirector);
                            if (linearLayout3 != null) {
                                infoId = R.id.layoutDuration;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, R.id.layoutDuration);
                                if (linearLayout4 != null) {
                                    infoId = R.id.layoutGenre;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, R.id.layoutGenre);
                                    if (linearLayout5 != null) {
                                        infoId = R.id.layoutRating;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, R.id.layoutRating);
                                        if (linearLayout6 != null) {
                                            infoId = R.id.layoutReleaseDate;
                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, R.id.layoutReleaseDate);
                                            if (linearLayout7 != null) {
                                                // The info include's root must be a RelativeLayout,
                                                // or this cast throws. It fills both the binding's
                                                // root and a field of its own.
                                                RelativeLayout relativeLayout = (RelativeLayout) findChildViewById3;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.plotText);
                                                infoId = R.id.progressBarDetailsLoading;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(findChildViewById3, R.id.progressBarDetailsLoading);
                                                if (progressBar != null) {
                                                    infoId = R.id.ratingBar;
                                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(findChildViewById3, R.id.ratingBar);
                                                    if (ratingBar != null) {
                                                        infoId = R.id.tvCast;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tvCast);
                                                        if (textView2 != null) {
                                                            infoId = R.id.tvDescription;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tvDescription);
                                                            if (textView3 != null) {
                                                                infoId = R.id.tvDirector;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tvDirector);
                                                                if (textView4 != null) {
                                                                    infoId = R.id.tvDuration;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tvDuration);
                                                                    if (textView5 != null) {
                                                                        infoId = R.id.tvGenre;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tvGenre);
                                                                        if (textView6 != null) {
                                                                            infoId = R.id.tv_no_Detail_found;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tv_no_Detail_found);
                                                                            if (textView7 != null) {
                                                                                // The read-more text is optional and does not change
                                                                                // infoId.
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tvPlotReadMore);
                                                                                infoId = R.id.tvReleaseDate;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.tvReleaseDate);
                                                                                if (textView9 != null) {
                                                                                    // Arguments are positional and must follow the
                                                                                    // PosterCardBinding constructor order.
                                                                                    // relativeLayout appears twice, once as root and
                                                                                    // once as its own field.
                                                                                    PosterCardBinding posterCardBinding = new PosterCardBinding(relativeLayout, linearLayout, imageView, linearLayout2, findChildViewById4, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, relativeLayout, textView, progressBar, ratingBar, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, 0);
                                                                                    id = R.id.includeProgressBar;
                                                                                    // Only reached once every required view of the info
                                                                                    // include was found.
                                                                                    findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
                                                                                    if (findChildViewById2 != null) {
                                                                                        // The progress include's root is the LinearLayout
                                                                                        // itself, so it fills both view slots of its
                                                                                        // binding.
                                                                                        LinearLayout linearLayout8 = (LinearLayout) findChildViewById2;
                                                                                        IncludeProgressBarBinding includeProgressBarBinding = new IncludeProgressBarBinding(linearLayout8, linearLayout8, 1);
                                                                                        id = R.id.indicator;
                                                                                        ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
                                                                                        if (scrollingPagerIndicator != null) {
                                                                                            id = R.id.ivDown;
                                                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDown);
                                                                                            if (imageView2 != null) {
                                                                                                id = R.id.ivMainBack;
                                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMainBack);
                                                                                                if (imageView3 != null) {
                                                                                                    id = R.id.ivPlay;
                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlay);
                                                                                                    if (imageView4 != null) {
                                                                                                        id = R.id.ivSort;
                                                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSort);
                                                                                                        if (imageView5 != null) {
                                                                                                            // ivType, layoutBackDrop and ll_details are
                                                                                                            // optional; id still names ivSort if a later
                                                                                                            // required check fails before being reassigned.
                                                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivType);
                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBackDrop);
                                                                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_details);
                                                                                                            id = R.id.ll_other_data;
                                                                                                            // ll_other_data must exist, but the result is only
                                                                                                            // tested, not kept.
                                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.ll_other_data) != null) {
                                                                                                                id = R.id.llSeasonFocus;
                                                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSeasonFocus);
                                                                                                                if (linearLayout10 != null) {
                                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nested_other_data);
                                                                                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.progressBarView);
                                                                                                                    id = R.id.recyclerView;
                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                                                                                    if (recyclerView2 != null) {
                                                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                                                                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                                                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlShadow);
                                                                                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlShadow);
                                                                                                                        RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlSideShadow);
                                                                                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                                                                                        id = R.id.seasonTitleView;
                                                                                                                        View findChildViewById5 = ViewBindings.findChildViewById(inflate, R.id.seasonTitleView);
                                                                                                                        if (findChildViewById5 != null) {
                                                                                                                            id = R.id.tvCurrentEpisodeName;
                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCurrentEpisodeName);
                                                                                                                            if (textView10 != null) {
                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_episode);
                                                                                                                                id = R.id.tvNoDataFound;
                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoDataFound);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    id = R.id.tvSeasonTitle;
                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSeasonTitle);
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        id = R.id.tvSeriesName;
                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSeriesName);
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_session);
                                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_youtube_trailer);
                                                                                                                                            id = R.id.viewPager;
                                                                                                                                            // viewPager is the last required view. The player
                                                                                                                                            // view after it is optional.
                                                                                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                                                                                            if (viewPager != null) {
                                                                                                                                                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.youtubePlayerView);
                                                                                                                                                // Reached only when every required view exists. The
                                                                                                                                                // root must be a RelativeLayout, and the arguments
                                                                                                                                                // are positional, so their order must match the
                                                                                                                                                // binding constructor.
                                                                                                                                                return new ActivitySeriesDetailBinding((RelativeLayout) inflate, recyclerView, bind, posterCardBinding, includeProgressBarBinding, scrollingPagerIndicator, imageView2, imageView3, imageView4, imageView5, imageView6, relativeLayout2, linearLayout10, recyclerView2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout7, scrollView, findChildViewById5, textView10, textView12, textView13, textView14, viewPager, youTubePlayerView);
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
                                                                                    }
                                                                                    // A missing view of the outer layout is reported against the root view.
                                                                                    String resourceName4 = inflate.getResources().getResourceName(id);
                                                                                    // getResourceName turns the numeric ID into its full
                                                                                    // resource name for the message.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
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
                        }
                    }
                }
                // Reached only when a view inside the info include is missing. The name is
                // resolved through that include's resources, using infoId.
                String resourceName = findChildViewById3.getResources().getResourceName(infoId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reached when includeInfoLayout itself is missing; id still holds its ID.
            String resourceName2 = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // Reached when includeFavPlaylistTrailerLayout is missing, the first required lookup.
        String resourceName3 = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }
}
