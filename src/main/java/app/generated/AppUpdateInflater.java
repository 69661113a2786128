/*
 * Inflates the app-update screen and wraps its views in a ProgressLayoutBinding. The class is a
 * one-argument Kotlin function, so INSTANCE can be passed wherever a LayoutInflater-to-binding
 * function is expected. invoke inflates the layout without a parent, then looks up the child views
 * in a fixed order and binds the two included layouts through their own bind methods. Required
 * views are checked one after another, and the first missing one aborts with a
 * NullPointerException that names its resource.
 */
package app.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonBarBinding;
import app.binding.DateTimeBinding;
import app.binding.ProgressLayoutBinding;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AppUpdateInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. invoke keeps no state between calls, so this one object can be reused for
     * every inflation.
     */
    public static final AppUpdateInflater INSTANCE = new AppUpdateInflater();

    public AppUpdateInflater() {
        // Arity 1 matches Function1. The class, name and signature arguments only describe the
        // referenced inflate function; invoke below does the actual work.
        super(1, ProgressLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAppUpdateBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's own root view, unattached,
        // for the caller to place.
        View inflate = layoutInflater.inflate(R.layout.activity_app_update, null, false);
        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        // id tracks the required view currently being looked up so the final throw can name it. It
        // starts at includeAppBar because that is the first required lookup.
        int id = R.id.includeAppBar;
        View includeAppBar = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        if (includeAppBar != null) {
            // The include's root view is handed to DateTimeBinding.bind, which resolves the views
            // inside that subtree.
            DateTimeBinding appBarBinding = DateTimeBinding.bind(includeAppBar);
            id = R.id.includeButton;
            View includeButton = ViewBindings.findChildViewById(inflate, R.id.includeButton);
            if (includeButton != null) {
                ButtonBarBinding buttonBarBinding = ButtonBarBinding.bind(includeButton);
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.rlAds;
                    RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                    if (rlAds != null) {
                        // rlAds2 is optional. It is passed on even when null, and id is not moved
                        // to it, so its absence never reaches the throw.
                        RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                        id = R.id.textDescription;
                        TextView textDescription = (TextView) ViewBindings.findChildViewById(inflate, R.id.textDescription);
                        if (textDescription != null) {
                            id = R.id.textTitle;
                            TextView textTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.textTitle);
                            if (textTitle != null) {
                                // Reached only when every required lookup succeeded. The arguments
                                // are positional and must follow the ProgressLayoutBinding
                                // constructor order.
                                return new ProgressLayoutBinding(inflate, appBarBinding, buttonBarBinding, progressBar, rlAds, rlAds2, textDescription, textTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returned null. For example, if includeButton is absent,
        // id holds R.id.includeButton and the message carries that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
