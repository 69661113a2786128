/*
 * Builds and runs the detail screen for one movie. onCreate binds the inflated layout by hand and
 * reads the "model", "type" and "category_id" extras. It then registers observers on four
 * MovieSeriesViewModel LiveData fields and launches coroutine tasks on the IO dispatcher that
 * fetch details, related movies, playback info and favourite changes. loadDetails resets the
 * screen and refills backdropList, which setupBackdropPager, scrollToNextBackdrop and
 * loadBackdropImage read. setupTrailer chooses between inline trailer playback and the static top
 * block, and onClick dispatches every tap target registered in onCreate by view id. The other
 * methods dereference binding, so onCreate must assign it before any of them run.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DetailBackCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import pager.PageListener;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.google.android.material.internal.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import app.binding.DateTimeBinding;
import app.binding.DetailActionsBinding;
import app.binding.LoginLayoutBinding;
import app.binding.PosterCardBinding;
import app.binding.SortAlertBinding;

import ui.BackdropLoadCallback;
import ui.BaseDetailActivity;
import app.generated.MovieDetailHandler;
import app.generated.MovieDetailObserver;
import app.generated.ObserverAdapter;
import ui.ViewModelExtrasProducer;
import ui.ViewModelProducer;
import ui.YouTubePlayerListener;

import adapters.BackdropPagerAdapter;

import ha.UiHelpers;

import java.util.ArrayList;

import helpers.ApiConfig;

import kotlin.jvm.internal.Reflection;


import tasks.LoadMovieDetails;
import tasks.LoadRelatedMovies;
import tasks.LoadStreamDetails;
import tasks.PlayMovie;
import tasks.ToggleFavourite;

import org.jetbrains.annotations.NotNull;

import androidx.viewpager.widget.PagerAdapter;

import youtube.PlayerHandle;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import player.PlayerOptions;
import player.PlayerOptionsBuilder;


import bridge.YouTubeJsBridge;

import prefs.AppPreferences;
import constants.ConstantsHolder;
import toast.CustomToast;
import dialogs.DialogManager;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements View.OnClickListener so that a single onClick, switching on the view id, serves every
 * view that onCreate registers with setOnClickListener(this).
 */
