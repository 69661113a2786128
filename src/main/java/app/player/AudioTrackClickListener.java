/*
 * Applies a choice from the audio picker. The clicked index selects from two parallel lists: the
 * language code goes to the track selector, and the label goes into a confirming toast.
 */
package app.player;

import android.content.DialogInterface;

import androidx.media3.common.C;

import java.util.ArrayList;

/** The audio picker's choice (case 0): the chosen track's language becomes the preferred audio language. */
public final class AudioTrackClickListener implements DialogInterface.OnClickListener {
    public final PlayerController controller;
    public final ArrayList<String> languages;
    public final ArrayList<String> labels;
    public final int kind;

    public AudioTrackClickListener(PlayerController controller, ArrayList<String> languages, ArrayList<String> labels, int kind) {
        this.controller = controller;
        this.languages = languages;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only case 0 exists; any other kind fails on the first click, not at construction.
        if (this.kind != 0) {
            throw new IllegalArgumentException("AudioTrackClickListener: no case " + this.kind);
        }
        androidx.media3.exoplayer.ExoPlayer player = this.controller.getPlayer();
        if (player != null) {
            // Audio is re-enabled in the same update, so picking a language also undoes any
            // earlier disabling of audio tracks. Both lists must follow the dialog's item order,
            // because which indexes both.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                    .setPreferredAudioLanguage(this.languages.get(which)).build());
            toast.ToastUtils.show(2000, 1, this.labels.get(which));
        }
        // The dialog closes even when there is no player.
        dialog.dismiss();
    }
}
