/*
 * Builds the view binding for the profile screen. After inflating the layout, and adding it to the
 * parent when asked, it looks up seven child views in a fixed order. It stops at the first one
 * missing and throws a NullPointerException that names it. When all seven are found, six of them
 * and the root go into a ProfileBinding.
 */
package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ProfileBinding;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the profile layout and binds its views into a ProfileBinding.
 */
public final class ProfileBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ProfileBindingInflater INSTANCE = new ProfileBindingInflater();

    public ProfileBindingInflater() {
      // Tells Kotlin reflection that this reference has three parameters and points at the inflate
      // method of the binding class with the given JVM signature.
      super(3, ProfileBinding.class, "inflate",
              "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentProfileBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // The root is inflated detached and is added by hand only when attachToParent is true, which
      // then needs a non-null parent.
      View view = inflater.inflate(R.layout.fragment_profile, parent, false);
      if (attachToParent) {
        parent.addView(view);
      }

      // Set to each id just before that id is looked up, so a failed lookup reports its own id in
      // the exception.
      int missingId = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(view, R.id.ivNext);
      if (ivNext != null) {
        missingId = R.id.profileImage;
        // The profile image is only checked for presence; it is not kept or passed to the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.profileImage) != null) {
          missingId = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
          if (recyclerView != null) {
            missingId = R.id.tvManageProfile;
            TextView tvManageProfile = (TextView) ViewBindings.findChildViewById(view, R.id.tvManageProfile);
            if (tvManageProfile != null) {
              missingId = R.id.tvName;
              TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
              if (tvName != null) {
                missingId = R.id.tvURL;
                TextView tvURL = (TextView) ViewBindings.findChildViewById(view, R.id.tvURL);
                if (tvURL != null) {
                  missingId = R.id.tvUsername;
                  TextView tvUsername = (TextView) ViewBindings.findChildViewById(view, R.id.tvUsername);
                  if (tvUsername != null) {
                    // The layout root must be a LinearLayout for this cast to succeed.
                    return new ProfileBinding((LinearLayout) view, ivNext, recyclerView, tvManageProfile, tvName, tvURL, tvUsername);
                  }
                }
              }
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
