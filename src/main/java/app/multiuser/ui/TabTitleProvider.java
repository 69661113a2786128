/*
 * Supplies the localized title for one tab of a StreamCatFragment2 as a zero-argument Kotlin
 * function. The title is read from resources each time the function is invoked, not at
 * construction, so the fragment must be attached when it is called.
 */
package app.multiuser.ui;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabTitleProvider extends Lambda implements Function0 {
    /**
     * Tab index: 0 gives the all title, 1 favorites and 2 recent watch; any other value, negatives
     * included, gives the uncategories title.
     */
    public final int tab;
    public final StreamCatFragment2 fragment;

    public TabTitleProvider(StreamCatFragment2 fragment, int tab) {
        super(0);
        this.tab = tab;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return getTitle();
    }

    public final String getTitle() {
        String title;
        switch (tab) {
            case 0:
                title = this.fragment.getString(R.string.all);
                // Throws NullPointerException with the call text as its message if getString
                // returns null; each branch below repeats this check.
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.all)");
                return title;
            case 1:
                title = this.fragment.getString(R.string.favorites);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.favorites)");
                return title;
            case 2:
                title =  this.fragment.getString(R.string.recent_watch);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.recent_watch)");
                return title;
            default:
                title =  this.fragment.getString(R.string.uncategories);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.uncategories)");
                return title;
        }
    }
}
