/*
 * Binds the import screen's layout to typed fields: inflate builds the view tree from the layout
 * resource and passes it to bind, which looks up each child by id and hands the results to the
 * constructor. Lookups run in a fixed order and stop at the first required view that is missing,
 * which ends in an exception naming that id. The finished binding's fields are final, and getRoot
 * returns the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

public final class ImportActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout epgView;

  /**
   * Null when the layout has no rlAds2 view, because bind stores that lookup without checking it.
   */
  @Nullable
  public final RelativeLayout adsLayout2;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView importingStreamsLabel;

  @NonNull
  public final TextView loadingLabel;

  @NonNull
  public final TextView seriesStatusLabel;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final LinearLayout statusBarView;

  @NonNull
  public final LinearLayout liveView;

  /**
   * Holds the view with id llStatus; the field name differs from the id.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout seriesView;

  @NonNull
  public final TextView movieStatusLabel;

  @NonNull
  public final TextView liveStatusLabel;

  @NonNull
  public final LinearLayout movieView;

  @NonNull
  public final TextView epgStatusLabel;

  /**
   * Takes the views in a different order from the field declarations; callers must match this
   * parameter order, since many arguments share a type and a swap would still compile.
   */
  public ImportActivityBinding(View rootView, LinearLayout epgView, LinearLayout liveView, LinearLayout statusLayout,
      LinearLayout movieView, RelativeLayout adsLayout, RelativeLayout adsLayout2, LinearLayout seriesView,
      LinearLayout statusBarView, TextView epgStatusLabel, TextView importingStreamsLabel, TextView liveStatusLabel,
      TextView loadingLabel, TextView movieStatusLabel, TextView seriesStatusLabel) {
    this.rootView = rootView;
    this.epgView = epgView;
    this.liveView = liveView;
    this.statusLayout = statusLayout;
    this.movieView = movieView;
    this.adsLayout = adsLayout;
    this.adsLayout2 = adsLayout2;
    this.seriesView = seriesView;
    this.statusBarView = statusBarView;
    this.epgStatusLabel = epgStatusLabel;
    this.importingStreamsLabel = importingStreamsLabel;
    this.liveStatusLabel = liveStatusLabel;
    this.loadingLabel = loadingLabel;
    this.movieStatusLabel = movieStatusLabel;
    this.seriesStatusLabel = seriesStatusLabel;
  }

  @NonNull
  public static ImportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and is not part of any view tree until something attaches it.
    View view = inflater.inflate(R.layout.activity_import, null, false);
    return ImportActivityBinding.bind(view);
  }

  @NonNull
  private static ImportActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a required lookup returns null and the nested
    // checks fall through, id still holds the missing view's id for the error message.
    int id = R.id.epgView;
    LinearLayout epgView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (epgView != null) {
      id = R.id.liveView;
      LinearLayout liveView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveView != null) {
        id = R.id.llStatus;
        LinearLayout llStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llStatus != null) {
          id = R.id.movieView;
          LinearLayout movieView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (movieView != null) {
            id = R.id.rlAds;
            RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAds != null) {
              id = R.id.rlAds2;
              // rlAds2 is not null-checked; a missing view leaves adsLayout2 null instead of
              // failing the bind.
              RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
              id = R.id.seriesView;
              LinearLayout seriesView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
              if (seriesView != null) {
                id = R.id.statusBarView;
                LinearLayout statusBarView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (statusBarView != null) {
                  id = R.id.tvEPGStatus;
                  TextView tvEPGStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (tvEPGStatus != null) {
                    id = R.id.tvImportingStreams;
                    TextView tvImportingStreams = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvImportingStreams != null) {
                      id = R.id.tvLiveStatus;
                      TextView tvLiveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (tvLiveStatus != null) {
                        id = R.id.tvLoading;
                        TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLoading != null) {
                          id = R.id.tvMovieStatus;
                          TextView tvMovieStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (tvMovieStatus != null) {
                            id = R.id.tvSeriesStatus;
                            TextView tvSeriesStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvSeriesStatus != null) {
                              id = R.id.tv_setting_streams;
                              TextView tvSettingStreams = (TextView) ViewBindings.findChildViewById(rootView, id);
                              // tvStatus is required for bind to succeed, even though it is not
                              // passed to the constructor.
                              id = R.id.tvStatus;
                              TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                              if (tvStatus != null) {
                                // Reached only when every checked lookup succeeded; llStatus
                                // becomes statusLayout and the tv* views become the *Label fields.
                                return new ImportActivityBinding(rootView, epgView, liveView, llStatus, movieView, rlAds, rlAds2, seriesView, statusBarView, tvEPGStatus, tvImportingStreams, tvLiveStatus, tvLoading, tvMovieStatus, tvSeriesStatus);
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
    // Reached when any required lookup returned null. Example: if movieView is absent, the chain
    // falls out right after id was set to R.id.movieView, so getResourceName yields that view's
    // full resource name and the exception message ends with it.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
