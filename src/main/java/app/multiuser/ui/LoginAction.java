/*
 * One Function1 class serves the login screen's click callbacks and its view-model observers,
 * chosen by kind. For clicks the value is the clicked view, and for observers it is the observed
 * value. Cases 0 and 1 ignore the value, and case 2 needs it to be a View. The observer cases
 * touch the binding only when it is not null.
 */
package app.multiuser.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.binding.LogBinding;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The login screen's actions. Clicks: 0 the VPN button (opens the VPN screen), 1 the bar's
 * negative button (leaves the login screen), 2 the bar's positive button (hides the keyboard and
 * submits the form). Observers: 3 fieldError (marks P1 or P2 as required), 4 loading (the
 * positive button is off while a login runs), 5 message (a toast; after a successful login the
 * content import opens in place of the login screen, and then the dashboard).
 */
public final class LoginAction extends Lambda implements Function1 {
    public final LoginFragment fragment;
    public final int kind;

    public LoginAction(LoginFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        LoginFragment fragment = this.fragment;
        LogBinding binding = fragment.binding;
        switch (this.kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), VPNConnectActivity.class));
                break;
            case 1:
                fragment.requireActivity().finish();
                break;
            case 2:
                // The keyboard is hidden before the login starts. attemptLogin is always called
                // with true on this path.
                c_2.hideKeyboard(fragment.requireContext(), (View) value);
                LoginFragment.attemptLogin(fragment, true);
                break;
            case 3: {
                Integer field = (Integer) value;
                // A code of 1 shakes editInputTwo and 2 shakes editInputThree. Null or any other
                // code changes nothing.
                if (binding != null && field != null && field == 1) {
                    fragment.shakeInvalidField(binding.editInputTwo);
                } else if (binding != null && field != null && field == 2) {
                    fragment.shakeInvalidField(binding.editInputThree);
                }
                break;
            }
            case 4:
                if (binding != null) {
                    // Boolean.TRUE.equals treats null as not loading, so the button comes back
                    // enabled at full opacity. While loading it is disabled and drawn at half
                    // alpha.
                    boolean loading = Boolean.TRUE.equals(value);
                    binding.toolbarBinding.positiveButton.setEnabled(!loading);
                    binding.toolbarBinding.positiveButton.setAlpha(loading ? 0.5f : 1.0f);
                }
                break;
            case 5: {
                String message = (String) value;
                // An empty or null message shows no toast, but the logged-in check still runs, so
                // a silent success still moves on.
                if (message != null && !message.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                }
                FragmentActivity activity = fragment.getActivity();
                if (fragment.getLogViewModel().loggedIn && activity != null) {
                    activity.startActivity(new Intent(activity, ImportActivity.class));
                    // Finishing after starting the import takes the login screen off the back
                    // stack, so back from the import does not return here.
                    activity.finish();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("LoginAction: no case " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
