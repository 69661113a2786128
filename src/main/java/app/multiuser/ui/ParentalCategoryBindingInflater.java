/*
 * Builds the view binding for the parental category screen. It inflates the layout, adds it to the
 * parent when asked, then looks up the no-data include, the progress include and the RecyclerView
 * in that order. The first of these that is absent stops the lookup and is named in a
 * NullPointerException, so a returned binding holds all three.
 */
package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.HeaderBinding;
import app.binding.ParentalCategoryBinding;
import app.binding.ProgressBinding;

import com.velbevel.dboxplayer.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the parental category layout and binds its views into a ParentalCategoryBinding.
 */
public final class ParentalCategoryBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final ParentalCategoryBindingInflater INSTANCE = new ParentalCategoryBindingInflater();

    public ParentalCategoryBindingInflater() {
        // Describes the referenced function for Kotlin reflection: three parameters, the binding
        // class as owner, and the name and JVM signature of its inflate method.
        super(3, ParentalCategoryBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentParentalCategoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false returns the inflated root itself, which is then added by
        // hand, so parent must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_parental_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // Holds the id of the view being checked and is reassigned as each lookup passes, so the
        // error names the first missing view.
        int missingId = R.id.includeNoDataLayout;
        View noDataView = ViewBindings.findChildViewById(view, R.id.includeNoDataLayout);
        if (noDataView != null) {
            HeaderBinding noDataBinding = HeaderBinding.bindNoData(noDataView);
            View progressView = ViewBindings.findChildViewById(view, R.id.includeProgressBar);
            if (progressView != null) {
                LinearLayout progressLayout = (LinearLayout) progressView;
                ProgressBinding progressBinding = new ProgressBinding(progressLayout, progressLayout, 1);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    return new ParentalCategoryBinding((RelativeLayout) view, noDataBinding, progressBinding, recyclerView);
                }
                missingId = R.id.recyclerView;
            } else {
                missingId = R.id.includeProgressBar;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
