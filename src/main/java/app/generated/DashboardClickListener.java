/*
 * Runs dashboard controls from one click listener. Tab clicks for movies, series, multi-user and
 * playlist follow the same steps. Each returns if that tab is already current, records the tab in
 * the shared static AppState.currentMenu and refreshes the header. It then updates the menu
 * highlight, loads content or shows a fragment, and pulses the tab's icon. Home and live delegate
 * the switch to showHome and showLive. Other types open a type dialog, the drawer, a sort dialog
 * or the VPN screen, and the dialogs pick their content kind from the current tab.
 */
package app.generated;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;

import common.ActivityCallback;
import dialogs.DialogManager;
import app.multiuser.ui.CategoryFragment;
import fragments.MultiUserFragment;
import prefs.AppPreferences;
import state.AppState;
import ha.UiHelpers;

/**
 * Click handler for the dashboard controls; type selects the control. AppState.currentMenu
 * numbers the tabs: 0 home, 1 movies, 2 series, 3 live, 4 multi-user, 5 playlist.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Chosen per button at construction; values above 8 all take the playlist branch.
     */
    public final int type;

    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int type) {
        this.type = type;
        this.activity = dashboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int currentTab = AppState.currentMenu;
                // Series tab 2 maps to series and live tab 3 to live; any other tab, such as 1 or
                // 5, gives movie.
                String contentType = currentTab != 2 ? currentTab != 3 ? "movie" : "live" : "series";

                DialogManager.showTypeDialog(this.activity.dialogManager, this.activity, contentType);
                return;
            case 1:
                DrawerLayout drawerLayout = this.activity.getBinding().drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(Gravity.START);
                    // The drawer is made focusable and given focus, including from touch mode, so
                    // key and remote input reach it once it opens.
                    drawerLayout.setFocusable(true);
                    drawerLayout.requestFocus();
                    drawerLayout.requestFocusFromTouch();
                }
                return;
            case 2:
                int tab = AppState.currentMenu;
                // The home tab has no sort dialog, so a click there does nothing.
                if (tab != 0) {
                    // Tab 2 sorts series_category, 3 live_category and 5 playlist_category; tabs 1
                    // and 4 fall through to movie_category.
                    String category = tab == 2 ? "series_category" : tab == 3 ? "live_category" : tab == 5 ? "playlist_category" : "movie_category";
                    UiHelpers.showSortDialog(this.activity, category, new ActivityCallback(0, this.activity));
                }
                return;
            case 3:
                // Opens VPNConnectActivity on top of the dashboard without changing the current
                // tab.
                this.activity.startActivity(new Intent(this.activity, VPNConnectActivity.class));
                return;
            case 4:
                if (AppState.currentMenu != 0) {
                    // showHome runs only when another tab is current, so repeated clicks on home
                    // do nothing.
                    this.activity.showHome();
                    return;
                }
                return;
            case 5:
                if (AppState.currentMenu != 1) {
                    // The tab is recorded before the refresh and load calls, so they run with the
                    // new tab already in shared state.
                    AppState.currentMenu = 1;
                    this.activity.refreshHeader();
                    // Exactly one flag is true, at position tab plus one: the second flag for
                    // movies, which is tab 1.
                    DashboardActivity.updateMenuSelection(this.activity, false, true, false, false, false, false, 61);

                    SharedPreferences moviePreferences = AppPreferences.preferences;
                    // The saved view mode defaults to 1 when the preferences object is null or the
                    // key is absent.
                    this.activity.loadContent(moviePreferences != null ? moviePreferences.getInt("movieDashboardContentView", 1) : 1, "movie");
                    // The icon pulsed is the one the menu binding holds under progressBar; if it
                    // is null the switch still completes without animation.
                    ImageView moviesIcon = (ImageView) this.activity.getBinding().menuBinding.progressBar;
                    if (moviesIcon != null) {
                        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(moviesIcon, scaleX, scaleY);
                        // The icon grows to 1.2x and then plays back once in reverse. With a
                        // 300 ms duration, it grows for 300 ms and shrinks for
                        // another 300 ms.
                        pulse.cancel();
                        // The duration comes from the activity, so all tab pulses share one
                        // timing.
                        pulse.setDuration(this.activity.animationDuration);
                        pulse.setRepeatCount(1);
                        pulse.setRepeatMode(ValueAnimator.REVERSE);
                        pulse.start();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (AppState.currentMenu != 2) {
                    AppState.currentMenu = 2;
                    this.activity.refreshHeader();
                    // The third flag marks the series tab, tab 2.
                    DashboardActivity.updateMenuSelection(this.activity, false, false, true, false, false, false, 59);

                    SharedPreferences seriesPreferences = AppPreferences.preferences;
                    this.activity.loadContent(seriesPreferences != null ? seriesPreferences.getInt("seriesDashboardContentView", 1) : 1, "series");
                    // The series icon is held under ratingBar in the menu binding.
                    ImageView seriesIcon = (ImageView) this.activity.getBinding().menuBinding.ratingBar;
                    if (seriesIcon != null) {
                        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(seriesIcon, scaleX, scaleY);
                        pulse.cancel();
                        pulse.setDuration(this.activity.animationDuration);
                        pulse.setRepeatCount(1);
                        pulse.setRepeatMode(ValueAnimator.REVERSE);
                        pulse.start();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                if (AppState.currentMenu != 3) {
                    // showLive is left to switch to tab 3 itself; this listener does not write
                    // currentMenu here.
                    this.activity.showLive();
                    return;
                }
                return;
            case 8:
                if (AppState.currentMenu != 4) {
                    AppState.currentMenu = 4;
                    this.activity.refreshHeader();
                    // The fifth flag marks the multi-user tab, tab 4.
                    DashboardActivity.updateMenuSelection(this.activity, false, false, false, false, true, false, 47);
                    // A new fragment is made on each switch; it becomes currentFragment before
                    // showFragment displays it.
                    this.activity.showFragment(this.activity.currentFragment = new MultiUserFragment());
                    ImageView multiUserIcon = (ImageView) this.activity.getBinding().menuBinding.overlayBottom;
                    if (multiUserIcon != null) {
                        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(multiUserIcon, scaleX, scaleY);
                        pulse.cancel();
                        pulse.setDuration(this.activity.animationDuration);
                        pulse.setRepeatCount(1);
                        pulse.setRepeatMode(ValueAnimator.REVERSE);
                        pulse.start();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any type other than 0 to 8 reaches here and selects the playlist tab, 5.
                if (AppState.currentMenu != 5) {
                    AppState.currentMenu = 5;
                    this.activity.refreshHeader();
                    DashboardActivity.updateMenuSelection(this.activity, false, false, false, false, false, true, 31);
                    CategoryFragment categoryFragment = new CategoryFragment();
                    Bundle bundle = new Bundle();
                    // The type argument is set to playlist before the fragment is stored and
                    // shown.
                    bundle.putString("type", "playlist");
                    categoryFragment.setArguments(bundle);
                    this.activity.currentFragment = categoryFragment;
                    this.activity.showFragment(categoryFragment);
                    // The playlist icon is held under overlay in the menu binding.
                    ImageView playlistIcon = (ImageView) this.activity.getBinding().menuBinding.overlay;
                    if (playlistIcon != null) {
                        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(playlistIcon, scaleX, scaleY);
                        pulse.cancel();
                        pulse.setDuration(this.activity.animationDuration);
                        pulse.setRepeatCount(1);
                        pulse.setRepeatMode(ValueAnimator.REVERSE);
                        pulse.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
