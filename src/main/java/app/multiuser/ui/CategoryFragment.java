/*
 * Shows one type's categories in a RecyclerView fed by StreamCatViewModel's categoryLiveData, with
 * a text filter, a sort dialog, a search launcher and pull-to-refresh. The type is fixed in
 * onCreate, before any view exists. The inherited setup then builds the layout manager and
 * adapter, attaches listeners, and finally observes the view model and starts the first load.
 * Results go to a CategoryResultHandler, and updateAdapter pushes items into the adapter. Taps
 * launch StreamFragmentActivity with the type plus either the chosen category or a search flag.
 */
package app.multiuser.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.CategoryAdapter;
import app.adapters.CategoryClickListener;
import app.binding.CategoryFragmentBinding;
import app.generated.ObserverAdapter;
import app.refresh.RefreshListener;

import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import ha.UiHelpers;

/**
 * Lists the categories of one type (argument "type", default "movie") after the specials all,
 * favourites, recent watch and uncategorised: a list on phones, a two-column grid on TVs and
 * tablets. Typing filters, the sort dialog orders, pull to refresh reloads, and a tap opens the
 * category's streams.
 */
public final class CategoryFragment extends BaseFragment implements View.OnClickListener, CategoryClickListener, TextWatcher {
    /**
     * The four special titles come from CategoryTitleProvider cases 0 to 3. Each is resolved at
     * the first load and reused for every reload.
     */
    public final Lazy allTitle = LazyKt.lazy(new CategoryTitleProvider(this, 0));
    public final Lazy favoritesTitle = LazyKt.lazy(new CategoryTitleProvider(this, 1));
    public final Lazy recentWatchTitle = LazyKt.lazy(new CategoryTitleProvider(this, 2));
    public final Lazy uncategorizedTitle = LazyKt.lazy(new CategoryTitleProvider(this, 3));

    /**
     * The default when neither saved state nor arguments carry a type. It is also the prefix of
     * the sort key, e.g. "movie_category".
     */
    public String categoryType = "movie";
    /**
     * The list updateAdapter hands to the adapter. It starts empty, so an early updateAdapter
     * shows nothing.
     */
    public ArrayList items = new ArrayList();
    public CategoryAdapter adapter;

    public CategoryFragment() {
        super(CatBindingInflaterCopy.INSTANCE, 21);
    }

