package app.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.dboxplayer.R;

import databinding.ActivityBackUpBinding;
import app.binding.ButtonBarBinding;
import app.binding.DateTimeBinding;

/**
 * Inflates activity_back_up and builds an ActivityBackUpBinding from views found by id. One shared
 * instance is exposed as instance.
 */
public final class ActivityBackUpBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ActivityBackUpBindingInflater instance = new ActivityBackUpBindingInflater();

    public ActivityBackUpBindingInflater() {
        super(1, ActivityBackUpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityBackUpBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // The view is inflated without a parent and is not attached.
        View inflate = layoutInflater.inflate(R.layout.activity_back_up, null, false);
        int adsGroup = R.id.adGroup;
        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, adsGroup);

        // Holds the id of the view looked up last; it is reported when that view is missing
        int btnBrowse = R.id.btnBrowse;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

        // Each required view must be found before the next is looked up. The first missing one
        // stops the chain, so the lookup order decides which id the error names.
        if (button != null) {
            btnBrowse = R.id.checkboxExternalPlayer;
            CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

            if (checkBox != null) {
                btnBrowse = R.id.checkboxFavorite;
                CheckBox checkBox2 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                if (checkBox2 != null) {
                    btnBrowse = R.id.checkboxParentalControl;
                    CheckBox checkBox3 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                    if (checkBox3 != null) {
                        btnBrowse = R.id.checkboxPlaylist;
                        CheckBox checkBox4 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                        if (checkBox4 != null) {
                            btnBrowse = R.id.checkboxRecentWatch;
                            CheckBox checkBox5 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                            if (checkBox5 != null) {
                                btnBrowse = R.id.checkboxSettings;
                                CheckBox checkBox6 = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                                if (checkBox6 != null) {
                                    btnBrowse = R.id.checkboxUserProfile;

                                    // checkboxUserProfile must exist, like the other checkboxes.
                                    if ((CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse) != null) {
                                        btnBrowse = R.id.includeAppBar;
                                        View optional = androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                                        if (optional != null) {
                                            // Included layouts are bound through their own binding
                                            // classes.
                                            DateTimeBinding appBarBinding = DateTimeBinding.bind(optional);
                                            btnBrowse = R.id.includedButton;
                                            View optional2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                                            if (optional2 != null) {
                                                ButtonBarBinding buttonBarBinding = ButtonBarBinding.bind(optional2);
                                                btnBrowse = R.id.rlAds;
                                                RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                                                if (relativeLayout != null) {
                                                    // rlAds2 is optional. It may be null in the binding
                                                    // and never appears in the error.
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rlAds2);

                                                    btnBrowse = R.id.textTitle;
                                                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                                                    if (textView != null) {
                                                        btnBrowse = R.id.tvPath;
                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, btnBrowse);

                                                        if (textView2 != null) {
                                                            return new ActivityBackUpBinding(inflate, button, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, appBarBinding, buttonBarBinding, relativeLayout, relativeLayout2, textView, textView2);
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
        // getResourceName returns the "package:type/entry" form, e.g. "<package>:id/tvPath".
        String missingId = inflate.getResources().getResourceName(btnBrowse);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
