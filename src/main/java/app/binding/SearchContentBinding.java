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
 * searchActivityBinding, searchToolbarBinding and includeProgressBar. There is no bind method, so
 * the caller builds every part.
 */
public final class SearchContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchLabel;

  @NonNull
  public final LinearLayout llLableNoResult;

  @NonNull
  public final RecyclerView rvGridView;

  @NonNull
  public final SearchActivityBinding searchActivityBinding;

  @NonNull
  public final HeaderBinding searchToolbarBinding;

  @NonNull
  public final RecyclerView searchrecyclerView;

  @NonNull
  public final IncludeProgressBarBinding includeProgressBar;

  @NonNull
  public final RelativeLayout viewSearch;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The parameter order differs from the field order. The two RecyclerViews are adjacent and share
   * a type, so swapping them compiles silently.
   */
  public SearchContentBinding(ConstraintLayout rootView, EditText etSearchLabel,
      SearchActivityBinding searchActivityBinding, HeaderBinding searchToolbarBinding,
      IncludeProgressBarBinding includeProgressBar, RecyclerView searchrecyclerView, RecyclerView rvGridView,
      RelativeLayout viewSearch, RelativeLayout contentLayout, LinearLayout llLableNoResult) {
    this.rootView = rootView;
    this.etSearchLabel = etSearchLabel;
    this.searchActivityBinding = searchActivityBinding;
    this.searchToolbarBinding = searchToolbarBinding;
    this.includeProgressBar = includeProgressBar;
    this.searchrecyclerView = searchrecyclerView;
    this.rvGridView = rvGridView;
    this.viewSearch = viewSearch;
    this.contentLayout = contentLayout;
    this.llLableNoResult = llLableNoResult;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns this layout's own root, not the root of any nested binding.
    return rootView;
  }
}
