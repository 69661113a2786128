/*
 * Holds typed references to the views of the back-up screen so the activity reaches them without
 * repeated lookups. Every view except checkboxUserProfile arrives through the constructor. That
 * one is looked up under rootView when the binding is built, so the layout must already be
 * inflated. getRoot hands the root view back to the caller.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.ButtonBarBinding;
import app.binding.DateTimeBinding;

import com.velbevel.dboxplayer.R;

/**
 * The views of activity_back_up (built by app.generated.ActivityBackUpBindingInflater). The
 * inflater checks checkboxUserProfile but does not pass it, so it is taken from the root here.
 */
public final class ActivityBackUpBinding implements ViewBinding {
    public final View rootView;
    public final Button btnBrowse;
    public final CheckBox checkboxExternalPlayer;
    public final CheckBox checkboxFavorite;
    public final CheckBox checkboxParentalControl;
    public final CheckBox checkboxPlaylist;
    public final CheckBox checkboxRecentWatch;
    public final CheckBox checkboxSettings;
    /**
     * Filled by findViewById on rootView, which returns null when no descendant has that id, so
     * unlike the other checkboxes this field can be null.
     */
    public final CheckBox checkboxUserProfile;
    /**
     * Nested bindings of the included layouts; their views are reached through these objects
     * rather than through rootView.
     */
    public final DateTimeBinding includeAppBar;
    public final ButtonBarBinding includedButton;
    public final RelativeLayout rlAds;
    /** Optional: may be null. */
    public final RelativeLayout rlAds2;
    public final TextView textTitle;
    public final TextView tvPath;

    public ActivityBackUpBinding(View rootView, Button btnBrowse, CheckBox checkboxExternalPlayer, CheckBox checkboxFavorite, CheckBox checkboxParentalControl,
                                 CheckBox checkboxPlaylist, CheckBox checkboxRecentWatch, CheckBox checkboxSettings, DateTimeBinding includeAppBar,
                                 ButtonBarBinding includedButton, RelativeLayout rlAds, RelativeLayout rlAds2, TextView textTitle, TextView tvPath) {
        this.rootView = rootView;
        this.btnBrowse = btnBrowse;
        this.checkboxExternalPlayer = checkboxExternalPlayer;
        this.checkboxFavorite = checkboxFavorite;
        this.checkboxParentalControl = checkboxParentalControl;
        this.checkboxPlaylist = checkboxPlaylist;
        this.checkboxRecentWatch = checkboxRecentWatch;
        this.checkboxSettings = checkboxSettings;
        // The cast assumes the view with this id is a CheckBox; a view of any other type throws
        // ClassCastException here.
        this.checkboxUserProfile = (CheckBox) rootView.findViewById(R.id.checkboxUserProfile);
        this.includeAppBar = includeAppBar;
        this.includedButton = includedButton;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.textTitle = textTitle;
        this.tvPath = tvPath;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
