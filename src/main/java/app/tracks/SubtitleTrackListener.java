package app.tracks;

import androidx.media3.common.C;

import app.player.PlayerController;

import java.util.ArrayList;

/** The subtitle picker's choice (case 1): the chosen track's language becomes the preferred text language; playback resumes. */
public final class SubtitleTrackListener {
    public final PlayerController controller;
    public final ArrayList<String> languages;
    public final int kind;

    public SubtitleTrackListener(PlayerController controller, ArrayList<String> languages, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("SubtitleTrackListener: no case " + kind);
        }
        this.controller = controller;
        this.languages = languages;
        this.kind = kind;
    }

    public final void onTrackChosen(int index) {
        androidx.media3.exoplayer.ExoPlayer player = this.controller.getPlayer();
        if (player == null || index < 0 || index >= this.languages.size()) {
            return;
        }
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                .setPreferredTextLanguage(this.languages.get(index)).build());
        player.setPlayWhenReady(true);
    }
}
