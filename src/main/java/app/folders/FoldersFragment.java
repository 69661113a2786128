/*
 * Shows the folders of one media type, video by default, in a list or grid that can be switched,
 * searched, sorted and pulled to refresh. The constructor supplies the binding inflater and a
 * lazily created AppViewModel. onCreate picks the type from saved state, then from the arguments,
 * then from the default, and onSaveInstanceState writes it back. The setup overrides attach the
 * toolbar listeners, observe the view model's folder data, and set the title and view toggle.
 * loadFolders runs on every resume and refresh, showing the progress bar and starting
 * LoadFoldersTask. The list-or-grid choice lives in the "folderviewtype" preference, which both
 * setupRecyclerView and updateViewToggle read.
 */
package app.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.FolderFilterWatcher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentOwnerProducer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.ndplayer.viewmodels.AppViewModel;
import com.google.android.material.internal.k_2;

import app.binding.FragmentFoldersBinding;
import app.binding.SearchToolbarBinding;

import app.generated.ObserverAdapter;
import app.generated.ToolbarActionListener;

import java.util.ArrayList;

import app.multiuser.ui.BaseFragment;
import app.multiuser.ui.CreationExtrasSupplier;
import app.multiuser.ui.FactorySupplier;
import app.multiuser.ui.OwnerProvider;
import app.multiuser.ui.StoreSupplier;


import adapters.FolderAdapter;

import app.refresh.RefreshListener;

import tasks.LoadFoldersTask;



import utils.ViewUtils;

