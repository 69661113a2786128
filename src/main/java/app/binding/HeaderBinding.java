/*
 * Holds one of two small included layouts through a shared set of fields, told apart by variant.
 * bind reads add and back icons and a title under a RelativeLayout (variant 1). bindNoData reads
 * an image and a no-data text under a LinearLayout (variant 2). getRoot uses variant to cast
 * contentLayout to the matching layout class. Both bind methods throw a NullPointerException
 * naming the first required view they cannot find.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.dboxplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {
  /**
   * bind gives 1 and bindNoData gives 2. getRoot also handles 0, but no method here produces that
   * value.
   */
  public final int variant;

  public final ViewGroup contentLayout;

  /**
   * Holds ivAdd in variant 1 and gifImage in variant 2, which is why it is typed as Object.
   */
  public final Object imageView;

  /**
   * Holds ivBack in variant 1; in variant 2 it holds the root LinearLayout itself.
   */
  public final Object actionView;

  /**
   * The title text in variant 1, the no-data text in variant 2.
   */
  public final View labelView;

  /** The root layout under the name the folders screen reads: the no-data layout of variant 2. */
  public final ViewGroup noDataLayout;

  /** actionView under the name the parental screen reads: the no-data root of variant 2. */
  public final Object secondView;

  public HeaderBinding(ViewGroup contentLayout, Object imageView, Object actionView, View labelView, int variant) {
    this.variant = variant;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.actionView = actionView;
    this.labelView = labelView;
    this.noDataLayout = contentLayout;
    this.secondView = actionView;
  }

  public static HeaderBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout fails with a
      // ClassCastException before construction.
      return new HeaderBinding((RelativeLayout)rootView, ivAdd, ivBack, tvTitle, 1);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static HeaderBinding bindNoData(View rootView) {
    int id;
    missingId: {
      id = R.id.gifImage;
      ImageView gifImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      // This cast runs only after gifImage is found, so a missing gifImage raises the
      // NullPointerException first.
      LinearLayout layout = (LinearLayout)rootView;
      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The root is passed as both contentLayout and actionView, so secondView refers to it too.
      return new HeaderBinding(layout, gifImage, layout, tvNoDataFound, 2);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public RelativeLayout getContentLayout() {
    switch (variant) {
      case 0: {
        return (RelativeLayout)contentLayout;
      }
      default: {
        return (RelativeLayout)contentLayout;
      }
    }
  }

  @Override
  public View getRoot() {
    // Example: a variant 2 binding falls to default and returns its LinearLayout, while variants 0
    // and 1 return the RelativeLayout.
    switch (variant) {
      case 0: {
        return getContentLayout();
      }
      case 1: {
        return getContentLayout();
      }
      default: {
        return (LinearLayout)contentLayout;
      }
    }
  }
}
