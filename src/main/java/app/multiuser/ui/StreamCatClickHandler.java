package app.multiuser.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * One lambda class serves several StreamCatFragment2 callbacks, and caseId picks the behaviour. So
 * the id a caller passes fixes the expected argument: 0, 1, 2 and 4 take a list, 3 a Boolean
 * loading flag, 5 and above a clicked View.
 */
public final class StreamCatClickHandler extends Lambda implements Function1 {
    public final int caseId;
    public final StreamCatFragment2 fragment;

    public StreamCatClickHandler(StreamCatFragment2 streamCatFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = streamCatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                onListChanged((ArrayList) obj);
                return unit;
            case 1:
                onListChanged((ArrayList) obj);
                return unit;
            case 2:
                onListChanged((ArrayList) obj);
                return unit;
            case 3: {
                Boolean bool = (Boolean) obj;
                // A null loading value throws here instead of failing on unboxing.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool) {
                    LoadingDialog.show(this.fragment.requireContext());
                } else {
                    LoadingDialog.dismiss();
                }
                return unit;
            }
            case 4:
                onListChanged((ArrayList) obj);
                return unit;
            case 5:
                onViewClicked((View) obj);
                return unit;
            default:
                onViewClicked((View) obj);
                return unit;
        }
    }

    public final void onViewClicked(View it) {
        switch (this.caseId) {
            // Toggles the search bar, with isRefreshing true meaning the bar is open.
            case 5: {
                Intrinsics.checkNotNullParameter(it, "it");
                c_2.hideKeyboard(this.fragment.getContext(), it);
                StreamCatFragment2 fragment = this.fragment;
                boolean z = fragment.isRefreshing;
                // Closing hides the container (8 is GONE), clears the filter with "", and returns
                // focus to the icon with the search drawable.
                if (z) {
                    fragment.isRefreshing = !z;
                    SearchContentBinding searchContentBinding = (SearchContentBinding) fragment.binding;
                    Intrinsics.checkNotNull(searchContentBinding);
                    ((RelativeLayout) searchContentBinding.searchAppBar.rlSearchAppbar).setVisibility(8);
                    StreamCatFragment2.applySearch(fragment, "");
                    SearchContentBinding searchContentBinding2 = (SearchContentBinding) fragment.binding;
                    Intrinsics.checkNotNull(searchContentBinding2);
                    ImageView imageView = (ImageView) searchContentBinding2.searchAppBar.ivSearch;
                    imageView.requestFocus();
                    imageView.requestFocusFromTouch();
                    Context context = imageView.getContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search));
                    return;
                }
                // Opening empties the input and focuses it, swaps the icon to cancel, and shows
                // the container (0 is VISIBLE).
                fragment.isRefreshing = !z;
                SearchContentBinding searchContentBinding3 = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(searchContentBinding3);
                boolean z2 = true;
                // The filter is reset only if text was typed; with an empty field the current
                // filter is left alone.
                if (((EditText) searchContentBinding3.searchAppBar.searchInput).getText().toString().length() <= 0) {
                    z2 = false;
                }
                if (z2) {
                    StreamCatFragment2.applySearch(fragment, "");
                }
                SearchContentBinding searchContentBinding4 = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(searchContentBinding4);
                EditText searchInput = (EditText) searchContentBinding4.searchAppBar.searchInput;
                searchInput.setText("");
                searchInput.setFocusable(true);
                searchInput.requestFocus();
                searchInput.requestFocusFromTouch();
                SearchContentBinding searchContentBinding5 = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(searchContentBinding5);
                ImageView imageView2 = (ImageView) searchContentBinding5.searchAppBar.ivSearch;
                Context context = imageView2.getContext();
                imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancel));
                // D-pad down from the icon moves into the text field.
                imageView2.setNextFocusDownId(R.id.etSearchText);
                SearchContentBinding searchContentBinding6 = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(searchContentBinding6);
                ((RelativeLayout) searchContentBinding6.searchAppBar.rlSearchAppbar).setVisibility(0);
                return;
            }
            // Any other click applies the current input text as the search.
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                c_2.hideKeyboard(this.fragment.getContext(), it);
                SearchContentBinding searchContentBinding7 = (SearchContentBinding) this.fragment.binding;
                Intrinsics.checkNotNull(searchContentBinding7);
                EditText editText = (EditText) searchContentBinding7.searchAppBar.searchInput;
                StreamCatFragment2.applySearch(this.fragment, editText.getText().toString());
                return;
            }
        }
    }

    public final void onListChanged(ArrayList arrayList) {
        StreamCatFragment2 fragment = this.fragment;
        switch (this.caseId) {
            // Category list. With no selection yet, the second item is picked when there are at
            // least two, else the first; for 5 categories, index 1 is selected. An existing
            // selection is kept.
            case 0: {
                fragment.categories = arrayList;
                boolean z = true;
                if (!(arrayList == null || arrayList.isEmpty())) {
                    if (fragment.category == null) {
                        fragment.category = (CategoryModel) (arrayList.size() >= 2 ? arrayList.get(1) : arrayList.get(0));
                    }
                    fragment.setCategory(fragment.category);
                }
                StreamCatFragment2.setupCategoryList(fragment);
                // A null or empty list hides content; anything else shows it.
                if (arrayList != null && !arrayList.isEmpty()) {
                    z = false;
                }
                fragment.showContent(!z);
                SearchContentBinding searchContentBinding = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(searchContentBinding);
                com.google.android.material.internal.k_2.setGone((LinearLayout) searchContentBinding.contentPanel.container, true);
                return;
            }
            case 1: {
                // A null list keeps the previous streams, but the adapter is still rebuilt.
                if (arrayList != null) {
                    fragment.streams = arrayList;
                }
                SearchContentBinding searchContentBinding2 = (SearchContentBinding) fragment.binding;
                Intrinsics.checkNotNull(searchContentBinding2);
                com.google.android.material.internal.k_2.setGone((LinearLayout) searchContentBinding2.contentPanel.container, true);
                fragment.setupAdapter();
                return;
            }
            case 2: {
                ContentAdapter contentAdapter = fragment.streamAdapter;
                if (contentAdapter != null) {
                    // A null list throws here, but only when the adapter exists.
                    Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                    contentAdapter.setItems(arrayList);
                }
                return;
            }
            default: {
                // The null list is passed on to the adapter unchanged.
                BaseAdapter baseAdapter = fragment.liveAdapter;
                if (baseAdapter != null) {
                    baseAdapter.setItems(arrayList);
                }
                return;
            }
        }
    }
}
