/*
 * Holds direct references to the views of one card item so callers reach them without lookups; the
 * constructor stores the passed views and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  public final int layoutType;

  @NonNull
  public final RelativeLayout root;

  public final Object imageFav;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView iconView;

  public CardItemBinding(RelativeLayout root, CardView cardView, ImageView iconView, ImageView imageFav,
      TextView tvName, TextView tvDetail) {
    // Fixed at 1 by the only constructor; getRoot's switch has just a default branch, so this
    // value never changes which view is returned.
    this.layoutType = 1;
    this.root = root;
    this.iconView = iconView;
    this.imageFav = imageFav;
    this.tvName = tvName;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (layoutType) {
      default:
        return root;
    }
  }
}
