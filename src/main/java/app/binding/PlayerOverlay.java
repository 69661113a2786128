/*
 * Inflates player_overlay and looks up each listed child view by id once, storing them as final
 * fields. Unlike the other bindings here, it finds the views itself instead of taking them as
 * constructor arguments. The constructor is private, so inflate is the only way to get one. Every
 * lookup goes through find, so a layout missing any listed id fails during inflation with the
 * missing id's resource name, rather than later with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.dboxplayer.R;

/** Binding of player_overlay: the player view and the gesture overlays above it. */
public final class PlayerOverlay implements ViewBinding {
    public final FrameLayout rootLayout;
    public final PlayerView playerView;
    public final ImageButton lockButton;
    public final FrameLayout controlsLayout;
    public final View volumeLayout;
    public final View brightnessLayout;
    public final View seekLayout;
    public final View rewindLayout;
    public final View forwardLayout;
    public final View infoLayout;
    public final ProgressBar volumeProgress;
    public final ProgressBar brightnessProgress;
    public final TextView volumeValueText;
    public final TextView brightnessValueText;
    public final ImageView volumeIcon;

    private PlayerOverlay(View root) {
        // Expects the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (FrameLayout) root;
        this.playerView = find(root, R.id.playerView);
        this.lockButton = find(root, R.id.lockButton);
        this.controlsLayout = find(root, R.id.controlsLayout);
        this.volumeLayout = find(root, R.id.volumeLayout);
        this.brightnessLayout = find(root, R.id.brightnessLayout);
        this.seekLayout = find(root, R.id.seekLayout);
        this.rewindLayout = find(root, R.id.rewindLayout);
        this.forwardLayout = find(root, R.id.forwardLayout);
        this.infoLayout = find(root, R.id.infoLayout);
        this.volumeProgress = find(root, R.id.volumeProgress);
        this.brightnessProgress = find(root, R.id.brightnessProgress);
        this.volumeValueText = find(root, R.id.volumeValueText);
        this.brightnessValueText = find(root, R.id.brightnessValueText);
        this.volumeIcon = find(root, R.id.volumeIcon);
    }

    public static PlayerOverlay inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The caller must add getRoot to a container,
        // and the root's layout attributes from the XML are not turned into layout params because
        // there is no parent to build them.
        return new PlayerOverlay(inflater.inflate(R.layout.player_overlay, null, false));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches below root, so an id that only the root itself carries is not
        // found here.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked after erasure. A view of the wrong type passes here and then
        // throws ClassCastException at the field assignment in the constructor.
        return (T) view;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
