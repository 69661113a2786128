/*
 * Runs the main dashboard screen. It swaps the content fragment in R.id.container according to the
 * section held in AppState.currentMenu, rebuilds the toolbar header and the menu highlights for
 * that section, and wires the toolbar and menu click listeners. initialize goes full screen,
 * checks the stored login fields, sets up Cast off TV, creates the recent-watch store and opens
 * the live section. The live section can auto-play the last watched live channel after two
 * seconds. Each section switch sets AppState.currentMenu before calling refreshHeader, because the
 * header reads it. Cast listeners are added in onStart and onResume and removed in onPause and
 * onStop; the cast fields can stay null, so each use checks them.
 */
package com.velbevel.devplayer.activities;

import ads.AdUtils;
import ads.InterstitialManager;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.LastChannelRunnable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.LiveDataCallback;
import androidx.lifecycle.ViewModelLazy;
import androidx.mediarouter.app.MediaRouteButton;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.internal.k_2;

import app.binding.DashboardBinding;
import app.binding.PosterCardBinding;
import app.binding.SearchToolbarBinding;

import app.generated.ActivityExtrasProducer;
import app.generated.ActivityProducer;
import app.generated.BaseBindingActivity;
import app.generated.CastSessionListener;
import app.generated.DashboardCallback;
import app.generated.DashboardClickListener;
import app.generated.DashboardLayouts;
import app.generated.LiveDataObserver;

import prefs.AppPreferences;

import ha.UiHelpers;

import database.RecentWatchDatabase;

import app.multiuser.ui.BaseFragment;
import app.multiuser.ui.CategoryFragment;
import app.multiuser.ui.DrawerFragment;
import app.multiuser.ui.StreamCatFragment;
import app.multiuser.ui.StreamCatFragment2;
import app.multiuser.ui.StreamCategoryFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import utils.AppUtils;

import logs.LogLoader;

import state.AppState;
import dialogs.DialogManager;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Screen built on BaseBindingActivity with DashboardBinding; getBinding() returns the inflated
 * views that every method below reads and changes.
 */
public final class DashboardActivity extends BaseBindingActivity<DashboardBinding> {
    public static final int DEFAULT_STATE = 0;

    /**
     * Receives results from activities started through it; each result goes to a DashboardCallback
     * bound to this activity.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Length in milliseconds of each half of the home icon pulse in showHome.
     */
    public final int animationDuration = 300;

