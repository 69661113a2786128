/*
 * Passes each finished edit of a search field to the folder adapter's filter, so the folder list
 * narrows as the user types. Only afterTextChanged does work, because only the final text matters.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.folders.FoldersFragment;

/** The app's search-text watchers. Case 3: FoldersFragment narrows its folders to the text. */
public final class FolderFilterWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public FolderFilterWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Only case 3 is handled; any other kind compiles and constructs fine but throws at the
        // first edit.
        switch (this.kind) {
            case 3: {
                FoldersFragment fragment = (FoldersFragment) this.owner;
                // Text typed while the fragment has no adapter is ignored, and this watcher never
                // re-runs the filter for it later.
                if (fragment.adapter != null) {
                    fragment.adapter.getFilter().filter(text);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("FolderFilterWatcher case " + this.kind);
        }
    }
}
