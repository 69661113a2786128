/*
 * Applies the common list set-up to a RecyclerView, ignoring null.
 */
package utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Small view set-ups shared by the list screens. */
public final class ViewUtils {
    /** A list whose size does not follow its content, whose rows take the focus (remote and keys). */
    public static void prepareRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            // Rows get the focus first; the list itself takes it only when no row does.
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }
}
