/*
 * Builds the drawer's view in code, without a layout file: a vertical LinearLayout with one
 * TextView per destination in a fixed order. Each entry comes from addEntry. The folder and
 * parental entries reuse it and then replace its click listener with one that adds a "type" extra.
 */
package app.multiuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SettingActivity;

/** The dashboard's side drawer: one focusable entry per screen it opens (recordings, media folders, settings, parental control). */
public final class DrawerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        addEntry(list, R.string.recordings, RecordingActivity.class);
        // Entries appear in the order added: recordings, the two folder types, settings, the three
        // parental types, back up.
        addFoldersEntry(list, R.string.videos, "type_video");
        addFoldersEntry(list, R.string.audio, "type_audio");
        addEntry(list, R.string.settings, SettingActivity.class);
        addParentalEntry(list, R.string.parental_live, "live");
        addParentalEntry(list, R.string.parental_movies, "movie");
        addParentalEntry(list, R.string.parental_series, "series");
        addEntry(list, R.string.back_up, com.velbevel.devplayer.activities.BackUpActivity.class);
        return list;
    }

    /** An entry that opens parental control for the categories of type (live, movie or series). */
    private void addParentalEntry(LinearLayout list, int title, String type) {
        addEntry(list, title, com.velbevel.devplayer.activities.ParentalControlActivity.class);
        // The last child is the entry addEntry just added. Replacing its listener drops the plain
        // launch, so the type extra is always sent.
        list.getChildAt(list.getChildCount() - 1).setOnClickListener(v -> startActivity(
                new Intent(requireContext(), com.velbevel.devplayer.activities.ParentalControlActivity.class).putExtra("type", type)));
    }

    /** An entry that opens the device's media folders of type ("type_video", or audio). */
    private void addFoldersEntry(LinearLayout list, int title, String type) {
        addEntry(list, title, com.velbevel.devplayer.activities.FoldersActivity.class);
        // Same replacement as for parental entries, here carrying the media type.
        list.getChildAt(list.getChildCount() - 1).setOnClickListener(v -> startActivity(
                new Intent(requireContext(), com.velbevel.devplayer.activities.FoldersActivity.class).putExtra("type", type)));
    }

    private void addEntry(LinearLayout list, int title, Class<?> screen) {
        TextView entry = new TextView(requireContext());
        entry.setText(title);
        entry.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels, e.g. 40 at density 2.5 (16 × 2.5), then truncated by the int
        // cast.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        // Focusable and clickable, so an entry can be reached and chosen with a D-pad as well as
        // by touch.
        entry.setFocusable(true);
        entry.setClickable(true);
        entry.setBackgroundResource(R.drawable.drawer_entry_background);
        // The lambda captures screen, so each entry launches its own activity.
        entry.setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
        list.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
