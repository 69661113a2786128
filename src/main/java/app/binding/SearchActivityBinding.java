/*
 * Gives typed access to search screen widgets from two different layouts through one set of
 * fields, with layoutType recording which layout filled them. bind looks up layout 0's views by id
 * and calls the View-rooted constructor; the other constructor stores layout 1's widgets directly.
 * Because the fields are typed broadly, code that reads them must check layoutType before casting,
 * and getRoot uses it to pick the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

public final class SearchActivityBinding implements ViewBinding {
  // 0 when bound to the search app bar, 1 when the fields hold the second layout
  public final int layoutType;

  @NonNull
  public final View rootView;

  @Nullable
  public final View appBarTopStatus;

  /**
   * In layout 0 bind passes the root view here too, so contentView and rootView are the same
   * object; in layout 1 it holds a RadioGroup.
   */
  @NonNull
  public final View contentView;

  /**
   * Typed View because it holds an EditText in layout 0 but a RadioGroup in layout 1; cast only
   * after checking layoutType.
   */
  @NonNull
  public final View searchInput;

  @NonNull
  public final ImageView ivBack;

  @Nullable
  public final View ivDrawerMenu;

  @NonNull
  public final View ivFinalSearch;

  @Nullable
  public final View ivMenu;

  @Nullable
  public final View refreshButton;

  /**
   * Holds an ImageView in layout 0 and a Spinner in layout 1.
   */
  @NonNull
  public final View ivSearch;

  /**
   * ivSort, typeButton and rlSearchAppbar hold TextViews in layout 1, so View is their common
   * type.
   */
  @NonNull
  public final View ivSort;

  @NonNull
  public final View typeButton;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final View rlSearchAppbar;

  /**
   * May be null in layout 0, where bind does not require it; in layout 1 it holds the root, which
   * getRoot returns.
   */
  @Nullable
  public final ConstraintLayout topAppBar;

  @NonNull
  public final TextView tvCatSelection;

  @NonNull
  public final TextView tvTitle;

  // The second layout reuses the same fields
  public SearchActivityBinding(ConstraintLayout root, ConstraintLayout header, ImageView icon, RadioGroup firstGroup,
      RadioGroup secondGroup, RadioGroup thirdGroup, ConstraintLayout content, LinearLayout options,
      LinearLayout firstRow, LinearLayout secondRow, Spinner spinner, View view, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
    // Layout 1's root goes into topAppBar and its plain View argument into rootView, so getRoot
    // must return topAppBar, not rootView, for this layout.
    this.layoutType = 1;
    this.topAppBar = root;
    this.appBarTopStatus = header;
    this.ivBack = icon;
    this.contentView = firstGroup;
    this.searchInput = secondGroup;
    this.ivDrawerMenu = thirdGroup;
    this.ivFinalSearch = content;
    this.categoriesLayout = options;
    this.ivMenu = firstRow;
    this.refreshButton = secondRow;
    this.ivSearch = spinner;
    this.rootView = view;
    this.tvCatSelection = firstLabel;
    this.tvTitle = secondLabel;
    this.ivSort = thirdLabel;
    this.typeButton = fourthLabel;
    this.rlSearchAppbar = fifthLabel;
  }

  /**
   * Binds layout 0. appBarTopStatus, ivDrawerMenu, ivMenu, refreshButton and topAppBar are stored even
   * when null. Every other lookup must succeed, or the method throws.
   */
  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; optional lookups overwrite it too, but every required check is
    // preceded by its own assignment, so id always names the view that failed.
    int id = R.id.appBarTopStatus;
    View appBarTopStatus = ViewBindings.findChildViewById(rootView, id);
    id = R.id.etSearchText;
    EditText etSearchText = (EditText) ViewBindings.findChildViewById(rootView, id);
    if (etSearchText != null) {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack != null) {
        id = R.id.ivDrawerMenu;
        ImageView ivDrawerMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
        id = R.id.ivFinalSearch;
        ImageView ivFinalSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFinalSearch != null) {
          id = R.id.ivMenu;
          ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
          id = R.id.ivRefresh;
          ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
          id = R.id.ivSearch;
          ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivSearch != null) {
            id = R.id.ivSort;
            ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSort != null) {
              id = R.id.ivType;
              ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (ivType != null) {
                id = R.id.ll_option;
                LinearLayout llOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llOption != null) {
                  id = R.id.llSelectCategories;
                  LinearLayout llSelectCategories = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (llSelectCategories != null) {
                    id = R.id.rlSearchAppbar;
                    RelativeLayout rlSearchAppbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rlSearchAppbar != null) {
                      id = R.id.topAppBar;
                      // No explicit cast: the generic return type of findChildViewById supplies
                      // it, so a view of another type with this id fails with ClassCastException
                      // here.
                      ConstraintLayout topAppBar = ViewBindings.findChildViewById(rootView, id);
                      id = R.id.tvCatSelection;
                      TextView tvCatSelection = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (tvCatSelection != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                          // rootView is passed as both root and contentView, and llOption, though
                          // required, is not stored. Argument order must match the layout-0
                          // constructor, which takes contentView third.
                          return new SearchActivityBinding(rootView, appBarTopStatus, rootView, etSearchText, ivBack, ivDrawerMenu, ivFinalSearch, ivMenu, ivRefresh, ivSearch, ivSort, ivType, llSelectCategories, rlSearchAppbar, topAppBar, tvCatSelection, tvTitle);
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
    // Reached when any required lookup returned null. Example: if ivSearch exists but ivSort does
    // not, id was just set to R.id.ivSort, so the message ends with ivSort's resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Layout 0 returns rootView; any other value returns topAppBar, which the layout-1 constructor
    // set to its root.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return topAppBar;
    }
  }

  /**
   * Used by bind; sets layoutType 0 and stores each argument in its matching field, etSearchText
   * becoming searchInput and ivRefresh becoming refreshButton.
   */
  public SearchActivityBinding(View rootView, View appBarTopStatus, View contentView, EditText etSearchText,
      ImageView ivBack, ImageView ivDrawerMenu, ImageView ivFinalSearch, ImageView ivMenu, ImageView ivRefresh,
      ImageView ivSearch, ImageView ivSort, ImageView ivType, LinearLayout llSelectCategories,
      RelativeLayout rlSearchAppbar, ConstraintLayout topAppBar, TextView tvCatSelection, TextView tvTitle) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.appBarTopStatus = appBarTopStatus;
    this.contentView = contentView;
    this.searchInput = etSearchText;
    this.ivBack = ivBack;
    this.ivDrawerMenu = ivDrawerMenu;
    this.ivFinalSearch = ivFinalSearch;
    this.ivMenu = ivMenu;
    this.refreshButton = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.typeButton = ivType;
    this.categoriesLayout = llSelectCategories;
    this.rlSearchAppbar = rlSearchAppbar;
    this.topAppBar = topAppBar;
    this.tvCatSelection = tvCatSelection;
    this.tvTitle = tvTitle;
  }
}
