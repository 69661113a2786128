/*
 * Turns the IME action of a search field into a search by the field's current text, for case 2
 * only.
 */
package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import app.multiuser.ui.StreamCatFragment2;
import com.bumptech.glide.c_2;

/**
 * The app's editor-action listeners; the case number picks the job. 2: the IME action of
 * StreamCatFragment2's search field hides the keyboard and searches the typed text.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object owner;

    public SearchActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Every action id and a null event are treated alike; returning true marks the action as
        // handled, so the default IME handling is skipped.
        switch (this.kind) {
            case 2:
                StreamCatFragment2 fragment = (StreamCatFragment2) this.owner;
                c_2.hideKeyboard(fragment.getContext(), view);
                StreamCatFragment2.applySearch(fragment, view.getText().toString());
                return true;
            default:
                throw new IllegalArgumentException("SearchActionListener: no case " + this.kind);
        }
    }
}
