/*
 * Callback for category rows: one call for a click, one for a row gaining focus.
 */
package adapters;

import com.velbevel.devplayer.models.CategoryModel;

/** Told when a category in a list is clicked or gets the focus. */
public interface CategoryListener {
    void onCategoryClick(CategoryModel categoryModel);

    void onCategoryFocus(CategoryModel categoryModel);
}