    /**
     * The LogViewModel is created on the first getValue call, which only happens in initialize
     * when c_2.z0() is false. Later calls return the same cached instance.
     */
    public final ViewModelLazy logViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogViewModel.class), new ActivityProducer(this, 13), new ActivityProducer(this, 12), new ActivityExtrasProducer(this, 6));

    /**
     * A single instance is kept so that the listener removed in onPause and onStop is the same
     * object that onStart and onResume added.
     */
    public final CastSessionListener castSessionListener = new CastSessionListener(this);

    public CastContext castContext = null;
    public CastSession castSession = null;
    public DashboardCallback castStateListener = null;
    public MediaRouteButton mediaRouteButton = null;
    public BaseFragment currentFragment = null;
    /**
     * Assigned in initialize just before showLive runs. showLive uses it without a null check, so
     * it must be set before any call to showLive.
     */
    public RecentWatchDatabase recentWatchDatabase = null;
    public InterstitialManager interstitialManager = null;
    public DialogManager dialogManager = null;

    public DashboardActivity() {
        super(DashboardLayouts.INFLATE, 5);
        StartActivityForResult startActivityContract = new StartActivityForResult();
        // Android requires result registration before the activity reaches STARTED, so it is done
        // here in the constructor rather than in a lifecycle callback.
        this.resultLauncher = registerForActivityResult(startActivityContract, new DashboardCallback(this));
    }

    /**
     * Opens the live section. currentMenu is set to 3 first so that refreshHeader picks the live
     * header. Mask 55 is 32+16+4+2+1, which clears every flag except live (bit 8), so only the
     * live entry is highlighted. The content view defaults to 3, which loadContent maps to
     * StreamCategoryFragment with type "live".
     */
    public final void showLive() {
        AppState.currentMenu = 3;
        refreshHeader();
        updateMenuSelection(this, false, false, false, true, false, false, 55);
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        loadContent(sharedPreferences != null ? sharedPreferences.getInt("liveDashboardView", 3) : 3, "live");
        SharedPreferences sharedPreferences2 = AppPreferences.preferences;
        // Auto-play of the last live channel is on by default; it is off only when the preference
        // is stored as false.
        if (sharedPreferences2 != null ? sharedPreferences2.getBoolean("auto_play_live_channel", true) : true) {
            RecentWatchDatabase recentWatchDatabase = this.recentWatchDatabase;
            // A writable handle is opened on each call and stored on the helper, and the query
            // below reads it back from that field.
            recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
            SharedPreferences preferences = AppPreferences.preferences;
            // The stored user id defaults to "-1", and the same value is used when the preferences
            // object itself is null.
            String userId = preferences != null ? preferences.getString("userId", "-1") : null;
            if (userId == null) {
                userId = "-1";
            }
            // Rows are sorted newest first by id and capped by LIMIT 1, so at most one row for
            // this user's live streams comes back.
            String rawQuery = "SELECT * FROM table_recent_watches WHERE userid=? AND stream_type='live' ORDER BY id DESC LIMIT 1";
            Object recentWatch = null;
            Cursor cursor = null;
            try {
                SQLiteDatabase database = recentWatchDatabase.database;
                // With no open database the cursor stays null and recentWatch stays null, so
                // nothing is auto-played.
                cursor = database != null ? database.rawQuery(rawQuery, new String[]{userId}) : null;
                if (cursor != null && cursor.moveToFirst()) {
                    // The last row read is the most recently watched live channel
                    do {
                        recentWatch = RecentWatchDatabase.fromCursor(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // A failed read is logged and swallowed. recentWatch keeps whatever was read
                // before the failure, and the finally block still closes the cursor.
                e.printStackTrace();
                AppUtils.logError(recentWatchDatabase, String.valueOf(e.getCause()));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Only when a row was found: an interstitial is requested right away, and the channel
            // row is handed to LastChannelRunnable on the main looper 2000 ms later.
            if (recentWatch != null) {
                AdUtils.showInterstitial(this);
                new Handler(Looper.getMainLooper()).postDelayed(new LastChannelRunnable(this, recentWatch, 26), 2000L);
            }
        }
    }

    /**
     * Runs on every onResume. With hideLiveTv true, detailsLayout is hidden and castRow shown;
     * otherwise the two swap. The preference defaults to false, which keeps detailsLayout visible.
     */
    public final void updateLiveTvVisibility() {
        PosterCardBinding posterCardBinding = getBinding().menuBinding;
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences != null ? sharedPreferences.getBoolean("hideLiveTv", false) : false) {
            // With live TV hidden, the live section (menu state 3) is moved back to home before the
            // rows change visibility.
            if (AppState.currentMenu == 3) {
                showHome();
            }
            k_2.setGone(posterCardBinding.detailsLayout, true);
            k_2.setVisible(posterCardBinding.castRow, true);
            return;
        }
        k_2.setVisible(posterCardBinding.detailsLayout, true);
        k_2.setGone(posterCardBinding.castRow, true);
    }

    /**
     * Fills the toolbar: the title goes into searchAppBar and visibility drives the
     * searchCancelButton group. A view mode of 2 hides the options view whatever optionsVisibility
     * asks. For example, movies with movieDashboardContentView set to 2 end with the options view
     * gone.
     */
    public final void applyHeader(String title, int visibility, int optionsVisibility, Integer backgroundColor, int viewMode) {
        DashboardBinding dashboardBinding = getBinding();
        ((TextView) dashboardBinding.toolbarBinding.searchAppBar).setText(title);
        SearchToolbarBinding searchToolbarBinding = dashboardBinding.toolbarBinding;
        ((Group) searchToolbarBinding.searchCancelButton).setVisibility(visibility);
        ViewGroup appBarOptionsView = searchToolbarBinding.appBarOptionView;
        // showHome hides the sort and search buttons; every other section shows them again.
        if (AppState.currentMenu != 0) {
            k_2.setVisible(searchToolbarBinding.listViewButton, true);
            k_2.setVisible(searchToolbarBinding.searchButton, true);
        }
        // A null colour leaves the current background unchanged. The header for menu 4 takes this
        // path.
        if (backgroundColor != null) {
            ((ConstraintLayout) appBarOptionsView).setBackgroundColor(backgroundColor.intValue());
        }
        if (viewMode == 2) {
            k_2.setGone((ConstraintLayout) appBarOptionsView, true);
        } else {
            ((ConstraintLayout) appBarOptionsView).setVisibility(optionsVisibility);
        }
    }

    /**
     * Maps the view mode to a fragment: 2 gives StreamCatFragment2, 3 gives
     * StreamCategoryFragment, and any other value gives CategoryFragment. For example, showLive
     * with the default 3 and "live" gets a StreamCategoryFragment whose "type" argument is "live".
     */
    public final void loadContent(int viewMode, String type) {
        boolean emptyType = false;
        BaseFragment categoryFragment = viewMode != 2 ? viewMode != 3 ? new CategoryFragment() : new StreamCategoryFragment() : new StreamCatFragment2();
        Bundle bundle = new Bundle();
        // Mode 2 also receives fixed search flags and a null "model" parcelable together with the
        // type.
        if (viewMode == 2) {
            bundle.putBoolean("action_search", false);
            bundle.putBoolean("is_from_activity", false);
            bundle.putString("type", type);
            bundle.putParcelable("model", null);
        } else if (viewMode != 3) {
            bundle.putString("type", type);
        } else {
            // In mode 3 an empty type string leaves the "type" key out of the arguments entirely
            // instead of storing "".
            if (type.length() == 0) {
                emptyType = true;
            }
            if (!emptyType) {
                bundle.putString("type", type);
            }
        }
        // Arguments must be attached before showFragment commits the transaction. currentFragment
        // is updated at the same point, so it always refers to the fragment last handed to the
        // container.
        categoryFragment.setArguments(bundle);
        this.currentFragment = categoryFragment;
        // All three fragment kinds end in the same showFragment call; the type checks only pick
        // which branch runs.
        if (categoryFragment instanceof CategoryFragment) {
            showFragment(categoryFragment);
            return;
        }
        if (categoryFragment instanceof StreamCatFragment2) {
            showFragment(categoryFragment);
        } else if (categoryFragment instanceof StreamCategoryFragment) {
            showFragment(categoryFragment);
        }
    }

    /**
     * Rebuilds the header for AppState.currentMenu. The sort button always shows the app name and
     * the title view always shows the value from AppUtils.getMACAddress, whatever the section.
     */
    public final void refreshHeader() {
        int cancelVisibility;
        SearchToolbarBinding searchToolbarBinding = getBinding().toolbarBinding;
        ((TextView) searchToolbarBinding.sortButton).setText(AppUtils.getAppName());
        searchToolbarBinding.titleView.setText(AppUtils.getMACAddress());
        // currentMenu values: 1 movies, 2 series, 3 live, 4 hides the title area,
        // 5 playlist; 0 and anything else take the home header. Movies and series default to view
        // mode 1 and live to 3 when the preference is missing.
        int menu = AppState.currentMenu;
        if (menu == 1) {
            String title = getString(R.string.movies);
            Integer backgroundColor = c_2.headerColor(this);
            SharedPreferences preferences = AppPreferences.preferences;
            applyHeader(title, View.VISIBLE, View.VISIBLE, backgroundColor, preferences != null ? preferences.getInt("movieDashboardContentView", 1) : 1);
            return;
        }
        if (menu == 2) {
            String title = getString(R.string.series);
            Integer backgroundColor = c_2.headerColor(this);
            SharedPreferences preferences = AppPreferences.preferences;
            applyHeader(title, View.VISIBLE, View.VISIBLE, backgroundColor, preferences != null ? preferences.getInt("seriesDashboardContentView", 1) : 1);
            return;
        }
        if (menu == 3) {
            String title = getString(R.string.live);
            Integer backgroundColor = c_2.headerColor(this);
            SharedPreferences preferences = AppPreferences.preferences;
            applyHeader(title, View.VISIBLE, View.VISIBLE, backgroundColor, preferences != null ? preferences.getInt("liveDashboardView", 3) : 3);
            return;
        }
        if (menu == 4) {
            // Menu 4 passes an empty title, GONE for both visibilities and a null colour, so the
            // background is left as it was.
            applyHeader("", View.GONE, View.GONE, null, 0);
            return;
        }
        // For the home header the cancel group is GONE on every device. Only the title differs: it
        // stays empty on TV or tablet and reads the home string elsewhere. The options view is
        // made visible with a transparent background, since view mode 0 does not force it gone.
        if (menu != 5) {
            String title = "";
            if (c_2.isTv(this) || c_2.isTablet(this)) {
                cancelVisibility = View.GONE;
            } else {
                cancelVisibility = View.GONE;
                title = getString(R.string.home);
            }
            applyHeader(title, cancelVisibility, View.VISIBLE, ContextCompat.getColor(this, R.color.transparent), 0);
            return;
        }
        String title = getString(R.string.playlist);
        applyHeader(title, View.VISIBLE, View.VISIBLE, c_2.headerColor(this), 0);
    }

    /**
     * Replaces whatever is in R.id.container. commit() only schedules the transaction, and calling
     * it after the activity has saved its state throws IllegalStateException.
     */
    public final void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Opens the home section. The list and search buttons stay hidden because applyHeader only
     * re-shows them when currentMenu is not 0. Mask 62 is 32+16+8+4+2, which clears every flag
     * except home. Focus moves to the home entry, and a StreamCatFragment with no arguments fills
     * the container.
     */
    public final void showHome() {
        DashboardBinding dashboardBinding = getBinding();
        SearchToolbarBinding toolbarBinding = dashboardBinding.toolbarBinding;
        k_2.setGone(toolbarBinding.listViewButton, true);
        k_2.setGone(toolbarBinding.searchButton, true);
        k_2.setGone((ConstraintLayout) toolbarBinding.appBarOptionView, true);
        AppState.currentMenu = 0;
        refreshHeader();
        updateMenuSelection(this, true, false, false, false, false, false, 62);
        PosterCardBinding posterCardBinding = dashboardBinding.menuBinding;
        posterCardBinding.infoLayout.requestFocus();
        StreamCatFragment streamCatFragment = new StreamCatFragment();
        this.currentFragment = streamCatFragment;
        showFragment(streamCatFragment);
        ImageView homeIcon = (ImageView) posterCardBinding.overlayLeft;
        if (homeIcon != null) {
            // Short pulse on the home icon
            ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(homeIcon, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            pulse.cancel();
            // Duration 300 ms with one repeat in reverse mode: the icon scales up to 1.2 over
            // 300 ms and back over another 300 ms, 600 ms in total.
            pulse.setDuration(this.animationDuration);
            pulse.setRepeatCount(1);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.start();
        }
    }

    /** Highlights the selected menu entry; bits of the mask reset the matching flags to false. */
    public static void updateMenuSelection(DashboardActivity dashboardActivity, boolean home, boolean movies, boolean series, boolean live, boolean menu, boolean playlist, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            home = false;
        }
        if ((defaultsMask & 2) != 0) {
            movies = false;
        }
        if ((defaultsMask & 4) != 0) {
            series = false;
        }
        if ((defaultsMask & 8) != 0) {
            live = false;
        }
        if ((defaultsMask & 16) != 0) {
            menu = false;
        }
        if ((defaultsMask & 32) != 0) {
            playlist = false;
        }
        dashboardActivity.getClass();
        int themeColor = c_2.accentColor(dashboardActivity);
        int color = ContextCompat.getColor(dashboardActivity, R.color.Grey_200);
        PosterCardBinding posterCardBinding = dashboardActivity.getBinding().menuBinding;

        ((ImageView) posterCardBinding.overlayLeft).setImageResource(home ? R.drawable.ic_home_selected : R.drawable.ic_home_unselected);
        int homeColor = home ? themeColor : color;
        posterCardBinding.titleText.setTextColor(homeColor);
        ((ImageView) posterCardBinding.progressBar).setImageResource(movies ? R.drawable.ic_movies_selected : R.drawable.ic_movies_unselected);
        int moviesColor = movies ? themeColor : color;
        posterCardBinding.genreText.setTextColor(moviesColor);
        ((ImageView) posterCardBinding.ratingBar).setImageResource(series ? R.drawable.ic_series_selected : R.drawable.ic_series_unselected);
        int seriesColor = series ? themeColor : color;
        posterCardBinding.plotText.setTextColor(seriesColor);
        int liveColor = live ? themeColor : color;
        posterCardBinding.yearText.setTextColor(liveColor);
        ((ImageView) posterCardBinding.overlayRight).setImageResource(live ? R.drawable.ic_live_selected : R.drawable.ic_live_unselected);
        int menuColor = menu ? themeColor : color;
        posterCardBinding.durationText.setTextColor(menuColor);
        ((ImageView) posterCardBinding.overlayBottom).setImageResource(menu ? R.drawable.ic_menu : R.drawable.ic_menu_unselected);
        // themeColor is reused for the playlist text, so after this line it holds grey whenever
        // playlist is false. That is why the playlist entry must stay the last one styled.
        if (!playlist) {
            themeColor = color;
        }
        posterCardBinding.directorText.setTextColor(themeColor);
        ((ImageView) posterCardBinding.overlay).setImageResource(playlist ? R.drawable.ic_playlist_selected : R.drawable.ic_playlist_unselected);
    }

    @Override
    public final void initialize() {
        boolean z;
        // Full screen: the status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setupToolbar();
        SharedPreferences loginPreferences = k_2.k;
        String activeUsername = loginPreferences != null ? loginPreferences.getString("username", "") : null;
        if (activeUsername == null) {
            activeUsername = "";
        }
        // z becomes true when the stored username, password or URL is empty. The reads
        // short-circuit: the password is read only for a non-empty username, and the URL only for
        // a non-empty password.
        if (activeUsername.length() == 0) {
            z = true;
        } else {
            SharedPreferences loginPreferences2 = k_2.k;
            String activePassword = loginPreferences2 != null ? loginPreferences2.getString("password", "") : null;
            if (activePassword == null) {
                activePassword = "";
            }
            if (activePassword.length() == 0) {
                z = true;
            } else {
                SharedPreferences loginPreferences3 = k_2.k;
                String activeUrl = loginPreferences3 != null ? loginPreferences3.getString("url", "") : null;
                if (activeUrl == null) {
                    activeUrl = "";
                }
                z = activeUrl.length() == 0;
            }
        }
        if (z) {
            c_2.C0(this);
        }
        // The menu's container card starts hidden, and so does the toolbar back button when the
        // layout has one.
        k_2.setGone((CardView) getBinding().menuBinding.container, true);
        ImageView backButton = getBinding().toolbarBinding.backButton;
        if (backButton != null) {
            k_2.setGone(backButton, true);
        }
        if (!c_2.isTv(this)) {
            // Cast setup only runs when c_2.isTv is false. If anything in it throws, the cast fields
            // stay null, and every later cast call checks for null before use.
            try {
                this.castContext = CastContext.getSharedInstance(this);
                // The route button is hidden first and then handed to CastButtonFactory, which
                // lets the Cast framework manage its visibility from then on.
                this.mediaRouteButton = findViewById(R.id.media_route_button);
                MediaRouteButton mediaRouteButton = this.mediaRouteButton;
                if (mediaRouteButton != null) {
                    k_2.setGone(mediaRouteButton, true);
                }
                MediaRouteButton mediaRouteButton2 = this.mediaRouteButton;
                if (mediaRouteButton2 != null) {
                    CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton2);
                }
                // Assigned last, so if any earlier cast step throws, this stays null and onResume
                // and onPause skip the cast state listener.
                this.castStateListener = new DashboardCallback(this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("df", "" + e);
            }
        }
        // The recent-watch store read by showLive for the live auto-play.
        this.recentWatchDatabase = new RecentWatchDatabase(this);
        // Must come after the recent-watch store is created, because showLive reads it without a
        // null check.
        showLive();
        // Side drawer is used off TV or on large screens
        if ((!c_2.isTv(this) || (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) && getBinding().sideContainer != null) {
            // The drawer fragment goes into R.id.llDrawer, and only when the inflated layout has a
            // sideContainer; otherwise no drawer content is added.
            DrawerFragment drawerFragment = new DrawerFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.llDrawer, drawerFragment).commit();
        }
        if (!c_2.z0()) {
            ViewModelLazy viewModelLazy = this.logViewModelLazy;
            LogViewModel logViewModel = (LogViewModel) viewModelLazy.getValue();
            // The log LiveData observer is registered with this activity as lifecycle owner, and
            // then LogLoader is launched in the view model's scope. Both use the same cached view
            // model instance.
            k_2.d0(logViewModel.logsLiveData, this, new LiveDataObserver(this, 0));
            LogViewModel logViewModel2 = (LogViewModel) viewModelLazy.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(logViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogLoader(logViewModel2, null, false));
        }
        AppUpdateActivity.checkForUpdate(this);
    }

    /**
     * Attaches the click handlers. gridViewButton is null-checked because it may be missing from
     * the layout, while the other views are used directly.
     */
    @Override
    public final void setListeners() {
        DashboardBinding dashboardBinding = getBinding();
        SearchToolbarBinding toolbarBinding = dashboardBinding.toolbarBinding;
        View gridViewButton = toolbarBinding.gridViewButton;
        if (gridViewButton != null) {
            gridViewButton.setOnClickListener(new DashboardClickListener(this, 0));
        }
        SharedPreferences loginPreferences = k_2.k;
        String activeUsername = loginPreferences != null ? loginPreferences.getString("username", "") : null;
        if (activeUsername == null) {
            activeUsername = "";
        }
        // Unlike initialize, this check looks only at the username before calling c_2.C0.
        if (activeUsername.length() == 0) {
            c_2.C0(this);
        }
        UiHelpers.setOnClick(toolbarBinding.searchButton, new LiveDataCallback(4, this));
        toolbarBinding.deleteAllButton.setOnClickListener(new DashboardClickListener(this, 1));
        toolbarBinding.listViewButton.setOnClickListener(new DashboardClickListener(this, 2));
        toolbarBinding.searchBackButton.setOnClickListener(new DashboardClickListener(this, 3));
        PosterCardBinding posterCardBinding = dashboardBinding.menuBinding;
        posterCardBinding.infoLayout.setOnClickListener(new DashboardClickListener(this, 4));
        posterCardBinding.genreRow.setOnClickListener(new DashboardClickListener(this, 5));
        posterCardBinding.actorRow.setOnClickListener(new DashboardClickListener(this, 6));
        posterCardBinding.detailsLayout.setOnClickListener(new DashboardClickListener(this, 7));
        posterCardBinding.ratingRow.setOnClickListener(new DashboardClickListener(this, 8));
        posterCardBinding.castRow.setOnClickListener(new DashboardClickListener(this, 9));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean isPress = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        // Menu key events skip the superclass dispatch and go straight to onKeyDown on press or
        // onKeyUp on release.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Menu key moves focus to the side menu
        getBinding().menuBinding.infoLayout.requestFocus();
        getBinding().menuBinding.infoLayout.requestFocusFromTouch();
        // Menu events skip super.dispatchKeyEvent, so this return value decides whether the key
        // counts as consumed. A release goes to onKeyUp below, which returns true.
        return isPress ? onKeyDown(keyCode, keyEvent) : onKeyUp(keyCode, keyEvent);
    }

    @Override
    public final void onBackPressed() {
        if (getBinding().drawerLayout != null) {
            DrawerLayout drawerLayout = getBinding().drawerLayout;
            // When the start drawer is open, back only closes it, returns focus to the menu and is
            // consumed.
            boolean drawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
            if (drawerOpen) {
                DrawerLayout drawerLayout2 = getBinding().drawerLayout;
                if (drawerLayout2 != null) {
                    drawerLayout2.closeDrawers();
                    drawerLayout2.clearFocus();
                }
                View layMenu = getBinding().menuBinding.infoLayout;
                // The menu entry is made focusable first, because requestFocus has no effect on a
                // view that cannot take focus.
                layMenu.setFocusable(true);
                layMenu.requestFocus();
                layMenu.requestFocusFromTouch();
                return;
            }
        }
        UiHelpers.exitOnSecondBack(this);
    }

    /**
     * Any handled configuration change starts a fresh DashboardActivity and finishes this one, so
     * view state is rebuilt rather than adjusted in place.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences != null ? sharedPreferences.getBoolean("isAutoClearCache", true) : true) {
            c_2.clearCache(this, false);
        }
    }

    /**
     * The menu key always moves focus to the home entry and is consumed here; every other key goes
     * to the superclass.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyUp(keyCode, keyEvent);
        }
        getBinding().menuBinding.infoLayout.requestFocus();
        getBinding().menuBinding.infoLayout.requestFocusFromTouch();
        return true;
    }

    /**
     * The locale is applied again whenever the stored language is not "en". The comparison ignores
     * case, and "en" is used when the preference or the preferences object is missing.
     */
    @Override
    public final void onPause() {
        String language;
        super.onPause();
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences == null || (language = sharedPreferences.getString("language", "en")) == null) {
            language = "en";
        }
        if (!StringsKt.equals(language, "en", true)) {
            AppUtils.applyLocale(this);
        }
        // Undoes the cast registrations made in onResume. Each removal is guarded by null checks,
        // and any exception is only logged under the tag "df".
        try {
            DashboardCallback castStateListener = this.castStateListener;
            if (castStateListener != null) {
                CastContext castContext = this.castContext;
                if (castContext != null) {
                    castContext.removeCastStateListener(castStateListener);
                }
            }
            CastContext castContext2 = this.castContext;
            if (castContext2 != null) {
                SessionManager sessionManager = castContext2.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(this.castSessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("df", "" + e);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (AppState.needsRecreate) {
            AppState.needsRecreate = false;
            recreate();
            getBinding().menuBinding.infoLayout.requestFocus();
            getBinding().menuBinding.infoLayout.requestFocusFromTouch();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            k_2.setGone(getBinding().toolbarBinding.searchBackButton, true);
            updateLiveTvVisibility();
            AppUtils.applyLocale(this);
            // deleteAllButton is hidden on tablets and shown on TV and phones. On TV or tablet,
            // focus goes back to the current section's menu entry: 1 genreRow, 2 actorRow, 3
            // detailsLayout, 4 ratingRow, and any other value infoLayout.
            if (c_2.isTv(this) || c_2.isTablet(this)) {
                if (c_2.isTablet(this)) {
                    k_2.setGone(getBinding().toolbarBinding.deleteAllButton, true);
                } else {
                    k_2.setVisible(getBinding().toolbarBinding.deleteAllButton, true);
                }
                // Restore focus on the menu entry of the current section
                int menu = AppState.currentMenu;
                if (menu != 1) {
                    if (menu != 2) {
                        if (menu != 3) {
                            if (menu != 4) {
                                PosterCardBinding posterCardBinding = getBinding().menuBinding;
                                posterCardBinding.infoLayout.requestFocus();
                                posterCardBinding.infoLayout.requestFocusFromTouch();
                            } else {
                                getBinding().menuBinding.ratingRow.requestFocus();
                            }
                        } else {
                            getBinding().menuBinding.detailsLayout.requestFocus();
                        }
                    } else {
                        getBinding().menuBinding.actorRow.requestFocus();
                    }
                } else {
                    getBinding().menuBinding.genreRow.requestFocus();
                }
            } else {
                k_2.setVisible(getBinding().toolbarBinding.deleteAllButton, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Cast listeners are only added off TV and only when initialize managed to set
            // castContext and castStateListener.
            if (!c_2.isTv(this)) {
                DashboardCallback castStateListener = this.castStateListener;
                if (castStateListener != null && this.castContext != null) {
                    CastContext castContext = this.castContext;
                    if (castContext != null) {
                        castContext.addCastStateListener(castStateListener);
                    }
                }
                CastContext castContext2 = this.castContext;
                if (castContext2 != null) {
                    SessionManager sessionManager = castContext2.getSessionManager();
                    if (sessionManager != null) {
                        sessionManager.addSessionManagerListener(this.castSessionListener, CastSession.class);
                    }
                }
                // The session is looked up once, from the shared context's current cast session.
                // It stays null when no context or session exists and is looked up again on the
                // next resume.
                if (this.castSession == null) {
                    CastSession castSession = null;
                    CastContext sharedContext = CastContext.getSharedInstance();
                    if (sharedContext != null) {
                        SessionManager sharedSessionManager = sharedContext.getSessionManager();
                        if (sharedSessionManager != null) {
                            castSession = sharedSessionManager.getCurrentCastSession();
                        }
                    }
                    this.castSession = castSession;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        try {
            CastContext castContext = CastContext.getSharedInstance();
            if (castContext != null) {
                SessionManager sessionManager = castContext.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.addSessionManagerListener(this.castSessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            Log.e("df", "" + e);
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        try {
            CastContext castContext = CastContext.getSharedInstance();
            if (castContext != null) {
                SessionManager sessionManager = castContext.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(this.castSessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            Log.e("df", "" + e);
        }
        super.onStop();
    }
}
