package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

/** Binding of activity_exo_player: the full-screen player of the file and live players. */
public final class ActivityExoPlayerBinding implements ViewBinding {
    public final FrameLayout root;
    public final PlayerView playerView;

    public ActivityExoPlayerBinding(FrameLayout root, PlayerView playerView) {
        this.root = root;
        this.playerView = playerView;
    }

    public static ActivityExoPlayerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_exo_player, null, false);
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.playerView)));
        }
        return new ActivityExoPlayerBinding((FrameLayout) view, playerView);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
