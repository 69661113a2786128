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

/**
 * Singleton that inflates and binds the stream screen. The arity of 3 passed to the superclass
 * matches the (inflater, parent, attach) arguments of invoke.
 */
public final class StreamLayoutBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StreamLayoutBindingInflater INSTANCE = new StreamLayoutBindingInflater();

    public StreamLayoutBindingInflater() {
        super(3, SearchContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/StreamLayoutBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point. The third argument must be a non-null Boolean, or the unboxing
        // throws NullPointerException.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final SearchContentBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false, so the view is added below only when z is true. In
        // that case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.stream_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }

        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adGroup);
        EditText categorySearch = (EditText) ViewBindings.findChildViewById(inflate, R.id.etCategorySearch);
        View appBar = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
        SearchActivityBinding appBinding =  appBar != null ? (SearchActivityBinding.bind(appBar)):null;

        // Only the app bar, no-data include, progress include, main list and first ad container
        // are required. A missing one throws NullPointerException naming its resource. The other
        // lookups may leave null fields in the binding.
        if (appBinding == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.includeAppBar)));


        View nodata = ViewBindings.findChildViewById(inflate, R.id.includeNoDataLayout);
        HeaderBinding noData =  nodata != null ? (HeaderBinding.bindNoData(nodata)):null;
        if (noData == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.includeNoDataLayout)));

        View progressView = ViewBindings.findChildViewById(inflate, R.id.includeProgressBar);
        if (progressView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.includeProgressBar)));

        // The progress include's root is passed as both LinearLayout arguments, so it must be a
        // LinearLayout or the cast throws ClassCastException.
        IncludeProgressBarBinding progressBar = new IncludeProgressBarBinding((LinearLayout)progressView,
                (LinearLayout)progressView,1);
        LinearLayout miniControl = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.miniControlLayout);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);


        if (recyclerView == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recyclerView)));
        RecyclerView rvCat = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewCategories);
        RelativeLayout rlAd = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
        if (rlAd == null)
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rlAds)));
        RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
        LinearLayout sideCategory = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.sideCategories);

        // The inflated root must be a ConstraintLayout. The argument order must match the
        // SearchContentBinding constructor.
        return new SearchContentBinding((ConstraintLayout) inflate,categorySearch, appBinding, noData, progressBar, recyclerView, rvCat, rlAd, rlAds, sideCategory);
    }
}
