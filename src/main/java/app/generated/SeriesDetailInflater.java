/*
 * Inflates the series detail screen and wraps its views in an ActivitySeriesDetailBinding. The
 * class is a one-argument Kotlin function whose shared INSTANCE can be passed where a
 * LayoutInflater-to-binding function is expected. invoke walks the root layout's views in a fixed
 * order and descends into the included info layout to build a PosterCardBinding. It wraps two
 * other includes with their own bindings. Required views are null-checked in a nested chain, while
 * optional views are fetched and passed on as possibly null. Separate trackers for the root and
 * the info include let each throw name the missing view and resolve it against the layout it was
 * sought in.
 */
package app.generated;

import android.view.LayoutInflater;
import android.view.View;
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

public final class SeriesDetailInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. invoke holds no state, so the same object can serve every inflation.
     */
    public static final SeriesDetailInflater INSTANCE = new SeriesDetailInflater();

    public SeriesDetailInflater() {
        // Arity 1 matches Function1. The remaining arguments describe the referenced inflate
        // function, while the actual work happens in invoke.
        super(1, ActivitySeriesDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySeriesDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent and attachToRoot false: the returned view is the layout root itself, which is
        // later cast to RelativeLayout for the binding.
        View inflate = layoutInflater.inflate(R.layout.activity_series_detail, null, false);
        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // castRecyclerView is optional and is looked up before id is even set, so its absence is
        // passed into the binding as null rather than reported.
        RecyclerView castRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.castRecyclerView);
        // id always holds the last required ID looked up in the root layout, so the throw after
        // the chain names the view that was missing.
        // id is set before each required lookup in the root. Optional lookups leave it untouched,
        // so a failure never reports an optional view.
        int id = R.id.includeFavPlaylistTrailerLayout;
        View favPlaylistTrailerLayout = ViewBindings.findChildViewById(inflate, R.id.includeFavPlaylistTrailerLayout);
        if (favPlaylistTrailerLayout != null) {
            // The trailer/favourite include is bound through DetailActionsBinding.bind, which
            // resolves the views inside that subtree; only the include's own presence is checked
            // here.
            DetailActionsBinding favPlaylistTrailerBinding = DetailActionsBinding.bind(favPlaylistTrailerLayout);
            id = R.id.includeInfoLayout;
            // Children of the info include are looked up inside infoLayout, not inflate, which is
            // why infoId tracks them separately from id.
            View infoLayout = ViewBindings.findChildViewById(inflate, R.id.includeInfoLayout);
            if (infoLayout != null) {
                // infoId starts at infoInnerView, the first required child of the info include.
                int infoId = R.id.infoInnerView;
                LinearLayout infoInnerView = (LinearLayout) ViewBindings.findChildViewById(infoLayout, R.id.infoInnerView);
                if (infoInnerView != null) {
                    // ivFavouriteHeart is optional: infoId is not advanced for it, so a missing
                    // heart icon is passed to PosterCardBinding as null.
                    ImageView ivFavouriteHeart = (ImageView) ViewBindings.findChildViewById(infoLayout, R.id.ivFavouriteHeart);
                    // Each required child follows the same pattern of setting infoId, looking the
                    // view up and nesting on non-null. The chain order therefore decides what is
                    // reported: if both layoutCast and ratingBar are missing, only layoutCast is
                    // named because the chain stops at the first null.
                    infoId = R.id.layoutCast;
                    LinearLayout layoutCast = (LinearLayout) ViewBindings.findChildViewById(infoLayout, R.id.layoutCast);
                    if (layoutCast != null) {
                        infoId = R.id.layoutDescription;
                        // layoutDescription is required but stays an uncast View.
                        View layoutDescription = ViewBindings.findChildViewById(infoLayout, R.id.layoutDescription);
                        if (layoutDescription != null) {
                            infoId = R.id.layoutDirector;
                            LinearLayout layoutDirector = (LinearLayout) ViewBindings.findChildViewById(infoLayout, R.id.layoutDirector);
                            if (layoutDirector != null) {
                                infoId = R.id.layoutDuration;
                                LinearLayout layoutDuration = (LinearLayout) ViewBindings.findChildViewById(infoLayout, R.id.layoutDuration);
                                if (layoutDuration != null) {
                                    infoId = R.id.layoutGenre;
                                    LinearLayout layoutGenre = (LinearLayout) ViewBindings.findChildViewById(infoLayout, R.id.layoutGenre);
                                    if (layoutGenre != null) {
                                        infoId = R.id.layoutRating;
                                        LinearLayout layoutRating = (LinearLayout) ViewBindings.findChildViewById(infoLayout, R.id.layoutRating);
                                        if (layoutRating != null) {
                                            infoId = R.id.layoutReleaseDate;
                                            LinearLayout layoutReleaseDate = (LinearLayout) ViewBindings.findChildViewById(infoLayout, R.id.layoutReleaseDate);
                                            if (layoutReleaseDate != null) {
                                                // The include root itself is cast to RelativeLayout.
                                                // A different root type would fail with
                                                // ClassCastException here, not with the missing-view
                                                // exception.
                                                RelativeLayout infoRoot = (RelativeLayout) infoLayout;
                                                // plotText is optional and never null-checked.
                                                TextView plotText = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.plotText);
                                                infoId = R.id.progressBarDetailsLoading;
                                                // The progress bar for loading details is required,
                                                // so a layout without it fails even though the
                                                // detail texts are present.
                                                ProgressBar progressBarDetailsLoading = (ProgressBar) ViewBindings.findChildViewById(infoLayout, R.id.progressBarDetailsLoading);
                                                if (progressBarDetailsLoading != null) {
                                                    infoId = R.id.ratingBar;
                                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(infoLayout, R.id.ratingBar);
                                                    if (ratingBar != null) {
                                                        infoId = R.id.tvCast;
                                                        TextView tvCast = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tvCast);
                                                        if (tvCast != null) {
                                                            infoId = R.id.tvDescription;
                                                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tvDescription);
                                                            if (tvDescription != null) {
                                                                infoId = R.id.tvDirector;
                                                                TextView tvDirector = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tvDirector);
                                                                if (tvDirector != null) {
                                                                    infoId = R.id.tvDuration;
                                                                    TextView tvDuration = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tvDuration);
                                                                    if (tvDuration != null) {
                                                                        infoId = R.id.tvGenre;
                                                                        TextView tvGenre = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tvGenre);
                                                                        if (tvGenre != null) {
                                                                            infoId = R.id.tv_no_Detail_found;
                                                                            // The required check for tv_no_Detail_found works
                                                                            // like the others even though its ID uses
                                                                            // underscores.
                                                                            TextView tvNoDetailFound = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tv_no_Detail_found);
                                                                            if (tvNoDetailFound != null) {
                                                                                // tvPlotReadMore is optional, so infoId moves
                                                                                // straight on from tv_no_Detail_found to
                                                                                // tvReleaseDate.
                                                                                TextView tvPlotReadMore = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tvPlotReadMore);
                                                                                infoId = R.id.tvReleaseDate;
                                                                                TextView tvReleaseDate = (TextView) ViewBindings.findChildViewById(infoLayout, R.id.tvReleaseDate);
                                                                                if (tvReleaseDate != null) {
                                                                                    // Arguments are positional and must follow the
                                                                                    // PosterCardBinding constructor order.
                                                                                    // infoRoot appears twice, once as root and
                                                                                    // once as its own field.
                                                                                    PosterCardBinding infoBinding = new PosterCardBinding(infoRoot, infoInnerView, ivFavouriteHeart, layoutCast, layoutDescription, layoutDirector, layoutDuration, layoutGenre, layoutRating, layoutReleaseDate, infoRoot, plotText, progressBarDetailsLoading, ratingBar, tvCast, tvDescription, tvDirector, tvDuration, tvGenre, tvNoDetailFound, tvPlotReadMore, tvReleaseDate, 0);
                                                                                    // Lookups return to the root view here, so id
                                                                                    // resumes tracking. A failure from this point on is
                                                                                    // resolved against inflate, never against
                                                                                    // infoLayout.
                                                                                    id = R.id.includeProgressBar;
                                                                                    View includeProgressBar = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
                                                                                    if (includeProgressBar != null) {
                                                                                        // The progress include's root must be a
                                                                                        // LinearLayout, and it is given both as the binding
                                                                                        // root and as its single view field.
                                                                                        LinearLayout progressLayout = (LinearLayout) includeProgressBar;
                                                                                        IncludeProgressBarBinding includeProgressBarBinding = new IncludeProgressBarBinding(progressLayout, progressLayout, 1);
                                                                                        id = R.id.indicator;
                                                                                        // The pager indicator is required in the root
                                                                                        // layout, like the image buttons that follow.
                                                                                        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator);
                                                                                        if (indicator != null) {
                                                                                            id = R.id.ivDown;
                                                                                            ImageView ivDown = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDown);
                                                                                            if (ivDown != null) {
                                                                                                id = R.id.ivMainBack;
                                                                                                ImageView ivMainBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMainBack);
                                                                                                if (ivMainBack != null) {
                                                                                                    id = R.id.ivPlay;
                                                                                                    ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlay);
                                                                                                    if (ivPlay != null) {
                                                                                                        id = R.id.ivSort;
                                                                                                        ImageView ivSort = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSort);
                                                                                                        if (ivSort != null) {
                                                                                                            // ivType, layoutBackDrop and ll_details are
                                                                                                            // optional, so id stays at ivSort, which was already
                                                                                                            // found, until ll_other_data is checked.
                                                                                                            ImageView ivType = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivType);
                                                                                                            RelativeLayout layoutBackDrop = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBackDrop);
                                                                                                            LinearLayout llDetails = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_details);
                                                                                                            id = R.id.ll_other_data;
                                                                                                            // Only the presence of ll_other_data is required
                                                                                                            // here. When it is absent, id names it in the
                                                                                                            // exception.
                                                                                                            if (ViewBindings.findChildViewById(inflate, R.id.ll_other_data) != null) {
                                                                                                                id = R.id.llSeasonFocus;
                                                                                                                LinearLayout llSeasonFocus = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSeasonFocus);
                                                                                                                if (llSeasonFocus != null) {
                                                                                                                    NestedScrollView nestedOtherData = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nested_other_data);
                                                                                                                    // progressBarView is fetched without a check and is
                                                                                                                    // not part of the returned binding.
                                                                                                                    LinearLayout progressBarView = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.progressBarView);
                                                                                                                    id = R.id.recyclerView;
                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                                                                                                    if (recyclerView != null) {
                                                                                                                        // rlAds, rlAds2, rlShadow, rlSideShadow and
                                                                                                                        // scrollView are optional and reach the binding as
                                                                                                                        // possibly null, while id stays at recyclerView.
                                                                                                                        RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                                                                                                                        RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                                                                                                        RelativeLayout rlShadow = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlShadow);
                                                                                                                        // rlShadow is looked up a second time; that result is not used.
                                                                                                                        RelativeLayout rlShadowAgain = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlShadow);
                                                                                                                        RelativeLayout rlSideShadow = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlSideShadow);
                                                                                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                                                                                                                        id = R.id.seasonTitleView;
                                                                                                                        // seasonTitleView is required but kept as an uncast
                                                                                                                        // View.
                                                                                                                        View seasonTitleView = ViewBindings.findChildViewById(inflate, R.id.seasonTitleView);
                                                                                                                        if (seasonTitleView != null) {
                                                                                                                            id = R.id.tvCurrentEpisodeName;
                                                                                                                            TextView tvCurrentEpisodeName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCurrentEpisodeName);
                                                                                                                            if (tvCurrentEpisodeName != null) {
                                                                                                                                // tv_episode is optional; id is only advanced
                                                                                                                                // afterwards, to tvNoDataFound.
                                                                                                                                TextView tvEpisode = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_episode);
                                                                                                                                id = R.id.tvNoDataFound;
                                                                                                                                TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoDataFound);
                                                                                                                                if (tvNoDataFound != null) {
                                                                                                                                    id = R.id.tvSeasonTitle;
                                                                                                                                    TextView tvSeasonTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSeasonTitle);
                                                                                                                                    if (tvSeasonTitle != null) {
                                                                                                                                        id = R.id.tvSeriesName;
                                                                                                                                        TextView tvSeriesName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSeriesName);
                                                                                                                                        if (tvSeriesName != null) {
                                                                                                                                            TextView tvSession = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_session);
                                                                                                                                            // tv_session and tv_youtube_trailer are optional and
                                                                                                                                            // do not move id.
                                                                                                                                            TextView tvYoutubeTrailer = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_youtube_trailer);
                                                                                                                                            id = R.id.viewPager;
                                                                                                                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                                                                                            if (viewPager != null) {
                                                                                                                                                // The YouTube player view is optional and looked up
                                                                                                                                                // after the last required check, so it never affects
                                                                                                                                                // id.
                                                                                                                                                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.youtubePlayerView);
                                                                                                                                                // Reached only when every required lookup succeeded.
                                                                                                                                                // The root cast assumes the layout root is a
                                                                                                                                                // RelativeLayout, and the arguments must follow the
                                                                                                                                                // ActivitySeriesDetailBinding constructor order.
                                                                                                                                                return new ActivitySeriesDetailBinding((RelativeLayout) inflate, castRecyclerView, favPlaylistTrailerBinding, infoBinding, includeProgressBarBinding, indicator, ivDown, ivMainBack, ivPlay, ivSort, ivType, layoutBackDrop, llSeasonFocus, recyclerView, rlAds, rlAds2, rlShadow, rlSideShadow, scrollView, seasonTitleView, tvCurrentEpisodeName, tvNoDataFound, tvSeasonTitle, tvSeriesName, viewPager, youTubePlayerView);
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
                                                                                    // getResourceName turns the numeric ID into its full
                                                                                    // resource name for the message.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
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
                // Reached when a required child of the info include is missing, and the name is
                // resolved through infoLayout's resources. For example, a missing ratingBar leaves
                // infoId at R.id.ratingBar.
                throw new NullPointerException("Missing required view with ID: ".concat(infoLayout.getResources().getResourceName(infoId)));
            }
            // Reached when includeInfoLayout itself is absent, because id was set to it just
            // before the lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }
        // Reached when includeFavPlaylistTrailerLayout is absent. That is the first required
        // lookup, so id still holds its initial value.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
