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

/** The dashboard's side drawer: one focusable entry per screen it opens (recordings). */
public final class DrawerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        addEntry(list, R.string.recordings, RecordingActivity.class);
        return list;
    }

    private void addEntry(LinearLayout list, int title, Class<?> screen) {
        TextView entry = new TextView(requireContext());
        entry.setText(title);
        entry.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        entry.setPadding(padding, padding, padding, padding);
        entry.setFocusable(true);
        entry.setClickable(true);
        entry.setBackgroundResource(R.drawable.drawer_entry_background);
        entry.setOnClickListener(v -> startActivity(new Intent(requireContext(), screen)));
        list.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