import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FoldersFragment extends BaseFragment {

    /**
     * Preference value for the list layout; any other stored value means grid.
     */
    public static final int DEFAULT_FOLDER_TYPE = 0;

    /**
     * Set in onCreate. Read when setting the title, loading folders and building the adapter.
     */
    public String mediaType;
    /**
     * Resolved on the first getValue, which both setupObservers and loadFolders call.
     */
    public final Lazy viewModel;

    /**
     * setupRecyclerView gives the adapter an empty list while this is null.
     */
    public ArrayList folders;

    /**
     * Replaced on every setupRecyclerView call; the cancel-search action filters through it and
     * skips the filter when it is null.
     */
    public FolderAdapter adapter;

    public FoldersFragment() {
        super(FoldersBindingInflater.INSTANCE_INFLATER, 7);

        // Holds until onCreate replaces it.
        mediaType = "type_video";

        // One lazy owner is shared by the store, creation-extras and factory suppliers, so the
        // view model is stored in and built for that single owner.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(12, this);
        Lazy lazy = LazyKt.lazy(new OwnerProvider(ownerProducer, 11));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AppViewModel.class),
                new StoreSupplier(lazy, 11),
                new CreationExtrasSupplier(lazy, 11),
                new FactorySupplier(this, lazy, 11)
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String type;
        super.onCreate(bundle);

        // Saved state takes priority over arguments. For example, if the arguments say
        // "type_audio" but the saved bundle has no "type", the result is "type_video", and the
        // arguments are not consulted.
        if (bundle != null) {
            String saved = bundle.getString("type");
            type = saved != null ? saved : "type_video";
        } else {
            Bundle args = getArguments();

            if (args != null) {
                String argType = args.getString("type");
                type = argType != null ? argType : "type_video";
            } else {
                type = "type_video";
            }
        }

        this.mediaType = type;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Folders are reloaded every time the screen resumes.
        this.loadFolders();
    }

    @Override
    public final void setupListeners() {
        // checkNotNull throws NullPointerException if binding is null here; the same applies to
        // every method below that reads binding.
        ViewBinding binding = this.binding;

        Intrinsics.checkNotNull(binding);

        SearchToolbarBinding searchToolbarBinding = ((FragmentFoldersBinding) binding).includeAppBar;

        searchToolbarBinding.listViewButton.setOnClickListener(new ToolbarClickListener(this, 0));
        searchToolbarBinding.gridViewButton.setOnClickListener(new ToolbarClickListener(this, 1));
        ((ImageView) searchToolbarBinding.searchCancelButton).setOnClickListener(new ToolbarClickListener(this, 2));
        searchToolbarBinding.backButton.setOnClickListener(new ToolbarClickListener(this, 3));
        // The search button uses a different listener type, which is keyed on the toolbar binding
        // rather than on this fragment.
        searchToolbarBinding.searchButton.setOnClickListener(new ToolbarActionListener(searchToolbarBinding, 1));

        // The sort button and the search field may be absent from the toolbar binding, so both are
        // null-checked before listeners are attached.
        View sortButton = (ImageView) searchToolbarBinding.sortButton;

        if (sortButton != null) {
            sortButton.setOnClickListener(new ToolbarClickListener(this, 4));
        }

        View searchEditText = searchToolbarBinding.searchEditText;

        if (searchEditText != null) {
            ((EditText) searchEditText).addTextChangedListener(new FolderFilterWatcher(3, this));
        }
    }

    @Override
    public final void setupObservers() {
        AppViewModel viewModel = (AppViewModel) this.viewModel.getValue();

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        androidx.fragment.app.LiveDataCallback foldersCallback = new androidx.fragment.app.LiveDataCallback(11, this);

        ObserverAdapter observerAdapter = new ObserverAdapter(foldersCallback, 27);

        // Bound to the view lifecycle owner, so LiveData drops this observer when that view is
        // destroyed, and each new view needs its own observer.
        viewModel.folderLiveData.observe(lifecycleOwner, observerAdapter);
    }

    @Override
    public final void setupViews() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentFoldersBinding foldersBinding = (FragmentFoldersBinding) binding;

        // Only an exact "type_video" gives the Videos title; any other type, including an unknown
        // one, shows Audio.
        foldersBinding.includeAppBar.titleView.setText(

                Intrinsics.areEqual(mediaType, "type_video")
                        ? getResources().getString(R.string.videos)
                        : getString(R.string.audio)
        );

        foldersBinding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(26, this));
        // Sets only the list and grid icons from the stored preference; the recycler view is laid
        // out by setupRecyclerView.
        this.updateViewToggle();
    }

    public final void loadFolders() {
        ViewBinding binding = this.binding;

        Intrinsics.checkNotNull(binding);

        // Shows the progress layout and hides the no-data view before the load starts.
        k_2.setVisible(((FragmentFoldersBinding) binding).includeProgressBar.progressLayout, true);

        k_2.setGone((LinearLayout) ((FragmentFoldersBinding) binding).includeNoDataFoundView.noDataLayout, true);

        AppViewModel viewModel = (AppViewModel) this.viewModel.getValue();
        String type = this.mediaType;

        // Throws if mediaType has been set to null.
        Intrinsics.checkNotNullParameter(type, "type");

        // Launched in the view model's scope, so the load is tied to the view model rather than to
        // this view, and each call starts a new coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFoldersTask(viewModel, type, null));
    }

    public final void setupRecyclerView() {
        Context context = this.getContext();
        if (context != null) {
            // Missing preferences or a missing key both mean the list layout.
            int viewType = DEFAULT_FOLDER_TYPE;

            SharedPreferences sharedPreferences = c_2.preferences;
            if (sharedPreferences != null) {
                viewType = sharedPreferences.getInt("folderviewtype", DEFAULT_FOLDER_TYPE);
            }

            if (viewType == 0) {
                ViewBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = ((FragmentFoldersBinding) binding).recyclerView;

                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                }
            } else {
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // The width in dp is pixels divided by density. For example, 1080 px at density
                // 3.0 gives 360 dp, 360 / 180 = 2, so the grid has 3 columns; any width under 180
                // dp gives 1 column.
                float dpWidth = displayMetrics.widthPixels / displayMetrics.density;

                // one extra column for every 180dp of screen width
                int adjustedScaleFactor = (int) (dpWidth / 180);

                ViewBinding binding = this.binding;

                Intrinsics.checkNotNull(binding);

                RecyclerView recyclerView = ((FragmentFoldersBinding) binding).recyclerView;
                if (recyclerView != null) {
                    this.getContext();
                    recyclerView.setLayoutManager(new GridLayoutManager(context, adjustedScaleFactor+1));
                }
            }

            // Runs for both layouts: it prepares the recycler view and installs a freshly built
            // adapter.
            ViewBinding binding = this.binding;

            Intrinsics.checkNotNull(binding);

            RecyclerView recyclerView = ((FragmentFoldersBinding) binding).recyclerView;

            ViewUtils.prepareRecyclerView(recyclerView);

            ArrayList folderList;
            // When folders exists, the adapter receives that same list object, not a copy.
            if (this.folders == null) {
                folderList = new ArrayList();
            } else {
                folderList = this.folders;
            }

            // The context must be a FragmentContextWrapper, or the cast throws ClassCastException.
            dagger.hilt.android.internal.managers.FragmentContextWrapper hiltContext = (dagger.hilt.android.internal.managers.FragmentContextWrapper) context;

            // Rebuilt on every call, including each list or grid switch from the toolbar.
            this.adapter = new FolderAdapter(hiltContext, folderList, this.mediaType);

            if (recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
        }
    }

    public final void updateViewToggle() {
        ViewBinding binding = this.binding;

        Intrinsics.checkNotNull(binding);

        SearchToolbarBinding searchToolbarBinding = ((FragmentFoldersBinding) binding).includeAppBar;

        LinearLayout optionView = (LinearLayout) searchToolbarBinding.appBarOptionView;

        if (optionView != null) {
            // The option view holding the toggle is made visible on every call.
            k_2.setVisible(optionView, true);
        }

        SharedPreferences sharedPreferences = c_2.preferences;

        // Uses the same default as setupRecyclerView, so the icons and the layout agree even
        // without preferences.
        int viewType = sharedPreferences != null ? sharedPreferences.getInt("folderviewtype", DEFAULT_FOLDER_TYPE) : DEFAULT_FOLDER_TYPE;

        ImageView listView = searchToolbarBinding.listViewButton;
        ImageView gridView = searchToolbarBinding.gridViewButton;

        // In list mode, gridView is shown and listView hidden; grid mode swaps them. The toggle
        // therefore has to follow the same 0 rule as setupRecyclerView.
        if (viewType == 0) {
            if (gridView != null) {
                k_2.setVisible(gridView, true);
            }

            if (listView != null) {
                k_2.setGone(listView, true);
            }
        } else {
            if (gridView != null) {
                k_2.setGone(gridView, true);
            }

            if (listView != null) {
                k_2.setVisible(listView, true);
            }
        }
    }

    /** Pull to refresh (RefreshListener 26): stops the refresh circle and reloads the folders. */
    public final void refresh() {
        ((FragmentFoldersBinding) this.binding).swipeRefreshLayout.setRefreshing(false);
        this.loadFolders();
    }

    /** Keeps the media type, so a recreated screen shows the same type (onCreate reads it back). */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", this.mediaType);
    }

    /**
     * Cached wrapper, reused while the base context stays the same object.
     */
    public dagger.hilt.android.internal.managers.FragmentContextWrapper componentContext;

    /**
     * The context a Hilt fragment hands out (its generated base is not in the tree): the attached
     * context wrapped for this fragment, null while detached. setupRecyclerView relies on it.
     */
    @Override
    public final Context getContext() {
        Context base = super.getContext();
        if (base == null) {
            return null;
        }
        // Rebuilt when nothing is cached or the base context differs by identity, for example
        // after attaching to a new activity.
        if (this.componentContext == null || this.componentContext.getBaseContext() != base) {
            this.componentContext = new dagger.hilt.android.internal.managers.FragmentContextWrapper(base, this);
        }
        return this.componentContext;
    }
}
