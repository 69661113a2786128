/*
 * Inflates the M3U log fragment layout and binds its child views into a FragmentM3uLogBinding. The
 * binder is a three-argument Kotlin function object taking an inflater, a parent and an attach
 * flag, so it can be passed wherever an inflate function reference is expected. invoke inflates
 * the root and attaches it if asked. It then looks up each required child in a fixed order and
 * builds the binding only when every lookup succeeds.
 */
package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ButtonBarBinding;
import com.velbevel.databinding.FragmentM3uLogBinding;
import com.velbevel.dboxplayer.R;
import androidx.viewbinding.ViewBindings;

public final class M3uLogBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance serves every caller, since invoke keeps nothing in fields.
     */
    public static final M3uLogBindingInflater INSTANCE = new M3uLogBindingInflater();

    public M3uLogBindingInflater() {
        // Arity 3 and this JVM signature describe FragmentM3uLogBinding.inflate(LayoutInflater,
        // ViewGroup, boolean), the function this object reports itself as when reflected.
        super(3, FragmentM3uLogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentM3uLogBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException if the flag is null. Only the inflater is
        // null-checked, so parent must be non-null whenever the flag is true, because addView is
        // then called on it.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With attachToRoot false, the parent is still used to build the root's layout params.
        // Attaching happens just below, and only when the flag asks for it.
        View root = inflater.inflate(R.layout.fragment_m3u_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup records its id so a missing view can be reported by name
        int missingId = R.id.etEPG;
        EditText etEPG = (EditText) ViewBindings.findChildViewById(root, R.id.etEPG);
        if (etEPG != null) {
            missingId = R.id.etName;
            EditText etName = (EditText) ViewBindings.findChildViewById(root, R.id.etName);
            if (etName != null) {
                missingId = R.id.etP3;
                EditText etP3 = (EditText) ViewBindings.findChildViewById(root, R.id.etP3);
                if (etP3 != null) {
                    missingId = R.id.includeButtons;
                    View buttons = ViewBindings.findChildViewById(root, R.id.includeButtons);
                    if (buttons != null) {
                        // The included button bar gets its own binding, built from the included
                        // root view.
                        ButtonBarBinding includeButtons = ButtonBarBinding.bind(buttons);
                        missingId = R.id.ivAppLogo;
                        ImageView ivAppLogo = (ImageView) ViewBindings.findChildViewById(root, R.id.ivAppLogo);
                        if (ivAppLogo != null) {
                            missingId = R.id.ivImage;
                            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(root, R.id.ivImage);
                            if (ivImage != null) {
                                missingId = R.id.rlAds;
                                RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlAds);
                                if (rlAds != null) {
                                    missingId = R.id.textEpgUrl;
                                    TextView textEpgUrl = (TextView) ViewBindings.findChildViewById(root, R.id.textEpgUrl);
                                    if (textEpgUrl != null) {
                                        // This is reached only after all eight lookups return a
                                        // view. The root passed in is the inflated view, whether
                                        // or not it was attached.
                                        return new FragmentM3uLogBinding(root, etEPG, etName, etP3, includeButtons, ivAppLogo, rlAds, textEpgUrl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the id of the first missing view: if
        // etP3 is absent, its resource name is reported and later views are not looked up.
        String resourceName = root.getResources().getResourceName(missingId);
        // getResourceName yields the full package:type/entry form, so the message names the exact
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
