package x1;

import java.util.List;

/** The playlist's timeline: g = its window count, r() = empty, b(shuffled) = the first window played. */
public final class f1_2 {
    public final List<c0_2> entries;
    public final n2.c1_2 order;
    public final int g;

    public f1_2(List<c0_2> entries, n2.c1_2 order) {
        this.entries = new java.util.ArrayList<>(entries);
        this.order = order;
        int count = 0;
        for (c0_2 entry : this.entries) {
            count += entry.a.getWindowCount();
        }
        this.g = count;
    }

    public final boolean r() {
        return this.g == 0;
    }

    public final int b(boolean shuffled) {
        if (r()) {
            return androidx.media3.common.C.INDEX_UNSET;
        }
        return shuffled && this.order.b.length > 0 ? this.order.b[0] : 0;
    }

    /** The uid no entry has: where the player stands while the playlist is empty. */
    public static final Object NO_ENTRY = new Object();

    /** The uid of the entry at index, or NO_ENTRY past the end. */
    public final Object uidOf(int index) {
        return index >= 0 && index < this.entries.size() ? this.entries.get(index).b : NO_ENTRY;
    }
}
