/*
 * Callback from ParentalCategoryAdapter, made after it has updated its locked-id set for the
 * toggled category.
 */
package app.adapters;

import com.velbevel.devplayer.models.CategoryModel;

/** Told when the user locks or unlocks a category on the parental-control list. */
public interface ParentalCategoryListener {
    void onLockChanged(CategoryModel category, boolean locked);
}
