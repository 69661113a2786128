/*
 * Maps BaseFragment's three setup hooks onto another set of names and always passes 0 as the
 * fragment kind.
 */
package app.multiuser.ui;

import kotlin.jvm.functions.Function3;

/**
 * BaseFragment under the hook names some screens use: its views are set up in onViewCreated(), its
 * listeners and data in initData(), its observers in observeViewModel().
 */
public abstract class BaseBindingFragment extends BaseFragment {

    public BaseBindingFragment(Function3 inflate) {
        super(inflate, 0);
    }

    /**
     * These overrides are final, so subclasses implement the abstract hooks instead. The
     * no-argument onViewCreated() is a different method from Fragment's onViewCreated(View,
     * Bundle), which reaches it through setupViews.
     */
    @Override
    public final void setupViews() {
        onViewCreated();
    }

    @Override
    public final void setupListeners() {
        initData();
    }

    @Override
    public final void setupObservers() {
        observeViewModel();
    }

    public abstract void onViewCreated();

    public abstract void initData();

    public abstract void observeViewModel();
}
