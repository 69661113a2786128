/*
 * Receives the paths picked in the back-up screen's file dialog and passes the first one to the
 * activity's onFileSelected.
 */
package app.generated;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.velbevel.devplayer.activities.BackUpActivity;

/** The file picker dialog's result on the back-up screen; case 2: the chosen back-up file. */
public final class BackUpFileSelectListener implements DialogSelectionListener {
    public final BackUpActivity activity;
    public final int type;

    public BackUpFileSelectListener(BackUpActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onSelectedFilePaths(String[] files) {
        if (this.type != 2) {
            throw new IllegalStateException("unknown type " + this.type);
        }
        // A null or empty selection is ignored. With several paths, only files[0] reaches the
        // activity.
        if (files != null && files.length > 0) {
            this.activity.onFileSelected(files[0]);
        }
    }
}
