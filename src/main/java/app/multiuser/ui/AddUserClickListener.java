/*
 * Both buttons of the add-user form share one code path: the keyboard is hidden, then the fragment
 * validates and saves the entry.
 */
package app.multiuser.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The add-user screen's buttons: case 0 "add user" (negative) and case 1 "login" (positive) both
 * hide the keyboard and submit the portal (validateAndAddUser); the saved user then appears in the
 * saved-users list, where choosing it signs in.
 */
public final class AddUserClickListener implements View.OnClickListener {
    public final AddUserFragment fragment;
    public final int kind;

    public AddUserClickListener(AddUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The system service lookup can yield null, so the keyboard is hidden only when
                // the manager exists. The submit runs either way.
                if (keyboard != null) {
                    keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                this.fragment.validateAndAddUser();
                return;
            default:
                // Any kind other than 0 or 1 fails on the first click instead of silently doing
                // nothing.
                throw new IllegalArgumentException("AddUserClickListener case " + this.kind);
        }
    }
}
