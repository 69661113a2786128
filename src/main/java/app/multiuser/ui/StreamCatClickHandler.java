/*
 * Handles the callbacks of a stream category screen (StreamCatFragment2) through one Function1,
 * whose caseId is fixed at construction and picks the action. invoke casts its single argument
 * according to the case. Ids 0, 1, 2 and 4 treat it as a list and hand it to onListChanged. Id 3
 * treats it as a Boolean that shows or dismisses the loading dialog, and 5 or any higher id treats
 * it as a clicked View for onViewClicked. Every case reads and writes the fragment's fields and
 * binding directly, so the binding must exist whenever a case that uses it runs.
 */
package app.multiuser.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import adapters.ContentAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lists.BaseAdapter;
import support.LoadingDialog;

import app.binding.SearchContentBinding;
import com.bumptech.glide.c_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

public final class StreamCatClickHandler extends Lambda implements Function1 {
    /**
     * The same id selects the branch in invoke, onViewClicked and onListChanged. An id must match
     * the argument type its invoke branch casts to, or a ClassCastException follows.
     */
    public final int caseId;
    public final StreamCatFragment2 fragment;

    public StreamCatClickHandler(StreamCatFragment2 fragment, int caseId) {
        super(1);
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                onListChanged((ArrayList) value);
                return unit;
            case 1:
                onListChanged((ArrayList) value);
                return unit;
            case 2:
                onListChanged((ArrayList) value);
                return unit;
            case 3: {
                Boolean loading = (Boolean) value;
                // A null value throws here, before show or dismiss is reached.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                if (loading) {
                    LoadingDialog.show(this.fragment.requireContext());
                } else {
                    LoadingDialog.dismiss();
                }
                return unit;
            }
            case 4:
                onListChanged((ArrayList) value);
                return unit;
            case 5:
                onViewClicked((View) value);
                return unit;
            default:
                onViewClicked((View) value);
                return unit;
        }
    }

    public final void onViewClicked(View it) {
        switch (this.caseId) {
            case 5: {
                Intrinsics.checkNotNullParameter(it, "it");
                c_2.hideKeyboard(this.fragment.getContext(), it);
                StreamCatFragment2 fragment = this.fragment;
                // isRefreshing holds the open state of the search bar here, and each click on id 5
                // flips it.
                boolean searchOpen = fragment.isRefreshing;
                // Closing hides the container, clears the filter with "", and returns focus to the
                // icon with the search drawable.
                if (searchOpen) {
                    fragment.isRefreshing = !searchOpen;
                    SearchContentBinding binding = (SearchContentBinding) fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RelativeLayout) binding.searchAppBar.rlSearchAppbar).setVisibility(View.GONE);
                    StreamCatFragment2.applySearch(fragment, "");
                    ImageView searchIcon = (ImageView) binding.searchAppBar.ivSearch;
                    searchIcon.requestFocus();
                    searchIcon.requestFocusFromTouch();
                    searchIcon.setImageDrawable(ContextCompat.getDrawable(searchIcon.getContext(), R.drawable.ic_search));
                    return;
                }
                // Opening empties the input and focuses it, swaps the icon to cancel, and shows
                // the container.
                fragment.isRefreshing = !searchOpen;
                SearchContentBinding binding = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                boolean hasText = true;
                // When the input already holds text, the filter is first reset with an empty query
                // and then the text is cleared; an empty input skips the reset. Example: input
                // "abc" leads to applySearch(fragment, "") and then setText("").
                if (((EditText) binding.searchAppBar.searchInput).getText().toString().length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    StreamCatFragment2.applySearch(fragment, "");
                }
                EditText searchInput = (EditText) binding.searchAppBar.searchInput;
                searchInput.setText("");
                searchInput.setFocusable(true);
                searchInput.requestFocus();
                searchInput.requestFocusFromTouch();
                ImageView searchIcon = (ImageView) binding.searchAppBar.ivSearch;
                searchIcon.setImageDrawable(ContextCompat.getDrawable(searchIcon.getContext(), R.drawable.ic_cancel));
                // Moving focus down from the icon, as with a D-pad, lands on the etSearchText
                // view.
                searchIcon.setNextFocusDownId(R.id.etSearchText);
                ((RelativeLayout) binding.searchAppBar.rlSearchAppbar).setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Any id other than 5 hides the keyboard and then submits the current input text
                // as the search query.
                Intrinsics.checkNotNullParameter(it, "it");
                c_2.hideKeyboard(this.fragment.getContext(), it);
                SearchContentBinding binding = (SearchContentBinding) this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                EditText searchInput = (EditText) binding.searchAppBar.searchInput;
                StreamCatFragment2.applySearch(this.fragment, searchInput.getText().toString());
                return;
            }
        }
    }

    public final void onListChanged(ArrayList items) {
        StreamCatFragment2 fragment = this.fragment;
        switch (this.caseId) {
            case 0: {
                fragment.categories = items;
                boolean noItems = true;
                // A category is chosen only when the list is non-empty. An existing choice is
                // kept; otherwise the second item is taken when there are at least two, else the
                // first. Example: three items pick index 1, and one item picks index 0.
                if (!(items == null || items.isEmpty())) {
                    if (fragment.category == null) {
                        fragment.category = (CategoryModel) (items.size() >= 2 ? items.get(1) : items.get(0));
                    }
                    fragment.setCategory(fragment.category);
                }
                // The category list is set up even for a null or empty list, and in that case
                // showContent gets false.
                StreamCatFragment2.setupCategoryList(fragment);
                if (items != null && !items.isEmpty()) {
                    noItems = false;
                }
                fragment.showContent(!noItems);
                SearchContentBinding binding = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The progress bar container is hidden whatever the list held.
                com.google.android.material.internal.k_2.setGone(binding.includeProgressBar.container, true);
                return;
            }
            case 1: {
                // A null list keeps the previous streams, but setupAdapter still runs on them.
                if (items != null) {
                    fragment.streams = items;
                }
                SearchContentBinding binding = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(binding);
                com.google.android.material.internal.k_2.setGone(binding.includeProgressBar.container, true);
                fragment.setupAdapter();
                return;
            }
            case 2: {
                ContentAdapter adapter = fragment.streamAdapter;
                if (adapter != null) {
                    // A null list throws here, but only when the adapter exists. With no adapter,
                    // the update is dropped.
                    Intrinsics.checkNotNullExpressionValue(items, "it");
                    adapter.setItems(items);
                }
                return;
            }
            // Id 4 and any other unlisted id land here, and the live adapter is updated only if it
            // exists.
            default: {
                BaseAdapter adapter = fragment.liveAdapter;
                if (adapter != null) {
                    adapter.setItems(items);
                }
                return;
            }
        }
    }
}
