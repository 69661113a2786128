/*
 * Each click toggles one optional view between VISIBLE and GONE: case 0 the warning description
 * inside the content container, case 1 the binding's titleText. A view that starts INVISIBLE
 * becomes VISIBLE on the first click.
 */
package app.multiuser.ui;

import android.view.View;

import app.binding.LogBinding;

/**
 * Clicks of the login screen's optional rows: 0 the content warning's help text shows or hides
 * the warning's text, 1 the DNS option row shows or hides the DNS address field.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;
    public final int kind;

    public LoginClickListener(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LogBinding binding = this.fragment.binding;
        // Clicks that arrive when the fragment has no binding do nothing.
        if (binding == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                View description = binding.contentBinding.container.findViewById(com.velbevel.dboxplayer.R.id.tvContentWarringDescription);
                description.setVisibility(description.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            }
            case 1:
                binding.titleText.setVisibility(binding.titleText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                throw new IllegalArgumentException("LoginClickListener: no case " + this.kind);
        }
    }
}
