package app.generated;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;

import common.ActivityCallback;
import app.binding.DashboardBinding;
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
    public final int type;

    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity dashboardActivity, int type) {
        this.type = type;
        this.activity = dashboardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                int currentTab = AppState.currentMenu;
                // Tab 2 maps to "series" and tab 3 to "live". Every other tab, including home,
                // maps to "movie".
                String type = currentTab != 2 ? currentTab != 3 ? "movie" : "live" : "series";

                DialogManager.showTypeDialog(this.activity.dialogManager, this.activity, type);
                return;
            case 1:
                BaseBindingActivity dashboardActivity = this.activity;
                DrawerLayout drawerLayout = ((DashboardBinding) dashboardActivity.getBinding()).drawerLayout;
                // The binding may have no drawer. Then the click does nothing.
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(8388611);
                    // After the call, the drawer is made focusable and takes focus in both normal
                    // and touch mode.
                    drawerLayout.setFocusable(true);
                    drawerLayout.requestFocus();
                    drawerLayout.requestFocusFromTouch();
                }
                return;
            case 2:
                int tab = AppState.currentMenu;
                // The home tab (0) has no category choice, so the click is ignored there. Tab 5
                // maps to "playlist_category". Tabs 1, 4 and any unknown value fall back to
                // "movie_category".
                if (tab != 0) {
                    String category = tab == 2 ? "series_category" : tab == 3 ? "live_category" : tab == 5 ? "playlist_category" : "movie_category";
                    UiHelpers.showSortDialog(this.activity, category, new ActivityCallback(0, this.activity));
                }
                return;
            case 3:
                Context context = this.activity;
                context.startActivity(new Intent(context, VPNConnectActivity.class));
                return;
            case 4:
                // Clicking the tab that is already shown does nothing. Every tab case below
                // follows this rule.
                if (AppState.currentMenu != 0) {
                    this.activity.showHome();
                    return;
                }
                return;
            case 5:
                if (AppState.currentMenu != 1) {
                    // The state is updated first. Then all tabs are reset and only the movies flag
                    // is passed as true.
                    AppState.currentMenu = 1;
                    this.activity.refreshHeader();
                    DashboardActivity.updateMenuSelection(this.activity, false, true, false, false, false, false, 61);

                    SharedPreferences moviePreferences = AppPreferences.preferences;
                    // The movie view mode comes from "movieDashboardContentView". It is 1 when
                    // preferences are not loaded or the key is absent.
                    this.activity.loadContent(moviePreferences != null ? moviePreferences.getInt("movieDashboardContentView", 1) : 1, "movie");
                    ImageView imageView = (ImageView) ((DashboardBinding) this.activity.getBinding()).menuBinding.progressBar;
                    if (imageView != null) {
                        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(imageView, ofFloat, ofFloat2);
                        // The icon grows to 1.2x and then plays back once in reverse (mode 2 is
                        // REVERSE). With a 300 ms duration, it grows for 300 ms and shrinks for
                        // another 300 ms.
                        ofPropertyValuesHolder.cancel();
                        ofPropertyValuesHolder.setDuration(this.activity.animationDuration);
                        ofPropertyValuesHolder.setRepeatCount(1);
                        ofPropertyValuesHolder.setRepeatMode(2);
                        ofPropertyValuesHolder.start();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                if (AppState.currentMenu != 2) {
                    AppState.currentMenu = 2;
                    this.activity.refreshHeader();
                    DashboardActivity.updateMenuSelection(this.activity, false, false, true, false, false, false, 59);

                    SharedPreferences seriesPreferences = AppPreferences.preferences;
                    // The series view mode comes from "seriesDashboardContentView", with the same
                    // default of 1.
                    this.activity.loadContent(seriesPreferences != null ? seriesPreferences.getInt("seriesDashboardContentView", 1) : 1, "series");
                    ImageView imageView2 = (ImageView) ((DashboardBinding) this.activity.getBinding()).menuBinding.ratingBar;
                    if (imageView2 != null) {
                        PropertyValuesHolder ofFloat3 = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder ofFloat4 = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator ofPropertyValuesHolder2 = ObjectAnimator.ofPropertyValuesHolder(imageView2, ofFloat3, ofFloat4);
                        ofPropertyValuesHolder2.cancel();
                        ofPropertyValuesHolder2.setDuration(this.activity.animationDuration);
                        ofPropertyValuesHolder2.setRepeatCount(1);
                        ofPropertyValuesHolder2.setRepeatMode(2);
                        ofPropertyValuesHolder2.start();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                if (AppState.currentMenu != 3) {
                    this.activity.showLive();
                    return;
                }
                return;
            case 8:
                if (AppState.currentMenu != 4) {
                    AppState.currentMenu = 4;
                    this.activity.refreshHeader();
                    DashboardActivity.updateMenuSelection(this.activity, false, false, false, false, true, false, 47);
                    // currentFragment is assigned and shown in one step, so the two stay the same
                    // object.
                    this.activity.showFragment(this.activity.currentFragment = new MultiUserFragment());
                    ImageView imageView3 = (ImageView) ((DashboardBinding) this.activity.getBinding()).menuBinding.overlayBottom;
                    if (imageView3 != null) {
                        PropertyValuesHolder ofFloat5 = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder ofFloat6 = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator ofPropertyValuesHolder3 = ObjectAnimator.ofPropertyValuesHolder(imageView3, ofFloat5, ofFloat6);
                        ofPropertyValuesHolder3.cancel();
                        ofPropertyValuesHolder3.setDuration(this.activity.animationDuration);
                        ofPropertyValuesHolder3.setRepeatCount(1);
                        ofPropertyValuesHolder3.setRepeatMode(2);
                        ofPropertyValuesHolder3.start();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The playlist tab opens a CategoryFragment with "type" set to "playlist" in its
                // bundle.
                if (AppState.currentMenu != 5) {
                    AppState.currentMenu = 5;
                    this.activity.refreshHeader();
                    DashboardActivity.updateMenuSelection(this.activity, false, false, false, false, false, true, 31);
                    CategoryFragment categoryFragment = new CategoryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "playlist");
                    categoryFragment.setArguments(bundle);
                    // currentFragment is set before the replace, so it always names the fragment
                    // being shown.
                    this.activity.currentFragment = categoryFragment;
                    this.activity.showFragment(categoryFragment);
                    ImageView imageView4 = (ImageView) ((DashboardBinding) this.activity.getBinding()).menuBinding.overlay;
                    if (imageView4 != null) {
                        PropertyValuesHolder ofFloat7 = PropertyValuesHolder.ofFloat("scaleX", 1.2f);
                        PropertyValuesHolder ofFloat8 = PropertyValuesHolder.ofFloat("scaleY", 1.2f);
                        ObjectAnimator ofPropertyValuesHolder4 = ObjectAnimator.ofPropertyValuesHolder(imageView4, ofFloat7, ofFloat8);
                        ofPropertyValuesHolder4.cancel();
                        ofPropertyValuesHolder4.setDuration(this.activity.animationDuration);
                        ofPropertyValuesHolder4.setRepeatCount(1);
                        ofPropertyValuesHolder4.setRepeatMode(2);
                        ofPropertyValuesHolder4.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
