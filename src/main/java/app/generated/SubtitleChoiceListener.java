/*
 * Forwards radio-group check changes to a SubtitleTrackListener, held as a plain Object and cast
 * on each change, guarded by case number 1. The value passed to onTrackChosen is checkedId as
 * RadioGroup reports it. That is the view id of the checked button, or -1 when the check is
 * cleared, not a position in the group.
 */
package app.generated;

import android.widget.RadioGroup;

/** Radio group choices; the case number picks the job. 1: the subtitle picker hands the checked index to app.tracks.SubtitleTrackListener. */
public final class SubtitleChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SubtitleChoiceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("SubtitleChoiceListener: no case " + this.kind);
        }
        ((app.tracks.SubtitleTrackListener) this.target).onTrackChosen(checkedId);
    }
}
