/*
 * Inflates activity_recording and checks that each required child is present before wrapping the
 * children in one binding object. The player slot is bound through
 * LayoutRecordingPlayerBinding.bind, so a view missing inside the player fails there, before the
 * list and texts are checked. Either way construction fails fast instead of returning a binding
 * with null fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

/** Binding of activity_recording: the recordings list, its empty text and the bottom player. */
public final class ActivityRecordingBinding implements ViewBinding {
    public final LinearLayout root;
    public final LayoutRecordingPlayerBinding player;
    public final RecyclerView recyclerView;
    public final TextView tvNoDataFound;
    public final TextView tvTitle;

    public ActivityRecordingBinding(LinearLayout root, LayoutRecordingPlayerBinding player, RecyclerView recyclerView, TextView tvNoDataFound, TextView tvTitle) {
        this.root = root;
        this.player = player;
        this.recyclerView = recyclerView;
        this.tvNoDataFound = tvNoDataFound;
        this.tvTitle = tvTitle;
    }

    public static ActivityRecordingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, not attached
        // to any parent.
        View view = inflater.inflate(R.layout.activity_recording, null, false);
        // id is reassigned before each lookup so that the exception names the view that failed.
        // Example: a missing recyclerView gives "Missing required view with ID: " followed by its
        // resource name.
        int id = R.id.player;
        View player = ViewBindings.findChildViewById(view, id);
        if (player != null) {
            LayoutRecordingPlayerBinding playerBinding = LayoutRecordingPlayerBinding.bind(player);
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tvNoDataFound;
                TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvNoDataFound != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // Casting the root to LinearLayout requires the layout's top element to be
                        // a LinearLayout.
                        return new ActivityRecordingBinding((LinearLayout) view, playerBinding, recyclerView, tvNoDataFound, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
