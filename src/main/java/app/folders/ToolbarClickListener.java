/*
 * Handles clicks on the folder toolbar for one FoldersFragment, branching on its action code. The
 * two layout actions store "folderviewtype" and then refresh the icons and the recycler view.
 * Cancel restores the normal app bar and clears the filter and the search text. Back is forwarded
 * to the activity, and every other code opens the folder sort dialog with the stored "foldersort"
 * choice.
 */
package app.folders;

import app.sort.SortCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.google.android.material.internal.k_2;

import androidx.viewbinding.ViewBinding;
import app.binding.SearchToolbarBinding;
import app.binding.FragmentFoldersBinding;


import adapters.FolderAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves every folder toolbar button. The action code set at construction picks
 * the branch, and FoldersFragment.setupListeners assigns the codes: 0 list, 1 grid, 2 cancel search, 3 back, 4
 * sort.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 to 3 falls through to the sort branch.
     */
    public final int action;
    public final FoldersFragment owner;

    public ToolbarClickListener(FoldersFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        FoldersFragment owner = this.owner;

        switch (this.action) {
            case 0: {
                // The same value that updateViewToggle and setupRecyclerView treat as the list
                // layout.
                final int DEFAULT_FOLDER_TYPE = FoldersFragment.DEFAULT_FOLDER_TYPE;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                // The editor and preferences are read separately, and either may be null. With no
                // editor, nothing is written, but the views are still refreshed from the old
                // value.
                SharedPreferences.Editor editor = c_2.editor;

                if (editor != null) {
                    editor.putInt("folderviewtype", DEFAULT_FOLDER_TYPE);
                }

                SharedPreferences.Editor editor2 = c_2.editor;

                if (editor2 != null) {
                    editor2.apply();
                }

                // Must come after apply, because both calls read "folderviewtype" to decide the
                // icons and the layout manager.
                owner.updateViewToggle();
                owner.setupRecyclerView();

                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");

                SharedPreferences.Editor editor = c_2.editor;

                if (editor != null) {
                    // Any non-zero value means grid; 1 is the value written here.
                    editor.putInt("folderviewtype", 1);
                }

                SharedPreferences.Editor editor2 = c_2.editor;

                if (editor2 != null) {
                    editor2.apply();
                }

                owner.updateViewToggle();
                owner.setupRecyclerView();

                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ViewBinding binding = owner.binding;

                Intrinsics.checkNotNull(binding);

                SearchToolbarBinding searchToolbarBinding = ((FragmentFoldersBinding) binding).includeAppBar;
                // Showing the normal app bar and hiding the search bar takes the toolbar out of
                // search mode.
                RelativeLayout relativeLayout = searchToolbarBinding.appBarView;

                if (relativeLayout != null) {
                    k_2.setVisible(relativeLayout, true);
                }
                RelativeLayout searchAppBar = (RelativeLayout) searchToolbarBinding.searchAppBar;

                if (searchAppBar != null) {
                    k_2.setGone(searchAppBar, true);
                }

                FolderAdapter adapter = owner.adapter;

                if (adapter != null) {
                    // An empty filter string is passed so the adapter drops the current search.
                    adapter.getFilter().filter("");
                }

                TextView searchEditText = (EditText) searchToolbarBinding.searchEditText;

                if (searchEditText != null) {
                    // setText also notifies the text watcher that setupListeners added to this
                    // field.
                    searchEditText.setText("");
                }

                break;
            }

            case 3: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentActivity activity = owner.getActivity();

                // Nothing happens when getActivity() returns null.
                if (activity != null) {
                    activity.onBackPressed();
                }

                break;
            }

            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // owner.getContext returns null while the fragment is detached, and that null is
                // passed straight to the dialog.
                Context context = owner.getContext();
                SharedPreferences sharedPreferences = c_2.preferences;

                // The stored sort choice, or 0 when preferences or the key are missing; it is
                // passed to the dialog together with a SortCallback bound to the owner.
                int selectedOption = sharedPreferences != null ? sharedPreferences.getInt("foldersort", 0) : 0;
                k_2.showFolderSortDialog(context, selectedOption, new SortCallback(2, owner));
            }
        }
    }
}
