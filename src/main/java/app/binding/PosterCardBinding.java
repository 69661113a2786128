/*
 * Holds the views of a poster item in three layout shapes: two built on RelativeLayout and one on
 * CardView. Both constructors fill the same fields. Many are typed as plain View so that an
 * ImageView in one shape and a TextView or bar in another can share a field. viewType records the
 * shape, and getRoot uses it to choose the cast applied to root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by two relative-layout variants and one card variant; {@code viewType} tells them apart.
 */
public final class PosterCardBinding implements ViewBinding {
    /**
     * A second CardView given apart from root in the card shape, and a RelativeLayout in the
     * relative shapes.
     */
    public final ViewGroup container;
    public final ImageView posterImage;
    public final LinearLayout infoLayout;
    /**
     * overlay through ratingBar are typed View because the card shape passes ImageViews. The
     * relative shapes pass a LinearLayout, TextViews, a ProgressBar and a RatingBar, so callers
     * must know the shape before casting.
     */
    public final View overlay;
    public final View overlayLeft;
    public final View overlayRight;
    public final View overlayBottom;
    public final View progressBar;
    public final View ratingBar;
    public final LinearLayout detailsLayout;
    public final View divider;
    /**
     * Filled from the parameter named verticalLayout in both constructors.
     */
    public final LinearLayout ratingRow;
    public final LinearLayout genreRow;
    public final LinearLayout castRow;
    public final LinearLayout actorRow;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView durationText;
    public final TextView genreText;
    public final TextView directorText;
    public final TextView plotText;
    public final ViewGroup root;
    /**
     * The card constructor fixes it at 2; the relative constructor takes it from the caller.
     * getRoot treats 0 and 1 as RelativeLayout and any other value as CardView.
     */
    public final int viewType;
    /** The movie detail's name of its heart (posterImage, relative variant). */
    public View favouriteHeart;

    /**
     * Builds the card shape; favouriteHeart stays null here, as only the relative constructor sets
     * it.
     */
    public PosterCardBinding(CardView root, ImageView ivPoster,
                              CardView container, LinearLayout layoutInfo,
                              ImageView imageOverlay, ImageView ivOverlayLeft,
                              ImageView ivOverlayRight, ImageView ivOverlayBottom,
                              ImageView progressBar, ImageView ratingBar,
                              LinearLayout layoutDetails, View divider,
                              LinearLayout verticalLayout, LinearLayout genreLayout,
                              LinearLayout layoutCast, LinearLayout actorLayout,
                              TextView tvPosterTitle, TextView tvYear,
                              TextView tvDuration, TextView tvGenre,
                              TextView tvDirector, TextView tvPlot) {
        this.viewType = 2; // card binding type
        this.root = root;
        this.posterImage = ivPoster;
        this.container = container;
        this.infoLayout = layoutInfo;
        this.overlay = imageOverlay;
        this.overlayLeft = ivOverlayLeft;
        this.overlayRight = ivOverlayRight;
        this.overlayBottom = ivOverlayBottom;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.detailsLayout = layoutDetails;
        this.divider = divider;
        this.ratingRow = verticalLayout;
        this.genreRow = genreLayout;
        this.castRow = layoutCast;
        this.actorRow = actorLayout;
        this.titleText = tvPosterTitle;
        this.yearText = tvYear;
        this.durationText = tvDuration;
        this.genreText = tvGenre;
        this.directorText = tvDirector;
        this.plotText = tvPlot;
    }

    /**
     * viewType must be 0 or 1 for this shape: any other value sends getRoot to the CardView cast,
     * which throws ClassCastException on a RelativeLayout root. Example: viewType 1 returns root;
     * viewType 2 throws.
     */
    public PosterCardBinding(RelativeLayout root, LinearLayout layoutInfo,
                              ImageView ivPoster, LinearLayout layoutDetails,
                              View divider, LinearLayout verticalLayout,
                              LinearLayout genreLayout, LinearLayout layoutCast,
                              LinearLayout actorLayout, LinearLayout imageOverlay,
                              RelativeLayout container, TextView tvPosterTitle,
                              ProgressBar progressBar, RatingBar ratingBar,
                              TextView tvYear, TextView tvDuration,
                              TextView tvGenre, TextView tvDirector,
                              TextView tvPlot, TextView ivOverlayLeft,
                              TextView ivOverlayRight, TextView ivOverlayBottom,
                              int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.infoLayout = layoutInfo;
        this.posterImage = ivPoster;
        this.detailsLayout = layoutDetails;
        this.divider = divider;
        this.ratingRow = verticalLayout;
        this.genreRow = genreLayout;
        this.castRow = layoutCast;
        this.actorRow = actorLayout;
        this.overlay = imageOverlay;
        this.container = container;
        this.titleText = tvPosterTitle;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.yearText = tvYear;
        this.durationText = tvDuration;
        this.genreText = tvGenre;
        this.directorText = tvDirector;
        this.plotText = tvPlot;
        this.overlayLeft = ivOverlayLeft;
        this.overlayRight = ivOverlayRight;
        this.overlayBottom = ivOverlayBottom;
        // In this shape favouriteHeart and posterImage refer to the same ImageView.
        this.favouriteHeart = ivPoster;
    }

    @Override
    public View getRoot() {
        // Cases 0 and 1 apply the same cast, so the switch only decides between RelativeLayout and
        // CardView. The object returned is root in every case; the cast only checks its type.
        switch (this.viewType) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (CardView) this.root;
        }
    }
}
