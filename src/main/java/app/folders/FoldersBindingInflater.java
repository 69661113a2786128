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
 * Inflates R.layout.fragment_folders and binds its five required children into a
 * FragmentFoldersBinding. FoldersFragment hands INSTANCE_INFLATER to its base class.
 */
public final class FoldersBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final FoldersBindingInflater INSTANCE_INFLATER = new FoldersBindingInflater();

    public FoldersBindingInflater() {
        super(3, FragmentFoldersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentFoldersBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2Value) {
        Boolean p2 = (Boolean) p2Value;
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflated with attachToRoot false. It is attached by hand only when p2 is true, so
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_folders, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // id reported in the exception when a required child view is missing
        int missingId = R.id.includeAppBar;
        // missingId is advanced before each lookup, so on failure it names the first child that
        // was not found.
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        if (findChildViewById != null) {
            SearchToolbarBinding binding = SearchToolbarBinding.bind(findChildViewById);
            missingId = R.id.includeNoDataFoundView;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.includeNoDataFoundView);
            if (findChildViewById2 != null) {
                HeaderBinding binding2 = HeaderBinding.bindNoData(findChildViewById2);
                missingId = R.id.includeProgressBar;
                View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
                if (findChildViewById3 != null) {
                    // This child must itself be a LinearLayout, or the cast throws
                    // ClassCastException. It is passed both as the root and as the progress
                    // layout.
                    LinearLayout linearLayout = (LinearLayout) findChildViewById3;
                    IncludeProgressBarBinding binding3 = new IncludeProgressBarBinding(linearLayout, linearLayout, 1);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipeRefreshLayout);

                        if (swipeRefreshLayout != null) {
                            // The layout root must be a RelativeLayout.
                            return new FragmentFoldersBinding((RelativeLayout) inflate, binding, binding2, binding3, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The order of the checks decides which ID is
        // reported.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
