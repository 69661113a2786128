/*
 * Watches a search field's edits and acts only in afterTextChanged; the other two callbacks are
 * empty. The owner's type is checked on every call, so the same case number does different work
 * for the two fragments. An owner of any other type does nothing. For StreamCatFragment2 the
 * filter is debounced through the fragment's own handler and runnable fields, so all calls for one
 * fragment share a single pending filter.
 */
package app.multiuser.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.binding.CategoryFragmentBinding;

/**
 * Text watcher of the stream screens' search fields. The case ids are shared by two owners, so each
 * case first looks at its owner. StreamCategoryFragment (etSearchText): case 0 shows ivCancelSearch
 * while there is text, case 1 filters the category list by the text. StreamCatFragment2: case 0
 * (etSearchText) shows the full list again once the text is cleared, case 1 (etCategorySearch)
 * filters the side category list a moment after typing stops.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                if (this.owner instanceof StreamCategoryFragment) {
                    StreamCategoryFragment fragment = (StreamCategoryFragment) this.owner;
                    // The cancel icon is visible exactly while the field holds at least one
                    // character. A null Editable counts as empty.
                    com.google.android.material.internal.k_2.setVisible(((CategoryFragmentBinding) fragment.binding).ivCancelSearch, s != null && s.length() > 0);
                } else if (this.owner instanceof StreamCatFragment2 && (s == null || s.length() == 0)) {
                    // Only an emptied field acts here; typing text does nothing in this case for
                    // StreamCatFragment2.
                    StreamCatFragment2.applySearch((StreamCatFragment2) this.owner, "");
                }
                break;
            case 1:
                if (this.owner instanceof StreamCategoryFragment) {
                    StreamCategoryFragment fragment = (StreamCategoryFragment) this.owner;
                    // Text typed before the adapter is set is not filtered.
                    if (fragment.adapter != null) {
                        fragment.adapter.getFilter().filter(s);
                    }
                } else if (this.owner instanceof StreamCatFragment2) {
                    // A null text is passed on as an empty string.
                    filterCategoriesLater((StreamCatFragment2) this.owner, s != null ? s.toString() : "");
                }
                break;
        }
    }

    /**
     * StreamCatFragment2's category filter, run 300 ms after the last keystroke: a newer text
     * cancels the pending one. It filters only a non-empty list with its adapter in place.
     */
    public static void filterCategoriesLater(StreamCatFragment2 fragment, String text) {
        // The handler is created once, on the main looper, and kept on the fragment so that later
        // calls can cancel what earlier ones posted.
        if (fragment.handler == null) {
            fragment.handler = new Handler(Looper.getMainLooper());
        }
        if (fragment.runnable != null) {
            // Removing the pending runnable is what debounces. Typing "a" and then "ab" within 300
            // ms drops the "a" filter, so only "ab" runs, 300 ms after the second key.
            fragment.handler.removeCallbacks(fragment.runnable);
        }
        // The runnable captures this call's text but checks the adapter and the list only when it
        // runs, since either may change during the delay.
        fragment.runnable = () -> {
            if (fragment.categoryAdapter != null && fragment.categories != null && !fragment.categories.isEmpty()) {
                fragment.categoryAdapter.getFilter().filter(text);
            }
        };
        fragment.handler.postDelayed(fragment.runnable, 300);
    }
}
