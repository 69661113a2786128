/*
 * Supplies the display title for one category tab as a zero-argument function. The owning
 * CategoryFragment and a fixed index are captured at construction, and each invoke resolves a
 * localized string through that fragment.
 */
package app.multiuser.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import com.velbevel.dboxplayer.R;
import kotlin.jvm.internal.Lambda;

public final class CategoryTitleProvider extends Lambda implements Function0 {
    public final int categoryIndex;
    public final CategoryFragment owner;

    public CategoryTitleProvider(CategoryFragment owner, int categoryIndex) {
        super(0);
        this.categoryIndex = categoryIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // All four branches make the same call, so the title choice happens only inside
        // getCategoryTitle.
        switch (this.categoryIndex) {
            case 0:
                return getCategoryTitle();
            case 1:
                return getCategoryTitle();
            case 2:
                return getCategoryTitle();
            default:
                return getCategoryTitle();
        }
    }

    public final String getCategoryTitle() {
        String title;
        // getString resolves through the fragment's context, so calling this while the fragment is
        // not attached throws IllegalStateException.
        Fragment categoryFragment = this.owner;
        switch (this.categoryIndex) {
            case 0:
                title = categoryFragment.getString(R.string.all);
                break;
            case 1:
                title = categoryFragment.getString(R.string.favorites);
                break;
            case 2:
                title = categoryFragment.getString(R.string.recent_watch);
                break;
            // Any index other than 0, 1 or 2, including a negative one, falls back to this title.
            // For example, index 7 yields R.string.uncategories.
            default:
                title = categoryFragment.getString(R.string.uncategories);
                break;
        }
        return title;
    }
}
