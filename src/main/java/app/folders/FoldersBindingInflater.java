/*
 * Turns a layout inflater, an optional parent and an attach flag into a FragmentFoldersBinding,
 * serving as the three-argument Kotlin function object that FoldersFragment hands to BaseFragment.
 * invoke inflates fragment_folders and adds the result to the parent when asked. It then looks up
 * five required children in a fixed order, binding each nested include as soon as it is found. The
 * first absent child stops the chain, and its resource name goes into a NullPointerException; the
 * binding is built only when all five are found.
 */
package app.folders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

import app.binding.FragmentFoldersBinding;
import app.binding.HeaderBinding;
import app.binding.IncludeProgressBarBinding;
import app.binding.SearchToolbarBinding;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/**
 * Implements Function3 so that the single shared instance can be passed where a Kotlin
 * (LayoutInflater, ViewGroup, Boolean) to binding function is expected.
 */
public final class FoldersBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final FoldersBindingInflater INSTANCE_INFLATER = new FoldersBindingInflater();

    public FoldersBindingInflater() {
        // Describes the reference for Kotlin reflection: arity 3, owner FragmentFoldersBinding,
        // name inflate and its JVM signature string.
        super(3, FragmentFoldersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentFoldersBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments arrive untyped, so each cast throws ClassCastException on a wrong argument
        // type, and unboxing a null Boolean throws NullPointerException.
        Boolean attachValue = (Boolean) p2;
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attach = attachValue;
        // Only the inflater is null-checked; the parent may be null as long as attach is false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflated with attachToRoot false. It is attached by hand only when attach is true, so
        // viewGroup must be non-null in that case.
        View root = layoutInflater.inflate(R.layout.fragment_folders, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        // id reported in the exception when a required child view is missing
        int missingId = R.id.includeAppBar;
        // Each later lookup is nested inside the earlier one, and missingId is updated just before
        // each lookup. For example, if the app bar, no-data and progress views exist but the
        // recycler view does not, the chain falls through with missingId equal to
        // R.id.recyclerView.
        View appBarView = ViewBindings.findChildViewById(root, R.id.includeAppBar);
        if (appBarView != null) {
            SearchToolbarBinding appBarBinding = SearchToolbarBinding.bind(appBarView);
            missingId = R.id.includeNoDataFoundView;
            View noDataView = ViewBindings.findChildViewById(root, R.id.includeNoDataFoundView);
            if (noDataView != null) {
                HeaderBinding noDataBinding = HeaderBinding.bindNoData(noDataView);
                missingId = R.id.includeProgressBar;
                View progressView = ViewBindings.findChildViewById(root, R.id.includeProgressBar);
                if (progressView != null) {
                    // The progress include's root view is cast to LinearLayout and passed as both
                    // of the first two constructor arguments.
                    LinearLayout linearLayout = (LinearLayout) progressView;
                    IncludeProgressBarBinding progressBinding = new IncludeProgressBarBinding(linearLayout, linearLayout, 1);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipeRefreshLayout);

                        if (swipeRefreshLayout != null) {
                            // The inflated root must be a RelativeLayout, or this cast throws.
                            return new FragmentFoldersBinding((RelativeLayout) root, appBarBinding, noDataBinding, progressBinding, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of the missing id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
