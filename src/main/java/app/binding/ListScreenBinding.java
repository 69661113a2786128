/*
 * Groups a list screen's root layout, its included toolbar, header and sort-option bindings, a
 * RecyclerView and a background layout, all supplied already bound through the constructor.
 * getRoot returns the root layout, and nothing here looks up or null-checks a view.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  public final SearchToolbarBinding toolbarBinding;

  /**
   * Any HeaderBinding variant can be stored here; nothing checks which one.
   */
  public final HeaderBinding headerBinding;

  public final SortAlertBinding sortOptionsBinding;

  public final RecyclerView recyclerView;

  public final RelativeLayout background;

  public ListScreenBinding(RelativeLayout rootLayout, SearchToolbarBinding toolbarBinding,
      HeaderBinding headerBinding, SortAlertBinding sortOptionsBinding,
      RecyclerView recyclerView, RelativeLayout background) {
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.headerBinding = headerBinding;
    this.sortOptionsBinding = sortOptionsBinding;
    this.recyclerView = recyclerView;
    this.background = background;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
