/*
 * Binds two small status layouts with one class: bindContentWarning and bindP2PStatus each cast
 * the root to LinearLayout, require three text views, and keep only the last one in textView.
 * layoutType records which method built the binding, though getRoot returns rootView for both.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  // 0 for the content warning layout, 1 for the P2P status layout
  public final int layoutType;

  /**
   * Both bind methods pass the root here as well, so container is the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Unlike the other bindings here, the layout type comes in as an argument, so the caller decides
   * it.
   */
  public StatusItemBinding(LinearLayout rootView, LinearLayout container, TextView textView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
  }

  @NonNull
  public static StatusItemBinding bindContentWarning(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before missing views are checked.
    LinearLayout root = (LinearLayout) rootView;
    int id = R.id.tvContentWarringDescription;
    TextView tvContentWarringDescription = ViewBindings.findChildViewById(rootView, id);
    if (tvContentWarringDescription != null) {
      id = R.id.tvContentWarringTitle;
      TextView tvContentWarringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWarringTitle != null) {
        id = R.id.tvHelp;
        TextView tvHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvHelp != null) {
          // Only tvHelp is kept; the title and description must exist but are not stored.
          return new StatusItemBinding(root, root, tvHelp, 0);
        }
      }
    }
    // Example: with both warning labels present but no tvHelp, id is R.id.tvHelp and the message
    // names it.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static StatusItemBinding bindP2PStatus(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;
    int id = R.id.tvP2PConnectionStatus;
    TextView tvP2PConnectionStatus = ViewBindings.findChildViewById(rootView, id);
    if (tvP2PConnectionStatus != null) {
      id = R.id.tvP2PCount;
      TextView tvP2PCount = ViewBindings.findChildViewById(rootView, id);
      if (tvP2PCount != null) {
        id = R.id.tvP2PRate;
        TextView tvP2PRate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvP2PRate != null) {
          // Keeps tvP2PRate and tags the binding with layoutType 1.
          return new StatusItemBinding(root, root, tvP2PRate, 1);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (layoutType) {
      default:
        return rootView;
    }
  }
}
