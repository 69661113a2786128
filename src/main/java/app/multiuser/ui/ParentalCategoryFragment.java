/*
 * Shows the parental-control category list for one stream type and stores lock changes. onCreate
 * sets the type from the arguments. setupViews shows only the progress view and starts a load
 * coroutine in the view model's scope, and setupObservers attaches to the view model's category
 * LiveData for the view's lifetime. The lock callbacks read and write through the same view model,
 * keyed by the current type, so the type must be set before any of them run.
 */
package app.multiuser.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelKt;

import app.adapters.ParentalCategoryListener;
import app.binding.ParentalCategoryBinding;
import app.generated.ObserverAdapter;
import app.tasks.LoadStreamsJob;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Fragment that shows the parental category list of one stream type.
 */
public final class ParentalCategoryFragment extends BaseFragment implements ParentalCategoryListener {
    public final kotlin.Lazy viewModel;
    public ArrayList items;
    /**
     * Stays empty when the fragment has no arguments, since onCreate only assigns it when a bundle
     * exists.
     */
    public String type = "";
    public static boolean initialized;

    public ParentalCategoryFragment() {
        super(ParentalCategoryBindingInflater.INSTANCE, 3);
        // The view model is created lazily on the first getValue; its store, creation-extras and
        // factory suppliers all share one lazily produced owner, so they resolve against the same
        // owner.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(6, this);
        kotlin.Lazy lazyOwner = LazyKt.lazy(new OwnerProvider(ownerProducer, 5));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new StoreSupplier(lazyOwner, 5), new CreationExtrasSupplier(lazyOwner, 5), new FactorySupplier(this, lazyOwner, 5));
    }

    /**
     * Reads the "type" string from the fragment arguments; a missing value becomes "".
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.getArguments();
        String argumentType;
        if (arguments != null) {
            argumentType = arguments.getString("type");
            if (argumentType == null) {
                argumentType = "";
            }
            this.type = argumentType;
        }
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * Observes the category data of the view model.
     */
    @Override
    public final void setupObservers() {
        StreamCatViewModel catViewModel = (StreamCatViewModel) this.viewModel.getValue();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        androidx.fragment.app.LiveDataCallback observerCallback = new androidx.fragment.app.LiveDataCallback(6, this);
        ObserverAdapter observer = new ObserverAdapter(observerCallback, 16);
        // Tying the observer to the view lifecycle owner stops LiveData delivery once the view is
        // destroyed, even though the fragment itself may live on.
        catViewModel.categoryLiveData.observe(owner, observer);
    }

    /**
     * Hides the no-data view and the list, shows the progress view and starts loading
     * the categories of the current type.
     */
    @Override
    public final void setupViews() {
        androidx.viewbinding.ViewBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ParentalCategoryBinding binding = (ParentalCategoryBinding) currentBinding;
        ((LinearLayout) binding.noDataBinding.secondView).setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.progressBinding.container.setVisibility(View.VISIBLE);
        StreamCatViewModel catViewModel = (StreamCatViewModel) this.viewModel.getValue();

        String currentType = this.type;
        Intrinsics.checkNotNullParameter(currentType, "type");
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when the view goes away; the type is passed as two of its arguments.
        BuildersKt.launch(ViewModelKt.getViewModelScope(catViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStreamsJob(catViewModel, currentType, currentType, false, null));
    }

    /** The ids of this type's categories the signed-in user has locked. */
    public final java.util.Set<String> getLockedIds() {
        // Queries the repository held by the view model on the calling thread, with the current
        // type as key.
        return ((StreamCatViewModel) this.viewModel.getValue()).repository.getLockedCategoryIds(this.type);
    }

    /** A toggle on the list: the category's lock is stored for this type. */
    @Override
    public final void onLockChanged(com.velbevel.devplayer.models.CategoryModel category, boolean locked) {
        ((StreamCatViewModel) this.viewModel.getValue()).setCategoryLocked(category, this.type, locked);
    }
}
