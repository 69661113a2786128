/*
 * Groups the views of the search screen's content area with the bindings of its included sections
 * into one object of final fields; getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Aggregates the search screen. Its included sections are exposed as nested bindings:
 * searchAppBar, includeNoDataLayout (the no-data view) and includeProgressBar. There is no bind
 * method, so the caller builds every part.
 */
public final class SearchContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An EditText typed directly, unlike searchAppBar.searchInput, which is a View that must be cast
   * according to layout type.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout sideCategories;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  /**
   * A SearchActivityBinding, so its fields follow that class's layoutType; check
   * searchAppBar.layoutType before casting them.
   */
  @NonNull
  public final SearchActivityBinding searchAppBar;

  @NonNull
  public final HeaderBinding includeNoDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeProgressBarBinding includeProgressBar;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlAds2;

  /**
   * Parameters arrive in a different order from the field declarations, with searchActivityBinding
   * stored as searchAppBar and noDataBinding as includeNoDataLayout.
   */
  public SearchContentBinding(ConstraintLayout rootView, EditText searchInput,
      SearchActivityBinding searchActivityBinding, HeaderBinding noDataBinding,
      IncludeProgressBarBinding includeProgressBar, RecyclerView recyclerView, RecyclerView recyclerViewCategories,
      RelativeLayout rlAds, RelativeLayout rlAds2, LinearLayout sideCategories) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchAppBar = searchActivityBinding;
    this.includeNoDataLayout = noDataBinding;
    this.includeProgressBar = includeProgressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewCategories = recyclerViewCategories;
    this.rlAds = rlAds;
    this.rlAds2 = rlAds2;
    this.sideCategories = sideCategories;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns this binding's own root, not the roots of the nested bindings.
    return rootView;
  }
}