public final class MovieDetailActivity extends BaseDetailActivity implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Passed as the current favourite state to ToggleFavourite when the heart or the favourite
     * layout is tapped. Nothing in this class assigns it, so it stays false unless other code
     * writes the public field.
     */
    public boolean isFavourite;
    /**
     * Set in onCreate from the "model" parcelable extra. If it is null there, the activity calls
     * finish. Every later reader checks it for null before use.
     */
    public StreamDataModel streamData;
    /**
     * Starts as the "category_id" extra, with "-1" when absent. onCreate then replaces it with the
     * model's playlist or normal category id unless the extra was "-3". loadDetails passes it to
     * LoadRelatedMovies, so it must be set before loadDetails runs.
     */
    public String categoryId;
    /**
     * Created only on the setupTrailer path that initializes the player view for the first time,
     * that is, when youTubePlayer is still null.
     */
    public YouTubePlayerListener playerListener;
    /**
     * When non-null, setupTrailer reuses this handle by loading the trailer id into it instead of
     * initializing the player view again.
     */
    public PlayerHandle youTubePlayer;
    /**
     * Assigned once in onCreate after every required view is found. Most of its fields are typed
     * loosely and cast at each use, and many of them may be null, so the readers guard each
     * access.
     */
    public LoginLayoutBinding binding;
    public ApiConfig dataHelper;
    /**
     * Created in onCreate and used only by the playlist taps in onClick.
     */
    public DialogManager dialogManager;
    /** The pop-up helper the related row's adapter gets; set in onCreate. */
    public ApiConfig popUpHelper;
    /**
     * Mirrors the last value passed to setDetailsVisible. A tap on layoutInfo inverts it, so the
     * two panels switch between the two states on each tap.
     */
    public boolean isDetailsVisible = true;
    /**
     * Empty until onCreate sets it from the "type" extra, defaulting to "movie". The value
     * "playlist" makes onCreate take the category from getPlaylistCategoryId, and loadDetails
     * forwards it to LoadRelatedMovies.
     */
    public String contentType = "";
    /**
     * Refilled by loadDetails with at most the stream icon. setupBackdropPager hands this same
     * list object to the pager adapter, and loadBackdropImage and scrollToNextBackdrop read its
     * size and first entry.
     */
    public ArrayList<String> backdropList = new ArrayList<>();

    /**
     * ViewModelLazy creates or fetches the MovieSeriesViewModel on the first getValue and caches
     * it afterwards. getViewModel is the one reader, so every call in this class works on the same
     * instance for the activity's lifetime.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class),
            new ViewModelProducer(this, 23),
            new ViewModelProducer(this, 22),
            new ViewModelExtrasProducer(this, 11)
    );

    /**
     * Loads the first backdropList entry into binding.backdropImage through Picasso and hands the
     * view and this activity to a BackdropLoadCallback. Nothing happens when the view is null or
     * the list is empty.
     */
    public final void loadBackdropImage() {
        try {
            ImageView backdropImage = (ImageView) binding.backdropImage;
            if (backdropImage != null) {
                if (!backdropList.isEmpty()) {
                    String backdrop = backdropList.get(0);
                    if (backdrop.length() > 0) {
                        // Picasso loads asynchronously. The callback receives the target view and
                        // this activity, so any follow-up after the image arrives happens there
                        // and not in this method.
                        Picasso.get().load(backdrop).into(backdropImage, new BackdropLoadCallback(backdropImage, this));
                    } else {
                        loadBackdropImage();
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception, including a cast failure on binding.backdropImage, is printed and
            // swallowed, so the screen stays without a backdrop instead of crashing.
            ex.printStackTrace();
        }
    }

    /** Loads the first backdrop after the list was rebuilt; empty entries are dropped first (an empty first entry would never load). */
    public final void loadBackdrop() {
        // Removes both null and empty strings. After this, loadBackdropImage sees either an empty
        // list or a first entry whose length is above zero.
        this.backdropList.removeIf(url -> url == null || url.isEmpty());
        loadBackdropImage();
    }

    /** Opens the detail of a movie (a tap on it in a row or list). */
    public static void open(android.content.Context context, StreamDataModel model, String categoryId, String type) {
        Intent intent = new Intent(context, MovieDetailActivity.class);
        // The three extra keys "model", "type" and "category_id" must match the keys that onCreate
        // reads; a rename on one side alone silently drops that value.
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        intent.putExtra("category_id", categoryId);
        // Starting from a non-activity context would need FLAG_ACTIVITY_NEW_TASK, which is not
        // added here, so callers pass an activity context.
        context.startActivity(intent);
    }

    public final MovieSeriesViewModel getViewModel() {
        // The cast is needed because ViewModelLazy is used here without a type parameter. Repeated
        // calls return the cached instance rather than a new view model.
        return (MovieSeriesViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Resets the screen for the current model. It sets initial focus, shows details, rebuilds
     * backdropList from the stream icon and launches the stream-details load. Related movies load
     * only in the branch where c_2.isTv(this) is false.
     */
    public final void loadDetails() {
        // The top-details binding may be null, because onCreate stores null when the
        // includeTopDetails view is absent. Each use below is therefore guarded.
        SortAlertBinding topDetailBinding = (SortAlertBinding) binding.usernameInput;
        ImageView ivPlay = topDetailBinding != null ? (ImageView) topDetailBinding.rbDefault : null;
        if (ivPlay != null) {
            ivPlay.setFocusable(true);
            // Focus is requested on the play image first. The c_2.isTv branch below may move it
            // again to another view.
            ivPlay.requestFocus();
        }
        TextView movieName = topDetailBinding != null ? topDetailBinding.movieNameText : null;
        if (movieName != null) {
            StreamDataModel streamDataModel = this.streamData;
            String name;
            // A null model and a model with a null name both fall back to an empty title, so
            // setText never receives null.
            if (streamDataModel == null || (name = streamDataModel.getName()) == null) {
                name = "";
            }
            movieName.setText(name);
        }

        // Unlike most views here, the includeInfo binding and its progress bar are used without a
        // null check. onCreate treats includeInfo as required and throws if it is missing.
        k_2.setVisible((ProgressBar) ((PosterCardBinding) binding.includeInfo).progressBar, true);

        TextView tvMovieDescription = binding.titleView;
        if (tvMovieDescription != null) {
            // The description text view is passed to k_2.setGone with true on each reset, before
            // new details arrive.
            k_2.setGone(tvMovieDescription, true);
        }

        // Resets the panel state to true on each reload, regardless of what a layoutInfo tap left
        // in isDetailsVisible.
        this.setDetailsVisible(true);
        // Only the branch where c_2.isTv(this) is false moves focus to the button bar, shows the
        // related progress bar and launches the related-movies load. The other branch only
        // requests focus on radioOne.
        if (!c_2.isTv(this)) {
            View layoutPlay = (ImageView) binding.buttonBarBinding;
            if (layoutPlay != null) {
                layoutPlay.setFocusable(true);
                layoutPlay.requestFocus();
                // requestFocusFromTouch also takes focus when the device is in touch mode, where
                // plain requestFocus on a view that is not focusable in touch mode has no effect.
                layoutPlay.requestFocusFromTouch();
            }

            ProgressBar progressLayout = (ProgressBar) binding.progressBarRelatedVideos;
            if (progressLayout != null) {
                k_2.setVisible(progressLayout, true);
            }

            RecyclerView relatedView = (RecyclerView) binding.ripplePanel;
            if (relatedView != null) {
                relatedView.setNestedScrollingEnabled(false);
                // Nested scrolling is turned off so the related row does not compete with an outer
                // scrolling parent. Fixed size is turned off because the item count changes when
                // results arrive.
                relatedView.setHasFixedSize(false);
            }

            MovieSeriesViewModel relatedViewModel = this.getViewModel();
            // The task runs on the view model's scope with the IO dispatcher, so it leaves the
            // main thread and is cancelled when the view model is cleared. It receives the
            // categoryId chosen in onCreate and the current contentType.
            BuildersKt.launch(ViewModelKt.getViewModelScope(relatedViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRelatedMovies(relatedViewModel, this.categoryId, this.contentType, "movie", 15, null));
        } else {
            View focusView = binding.radioOne;
            if (focusView != null) {
                focusView.requestFocus();
            }
        }

        // The list is cleared before the icon check. A model without a stream icon therefore
        // leaves backdropList empty, and the pager is not rebuilt.
        this.backdropList.clear();
        StreamDataModel streamDataModel = this.streamData;
        if (streamDataModel != null) {
            String streamIcon = streamDataModel.getStreamIcon();
            if (streamIcon != null && streamIcon.length() != 0) {
                this.backdropList.add(streamDataModel.getStreamIcon());
                // setupBackdropPager runs only when at least one entry was added, so the adapter
                // is never built from an empty refill here.
                this.setupBackdropPager();
            }
        }

        MovieSeriesViewModel detailsViewModel = this.getViewModel();
        // This load is launched in both branches and even when streamData is null, in which case
        // LoadStreamDetails receives null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadStreamDetails(this.streamData, detailsViewModel, null));
    }

    /**
     * Passes the same flag to k_2.setGone for leftPanel and for the includeInfo container. It then
     * records the flag, which the layoutInfo tap reads and inverts.
     */
    public final void setDetailsVisible(boolean status) {
        LinearLayout llDetailsContainer = binding.leftPanel;
        if (llDetailsContainer != null) {
            k_2.setGone(llDetailsContainer, status);
        }

        // The includeInfo container is used without a null check, in the same way as in
        // loadDetails.
        k_2.setGone((RelativeLayout) ((PosterCardBinding) binding.includeInfo).container, status);

        this.isDetailsVisible = status;
    }

    /**
     * Moves the pager to index + 1 with a smooth scroll. With three entries, index 1 selects item
     * 2, while index 2 is the last position and only logs "2". Index 5 gives 6, which is not below
     * 3, so nothing happens. An empty list does nothing at all.
     */
    public final void scrollToNextBackdrop(int index) {
        try {
            if (!this.backdropList.isEmpty()) {
                // The last position is treated as an end point; the pager does not wrap back to
                // item 0.
                if (index == this.backdropList.size() - 1) {
                    Log.i("MovieDetailActivity", String.valueOf(index));
                } else {
                    int nextIndex = index + 1;
                    if (nextIndex < this.backdropList.size()) {
                        SortAlertBinding topDetailBinding = (SortAlertBinding) binding.usernameInput;
                        if (topDetailBinding != null) {
                            ViewPager viewPager = (ViewPager) topDetailBinding.viewPager;
                            if (viewPager != null) {
                                viewPager.setCurrentItem(nextIndex, true);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Failures while reading the binding or the pager are printed and swallowed, so a
            // scroll request cannot crash the screen.
            ex.printStackTrace();
        }
    }

    /**
     * Gives the top pager a new BackdropPagerAdapter over backdropList, attaches the page
     * indicator and notifies the adapter of the change. The method is called again on each
     * loadDetails that finds a stream icon.
     */
    public final void setupBackdropPager() {
        try {
            SortAlertBinding topDetailBinding = (SortAlertBinding) binding.usernameInput;
            if (topDetailBinding != null) {
                ViewPager viewPager = (ViewPager) topDetailBinding.viewPager;
                if (viewPager != null) {
                    // ViewPager keeps every listener it is given, so each call to this method adds
                    // one more PageListener alongside those added earlier.
                    PageListener pageChangeListener = new PageListener(0);
                    ArrayList<String> imageList = this.backdropList;
                    StreamDataModel streamDataModel = this.streamData;
                    if (streamDataModel != null) {
                        streamDataModel.getStreamIcon();
                    }
                    // A new adapter is set on every call, so the pager restarts from the data in
                    // backdropList as it is at this moment.
                    viewPager.setAdapter(new BackdropPagerAdapter(this, imageList));
                    viewPager.addOnPageChangeListener(pageChangeListener);
                    ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) topDetailBinding.pagerIndicator;
                    if (indicator != null) {
                        // attachToPager binds the indicator's dot count and position to the
                        // pager's adapter and scrolling through the ViewPagerAttacher.
                        indicator.attachToPager(viewPager, new ViewPagerAttacher());
                    }

                    // Tell the pager adapter and its observers that the data changed
                    PagerAdapter adapter = viewPager.getAdapter();
                    if (adapter != null) {
                        // The pager's own observer is private to the adapter, so none is read under
                        // the lock here; notifyDataSetChanged notifies it and then the registered
                        // observers, in that order.
                        synchronized (adapter) {
                            DataSetObserver observer = null;
                            if (observer != null) {
                                observer.onChanged();
                            }
                        }
                        // notifyDataSetChanged makes the pager re-read the adapter's count and
                        // pages, which picks up entries added to backdropList after the adapter
                        // was set.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure during pager setup is printed and ignored, leaving the previous pager
            // state in place.
            ex.printStackTrace();
        }
    }

    /**
     * The trailer plays inline only when the "lockLol" and "enableMovieTrailer" preferences are
     * both true, c_2.isOnline(true) holds, and the model has a non-empty trailer id. A missing
     * preferences object counts as false. Any other case falls through to the block that reverses
     * the visibility of the same four views.
     */
    public final void setupTrailer() {
        // AppPreferences.preferences is a static field and may be null, for example if it was
        // never filled. Each read below checks it first.
        SharedPreferences preferences = AppPreferences.preferences;
        boolean lockLol = preferences != null ? preferences.getBoolean("lockLol", false) : false;
        if (lockLol) {
            SharedPreferences trailerPreferences = AppPreferences.preferences;
            // The "enableMovieTrailer" flag and c_2.isOnline(true) are checked only after
            // "lockLol" is true; if either fails, control falls to the fallback block.
            if ((trailerPreferences != null ? trailerPreferences.getBoolean("enableMovieTrailer", false) : false) && c_2.isOnline(true)) {
                StreamDataModel model = this.streamData;
                String youtubeTrailer = model != null ? model.getYoutubeTrailer() : null;
                if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
                    // When the player view is absent, the method still reaches the return below,
                    // so neither the trailer setup nor the fallback block runs.
                    YouTubePlayerView playerView = (YouTubePlayerView) binding.serverSpinner;
                    if (playerView != null) {
                        k_2.setVisible(playerView, true);
                        SortAlertBinding topDetailBinding = (SortAlertBinding) binding.usernameInput;
                        if (topDetailBinding != null) {
                            RelativeLayout clTopDetails = topDetailBinding.topDetailsLayout;
                            if (clTopDetails != null) {
                                // The static top-details block is passed to setGone while the
                                // player view and play layout are passed to setVisible, so the two
                                // sets of views are handled opposite to the fallback block.
                                k_2.setGone(clTopDetails, true);
                            }
                        }

                        DetailActionsBinding favBinding = (DetailActionsBinding) binding.footerBinding;
                        if (favBinding != null) {
                            LinearLayout layoutPlay = favBinding.playLayout;
                            if (layoutPlay != null) {
                                k_2.setVisible(layoutPlay, true);
                            }
                        }

                        k_2.setVisible(binding.footnoteView, true);

                        // A stored player handle means initialization already happened, so only a
                        // new video is loaded into it; otherwise the view is initialized once.
                        PlayerHandle player = this.youTubePlayer;
                        if (player != null) {
                            StreamDataModel trailerModel = this.streamData;
                            String trailerId;
                            if (trailerModel == null || (trailerId = trailerModel.getYoutubeTrailer()) == null) {
                                trailerId = "";
                            }
                            ((YouTubeJsBridge) player).loadVideo(trailerId, 0.0F);
                        } else {
                            // YouTubePlayerView is a lifecycle observer, so adding it lets the
                            // view follow this activity's lifecycle, for example releasing the
                            // player when the activity is destroyed.
                            getLifecycle().addObserver(playerView);
                            playerListener = new YouTubePlayerListener(this, this, playerView, 0);

                            PlayerOptionsBuilder builder = new PlayerOptionsBuilder();
                            SharedPreferences controlPreferences = AppPreferences.preferences;
                            // Controls are shown only when "showMovieTrailerControls" is true. A
                            // missing preferences object or a false flag gives 0.
                            builder.put(controlPreferences != null ? (controlPreferences.getBoolean("showMovieTrailerControls", false) ? 1 : 0) : 0, "controls");
                            // The keys passed below are YouTube IFrame player parameters.
                            // PlayerOptionsBuilder.put takes the value first and the key second.
                            builder.put(0, "rel");
                            builder.put(3, "iv_load_policy");
                            builder.put(1, "cc_load_policy");
                            // The options are built from the builder's params map after all four
                            // keys are set, so any key added later would not reach the player.
                            PlayerOptions options = new PlayerOptions(builder.params);

                            // Manual initialize is allowed only when automatic initialization is
                            // off. This check throws the same message before initialize is called.
                            if (playerView.getEnableAutomaticInitialization()) {
                                throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
                            }
                            // The second argument asks the player view to handle network changes
                            // itself. The options built above are applied when the iframe player
                            // loads.
                            playerView.initialize(playerListener, true, options.build());
                        }
                    }
                    return;
                }
            }
        }

        // Fallback for a locked, disabled, offline or trailer-less case: the top details are
        // passed to setVisible, while the player view, the play layout and footnoteView are passed
        // to setGone, the reverse of the trailer path.
        SortAlertBinding topDetailBinding = (SortAlertBinding) binding.usernameInput;
        if (topDetailBinding != null) {
            RelativeLayout clTopDetails = topDetailBinding.topDetailsLayout;
            if (clTopDetails != null) {
                k_2.setVisible(clTopDetails, true);
            }
        }

        YouTubePlayerView playerView = (YouTubePlayerView) binding.serverSpinner;
        if (playerView != null) {
            k_2.setGone(playerView, true);
        }

        DetailActionsBinding favBinding = (DetailActionsBinding) binding.footerBinding;
        if (favBinding != null) {
            LinearLayout layoutPlay = favBinding.playLayout;
            if (layoutPlay != null) {
                k_2.setGone(layoutPlay, true);
            }
        }

        // footnoteView is used without a null check here, as it is on the trailer path.
        k_2.setGone(binding.footnoteView, true);
    }

    /**
     * Dispatches on view.getId(). The case groups pair a compact control with a larger layout that
     * does the same thing, so either target triggers one action. Ids that match no case are
     * ignored.
     */
    @Override
    public void onClick(@NotNull View view) {
        // Stays null unless a model is present and the tap is on a trailer target, so the check
        // below also covers a missing model.
        String trailer = null;

        switch (view.getId()) {
            case R.id.btnTrailer:
            case R.id.layoutWatchTrailer: {
                StreamDataModel streamData = this.streamData;
                if (streamData != null) {
                    trailer = streamData.getYoutubeTrailer();
                }

                // A non-empty trailer id opens YouTubePlayerActivity with the id under
                // "youtube_trailer". Without a trailer the code falls through to the error toast.
                if (trailer != null && trailer.length() != 0) {
                    Intent intent = new Intent(this, YouTubePlayerActivity.class);
                    intent.putExtra("youtube_trailer", trailer);
                    this.startActivity(intent);
                    break;
                }

                String noTrailerError = this.getString(R.string.no_trailer_error);
                // The toast appears only when the no-trailer string resource resolves to a
                // non-empty text.
                if (noTrailerError != null && noTrailerError.length() != 0) {
                    int toastMode = ConstantsHolder.toastMode;
                    CustomToast.makeText(3000, 3, this, noTrailerError).show();
                }
                break;
            }
            case R.id.ivBack:
            case R.id.ivMainBack:
                // Routing through the dispatcher gives registered callbacks, including the
                // DetailBackCallback added in onCreate, the chance to handle the press before the
                // default back behavior.
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.ivFavouriteHeart:
            case R.id.layoutFavourite: {
                MovieSeriesViewModel viewModel = this.getViewModel();
                // The current isFavourite value is sent with the model so that ToggleFavourite can
                // choose between adding and removing. The change comes back through the
                // favouriteStatus observer set in onCreate.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleFavourite(this.isFavourite, viewModel, this.streamData, null));
                break;
            }
            case R.id.ivPlay:
            case R.id.layoutPlay:
            case R.id.tvPlay: {
                StreamDataModel model = this.streamData;
                if (model != null) {
                    // The observer is attached before PlayMovie is launched, so the playbackInfo
                    // value that the task posts reaches MovieDetailObserver on the main thread.
                    this.getViewModel().playbackInfo.observe(this, new MovieDetailObserver(this, 0));
                    MovieSeriesViewModel playViewModel = this.getViewModel();
                    String streamId = model.getStreamId();
                    if (streamId == null) {
                        // A model without a stream id still launches PlayMovie, with an empty id.
                        streamId = "";
                    }

                    BuildersKt.launch(ViewModelKt.getViewModelScope(playViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlayMovie(playViewModel, streamId, null));
                }
                break;
            }
            case R.id.layoutInfo:
                // Toggles both detail panels by passing the inverse of the stored flag.
                this.setDetailsVisible(!this.isDetailsVisible);
                break;
            case R.id.layoutPlaylist:
            case R.id.tvPlayList: {
                StreamDataModel model = this.streamData;
                if (model != null) {
                    // The playlist dialog receives this activity and the model; the two trailing
                    // arguments are passed as null.
                    dialogManager.showPlaylistDialog(this, model, null, null);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.recreate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes first in
        // onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later the layout may extend into the display cutout along the short
            // edges, which lets full-screen content reach the notch area.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Full screen is applied to the window before super.onCreate and before any content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // super.onCreate runs after the window is configured but before the layout is inflated and
        // set.
        super.onCreate(savedInstanceState);
        UiHelpers.hideSystemBars(this);
        initBase();
        // The dialog manager and the pop-up helper are created before binding because neither
        // depends on the views.
        this.dialogManager = new DialogManager();
        this.popUpHelper = new ApiConfig(this);
        // The layout is inflated without a parent, so it has no parent layout params until
        // setContentView attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_movie_new_detail, null, false);
        // Views looked up without a following null check are optional and may stay null in the
        // binding. castRecyclerView is the first required view, and missingId already holds its id
        // in case it is absent.
        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.adGroup);
        TextView btnTrailer = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnTrailer);
        CardView cardPoster = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardPoster);
        int missingId = R.id.castRecyclerView;
        RecyclerView castRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.castRecyclerView);

        // Manual view binding. Each required lookup first stores its id in missingId,
        // missingInfoId or missingTopId, so a missing view ends in a NullPointerException naming
        // the first absent required view. Success leaves through break bound and skips every
        // throw.
        bound:
        {
            bindRoot:
            {
                // If castRecyclerView is null, missingId still holds R.id.castRecyclerView and the
                // outer throw names it.
                if (castRecyclerView != null) {
                    View appBarView = ViewBindings.findChildViewById(rootView, R.id.includeAppBar);
                    DateTimeBinding appBarBinding = appBarView != null ? DateTimeBinding.bind(appBarView) : null;
                    View favPlaylistView = ViewBindings.findChildViewById(rootView, R.id.includeFavPlaylistTrailerLayout);
                    DetailActionsBinding favPlaylistBinding = favPlaylistView != null ? DetailActionsBinding.bind(favPlaylistView) : null;
                    View infoView = ViewBindings.findChildViewById(rootView, R.id.includeInfo);
                    // An absent includeInfo view sets missingId to R.id.includeInfo before the
                    // outer throw. Inside includeInfo, ivFavouriteHeart, plotText, tvNoDetailFound
                    // and tvPlotReadMore are optional.
                    if (infoView != null) {
                        int missingInfoId = R.id.infoInnerView;
                        LinearLayout infoInnerView = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.infoInnerView);
                        if (infoInnerView != null) {
                            ImageView ivFavouriteHeart = (ImageView) ViewBindings.findChildViewById(infoView, R.id.ivFavouriteHeart);
                            missingInfoId = R.id.layoutCast;
                            LinearLayout layoutCast = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutCast);
                            if (layoutCast != null) {
                                missingInfoId = R.id.layoutDescription;
                                View layoutDescription = ViewBindings.findChildViewById(infoView, R.id.layoutDescription);
                                if (layoutDescription != null) {
                                    // Example: if layoutDirector is missing, missingInfoId was
                                    // just set to R.id.layoutDirector, the remaining lookups are
                                    // skipped, and the throw below reports that view's resource
                                    // name.
                                    missingInfoId = R.id.layoutDirector;
                                    LinearLayout layoutDirector = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutDirector);
                                    if (layoutDirector != null) {
                                        missingInfoId = R.id.layoutDuration;
                                        LinearLayout layoutDuration = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutDuration);
                                        if (layoutDuration != null) {
                                            missingInfoId = R.id.layoutGenre;
                                            LinearLayout layoutGenre = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutGenre);
                                            if (layoutGenre != null) {
                                                missingInfoId = R.id.layoutRating;
                                                LinearLayout layoutRating = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutRating);
                                                if (layoutRating != null) {
                                                    missingInfoId = R.id.layoutReleaseDate;
                                                    LinearLayout layoutReleaseDate = (LinearLayout) ViewBindings.findChildViewById(infoView, R.id.layoutReleaseDate);
                                                    if (layoutReleaseDate != null) {
                                                        RelativeLayout infoRoot = (RelativeLayout) infoView;
                                                        TextView plotText = (TextView) ViewBindings.findChildViewById(infoView, R.id.plotText);
                                                        missingInfoId = R.id.progressBarDetailsLoading;
                                                        ProgressBar progressBarDetailsLoading = (ProgressBar) ViewBindings.findChildViewById(infoView, R.id.progressBarDetailsLoading);
                                                        if (progressBarDetailsLoading != null) {
                                                            missingInfoId = R.id.ratingBar;
                                                            RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(infoView, R.id.ratingBar);
                                                            if (ratingBar != null) {
                                                                missingInfoId = R.id.tvCast;
                                                                TextView tvCast = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvCast);
                                                                if (tvCast != null) {
                                                                    missingInfoId = R.id.tvDescription;
                                                                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvDescription);
                                                                    if (tvDescription != null) {
                                                                        missingInfoId = R.id.tvDirector;
                                                                        TextView tvDirector = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvDirector);
                                                                        if (tvDirector != null) {
                                                                            missingInfoId = R.id.tvDuration;
                                                                            TextView tvDuration = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvDuration);
                                                                            if (tvDuration != null) {
                                                                                missingInfoId = R.id.tvGenre;
                                                                                TextView tvGenre = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvGenre);
                                                                                if (tvGenre != null) {
                                                                                    TextView tvNoDetailFound = (TextView) ViewBindings.findChildViewById(infoView, R.id.tv_no_Detail_found);
                                                                                    TextView tvPlotReadMore = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvPlotReadMore);
                                                                                    missingInfoId = R.id.tvReleaseDate;
                                                                                    TextView tvReleaseDate = (TextView) ViewBindings.findChildViewById(infoView, R.id.tvReleaseDate);
                                                                                    if (tvReleaseDate != null) {
                                                                                        // Built only after every required info view was
                                                                                        // found, so each non-null argument here was checked
                                                                                        // above.
                                                                                        PosterCardBinding infoBinding = new PosterCardBinding(infoRoot, infoInnerView, ivFavouriteHeart,
                                                                                                layoutCast, layoutDescription, layoutDirector, layoutDuration,
                                                                                                layoutGenre, layoutRating, layoutReleaseDate, infoRoot,
                                                                                                plotText, progressBarDetailsLoading, ratingBar, tvCast, tvDuration,
                                                                                                tvDescription, tvDirector, tvGenre, tvNoDetailFound, tvPlotReadMore,
                                                                                                tvReleaseDate, 1);
                                                                                        View topDetailsView = ViewBindings.findChildViewById(rootView, R.id.includeTopDetails);
                                                                                        SortAlertBinding topDetailsBinding;
                                                                                        // The includeTopDetails block is optional as a
                                                                                        // whole. When it is absent, topDetailsBinding is
                                                                                        // null. When it is present, indicator, ivPlay,
                                                                                        // tvMovieName, video_progrssbar and viewPager are
                                                                                        // required, and a missing one throws with its
                                                                                        // resource name.
                                                                                        topDetails:
                                                                                        {
                                                                                            if (topDetailsView != null) {
                                                                                                View innerFavView = ViewBindings.findChildViewById(topDetailsView, R.id.includeFavPlaylistTrailerLayout);
                                                                                                // The inner favourite, playlist and trailer layout
                                                                                                // is optional inside the top details.
                                                                                                DetailActionsBinding innerFavBinding = innerFavView != null ? DetailActionsBinding.bind(innerFavView) : null;
                                                                                                int missingTopId = R.id.indicator;
                                                                                                ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(topDetailsView, R.id.indicator);
                                                                                                if (indicator != null) {
                                                                                                    missingTopId = R.id.ivPlay;
                                                                                                    ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(topDetailsView, R.id.ivPlay);
                                                                                                    if (ivPlay != null) {
                                                                                                        RelativeLayout topDetailsRoot = (RelativeLayout) topDetailsView;
                                                                                                        RelativeLayout rlShadow = (RelativeLayout) ViewBindings.findChildViewById(topDetailsView, R.id.rlShadow);
                                                                                                        RelativeLayout rlShadowCopy = (RelativeLayout) ViewBindings.findChildViewById(topDetailsView, R.id.rlShadow);
                                                                                                        missingTopId = R.id.tvMovieName;
                                                                                                        TextView tvMovieName = (TextView) ViewBindings.findChildViewById(topDetailsView, R.id.tvMovieName);
                                                                                                        if (tvMovieName != null) {
                                                                                                            missingTopId = R.id.video_progrssbar;
                                                                                                            ProgressBar videoProgressBar = (ProgressBar) ViewBindings.findChildViewById(topDetailsView, R.id.video_progrssbar);
                                                                                                            if (videoProgressBar != null) {
                                                                                                                missingTopId = R.id.viewPager;
                                                                                                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(topDetailsView, R.id.viewPager);
                                                                                                                if (viewPager != null) {
                                                                                                                    topDetailsBinding = new SortAlertBinding(topDetailsRoot, innerFavBinding, indicator, ivPlay,
                                                                                                                            topDetailsRoot, rlShadow, rlShadowCopy, tvMovieName,
                                                                                                                            videoProgressBar, viewPager);
                                                                                                                    break topDetails;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                String topResourceName = topDetailsView.getResources().getResourceName(missingTopId);
                                                                                                // Reached only when the top-details view exists but
                                                                                                // one of its required children is missing, because
                                                                                                // every success path leaves through break
                                                                                                // topDetails.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(topResourceName));
                                                                                            }
                                                                                            topDetailsBinding = null;
                                                                                        }
                                                                                        RatingBar itemRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.itemRatingBar);
                                                                                        ImageView ivBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackdrop);
                                                                                        ImageView ivMainBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMainBack);
                                                                                        ImageView ivPoster = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPoster);
                                                                                        RelativeLayout layoutRelatedVideos = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutRelatedVideos);
                                                                                        LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llButtons);
                                                                                        LinearLayout llMovieDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMovieDetails);
                                                                                        ProgressBar progressBarRelatedVideos = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBarRelatedVideos);
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                                                                                        RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds);
                                                                                        RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds2);
                                                                                        TextView tvDownload = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDownload);
                                                                                        // tvMovieDescription and tvName are the last
                                                                                        // required root views. If either is missing, break
                                                                                        // bindRoot skips the binding assignment and the
                                                                                        // outer throw reports its id.
                                                                                        missingId = R.id.tvMovieDescription;
                                                                                        TextView tvMovieDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMovieDescription);
                                                                                        if (tvMovieDescription != null) {
                                                                                            missingId = R.id.tvName;
                                                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                                                            if (tvName != null) {
                                                                                                TextView tvNoRelatedMoviesFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoRelatedMoviesFound);
                                                                                                TextView tvPlay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlay);
                                                                                                TextView tvPlayList = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlayList);
                                                                                                TextView tvRelatedMovies = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRelatedMovies);
                                                                                                YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, R.id.youtubePlayerView);
                                                                                                // The assembled binding is stored only here. Any
                                                                                                // path that does not reach this point throws, so
                                                                                                // code after the labeled blocks can rely on binding
                                                                                                // being non-null.
                                                                                                this.binding = new LoginLayoutBinding((RelativeLayout) rootView, btnTrailer,
                                                                                                        cardPoster, castRecyclerView, appBarBinding, favPlaylistBinding,
                                                                                                        infoBinding, topDetailsBinding, itemRatingBar, ivBackdrop,
                                                                                                        ivMainBack, ivPoster, layoutRelatedVideos, llMovieDetails,
                                                                                                        progressBarRelatedVideos, recyclerView, rlAds, rlAds2,
                                                                                                        tvDownload, tvMovieDescription, tvName, tvNoRelatedMoviesFound,
                                                                                                        tvPlay, tvPlayList, tvRelatedMovies, youtubePlayerView);
                                                                                                break bound;
                                                                                            }
                                                                                        }
                                                                                        break bindRoot;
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
                        String infoResourceName = infoView.getResources().getResourceName(missingInfoId);
                        // Thrown when includeInfo exists but one of its required children is
                        // missing; the resource name comes from missingInfoId.
                        throw new NullPointerException("Missing required view with ID: ".concat(infoResourceName));
                    }
                    missingId = R.id.includeInfo;
                }
            }
            String resourceName = rootView.getResources().getResourceName(missingId);
            // Covers a missing castRecyclerView, a missing includeInfo, tvMovieDescription or
            // tvName, each named through missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The bound root becomes the content view only after binding succeeded, so no partly bound
        // layout is ever shown.
        this.setContentView(binding.contentContainer);
        SortAlertBinding topDetailBinding = (SortAlertBinding) binding.usernameInput;
        View backgroundView = topDetailBinding != null ? (RelativeLayout) topDetailBinding.backgroundLayout : null;
        if (backgroundView != null) {
            // The top block's background is replaced with the drawable that
            // UiHelpers.backdropShade builds for this activity.
            backgroundView.setBackground(UiHelpers.backdropShade(this));
        }
        new Handler(Looper.getMainLooper());
        Intent intent = this.getIntent();
        intent.getAction();
        BaseBundle extras = intent.getExtras();
        String type = extras != null ? extras.getString("type") : null;
        // A missing "type" extra is treated as "movie", so contentType is never null after this
        // line.
        this.contentType = type == null ? "movie" : type;
        Bundle modelExtras = intent.getExtras();
        // getParcelable returns null when the extra is absent or the bundle is null, and that null
        // triggers the finish branch below.
        this.streamData = modelExtras != null ? (StreamDataModel) modelExtras.getParcelable("model") : null;
        DetailBackCallback backCallback = new DetailBackCallback(this);
        // Registering with this activity as lifecycle owner enables the callback only while the
        // activity is at least started, and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // Each LiveData gets its own MovieDetailHandler, told apart by the second argument and
        // wrapped in an ObserverAdapter. Observing with this activity as owner delivers values
        // only while it is at least started, and stops at destroy.
        this.getViewModel().movieInfo.observe(this, new ObserverAdapter(new MovieDetailHandler(this, 0), 7));
        this.getViewModel().streamDetails.observe(this, new ObserverAdapter(new MovieDetailHandler(this, 1), 7));
        this.getViewModel().favouriteStatus.observe(this, new ObserverAdapter(new MovieDetailHandler(this, 2), 7));
        this.getViewModel().relatedStreams.observe(this, new ObserverAdapter(new MovieDetailHandler(this, 3), 7));

        StreamDataModel movieModel = this.streamData;
        if (movieModel != null) {
            // footnoteView is set without a null check. The app-bar title below is set only when
            // the app-bar binding and its title exist.
            binding.footnoteView.setText(movieModel.getName());
            DateTimeBinding appBar = binding.appBarBinding;
            TextView appBarTitle = appBar != null ? appBar.titleText : null;
            if (appBarTitle != null) {
                appBarTitle.setText(movieModel.getName());
            }
            String streamIcon = movieModel.getStreamIcon();
            try {
                ImageView poster = (ImageView) binding.ivPoster;
                // Picasso is called only for a non-empty icon and an existing poster view; load
                // errors are printed and skipped.
                if (poster != null && streamIcon != null && streamIcon.length() != 0) {
                    Picasso.get().load(streamIcon).into(poster);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            MovieSeriesViewModel detailsViewModel = this.getViewModel();
            // The full movie details are loaded on the IO dispatcher; the result reaches the
            // observers registered above.
            BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadMovieDetails(movieModel, detailsViewModel, null));
        } else {
            // finish only schedules the close. The rest of onCreate still runs with streamData
            // null, which the later null checks allow for.
            this.finish();
        }

        String categoryExtra = intent.getStringExtra("category_id");
        if (categoryExtra == null) {
            // "-1" is a placeholder used only for the "-3" comparison below, because every other
            // path replaces it.
            categoryExtra = "-1";
        }
        this.categoryId = categoryExtra;
        String category;
        // Category choice: an extra of "-3" is kept as is. A "playlist" type takes the model's
        // playlist category id, and any other type takes the model's category id. For example, a
        // missing extra with type "movie" becomes the model's getCategoryId, or null without a
        // model.
        if ("-3".equals(categoryExtra)) {
            category = this.categoryId;
        } else if ("playlist".equals(this.contentType)) {
            StreamDataModel playlistModel = this.streamData;
            category = playlistModel != null ? playlistModel.getPlaylistCategoryId() : null;
        } else {
            StreamDataModel categoryModel = this.streamData;
            category = categoryModel != null ? categoryModel.getCategoryId() : null;
        }
        this.categoryId = category;
        // loadDetails runs only after categoryId and contentType are final, because the
        // related-movies load reads both.
        this.loadDetails();
        this.setDetailsVisible(true);

        LoginLayoutBinding currentBinding = this.binding;
        // Every view registered below shares onClick, which switches on the view id, so a
        // registered view whose id matches no case does nothing when tapped.
        View subtitleView = currentBinding.subtitleView;
        k_2.setVisible(subtitleView, false);
        if (subtitleView != null) {
            subtitleView.setOnClickListener(this);
        }
        View titleView = currentBinding.titleView;
        if (titleView != null) {
            titleView.setOnClickListener(this);
        }
        View radioTwo = currentBinding.radioTwo;
        if (radioTwo != null) {
            radioTwo.setOnClickListener(this);
        }
        View radioOne = currentBinding.radioOne;
        if (radioOne != null) {
            radioOne.setOnClickListener(this);
        }
        SortAlertBinding topBinding = (SortAlertBinding) currentBinding.usernameInput;
        if (topBinding != null) {
            View topDetailsLayout = topBinding.topDetailsLayout;
            if (topDetailsLayout != null) {
                topDetailsLayout.setOnClickListener(this);
            }
        }
        if (topBinding != null) {
            View playButton = (ImageView) topBinding.rbDefault;
            if (playButton != null) {
                playButton.setOnClickListener(this);
            }
        }
        View buttonBar = (ImageView) currentBinding.buttonBarBinding;
        if (buttonBar != null) {
            buttonBar.setOnClickListener(this);
        }
        DateTimeBinding appBarBinding = currentBinding.appBarBinding;
        if (appBarBinding != null) {
            View backButton = appBarBinding.backButton;
            if (backButton != null) {
                backButton.setOnClickListener(this);
            }
        }
        View favouriteHeart = ((PosterCardBinding) currentBinding.includeInfo).favouriteHeart;
        if (favouriteHeart != null) {
            favouriteHeart.setOnClickListener(this);
        }
        DetailActionsBinding favBinding = (DetailActionsBinding) currentBinding.footerBinding;
        if (favBinding != null) {
            View playLayout = favBinding.playLayout;
            if (playLayout != null) {
                playLayout.setOnClickListener(this);
            }
            // The favourite, playlist, trailer and info layouts are registered without null
            // checks, so they must exist whenever the favourite binding does.
            favBinding.extraActionLayout.setOnClickListener(this);
            View favouriteLayout = favBinding.favouriteLayout;
            favouriteLayout.setOnClickListener(this);
            favBinding.trailerLayout.setOnClickListener(this);
            View infoLayout = favBinding.infoLayout;
            infoLayout.setOnClickListener(this);
            favBinding.playlistLayout.setOnClickListener(this);
            // favouriteLayout is passed to setVisible with false and infoLayout to setGone with
            // true after registration, so both keep their listeners.
            k_2.setVisible(favouriteLayout, false);
            k_2.setGone(infoLayout, true);
        }

        View backgroundView2 = topBinding != null ? (RelativeLayout) topBinding.backgroundLayout : null;
        if (backgroundView2 != null) {
            backgroundView2.setBackground(UiHelpers.backdropShade(this));
        }

        // extraActionLayout is passed to setGone only after its click listener was attached above.
        if (favBinding != null) {
            LinearLayout extraActionLayout = favBinding.extraActionLayout;
            if (extraActionLayout != null) {
                k_2.setGone(extraActionLayout, true);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class handles the result first; the request code, permissions, results and this
        // activity are then forwarded to k_2.onPermissionResult with a null last argument.
        k_2.onPermissionResult(requestCode, permissions, grantResults, this, null);
    }

    /**
     * Focus is reset on every resume, not only the first. The c_2.isTv branch choice mirrors the one
     * in loadDetails.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The same c_2.isTv(this) test chooses the focus target as in loadDetails. In the false
        // branch, the play layout in the favourite binding receives focus.
        if (!c_2.isTv(this)) {
            // The favourite binding may be null, so the play layout lookup is guarded before focus
            // is requested.
            DetailActionsBinding favPlaylistBinding = (DetailActionsBinding) binding.footerBinding;
            View playLayout = favPlaylistBinding != null ? favPlaylistBinding.playLayout : null;
            if (playLayout != null) {
                playLayout.setFocusable(true);
                playLayout.requestFocus();
            }
            View ads = binding.rlAds;
            if (ads != null) {
                // Both panels are hidden only in this branch.
                ads.setVisibility(View.GONE);
            }
            View groupBottom = binding.bottomPanel;
            if (groupBottom != null) {
                groupBottom.setVisibility(View.GONE);
            }
        } else {
            // In the other branch radioOne is made focusable before the request, since
            // requestFocus has no effect on a view that cannot take focus.
            View focusView = binding.radioOne;
            if (focusView != null) {
                focusView.setFocusable(true);
                focusView.requestFocus();
            }
        }
    }
}
