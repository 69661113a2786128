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

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SearchActivityBinding searchAppBar;

  @NonNull
  public final HeaderBinding includeNoDataLayout;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final IncludeProgressBarBinding includeProgressBar;

  @NonNull
  public final RelativeLayout noResultsView;

  @NonNull
  public final RelativeLayout progressOverlay;

  /**
   * The parameter order differs from the field order. The two RecyclerViews are adjacent and share
   * a type, so swapping them compiles silently.
   */
  public SearchContentBinding(ConstraintLayout rootView, EditText etSearchLabel,
      SearchActivityBinding searchActivityBinding, HeaderBinding noDataBinding,
      IncludeProgressBarBinding includeProgressBar, RecyclerView searchrecyclerView, RecyclerView rvGridView,
      RelativeLayout viewSearch, RelativeLayout contentLayout, LinearLayout llLableNoResult) {
    this.rootView = rootView;
    this.searchInput = etSearchLabel;
    this.searchAppBar = searchActivityBinding;
    this.includeNoDataLayout = noDataBinding;
    this.includeProgressBar = includeProgressBar;
    this.gridList = searchrecyclerView;
    this.listView = rvGridView;
    this.noResultsView = viewSearch;
    this.progressOverlay = contentLayout;
    this.bottomBar = llLableNoResult;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns this layout's own root, not the root of any nested binding.
    return rootView;
  }
}
