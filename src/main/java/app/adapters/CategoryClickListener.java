/*
 * Callback that CategoryAdapter calls with the tapped row's category.
 */
package app.adapters;

import com.velbevel.devplayer.models.CategoryModel;

/** Told when a category of a CategoryAdapter is tapped. */
public interface CategoryClickListener {
    void onCategoryClick(CategoryModel category);
}
