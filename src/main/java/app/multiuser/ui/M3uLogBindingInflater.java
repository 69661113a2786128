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

/**
 * Inflates fragment_m3u_log and binds the views it requires. The arguments are inflater, parent
 * and attach flag.
 */
public final class M3uLogBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final M3uLogBindingInflater INSTANCE = new M3uLogBindingInflater();

    public M3uLogBindingInflater() {
        super(3, FragmentM3uLogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentM3uLogBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without attaching and added by hand only when the flag is true. The root is
        // returned either way, and parent must be non-null when the flag is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_m3u_log, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Each lookup records its id so a missing view can be reported by name
        int i = R.id.etEPG;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etEPG);
        if (editText != null) {
            i = R.id.etName;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etName);
            if (editText2 != null) {
                i = R.id.etP3;
                EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.etP3);
                if (editText3 != null) {
                    i = R.id.includeButtons;
                    View buttons = ViewBindings.findChildViewById(inflate, R.id.includeButtons);
                    if (buttons != null) {
                        // The included button bar is bound through its own binding class.
                        ButtonBarBinding bind = ButtonBarBinding.bind(buttons);
                        i = R.id.ivAppLogo;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAppLogo);
                        if (imageView != null) {
                            i = R.id.ivImage;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivImage);
                            if (imageView2 != null) {
                                i = R.id.rlAds;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                                if (relativeLayout != null) {
                                    i = R.id.textEpgUrl;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textEpgUrl);
                                    if (textView != null) {
                                        return new FragmentM3uLogBinding(inflate, editText, editText2, editText3, bind, imageView, relativeLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. i then holds the id of the first missing view: if
        // etP3 is absent, its resource name is reported and later views are not looked up.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
