/*
 * Remembers the index of the last selected page of a ViewPager. Kinds 0 and 1 both just store the
 * position. Any other kind throws IllegalStateException at the first page change, not at
 * construction.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of a pager (kind 0: the movie detail's backdrops, kind 1: the home screen's
 * banner). It holds no view, so it only keeps the page now shown.
 */
public final class PageListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    /**
     * Stays 0 until the first onPageSelected call.
     */
    public int currentPage;

    public PageListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
            case 1:
                this.currentPage = position;
                return;
            default:
                throw new IllegalStateException("PageListener: unknown kind " + this.kind);
        }
    }
}
