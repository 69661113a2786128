/*
 * Listens for a dialog button click: it closes its dialog and then passes the clicked view to a
 * callback, provided the case number is 11.
 */
package app.generated;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Dialog button clicks; the case number picks the job. 11: close the dialog, then run the callback with the button. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Function1<Object, ?> callback;
    public final Dialog dialog;
    public final int kind;

    public DialogButtonClickListener(Function1<Object, ?> callback, Dialog dialog, int kind) {
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 11) {
            throw new IllegalArgumentException("DialogButtonClickListener: no case " + this.kind);
        }
        // Dismissing first means the callback runs with the dialog already closed, and an
        // exception thrown by the callback cannot leave it open.
        this.dialog.dismiss();
        this.callback.invoke(view);
    }
}
