/*
 * One listener class serves seven toolbar actions, chosen by kind at construction. Each case reads
 * or writes the fragment's public state and then calls its rebuild methods. Layout settings go to
 * AppPreferences.preferences. The code allows that to be null: toggles still change the screen but
 * nothing is stored. The static sortStreams also serves as the sort dialog's callback target.
 */
package app.multiuser.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import app.binding.DashboardBinding;
import prefs.AppPreferences;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import ha.UiHelpers;

/**
 * The toolbar buttons of StreamCatFragment2: 0 refresh (imports the content again), 1 choose a category, 2 sort, 3 back,
 * 4 small view on/off, 5 open the dashboard drawer, 6 next live layout (liveItemType 1, 2, 3).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final StreamCatFragment2 fragment;
    public final int kind;

    public FragmentClickListener(StreamCatFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StreamCatFragment2 fragment = this.fragment;
        SharedPreferences prefs = AppPreferences.preferences;
        switch (this.kind) {
            case 0:
                // the reload imports the content from the portal again; the list is read anew when the screen comes back
                fragment.needsReload = true;
                fragment.startActivity(new android.content.Intent(fragment.requireContext(), com.velbevel.devplayer.activities.ImportActivity.class)
                        .putExtra(com.velbevel.devplayer.activities.ImportActivity.EXTRA_RELOAD, true));
                return;
            case 1: {
                ArrayList categories = fragment.categories;
                // Without loaded categories the button does nothing. Null names become empty
                // strings, so the dialog never receives null entries.
                if (categories == null || categories.isEmpty()) {
                    return;
                }
                String[] names = new String[categories.size()];
                for (int i = 0; i < names.length; i++) {
                    String name = ((CategoryModel) categories.get(i)).getCategoryName();
                    names[i] = name != null ? name : "";
                }
                // which is an index into names, and names were built in the same order as
                // categories, so it selects the matching category.
                new AlertDialog.Builder(fragment.requireContext())
                        .setItems(names, (dialog, which) -> fragment.setCategory((CategoryModel) categories.get(which)))
                        .show();
                return;
            }
            case 2:
                // The sort key is the stream type itself, without the category screen's
                // "_category" suffix. The choice arrives boxed and is unboxed for sortStreams.
                UiHelpers.showSortDialog(fragment.requireContext(), fragment.streamType, choice -> {
                    sortStreams(fragment, (Integer) choice);
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case 3:
                // Going through the dispatcher lets registered back callbacks run, as a hardware
                // back press would.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                // The flag flips first so the stored value, the icons, the grid and the adapter
                // all see the new mode.
                fragment.isSmallView = !fragment.isSmallView;
                if (prefs != null) {
                    prefs.edit().putBoolean("isStreamSmallView", fragment.isSmallView).apply();
                }
                fragment.updateToolbarIcons();
                fragment.setupGridLayout();
                fragment.setupAdapter();
                return;
            case 5: {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof DashboardActivity) {
                    // Only a DashboardActivity host has this drawer. Hosted elsewhere, or with no
                    // drawer in the binding, the click does nothing.
                    DrawerLayout drawer = ((DashboardBinding) ((DashboardActivity) activity).getBinding()).drawerLayout;
                    if (drawer != null) {
                        drawer.openDrawer(GravityCompat.START);
                    }
                }
                return;
            }
            case 6: {
                // Cycles 1, 2, 3, then back to 1. A stored 3 or more becomes 1 and a 2 becomes 3.
                // A missing value counts as 1, so the first click stores 2.
                int itemType = prefs != null ? prefs.getInt("liveItemType", 1) : 1;
                if (prefs != null) {
                    prefs.edit().putInt("liveItemType", itemType >= 3 ? 1 : itemType + 1).apply();
                }
                fragment.updateViewToggle();
                fragment.setupGridLayout();
                fragment.setupAdapter();
                return;
            }
            default:
                throw new IllegalArgumentException("FragmentClickListener case " + this.kind);
        }
    }

    /** Orders the loaded streams by the sort dialog's choice and shows them again; 0 loads them as stored. */
    public static void sortStreams(StreamCatFragment2 fragment, int choice) {
        // Choice 0 reloads the stored order instead of sorting. Any other choice is handed with
        // the current streams to the view model's static sorter, and the adapter is rebuilt
        // afterwards.
        if (choice == 0) {
            fragment.loadItems();
            return;
        }
        com.velbevel.devplayer.viewmodels.StreamCatViewModel.sortStreams(fragment.streams, choice);
        fragment.setupAdapter();
    }
}
