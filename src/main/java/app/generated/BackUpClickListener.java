/*
 * Handles clicks on the back-up screen, with type, fixed at construction, choosing the action.
 * Types 0 and 2 go back through the activity's back dispatcher, and type 1 asks the activity to
 * create a back-up when a storage check passes. Any other type restores a back-up, either from a
 * file already picked or by starting a pick first. The pick uses the system document picker
 * through the activity's launcher on API 30 and above, and a bundled file picker dialog below
 * that.
 */
package app.generated;

import android.content.Intent;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.BackUpActivity;

import java.io.File;

import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

public final class BackUpClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all take the restore path.
     */
    public final int type;

    public final BackUpActivity activity;

    public BackUpClickListener(BackUpActivity backUpActivity, int type) {
        this.type = type;
        this.activity = backUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // When the check returns false nothing is created and the click just ends.
                if (com.google.android.material.internal.k_2.canWriteStorage(this.activity)) {
                    this.activity.createBackUp();
                }
                return;
            case 2:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.R) {
                    // Once isFileSelected is true on the activity, the same button restores
                    // instead of picking again.
                    if (this.activity.isFileSelected) {
                        this.activity.restoreBackUp();
                        return;
                    }
                    try {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // The generic binary MIME type, combined with CATEGORY_OPENABLE below,
                        // asks for files that can be opened as a stream.
                        intent.setType("application/octet-stream");
                        if (sdkInt >= Build.VERSION_CODES.Q) {
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Downloads.EXTERNAL_CONTENT_URI);
                        }
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // The read grant is added to any existing flags so the returned file can be
                        // read.
                        intent.setFlags(intent.getFlags() | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chosen file comes back through the activity's registered launcher,
                        // not through this listener.
                        this.activity.filePickerLauncher.launch(intent);
                        return;
                    } catch (Exception e) {
                        // Any exception while building or launching the intent is only printed; no
                        // picker opens and nothing is restored.
                        e.printStackTrace();
                        return;
                    }
                }

                // Below API 30 the bundled file picker dialog is used
                if (this.activity.isFileSelected) {
                    this.activity.restoreBackUp();
                    return;
                }
                // The stored path is reset to empty before the dialog offers a new choice.
                this.activity.selectedFilePath = "";

                DialogProperties properties = new DialogProperties();
                // Only files ending in .dev are offered.
                properties.extensions = new String[]{".dev"};

                FilePickerDialog filePickerDialog = new FilePickerDialog(this.activity, properties);
                filePickerDialog.setTitle(this.activity.getString(R.string.select_file));

                properties.root = new File("/mnt");
                properties.error_dir = new File("/mnt");
                properties.offset = new File("/mnt");

                // The selection is handed to a BackUpFileSelectListener of type 2 bound to the
                // same activity.
                filePickerDialog.setDialogSelectionListener(new BackUpFileSelectListener(this.activity, 2));
                WindowManager.LayoutParams attributes = null;

                Window window = filePickerDialog.getWindow();

                if (window != null) {
                    attributes = window.getAttributes();
                }

                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                }

                Window dialogWindow = filePickerDialog.getWindow();

                if (dialogWindow != null) {
                    // MATCH_PARENT for both width and height, so the dialog fills the
                    // screen.
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }
                filePickerDialog.show();
        }
    }
}
