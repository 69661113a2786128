/*
 * Binds the three required views of the recording player bar to an already inflated view, as
 * ActivityRecordingBinding does for its player slot. The lookups run in a fixed order, and the
 * first missing view stops the bind with a NullPointerException that names it. A binding that is
 * returned therefore never holds null fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

/** Binding of layout_recording_player: the bottom bar that plays a recording on the list screen. */
public final class LayoutRecordingPlayerBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout playerLytBottom;
    public final PlayerView playerView;
    public final TextView tvPlayerName;

    public LayoutRecordingPlayerBinding(FrameLayout root, LinearLayout playerLytBottom, PlayerView playerView, TextView tvPlayerName) {
        this.root = root;
        this.playerLytBottom = playerLytBottom;
        this.playerView = playerView;
        this.tvPlayerName = tvPlayerName;
    }

    /**
     * view must be the FrameLayout root of layout_recording_player: the lookups search only its
     * descendants, and the final cast fails for any other type.
     */
    public static LayoutRecordingPlayerBinding bind(View view) {
        int id = R.id.playerLytBottom;
        LinearLayout playerLytBottom = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (playerLytBottom != null) {
            id = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
            if (playerView != null) {
                id = R.id.tvPlayerName;
                TextView tvPlayerName = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvPlayerName != null) {
                    return new LayoutRecordingPlayerBinding((FrameLayout) view, playerLytBottom, playerView, tvPlayerName);
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, so the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
