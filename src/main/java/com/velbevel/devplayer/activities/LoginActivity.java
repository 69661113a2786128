/*
 * Shows LoginFragment full screen under a login-specific theme, adding it only on a fresh start.
 */
package com.velbevel.devplayer.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.multiuser.ui.LoginFragment;

import com.velbevel.dboxplayer.R;

/**
 * The login screen (opened by c_2.C0 when no account is signed in): hosts LoginFragment, which
 * opens the dashboard once the portal accepts the account.
 */
public final class LoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The login form's text input layouts need a Material Components theme.
        setTheme(R.style.AppTheme_Login);
        // The theme must be set before super.onCreate so it applies to every view the activity and
        // fragment inflate.
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The fragment goes into android.R.id.content, so this activity needs no layout of its
            // own.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new LoginFragment()).commit();
        }
    }
}
