/*
 * Handles the end of a SwipeRefreshLayout animation in one of two modes fixed at construction. In
 * mode 0, when c is false it calls f() and stops. Otherwise it shows and starts y_3, dispatches
 * the refresh to the registered screen when D is set, and stores the top of s in m. Any other mode
 * chains a new 150 ms RefreshAnimation on s. Repeat and start events are ignored.
 */
package app.ui.refresh;

import android.content.Context;
import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CategoryFragmentBinding;
import app.callbacks.AnimationTarget;
import app.folders.FoldersFragment;
import app.holder.BindingHolder;
import app.multiuser.ui.CategoryFragment;
import app.multiuser.ui.StreamCategoryFragment;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

public final class RefreshAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int mode) {
        this.mode = mode;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        int mode = this.mode;
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        switch (mode) {
            case 0:
                // When c is false, f() on the layout handles the end, and none of the steps below
                // run.
                if (!swipeRefreshLayout.c) {
                    swipeRefreshLayout.f();
                    return;
                }
                // Alpha 255 is full opacity, so y_3 is fully visible before it starts.
                swipeRefreshLayout.y_3.setAlpha(255);
                swipeRefreshLayout.y_3.start();
                // Dispatch happens only when D is true and a listener is set. The listener is cast
                // to AnimationTarget, which throws ClassCastException for any other type.
                if (swipeRefreshLayout.D) {
                    RefreshListener listener = swipeRefreshLayout.b;
                    if (listener != null) {
                        AnimationTarget animationTarget = (AnimationTarget) listener;
                        // index decides how target is cast: 21 means a CategoryFragment, 23 a
                        // StreamCategoryFragment, and any other value a FoldersFragment.
                        int index = animationTarget.index;
                        Object owner = animationTarget.target;
                        // Dispatch the refresh to the screen that registered the listener.
                        switch (index) {
                            case 21: {
                                CategoryFragment categoryFragment = (CategoryFragment) owner;
                                Context context = categoryFragment.getContext();
                                // A detached fragment has no context, so the reload is skipped
                                // rather than passing null to loadCategories.
                                if (context != null) {
                                    BindingHolder binding = categoryFragment.binding;
                                    // If the fragment's own swipeRefresh has c set, its refreshing
                                    // state is turned off before categories reload for the
                                    // fragment's categoryType.
                                    if (((CategoryFragmentBinding) binding).swipeRefresh.c) {
                                        BindingHolder binding2 = categoryFragment.binding;
                                        ((CategoryFragmentBinding) binding2).swipeRefresh.setRefreshing(false);
                                    }
                                    categoryFragment.getViewModel().loadCategories(context, categoryFragment.categoryType);
                                }
                                break;
                            }
                            case 23: {
                                StreamCategoryFragment streamCategoryFragment = (StreamCategoryFragment) owner;
                                Context context = streamCategoryFragment.getContext();
                                // Same steps as the CategoryFragment case, except that the view
                                // model comes from the fragment's lazy delegate as a
                                // StreamCatViewModel.
                                if (context != null) {
                                    BindingHolder binding = streamCategoryFragment.binding;
                                    if (((CategoryFragmentBinding) binding).swipeRefresh.c) {
                                        BindingHolder binding2 = streamCategoryFragment.binding;
                                        ((CategoryFragmentBinding) binding2).swipeRefresh.setRefreshing(false);
                                    }
                                    ((StreamCatViewModel) streamCategoryFragment.viewModel$delegate.getValue()).loadCategories(context, streamCategoryFragment.categoryType);
                                }
                                break;
                            }
                            default: {
                                FoldersFragment foldersFragment = (FoldersFragment) owner;
                                // The FoldersFragment reloads through its own refresh method, and
                                // no context check is made on this path.
                                foldersFragment.refresh();
                                break;
                            }
                        }
                    }
                }
                // Runs after any dispatch, and also when D is false or no listener is set.
                swipeRefreshLayout.m = swipeRefreshLayout.s.getTop();
                return;
            default:
                // Any mode other than 0 replaces A with a new RefreshAnimation built in mode 1,
                // lasting 150 ms, and starts it on s.
                RefreshAnimation refreshAnimation = new RefreshAnimation(swipeRefreshLayout, 1);
                swipeRefreshLayout.A = refreshAnimation;
                refreshAnimation.setDuration(150L);
                CircleView circleView = swipeRefreshLayout.s;
                // The CircleView's animationListener is cleared and its current animation removed
                // before the new animation is started on it.
                circleView.animationListener = null;
                circleView.clearAnimation();
                swipeRefreshLayout.s.startAnimation(swipeRefreshLayout.A);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
