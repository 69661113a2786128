/*
 * Holds the SharedPreferences passed to the constructor in a public field and adds no behaviour of
 * its own.
 */
package support;

import android.content.SharedPreferences;

/**
 * The logged-in account's session: the login store (username, password, url, userId,
 * login_type). The home screen and the player hold one; neither calls it yet.
 */
public final class SessionHelper {
    public final SharedPreferences loginStore;

    public SessionHelper(SharedPreferences loginStore) {
        this.loginStore = loginStore;
    }
}
