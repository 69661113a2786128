package app.multiuser.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.CategoryFragmentBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

/** Updates the visibility of a category fragment's views when its adapter's data changes. */
public final class VisibilityUpdater extends RecyclerView.AdapterDataObserver {
    /**
     * Index 0 treats the target as a CategoryFragment and any other value as a
     * StreamCategoryFragment. A mismatched target throws ClassCastException in onChanged().
     */
    public final int index;
    public final BaseFragment target;

    public VisibilityUpdater(BaseFragment target, int index) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        boolean isEmpty = true;

        switch (this.index) {
            case 0: {
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                ViewBinding binding = categoryFragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout noDataView = (LinearLayout) ((CategoryFragmentBinding) binding).noDataBinding.actionView;
                RecyclerView.Adapter categoryAdapter = categoryFragment.adapter;
                // The no-data view is shown only when an adapter exists and has zero items. A null
                // adapter hides it.
                com.google.android.material.internal.k_2.setVisible(noDataView, categoryAdapter != null && categoryAdapter.getItemCount() == 0);
                return;
            }
            default: {
                StreamCategoryFragment streamFragment = (StreamCategoryFragment) this.target;
                ViewBinding binding = streamFragment.binding;
                Intrinsics.checkNotNull(binding);
                View progressView = ((CategoryFragmentBinding) binding).progressBinding.container;
                RecyclerView.Adapter streamAdapter = streamFragment.adapter;
                //Permet de verifier qu'un adapter n'est en !null et que la taille ==0
                if (streamAdapter == null || streamAdapter.getItemCount() != 0) {
                    isEmpty = false;
                }
                // The progress view stays visible while a non-null adapter is empty. It is hidden
                // once items arrive, and also when there is no adapter.
                progressView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                return;
            }
        }
    }
}
