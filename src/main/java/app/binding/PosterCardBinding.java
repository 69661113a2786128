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

/**
 * View binding shared by two relative-layout variants and one card variant; {@code viewType} tells them apart.
 */
public final class PosterCardBinding implements p4.a_2 {
    /**
     * Fields are typed View or ViewGroup because the two constructors pass different widget types
     * for the same slot, e.g. progressBar is an ImageView in the card variant and a ProgressBar in
     * the relative variant.
     */
    public final ViewGroup container;
    public final ImageView ivPoster;
    public final LinearLayout layoutInfo;
    public final View imageOverlay;
    public final View ivOverlayLeft;
    public final View ivOverlayRight;
    public final View ivOverlayBottom;
    /**
     * Check viewType before casting progressBar, ratingBar or the overlay views to a concrete
     * widget; a cast to ProgressBar fails for the card variant.
     */
    public final View progressBar;
    public final View ratingBar;
    public final LinearLayout layoutDetails;
    public final View view2;
    public final LinearLayout verticalLayout;
    public final LinearLayout genreLayout;
    public final LinearLayout layoutCast;
    public final LinearLayout actorLayout;
    public final TextView tvPosterTitle;
    public final TextView tvYear;
    public final TextView tvDuration;
    public final TextView tvGenre;
    public final TextView tvDirector;
    public final TextView tvPlot;
    public final ViewGroup root;
    public final int viewType;

    /**
     * Card variant: viewType is fixed at 2, so getRoot takes its default branch and casts root to
     * CardView.
     */
    public PosterCardBinding(CardView root, ImageView ivPoster,
                              CardView container, LinearLayout layoutInfo,
                              ImageView imageOverlay, ImageView ivOverlayLeft,
                              ImageView ivOverlayRight, ImageView ivOverlayBottom,
                              ImageView progressBar, ImageView ratingBar,
                              LinearLayout layoutDetails, View view2,
                              LinearLayout verticalLayout, LinearLayout genreLayout,
                              LinearLayout layoutCast, LinearLayout actorLayout,
                              TextView tvPosterTitle, TextView tvYear,
                              TextView tvDuration, TextView tvGenre,
                              TextView tvDirector, TextView tvPlot) {
        this.viewType = 2; // card binding type
        this.root = root;
        this.ivPoster = ivPoster;
        this.container = container;
        this.layoutInfo = layoutInfo;
        this.imageOverlay = imageOverlay;
        this.ivOverlayLeft = ivOverlayLeft;
        this.ivOverlayRight = ivOverlayRight;
        this.ivOverlayBottom = ivOverlayBottom;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.layoutDetails = layoutDetails;
        this.view2 = view2;
        this.verticalLayout = verticalLayout;
        this.genreLayout = genreLayout;
        this.layoutCast = layoutCast;
        this.actorLayout = actorLayout;
        this.tvPosterTitle = tvPosterTitle;
        this.tvYear = tvYear;
        this.tvDuration = tvDuration;
        this.tvGenre = tvGenre;
        this.tvDirector = tvDirector;
        this.tvPlot = tvPlot;
    }

    /**
     * Relative variant: viewType comes from the caller and must be 0 or 1. Any other value sends
     * getRoot to the CardView cast, which throws ClassCastException for a RelativeLayout root.
     */
    public PosterCardBinding(RelativeLayout root, LinearLayout layoutInfo,
                              ImageView ivPoster, LinearLayout layoutDetails,
                              View view2, LinearLayout verticalLayout,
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
        this.layoutInfo = layoutInfo;
        this.ivPoster = ivPoster;
        this.layoutDetails = layoutDetails;
        this.view2 = view2;
        this.verticalLayout = verticalLayout;
        this.genreLayout = genreLayout;
        this.layoutCast = layoutCast;
        this.actorLayout = actorLayout;
        this.imageOverlay = imageOverlay;
        this.container = container;
        this.tvPosterTitle = tvPosterTitle;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.tvYear = tvYear;
        this.tvDuration = tvDuration;
        this.tvGenre = tvGenre;
        this.tvDirector = tvDirector;
        this.tvPlot = tvPlot;
        this.ivOverlayLeft = ivOverlayLeft;
        this.ivOverlayRight = ivOverlayRight;
        this.ivOverlayBottom = ivOverlayBottom;
    }

    @Override
    public View getRoot() {
        // Cases 0 and 1 return the same view. The switch only chooses the cast, so a root of the
        // wrong type fails here rather than at construction.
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
