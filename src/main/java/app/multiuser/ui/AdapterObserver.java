/*
 * Forwards each watched change of an adapter to the fragment so it can recompute its empty state,
 * telling it which kind of list changed.
 */
package app.multiuser.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps StreamCatFragment2's no-data view in step with its stream adapter: case 0 watches the
 * live channel adapter, case 1 the content adapter.
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final StreamCatFragment2 fragment;
    public final int kind;

    public AdapterObserver(StreamCatFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        // Only kind 0 passes true; any other kind, not just 1, passes false.
        this.fragment.updateEmptyState(this.kind == 0);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Inserts and removes end in the same update as onChanged. Range changes and moves are not
        // overridden and trigger nothing.
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
