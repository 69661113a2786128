package w3;

import androidx.media3.ui.PlayerView;

/** Told when the player view shows or hides its controls. */
public interface e0_2 extends PlayerView.ControllerVisibilityListener {
}