    public final StreamCatViewModel getViewModel() {
        // A provider scoped to this fragment returns the same view model on every call, so the
        // observer and every load share one instance.
        return new ViewModelProvider(this).get(StreamCatViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so a restored type is not replaced by the original
        // argument. A bundle without "type" leaves the default.
        Bundle state = savedInstanceState != null ? savedInstanceState : getArguments();
        if (state != null && state.getString("type") != null) {
            this.categoryType = state.getString("type");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the type lets onCreate restore it when the fragment is recreated.
        outState.putString("type", this.categoryType);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CategoryFragmentBinding binding = (CategoryFragmentBinding) this.binding;
        // The ad containers can be null in the binding, so each is checked. Both are hidden every
        // time the screen resumes.
        if (binding.rlAds != null) {
            binding.rlAds.setVisibility(View.GONE);
        }
        if (binding.rlAds2 != null) {
            binding.rlAds2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupViews() {
        CategoryFragmentBinding binding = (CategoryFragmentBinding) this.binding;
        setupLayoutManager();
        com.google.android.material.internal.k_2.showNoData(getContext(), (ImageView) binding.noDataBinding.imageView);
        ((View) binding.noDataBinding.actionView).setVisibility(View.GONE);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        // Pull-to-refresh goes through RefreshListener. updateAdapter clears the spinner once data
        // is shown.
        binding.swipeRefreshLayout.setOnRefreshListener(new RefreshListener(21, this));
        adapter = new CategoryAdapter(this.categoryType, this);
        // The observer is registered before the adapter is attached, so even the first setItems
        // updates the no-data view.
        adapter.registerAdapterDataObserver(new VisibilityUpdater(this, 0));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void setupListeners() {
        CategoryFragmentBinding binding = (CategoryFragmentBinding) this.binding;
        // ivSort and ivSearch may be absent and are checked. ivCancelSearch is always used and
        // starts hidden until text is typed.
        if (binding.ivSort != null) {
            binding.ivSort.setOnClickListener(this);
        }
        if (binding.ivSearch != null) {
            binding.ivSearch.setOnClickListener(this);
        }
        binding.ivCancelSearch.setOnClickListener(this);
        com.google.android.material.internal.k_2.setVisible(binding.ivCancelSearch, false);
        binding.etSearchText.addTextChangedListener(this);
    }

    @Override
    public final void setupObservers() {
        // Observing with the view lifecycle owner ties delivery to the view. The load starts only
        // after the observer is in place.
        getViewModel().categoryLiveData.observe(getViewLifecycleOwner(), new ObserverAdapter(new CategoryResultHandler(this, 0), 21));
        loadCategories();
    }

    /** Shows the progress and asks the view model for the categories of categoryType. */
    public final void loadCategories() {
        ((CategoryFragmentBinding) this.binding).progressBinding.container.setVisibility(View.VISIBLE);
        // The lazy titles are passed in the order uncategorised, recent watch, favourites, all.
        // The final flag is always false from this fragment.
        getViewModel().loadCategories(this.categoryType, (String) uncategorizedTitle.getValue(), (String) recentWatchTitle.getValue(), (String) favoritesTitle.getValue(), (String) allTitle.getValue(), false);
    }

    /** Loads the list again, e.g. after a new sort order was chosen. */
    public final void refreshList() {
        // A sort result can come back after the view is gone. Without these checks loadCategories
        // would dereference a null binding.
        if (getContext() != null && this.binding != null) {
            loadCategories();
        }
    }

    /** Gives the current items to the adapter and stops the refresh circle. */
    public final void updateAdapter() {
        CategoryFragmentBinding binding = (CategoryFragmentBinding) this.binding;
        // The spinner is cleared whether or not the load came from a pull. The items list is
        // passed as is.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.setItems(this.items);
    }

    public final void setupLayoutManager() {
        CategoryFragmentBinding binding = (CategoryFragmentBinding) this.binding;
        Context ctx = requireContext();
        // TVs and tablets get two columns; everything else gets a single-column list. The choice
        // is made again on each configuration change.
        if (c_2.isTv(ctx) || c_2.isTablet(ctx)) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(ctx, 2));
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can arrive when no view exists, and setupLayoutManager would then
        // read a null binding.
        if (this.binding != null) {
            setupLayoutManager();
        }
    }

    /** ivSort opens the category sort dialog, ivSearch the stream search, ivCancelSearch clears the filter. */
    @Override
    public final void onClick(View view) {
        CategoryFragmentBinding binding = (CategoryFragmentBinding) this.binding;
        int id = view.getId();
        if (id == R.id.ivSort) {
            // The sort key is the type plus "_category", e.g. "movie_category", so each type has
            // its own key. CategoryResultHandler case 1 receives the choice.
            UiHelpers.showSortDialog(requireContext(), this.categoryType + "_category", new CategoryResultHandler(this, 1));
        } else if (id == R.id.ivSearch) {
            Intent intent = new Intent(requireContext(), StreamFragmentActivity.class);
            // A search is flagged both as the intent action and as a true boolean extra.
            intent.setAction("action_search");
            intent.putExtra("type", this.categoryType);
            intent.putExtra("action_search", true);
            startActivity(intent);
        } else if (id == R.id.ivCancelSearch) {
            // Clearing the text triggers afterTextChanged, which resets the filter and hides this
            // button.
            binding.etSearchText.setText("");
        }
    }

    @Override
    public final void onCategoryClick(CategoryModel category) {
        Intent intent = new Intent(requireContext(), StreamFragmentActivity.class);
        intent.putExtra("type", this.categoryType);
        // The chosen category travels as an extra, with action_search false, unlike the search
        // launch above.
        intent.putExtra("model", category);
        intent.putExtra("is_from_activity", true);
        intent.putExtra("action_search", false);
        startActivity(intent);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Filters the categories by the typed text and shows the clear button while there is text. */
    @Override
    public final void afterTextChanged(Editable s) {
        // Empty text hides the clear button. The filter still runs on an empty query, so the full
        // list returns.
        com.google.android.material.internal.k_2.setVisible(((CategoryFragmentBinding) this.binding).ivCancelSearch, s.length() > 0);
        // Guards against text events that arrive before setupViews has built the adapter.
        if (adapter != null) {
            adapter.getFilter().filter(s);
        }
    }
}
