/*
 * Builds a one-choice list dialog from the player's current tracks and applies the pick as new
 * track selection parameters. onCreateDialog walks the current track groups and keeps only video,
 * audio and text groups, and within them only the tracks the player reports as supported. It fills
 * two lists whose indices match the dialog rows. Row 0 is Auto and is paired with a null override.
 * A click looks up the override for the clicked row, then either clears every override or sets one
 * for that track's type. Create instances with createForPlayer, because onCreateDialog reads
 * player.
 */
package app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Picks the video, audio or text track the player plays: "Auto" lets the player choose, a track
 * overrides the choice for its type.
 */
public final class TrackSelectionDialog extends DialogFragment {
    /**
     * Groups of any type outside these three are skipped in onCreateDialog.
     */
    public static final Collection<Integer> supportedTrackTypes = Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);

    private Player player;
    private DialogInterface.OnDismissListener onDismissListener;

    public static TrackSelectionDialog createForPlayer(Player player, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.player = player;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // names and overrides stay index-aligned, so entry i of each describes dialog row i. Every
        // add to one list must be matched by an add to the other.
        List<String> names = new ArrayList<>();
        List<TrackSelectionOverride> overrides = new ArrayList<>();
        names.add("Auto");
        // null marks the Auto row, and the click handler tests for it.
        overrides.add(null);
        for (Tracks.Group group : this.player.getCurrentTracks().getGroups()) {
            if (!supportedTrackTypes.contains(group.getType())) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (group.isTrackSupported(i)) {
                    androidx.media3.common.Format format = group.getTrackFormat(i);
                    // Row text falls back from label to language to sample MIME type. For example,
                    // an audio track with no label but language "en" shows "en".
                    names.add(format.label != null ? format.label : format.language != null ? format.language : format.sampleMimeType);
                    // The override pins this one track index within its group. setOverrideForType
                    // replaces any override already set for the same track type.
                    overrides.add(new TrackSelectionOverride(group.getMediaTrackGroup(), i));
                }
            }
        }
        return new AlertDialog.Builder(requireContext()).setTitle("Tracks").setItems(names.toArray(new String[0]), (dialog, which) -> {
            TrackSelectionOverride override = overrides.get(which);
            if (override == null) {
                // This clears overrides of all track types, not only the type of the clicked row,
                // so the player picks video, audio and text on its own again.
                this.player.setTrackSelectionParameters(this.player.getTrackSelectionParameters().buildUpon().clearOverrides().build());
            } else {
                this.player.setTrackSelectionParameters(this.player.getTrackSelectionParameters().buildUpon().setOverrideForType(override).build());
            }
        }).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first so the fragment's own dismissal handling happens, and then the optional
        // listener is told.
        super.onDismiss(dialog);
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(dialog);
        }
    }
}
