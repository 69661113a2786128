/*
 * Toggles the password field between plain and masked text on each click. The new state is kept in
 * the fragment's pendingFlag, so it carries over between clicks.
 */
package app.multiuser.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.binding.LogBinding;

import com.velbevel.dboxplayer.R;

/**
 * The password's eye (the binding's imageLogo, ivEyes): each click shows or hides the password
 * (P2) and swaps the eye picture; the fragment's pendingFlag keeps whether it is shown.
 */
public final class LogoClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final LogBinding binding;

    public LogoClickListener(LoginFragment fragment, LogBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The flag flips before use: false becomes true, which shows the text with the open eye;
        // true becomes false, which masks it again with the closed eye.
        boolean shown = !this.fragment.pendingFlag;
        this.fragment.pendingFlag = shown;
        this.binding.editInputThree.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation method moves the cursor, so it is put back at the end of the
        // text.
        this.binding.editInputThree.setSelection(this.binding.editInputThree.getText().length());
        this.binding.imageLogo.setImageResource(shown ? R.drawable.ic_eye_open : R.drawable.ic_eye_closed);
    }
}
