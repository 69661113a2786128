/*
 * Clears the search text of a category screen when its cancel button is clicked. The action is
 * chosen by a case number, and only case 8 is handled; any other throws.
 */
package app.generated;

import android.view.View;

import app.binding.CategoryFragmentBinding;
import app.multiuser.ui.StreamCategoryFragment;

/**
 * Click listener of a category screen's search bar. Case 8 (StreamCategoryFragment's ivCancelSearch)
 * clears etSearchText; its text watchers then show every category again and hide the button.
 */
public final class ClearSearchListener implements View.OnClickListener {
    public final CategoryFragmentBinding binding;
    public final StreamCategoryFragment fragment;
    public final int kind;

    public ClearSearchListener(CategoryFragmentBinding binding, StreamCategoryFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                // setText runs any text watchers attached to etSearchText, so whatever they do on
                // empty text follows from this click.
                this.binding.etSearchText.setText("");
                break;
            default:
                throw new IllegalArgumentException("ClearSearchListener case " + this.kind);
        }
    }
}
