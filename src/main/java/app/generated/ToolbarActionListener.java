/*
 * Handles toolbar button clicks by case number. Case 1 swaps the title bar for the search bar
 * through k_2, then moves focus into the search text.
 */
package app.generated;

import android.view.View;

import app.binding.SearchToolbarBinding;

import com.google.android.material.internal.k_2;

/** Toolbar button listeners; the case number picks the action. Case 1: the search button opens the search bar. */
public final class ToolbarActionListener implements View.OnClickListener {
    public final SearchToolbarBinding binding;
    public final int kind;

    public ToolbarActionListener(SearchToolbarBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The title bar gives way to the search bar, whose text takes the focus.
                k_2.setGone(this.binding.appBarView, true);
                k_2.setVisible(this.binding.searchAppBar, true);
                // requestFocus returns false and changes nothing if searchEditText cannot take
                // focus at that moment, for example while it or a parent is not visible.
                this.binding.searchEditText.requestFocus();
                break;
            default:
                throw new IllegalArgumentException("ToolbarActionListener case " + this.kind);
        }
    }
}
