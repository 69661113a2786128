package app.multiuser.ui;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a tab title from StreamCatFragment2 for the tab index given at construction.
 */
public final class TabTitleProvider extends Lambda implements Function0 {
    public final int tab;
    public final StreamCatFragment2 fragment;

    public TabTitleProvider(StreamCatFragment2 streamCatFrag, int i) {
        super(0);
        this.tab = i;
        this.fragment = streamCatFrag;
    }

    @Override
    public final Object invoke() {
        return getTitle();
    }

    public final String getTitle() {
        String string;
        // 0 gives all, 1 favorites, 2 recent watch. Any other index, including negative ones,
        // falls to the uncategories string.
        switch (tab) {
            case 0:
                string = this.fragment.getString(R.string.all);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.all)");
                return string;
            case 1:
                string = this.fragment.getString(R.string.favorites);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.favorites)");
                return string;
            case 2:
                string =  this.fragment.getString(R.string.recent_watch);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recent_watch)");
                return string;
            default:
                string =  this.fragment.getString(R.string.uncategories);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.uncategories)");
                return string;
        }
    }
}
