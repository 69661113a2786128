/*
 * Holds the views of a layout with a DateTimeBinding header, a ButtonBarBinding, a progress bar,
 * top and bottom layouts, and title and message texts, all passed in already bound. getRoot
 * returns whatever root view was given, and nothing here looks up or checks views.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {
  public final View rootView;

  /**
   * Typed as DateTimeBinding, so the date and time views inside it may be null.
   */
  public final DateTimeBinding headerBinding;

  public final ButtonBarBinding buttonBarBinding;

  public final ProgressBar progressBar;

  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final TextView titleView;

  public final TextView messageView;

  public ProgressLayoutBinding(View rootView, DateTimeBinding headerBinding, ButtonBarBinding buttonBarBinding, ProgressBar progressBar, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleView, TextView messageView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.buttonBarBinding = buttonBarBinding;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
