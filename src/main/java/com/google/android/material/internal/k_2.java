package com.google.android.material.internal;

import android.content.SharedPreferences;

/** Static helpers of the app, merged into one class. */
public final class k_2 {
    /** The login store: username, password, url, userId, login_type. */
    public static SharedPreferences k;

    /** Hides view (GONE) when hide is true, shows it otherwise. */
    public static void U(android.view.View view, boolean hide) {
        view.setVisibility(hide ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** Shows view when show is true, hides it (GONE) otherwise. */
    public static void w0(android.view.View view, boolean show) {
        view.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Loads the "no data" picture into image; nothing happens without a context or image. */
    public static void o0(android.content.Context context, android.widget.ImageView image) {
        if (context != null && image != null) {
            image.setImageResource(com.velbevel.dboxplayer.R.drawable.no_data_found);
        }
    }

    /** Observes liveData for owner's lifetime with observer. */
    public static void d0(androidx.lifecycle.LiveData liveData, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        liveData.observe(owner, observer);
    }
}
