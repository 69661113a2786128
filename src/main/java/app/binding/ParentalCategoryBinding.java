/*
 * Holds the parental-control screen's views, fixed at construction; getRoot returns the outer
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_parental_category: the no-data view, the progress view and the category list. */
public final class ParentalCategoryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final HeaderBinding noDataBinding;
    /**
     * ProgressBinding is an IncludeProgressBarBinding, so its loadingLayout and progressLayout are
     * one view.
     */
    public final ProgressBinding progressBinding;
    public final RecyclerView recyclerView;

    public ParentalCategoryBinding(RelativeLayout root, HeaderBinding noDataBinding, ProgressBinding progressBinding, RecyclerView recyclerView) {
        this.root = root;
        this.noDataBinding = noDataBinding;
        this.progressBinding = progressBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
