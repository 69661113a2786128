/*
 * Binds a header bar made of add and back icons, an add label inside its own layout, a title, and
 * optional date and time texts. bind looks up each child by id under the given root. It throws a
 * NullPointerException naming the first required view it cannot find. The constructor also exposes
 * the title and the back icon under second names. The root is kept as a plain View, so any root
 * class is accepted.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.dboxplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DateTimeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  public final View rootView;

  public final ImageView addIcon;

  public final ImageView backIcon;

  public final LinearLayout addLayout;

  public final TextView addLabel;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView titleView;

  /** The movie detail's names: titleText = titleView, backButton = backIcon. */
  public TextView titleText;

  public ImageView backButton;

  public DateTimeBinding(View rootView, ImageView addIcon, ImageView backIcon, LinearLayout addLayout, TextView addLabel, TextView dateView, TextView timeView, TextView titleView) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.backIcon = backIcon;
    this.addLayout = addLayout;
    this.addLabel = addLabel;
    this.dateView = dateView;
    this.timeView = timeView;
    this.titleView = titleView;
    // Both alias names point to the same view objects at construction. Because titleText and
    // backButton are not final, reassigning them later leaves titleView and backIcon unchanged.
    this.titleText = titleView;
    this.backButton = backIcon;
  }

  public static DateTimeBinding bind(View rootView) {
    int id;
    missingId: {
      // Required views are checked in this order: ivAdd, ivBack, llAdd, tvAdd, tvTitle. The first
      // missing one decides the exception message.
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // Optional view; looked up but not kept in the binding.
      LinearLayout llDateTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_date_time);

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // These two are not checked, so dateView and timeView may be null and callers must test them
      // before use.
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTime);

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DateTimeBinding(rootView, ivAdd, ivBack, llAdd, tvAdd, tvDate, tvTime, tvTitle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
