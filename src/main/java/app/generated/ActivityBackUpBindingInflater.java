/*
 * Turns a LayoutInflater into an ActivityBackUpBinding for the back-up screen. invoke inflates the
 * activity_back_up layout and looks up each child view by ID in a fixed order. The two included
 * layouts are bound through their own bind methods, and all found views go to the binding
 * constructor. A single shared instance serves as a one-argument function. The first required view
 * that is absent stops the chain and ends in a NullPointerException that names its resource.
 */
package app.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

import databinding.ActivityBackUpBinding;
import app.binding.ButtonBarBinding;
import app.binding.DateTimeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extends FunctionReferenceImpl and implements Function1 so it can be passed wherever a function
 * from LayoutInflater to a binding is expected.
 */
public final class ActivityBackUpBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state of its own, so one instance can be shared by every caller.
     */
    public static final ActivityBackUpBindingInflater instance = new ActivityBackUpBindingInflater();

    public ActivityBackUpBindingInflater() {
        // Describes the referenced function: arity 1, owner class ActivityBackUpBinding, name
        // inflate and its JVM signature, with 0 as the last argument.
        super(1, ActivityBackUpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityBackUpBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; any other type fails this cast with a
        // ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Inflated with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        View inflate = layoutInflater.inflate(R.layout.activity_back_up, null, false);
        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);

        // Holds the id of the view looked up last; it is reported when that view is missing
        int id = R.id.btnBrowse;
        // Each lookup below runs only if the one before it found its view, so at most one missing
        // view is ever reported.
        Button browseButton = (Button) ViewBindings.findChildViewById(inflate, id);

        if (browseButton != null) {
            id = R.id.checkboxExternalPlayer;
            CheckBox externalPlayerCheckBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);

            if (externalPlayerCheckBox != null) {
                id = R.id.checkboxFavorite;
                CheckBox favoriteCheckBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);

                if (favoriteCheckBox != null) {
                    id = R.id.checkboxParentalControl;
                    CheckBox parentalControlCheckBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);

                    if (parentalControlCheckBox != null) {
                        id = R.id.checkboxPlaylist;
                        CheckBox playlistCheckBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);

                        if (playlistCheckBox != null) {
                            id = R.id.checkboxRecentWatch;
                            CheckBox recentWatchCheckBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);

                            if (recentWatchCheckBox != null) {
                                id = R.id.checkboxSettings;
                                CheckBox settingsCheckBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);

                                if (settingsCheckBox != null) {
                                    id = R.id.checkboxUserProfile;

                                    if ((CheckBox) ViewBindings.findChildViewById(inflate, id) != null) {
                                        id = R.id.includeAppBar;
                                        View appBarView = ViewBindings.findChildViewById(inflate, id);

                                        if (appBarView != null) {
                                            // The included app bar and button bar are turned into
                                            // their own binding objects right after their root
                                            // views are found.
                                            DateTimeBinding appBarBinding = DateTimeBinding.bind(appBarView);
                                            id = R.id.includedButton;
                                            View buttonBarView = ViewBindings.findChildViewById(inflate, id);

                                            if (buttonBarView != null) {
                                                ButtonBarBinding buttonBarBinding = ButtonBarBinding.bind(buttonBarView);
                                                id = R.id.rlAds;
                                                RelativeLayout adsLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);

                                                if (adsLayout != null) {
                                                    // rlAds2 is appBarView. It may be null in the binding
                                                    // and never appears in the error.
                                                    RelativeLayout adsLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);

                                                    id = R.id.textTitle;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, id);

                                                    if (titleText != null) {
                                                        id = R.id.tvPath;
                                                        TextView pathText = (TextView) ViewBindings.findChildViewById(inflate, id);

                                                        if (pathText != null) {
                                                            // Reached only when every required lookup succeeded;
                                                            // the root view comes first, followed by the found
                                                            // views and the two included bindings in constructor
                                                            // order.
                                                            return new ActivityBackUpBinding(inflate, browseButton, externalPlayerCheckBox, favoriteCheckBox, parentalControlCheckBox, playlistCheckBox, recentWatchCheckBox, settingsCheckBox, appBarBinding, buttonBarBinding, adsLayout, adsLayout2, titleText, pathText);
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
        // id still holds the ID of the failed lookup. For example, if checkboxFavorite is absent,
        // id equals R.id.checkboxFavorite and getResourceName puts its full
        // package:id/checkboxFavorite name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
