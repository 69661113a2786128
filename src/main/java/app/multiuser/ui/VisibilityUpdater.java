package app.multiuser.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.CategoryFragmentBinding;

/** Updates the visibility of a category fragment's views when its adapter's data changes. */
public final class VisibilityUpdater extends androidx.recyclerview.widget.v0_2 {
    /**
     * Index 0 treats the target as a CategoryFragment and any other value as a
     * StreamCategoryFragment. A mismatched target throws ClassCastException in a().
     */
    public final int index;
    public final BaseBindingFragment target;

    public VisibilityUpdater(BaseBindingFragment target, int index) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void a() {
        boolean isEmpty = true;

        switch (this.index) {
            case 0: {
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                p4.a_2 binding = categoryFragment.binding;
                ha.j_2.s(binding);
                LinearLayout noDataView = (LinearLayout) ((CategoryFragmentBinding) binding).noDataBinding.secondView;
                w3.u_2 categoryAdapter = categoryFragment.adapter;
                // The no-data view is shown only when an adapter exists and has zero items. A null
                // adapter hides it.
                com.google.android.material.internal.k_2.w0(noDataView, categoryAdapter != null && categoryAdapter.a() == 0);
                return;
            }
            default: {
                StreamCategoryFragment streamFragment = (StreamCategoryFragment) this.target;
                p4.a_2 binding = streamFragment.binding;
                ha.j_2.s(binding);
                View progressView = (LinearLayout) ((CategoryFragmentBinding) binding).progressBinding.container;
                w3.u_2 streamAdapter = streamFragment.adapter;
                //Permet de verifier qu'un adapter n'est en !null et que la taille ==0
                if (streamAdapter == null || streamAdapter.a() != 0) {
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
