/*
 * Keeps at most one blocking progress dialog in a static field. show first dismisses any earlier
 * dialog, then builds a titleless, non-cancelable dialog holding only a ProgressBar.
 */
package support;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/** A modal spinner shown while content loads; one at a time. */
public final class LoadingDialog {
    public static Dialog dialog;

    public static void show(Context context) {
        dismiss();
        Dialog loading = new Dialog(context);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(new ProgressBar(context));
        loading.setCancelable(false);
        loading.show();
        dialog = loading;
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was already hidden, so the old Context is not
        // kept.
        dialog = null;
    }
}
