/*
 * Serves two screens through one class: a login form (variant 0) and a movie detail page (variant
 * 1), chosen by which constructor is called. Both constructors fill the same final fields, so a
 * field's runtime type depends on variant. Variant 1 also sets alias fields whose names match that
 * screen's views. getRoot returns rootView for variant 0 and contentContainer otherwise. Nothing
 * here looks views up; callers pass every view already found.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.skyfishjy.library.RippleBackground;

import androidx.viewbinding.ViewBinding;

public final class LoginLayoutBinding implements ViewBinding {
  /**
   * Set to 0 by the login constructor and to 1 by the movie detail constructor; nothing else
   * assigns it.
   */
  public final int variant;

  /**
   * In variant 1 this holds the poster card, not the root, which is why getRoot returns
   * contentContainer for that variant.
   */
  public final View rootView;

  public final View primaryButton;

  /**
   * Declared as Object because it holds a Button in variant 0 and a DetailActionsBinding in variant 1.
   * checkBox, usernameInput and buttonBarBinding are Object for the same reason.
   */
  public final Object secondaryButton;

  public final Object checkBox;

  public final Object usernameInput;

  /**
   * passwordInput is an EditText in variant 0 and a RatingBar in variant 1. codeInput is an
   * EditText in variant 0 and the backdrop image in variant 1.
   */
  public final View passwordInput;

  public final View codeInput;

  public final DateTimeBinding dateTimeBinding;

  /**
   * Holds a ButtonBarBinding in variant 0 and the main back ImageView in variant 1.
   */
  public final Object buttonBarBinding;

  public final RelativeLayout contentContainer;

  public final LinearLayout leftPanel;

  public final View centerPanel;

  public final View bottomPanel;

  /**
   * Holds a RippleBackground in variant 0 and the related-videos RecyclerView in variant 1.
   */
  public final ViewGroup ripplePanel;

  /**
   * A RadioGroup in variant 0. In variant 1 it holds the text shown when no related movies are
   * found, and the three radio fields hold the play, playlist and related-movies texts.
   */
  public final View radioGroup;

  public final TextView radioOne;

  public final TextView radioTwo;

  public final TextView radioThree;

  public final RelativeLayout headerLayout;

  public final RelativeLayout formLayout;

  public final RelativeLayout footerLayout;

  /**
   * A Spinner in variant 0 and a YouTubePlayerView in variant 1.
   */
  public final ViewGroup serverSpinner;

  /**
   * The trailer button in variant 1. There, subtitleView, captionView and footnoteView hold the
   * download, description and name texts.
   */
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final TextView footnoteView;

  /**
   * Variant 1 (the movie detail) reads its views under these names too: includeInfo = the info
   * card (checkBox), footerBinding and includeFavPlaylistTrailerLayout = the actions row
   * (secondaryButton), appBarBinding = dateTimeBinding, castRecyclerView = the cast list
   * (primaryButton), backdropImage = codeInput, ivPoster = the poster (centerPanel),
   * progressBarRelatedVideos = the related list's progress bar (bottomPanel), rlAds = the
   * first ad container (formLayout). Null in variant 0.
   */
  public Object includeInfo;

  /**
   * Set to the same DetailActionsBinding as includeFavPlaylistTrailerLayout in variant 1.
   */
  public Object footerBinding;

  public Object includeFavPlaylistTrailerLayout;

  public DateTimeBinding appBarBinding;

  public View castRecyclerView;

  public View backdropImage;

  public View ivPoster;

  public View progressBarRelatedVideos;

  public View rlAds;

  public LoginLayoutBinding(RelativeLayout rootLayout,
      TextView btnTrailer, CardView cardPoster,
      RecyclerView castRecyclerView, DateTimeBinding appBarBinding,
      DetailActionsBinding favPlaylistBinding,
      PosterCardBinding infoBinding,
      SortAlertBinding topDetailsBinding,
      RatingBar itemRatingBar, ImageView ivBackdrop,
      ImageView ivMainBack, ImageView ivPoster,
      RelativeLayout layoutRelatedVideos, LinearLayout llMovieDetails,
      ProgressBar progressBarRelatedVideos, RecyclerView recyclerView,
      RelativeLayout rlAds, RelativeLayout rlAds2,
      TextView tvDownload, TextView tvMovieDescription,
      TextView tvName, TextView tvNoRelatedMoviesFound,
      TextView tvPlay, TextView tvPlayList,
      TextView tvRelatedMovies,
      YouTubePlayerView youTubePlayerView) {
    // Code that casts the Object fields must branch on this value, since their classes differ
    // between the two constructors.
    variant = 1;
    this.contentContainer = rootLayout;
    this.titleView = btnTrailer;
    this.rootView = cardPoster;
    this.primaryButton = castRecyclerView;
    this.dateTimeBinding = appBarBinding;
    this.secondaryButton = favPlaylistBinding;
    this.checkBox = infoBinding;
    // A SortAlertBinding is stored in usernameInput. headerLayout, leftPanel and footerLayout
    // below take the related-videos layout, the movie details layout and the second ad container.
    this.usernameInput = topDetailsBinding;
    this.passwordInput = itemRatingBar;
    this.codeInput = ivBackdrop;
    this.buttonBarBinding = ivMainBack;
    this.centerPanel = ivPoster;
    this.headerLayout = layoutRelatedVideos;
    this.leftPanel = llMovieDetails;
    this.bottomPanel = progressBarRelatedVideos;
    this.ripplePanel = recyclerView;
    this.formLayout = rlAds;
    this.footerLayout = rlAds2;
    this.subtitleView = tvDownload;
    this.captionView = tvMovieDescription;
    this.footnoteView = tvName;
    this.radioGroup = tvNoRelatedMoviesFound;
    this.radioOne = tvPlay;
    this.radioTwo = tvPlayList;
    this.radioThree = tvRelatedMovies;
    this.serverSpinner = youTubePlayerView;
    // Each alias gets the same object as its matching field above. The aliases are not final, so
    // they can diverge from those fields if reassigned.
    this.includeInfo = infoBinding;
    this.footerBinding = favPlaylistBinding;
    this.includeFavPlaylistTrailerLayout = favPlaylistBinding;
    this.appBarBinding = appBarBinding;
    this.castRecyclerView = castRecyclerView;
    this.backdropImage = ivBackdrop;
    this.ivPoster = ivPoster;
    this.progressBarRelatedVideos = progressBarRelatedVideos;
    this.rlAds = rlAds;
  }

  public LoginLayoutBinding(View rootView, Button primaryButton, Button secondaryButton,
      CheckBox checkBox, EditText usernameInput, EditText passwordInput,
      EditText codeInput, DateTimeBinding dateTimeBinding,
      ButtonBarBinding buttonBarBinding, RelativeLayout contentContainer,
      LinearLayout leftPanel, LinearLayout centerPanel,
      LinearLayout bottomPanel, RippleBackground ripplePanel,
      RadioGroup radioGroup, RadioButton radioOne,
      RadioButton radioTwo, RadioButton radioThree,
      RelativeLayout headerLayout, RelativeLayout formLayout,
      RelativeLayout footerLayout, Spinner serverSpinner,
      TextView titleView, TextView subtitleView, TextView captionView,
      TextView footnoteView) {
    // Each parameter goes to the field of the same name, so in this variant the fields' classes
    // match their names.
    variant = 0;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.checkBox = checkBox;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.dateTimeBinding = dateTimeBinding;
    this.buttonBarBinding = buttonBarBinding;
    this.contentContainer = contentContainer;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.bottomPanel = bottomPanel;
    this.ripplePanel = ripplePanel;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.headerLayout = headerLayout;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.serverSpinner = serverSpinner;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.footnoteView = footnoteView;
  }

  @Override
  public View getRoot() {
    // Any variant other than 0 returns contentContainer, which the movie detail constructor fills
    // with its root RelativeLayout.
    switch (variant) {
      case 0: {
        return rootView;
      }
      default: {
        return contentContainer;
      }
    }
  }
}
