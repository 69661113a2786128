/*
 * Turns the add-user screen's view-model events into UI work. Each instance is a one-argument
 * Kotlin function bound to one fragment and one case number. The number is fixed at construction
 * and picks the branch on every call, so one class serves three separate observers. Every call
 * returns Unit, as Function1 requires.
 */
package app.multiuser.ui;

import android.view.View;

import app.binding.AddUserBinding;

import com.velbevel.devplayer.models.MultiUserDBModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;

/**
 * The add-user screen's observers: case 0 the saved user (back to the saved-users list, which
 * then shows it), case 1 the progress (the buttons wait while saving), case 2 a message (toast).
 */
public final class MultiUserObserver extends Lambda implements Function1 {
    public final AddUserFragment fragment;
    public final int kind;

    public MultiUserObserver(AddUserFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Both checks are needed: a value of any other type, including null, is ignored,
                // and a fragment that is no longer added has no parent fragment manager to
                // navigate with.
                if (value instanceof MultiUserDBModel && this.fragment.isAdded()) {
                    // When the back stack has an entry, popping returns to the screen below. When
                    // it has none, the saved-users fragment is put in place by a new transaction
                    // instead.
                    if (this.fragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                        this.fragment.getParentFragmentManager().popBackStack();
                    } else {
                        this.fragment.getParentFragmentManager().beginTransaction().replace(this.fragment.getId(), new fragments.MultiUserFragment()).commit();
                    }
                }
                break;
            case 1:
                AddUserBinding binding = (AddUserBinding) this.fragment.binding;
                // binding is null while the fragment has no view, so the buttons are touched only
                // when they exist.
                if (binding != null) {
                    // Only Boolean.TRUE counts as busy, so null or false re-enables both buttons.
                    boolean busy = Boolean.TRUE.equals(value);
                    binding.buttonBar.negativeButton.setEnabled(!busy);
                    binding.buttonBar.positiveButton.setEnabled(!busy);
                }
                break;
            case 2:
                // A null value and an empty text both end without a toast.
                String message = value != null ? value.toString() : "";
                if (!message.isEmpty()) {
                    ToastUtils.show(3000, 3, message);
                }
                break;
            default:
                throw new IllegalArgumentException("MultiUserObserver case " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
