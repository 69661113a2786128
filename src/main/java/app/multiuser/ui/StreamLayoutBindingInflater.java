/*
 * Inflates the stream_layout layout into a SearchContentBinding, exposed as a shared
 * three-argument Kotlin function reference in the same way as the home-screen inflater. Only the
 * app-bar include, the no-data include, the progress include, recyclerView and rlAds are required.
 * A missing one raises a NullPointerException naming its id, and they are checked in that order.
 * The optional views etCategorySearch, recyclerViewCategories, rlAds2 and sideCategories reach the
 * binding as null when absent.
 */
package app.multiuser.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.HeaderBinding;
import app.binding.IncludeProgressBarBinding;
import app.binding.SearchActivityBinding;
import app.binding.SearchContentBinding;

import com.velbevel.dboxplayer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StreamLayoutBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StreamLayoutBindingInflater INSTANCE = new StreamLayoutBindingInflater();

    public StreamLayoutBindingInflater() {
        // Registers SearchContentBinding as the owner of the referenced inflate method; arity 3
        // matches Function3.
        super(3, SearchContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/StreamLayoutBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Same unboxing as the home inflater: a null attachArg throws NullPointerException, and
        // arguments of the wrong type throw ClassCastException.
        return invoke((LayoutInflater) inflaterArg, (ViewGroup) parentArg, ((Boolean) attachArg).booleanValue());
    }

    public final SearchContentBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attachToRoot false, so the view is added below only when attachToParent
        // is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.stream_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.adGroup);
        EditText categorySearch = (EditText) ViewBindings.findChildViewById(root, R.id.etCategorySearch);
        View appBar = ViewBindings.findChildViewById(root, R.id.includeAppBar);
        // A present include is bound through SearchActivityBinding.bind, and an absent one leaves
        // appBinding null for the check below.
        SearchActivityBinding appBinding =  appBar != null ? (SearchActivityBinding.bind(appBar)):null;

        if (appBinding == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.includeAppBar)));


        View noDataView = ViewBindings.findChildViewById(root, R.id.includeNoDataLayout);
        HeaderBinding noDataBinding =  noDataView != null ? (HeaderBinding.bindNoData(noDataView)):null;
        if (noDataBinding == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.includeNoDataLayout)));

        View progressView = ViewBindings.findChildViewById(root, R.id.includeProgressBar);
        if (progressView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.includeProgressBar)));

        // The progress include is wrapped by casting it to LinearLayout for both arguments, so an
        // include whose root is another view type throws ClassCastException.
        IncludeProgressBarBinding progressBar = new IncludeProgressBarBinding((LinearLayout)progressView,
                (LinearLayout)progressView,1);
        LinearLayout miniControl = (LinearLayout) ViewBindings.findChildViewById(root, R.id.miniControlLayout);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);


        if (recyclerView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recyclerView)));
        // Unlike recyclerView, recyclerViewCategories is optional and may be null in the binding.
        RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerViewCategories);
        RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlAds);
        if (rlAds == null)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.rlAds)));
        // rlAds2 is optional, while rlAds above is required.
        RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlAds2);
        LinearLayout sideCategories = (LinearLayout) ViewBindings.findChildViewById(root, R.id.sideCategories);

        // The inflated root must be a ConstraintLayout. The argument order must match the
        // SearchContentBinding constructor.
        return new SearchContentBinding((ConstraintLayout) root,categorySearch, appBinding, noDataBinding, progressBar, recyclerView, categoryList, rlAds, rlAds2, sideCategories);
    }
}
