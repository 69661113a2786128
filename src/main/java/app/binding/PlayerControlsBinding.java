/*
 * Holds typed references to the player control views, supplied all at once through the
 * constructor, which does no lookups of its own. The fields are final, so the binding always
 * points at the views it was built with, and getRoot returns the ConstraintLayout passed as root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton castButton;

  @NonNull
  public final ImageButton fastForwardButton;

  @NonNull
  public final TextView bufferLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final TextView tvAudioQuality;

  /**
   * A media3 DefaultTimeBar, a widget type separate from the AppCompatSeekBar in seekbar, so the
   * two are driven through different APIs.
   */
  @NonNull
  public final DefaultTimeBar watchedProgressBar;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final ImageButton repeatButton;

  @NonNull
  public final ImageView inputOverlayView;

  @NonNull
  public final ImageView watermarView;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final ImageButton settingsButton;

  /**
   * One of three ConstraintLayout fields besides root; getRoot never returns it, only root.
   */
  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final ImageButton shuffleButton;

  @NonNull
  public final ImageButton subtitleButton;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ImageButton backButton;

  /**
   * A plain ProgressBar, distinct from watchedProgressBar and seekbar; the three are separate
   * fields and may point at different views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView tvCurTimeChanged;

  @NonNull
  public final TextView tvDebugInfo;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvIsFailedLoading;

  @NonNull
  public final TextView tvLiveIndicator;

  @NonNull
  public final TextView tvPlaybackParameters;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView tvTitle;

  public PlayerControlsBinding(ConstraintLayout root, ImageButton castButton, ImageButton fastForwardButton,
      TextView bufferLabel, ImageView imageView, TextView durationLabel, ImageButton fullscreenButton,
      ImageButton lockButton, TextView tvAudioQuality, DefaultTimeBar watchedProgressBar, ImageButton nextButton,
      ImageButton playPauseButton, AppCompatSeekBar seekbar, ImageButton repeatButton, ImageView inputOverlayView,
      ImageView watermarView, ImageButton rewindButton, ImageButton settingsButton, ConstraintLayout controlsLayout,
      ImageButton shuffleButton, ImageButton subtitleButton, ConstraintLayout locationLayout, ImageButton backButton,
      ProgressBar progressBar, ConstraintLayout centerLayout, TextView tvCurTimeChanged, TextView tvDebugInfo,
      TextView tvErrorMessage, TextView tvIsFailedLoading, TextView tvLiveIndicator, TextView tvPlaybackParameters,
      ImageButton menuButton, TextView tvTitle) {
    // Assignments mirror the parameter list one to one; adding a view means adding a field, a
    // parameter and an assignment in matching places.
    this.root = root;
    this.castButton = castButton;
    this.fastForwardButton = fastForwardButton;
    this.bufferLabel = bufferLabel;
    this.imageView = imageView;
    this.durationLabel = durationLabel;
    this.fullscreenButton = fullscreenButton;
    this.lockButton = lockButton;
    this.tvAudioQuality = tvAudioQuality;
    this.watchedProgressBar = watchedProgressBar;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.seekbar = seekbar;
    this.repeatButton = repeatButton;
    this.inputOverlayView = inputOverlayView;
    this.watermarView = watermarView;
    this.rewindButton = rewindButton;
    this.settingsButton = settingsButton;
    this.controlsLayout = controlsLayout;
    this.shuffleButton = shuffleButton;
    this.subtitleButton = subtitleButton;
    this.locationLayout = locationLayout;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.centerLayout = centerLayout;
    this.tvCurTimeChanged = tvCurTimeChanged;
    this.tvDebugInfo = tvDebugInfo;
    this.tvErrorMessage = tvErrorMessage;
    this.tvIsFailedLoading = tvIsFailedLoading;
    this.tvLiveIndicator = tvLiveIndicator;
    this.tvPlaybackParameters = tvPlaybackParameters;
    this.menuButton = menuButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the first constructor argument; the binding has no layout variants, so no layoutType
    // check is needed.
    return root;
  }
}
