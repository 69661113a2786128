/*
 * Wraps an included bar of two buttons, found by id under a LinearLayout root, and returns that
 * root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.dboxplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonBarBinding implements ViewBinding {
  /**
   * bind always passes 0, and getRoot returns layout whatever the value.
   */
  public final int variant;

  public final LinearLayout layout;

  public final View negativeButton;

  public final TextView positiveButton;

  public ButtonBarBinding(LinearLayout layout, View negativeButton, TextView positiveButton, int variant) {
    this.variant = variant;
    this.layout = layout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public static ButtonBarBinding bind(View rootView) {
    int id;
    // A missing child breaks out of this block with id still naming that child, so the exception
    // message reports which view was absent.
    missingId: {
      id = R.id.buttonNegative;
      Button buttonNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws a
      // ClassCastException.
      return new ButtonBarBinding((LinearLayout)rootView, buttonNegative, buttonPositive, 0);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    switch (variant) {
      default: {
        return layout;
      }
    }
  }
}
