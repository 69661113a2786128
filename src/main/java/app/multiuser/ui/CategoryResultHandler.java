/*
 * Turns the result of a category request into fragment state. With mode 0 the argument is read as
 * a category list: the progress container is hidden, the fragment's item list is replaced and its
 * adapter is updated. Any other mode drops the argument and calls refreshList, and both paths
 * return Unit.
 */
package app.multiuser.ui;


import app.binding.CategoryFragmentBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Mode 0 takes a loaded category list into the fragment; any other mode refreshes the list. */
public final class CategoryResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final CategoryFragment fragment;

    public CategoryResultHandler(CategoryFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CategoryFragment categoryFragment = this.fragment;

        switch (this.mode) {
            case 0:
                ArrayList categories = (ArrayList) result;
                ViewBinding binding = categoryFragment.binding;
                Intrinsics.checkNotNull(binding);
                com.google.android.material.internal.k_2.setGone(((CategoryFragmentBinding) binding).progressBinding.container, true);
                // A new list is assigned on every call, so a null result leaves the fragment with
                // no items rather than the old ones.
                ArrayList items = categoryFragment.items = new ArrayList();
                if (categories != null) {
                    items.addAll(categories);
                }
                categoryFragment.updateAdapter();
                break;
            default:
                categoryFragment.refreshList();
                break;
        }
        return unit;
    }
}
