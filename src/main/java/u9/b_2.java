package u9;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog builder whose settings are filled in on its holder a: j = dismiss listener, f/g = the
 * neutral button's text and listener, l/n = the list items and their click listener; a(listener)
 * sets the key listener. create() builds the dialog from them.
 */
public final class b_2 {
    public final Context context;
    public final Params a = new Params();

    public b_2(Context context) {
        this.context = context;
    }

    public final b_2 setTitle(String title) {
        this.a.title = title;
        return this;
    }

    public final void a(DialogInterface.OnKeyListener listener) {
        this.a.keyListener = listener;
    }

    public final AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context).setTitle(this.a.title);
        if (this.a.f != null) {
            builder.setNeutralButton(this.a.f, this.a.g);
        }
        if (this.a.l != null) {
            builder.setItems(this.a.l, this.a.n);
        }
        builder.setOnDismissListener(this.a.j);
        builder.setOnKeyListener(this.a.keyListener);
        return builder.create();
    }

    public static final class Params {
        public CharSequence title;
        public DialogInterface.OnDismissListener j;
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        public CharSequence[] l;
        public DialogInterface.OnClickListener n;
        public DialogInterface.OnKeyListener keyListener;
    }
}
