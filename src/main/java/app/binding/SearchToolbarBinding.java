/*
 * Binds a search toolbar that exists in two layouts, a LinearLayout-rooted one built by bind and a
 * ConstraintLayout-rooted one built by the second constructor, with layoutType recording which.
 * Both fill the same fields, typed broadly where the layouts put different widgets in the same
 * slot. bind checks every lookup, fails with an exception naming the first missing id, and casts
 * the root to LinearLayout. getRoot returns the stored root under either layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

public final class SearchToolbarBinding implements ViewBinding {
  // 0 when the root is a ConstraintLayout, 1 when it is a LinearLayout
  public final int layoutType;

  /**
   * Typed ViewGroup so it can hold either a LinearLayout or a ConstraintLayout root.
   */
  @NonNull
  public final ViewGroup rootView;

  /**
   * Likewise a LinearLayout in layout 1 and a ConstraintLayout in layout 0.
   */
  @NonNull
  public final ViewGroup appBarOptionView;

  /**
   * A RelativeLayout under both layouts; only layout 1 also stores a RelativeLayout in
   * searchAppBar.
   */
  @NonNull
  public final RelativeLayout appBarView;

  @NonNull
  public final View searchEditText;

  /**
   * backButton through searchBackButton hold ImageViews in both layouts, so callers can use them
   * without checking layoutType.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView deleteAllButton;

  @NonNull
  public final ImageView gridViewButton;

  @NonNull
  public final ImageView listViewButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final View searchCancelButton;

  @NonNull
  public final View sortButton;

  @NonNull
  public final View searchAppBar;

  @NonNull
  public final TextView titleView;

  /**
   * Layout-1 constructor, used by bind; each argument goes to the field of the matching role, for
   * example editTextSearch to searchEditText and rlSearchAppbar to searchAppBar.
   */
  public SearchToolbarBinding(LinearLayout rootView, LinearLayout appBarOptionView, RelativeLayout appbarview,
      EditText editTextSearch, ImageView ivBack, ImageView ivDeleteAll, ImageView ivGridView, ImageView ivListView,
      ImageView ivSearch, ImageView ivSearchBack, ImageView ivSearchCancel, ImageView ivSort,
      RelativeLayout rlSearchAppbar, TextView tvTitle) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.appBarOptionView = appBarOptionView;
    this.appBarView = appbarview;
    this.searchEditText = editTextSearch;
    this.backButton = ivBack;
    this.deleteAllButton = ivDeleteAll;
    this.gridViewButton = ivGridView;
    this.listViewButton = ivListView;
    this.searchButton = ivSearch;
    this.searchBackButton = ivSearchBack;
    this.searchCancelButton = ivSearchCancel;
    this.sortButton = ivSort;
    this.searchAppBar = rlSearchAppbar;
    this.titleView = tvTitle;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // Every lookup here is required; id is set before each one so that the error path names the
    // first view that was missing.
    int id = R.id.appBarOptionView;
    LinearLayout llAppBarOptionView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llAppBarOptionView != null) {
      id = R.id.appbarview;
      RelativeLayout appbarview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarview != null) {
        id = R.id.editTextSearch;
        EditText editTextSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editTextSearch != null) {
          id = R.id.ivBack;
          ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivBack != null) {
            id = R.id.ivDeleteAll;
            ImageView ivDeleteAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteAll != null) {
              id = R.id.ivGridView;
              ImageView ivGridView = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (ivGridView != null) {
                id = R.id.ivListView;
                ImageView ivListView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivListView != null) {
                  id = R.id.ivSearch;
                  ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (ivSearch != null) {
                    id = R.id.ivSearchBack;
                    ImageView ivSearchBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSearchBack != null) {
                      id = R.id.ivSearchCancel;
                      ImageView ivSearchCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                      if (ivSearchCancel != null) {
                        id = R.id.ivSort;
                        ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivSort != null) {
                          id = R.id.rlSearchAppbar;
                          RelativeLayout rlSearchAppbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                          if (rlSearchAppbar != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                              // The root is cast to LinearLayout only here, after all lookups
                              // succeed, so a root of another type throws ClassCastException at
                              // this point rather than the missing-view exception.
                              return new SearchToolbarBinding((LinearLayout) rootView, llAppBarOptionView, appbarview, editTextSearch, ivBack, ivDeleteAll, ivGridView, ivListView, ivSearch, ivSearchBack, ivSearchCancel, ivSort, rlSearchAppbar, tvTitle);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if ivGridView is missing, id holds R.id.ivGridView when the chain falls out, and
    // the message ends with its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same object; the cast only narrows it to the type the layout is
    // known to have, and would throw if layoutType disagreed with the root's actual type.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) this.rootView;

      default:
        return (LinearLayout) this.rootView;
    }
  }

  /**
   * Layout 0 stores other widget types in several fields. searchEditText holds a MediaRouteButton,
   * searchCancelButton a Group, and sortButton and searchAppBar TextViews. Code that casts these fields
   * must check layoutType first.
   */
  public SearchToolbarBinding(ConstraintLayout rootView, ConstraintLayout appBarOptionView, ImageView ivBack,
      ImageView ivDeleteAll, ImageView ivGridView, ImageView ivListView, ImageView ivSearch, ImageView ivSearchBack,
      MediaRouteButton mediaRouteButton, RelativeLayout appbarview, Group group, TextView tvTitle,
      TextView secondaryText, TextView tertiaryText) {
    // Sets layoutType 0 so getRoot casts the root to ConstraintLayout; the argument order differs
    // from the layout-1 constructor, with ivBack third and tvTitle after the Group.
    this.layoutType = 0;
    this.rootView = rootView;
    this.appBarOptionView = appBarOptionView;
    this.backButton = ivBack;
    this.deleteAllButton = ivDeleteAll;
    this.gridViewButton = ivGridView;
    this.listViewButton = ivListView;
    this.searchButton = ivSearch;
    this.searchBackButton = ivSearchBack;
    this.searchEditText = mediaRouteButton;
    this.appBarView = appbarview;
    this.searchCancelButton = group;
    this.titleView = tvTitle;
    this.sortButton = secondaryText;
    this.searchAppBar = tertiaryText;
  }
}
