/*
 * Computes how long the signed-in account has left and posts it to the log view model. invoke
 * finds the user id in the stored preferences or else from the app helper, then loads the user
 * from the repository. With refresh it asks the portal for a new expiry and saves it, then posts
 * remainingMillis of the user's expiry. A failed refresh only logs a warning, so the saved expiry
 * is still posted.
 */
package logs;

import android.content.SharedPreferences;
import android.util.Log;

import api.PortalClient;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The dashboard's expiry check, run as a coroutine: posts to viewModel.logsLiveData the time left
 * until the signed-in user's account expires (milliseconds, negative once expired), from the
 * expiry saved with the user. With refresh, the portal is asked for the expiry first and the
 * saved one is brought up to date (a network call: run it off the main thread). Without a saved
 * user nothing is posted.
 */
public final class LogLoader implements Function2<Object, Continuation<? super Unit>, Object> {
    public final LogViewModel viewModel;
    public final Continuation completion;
    public final boolean refresh;

    public LogLoader(LogViewModel viewModel, Continuation completion, boolean refresh) {
        this.viewModel = viewModel;
        this.completion = completion;
        this.refresh = refresh;
    }

    /** Milliseconds from now until expDate (unix seconds); an empty expiry never comes. */
    public static long remainingMillis(String expDate) {
        // A blank value or the literal "null" both mean no expiry; the result is Long.MAX_VALUE,
        // an effectively endless account. A non-numeric value throws NumberFormatException.
        // Example: expDate "1000" at currentTimeMillis 400000 gives 1000000 - 400000 = 600000 ms.
        if (expDate == null || expDate.trim().isEmpty() || "null".equals(expDate)) {
            return Long.MAX_VALUE;
        }
        return Long.parseLong(expDate.trim()) * 1000L - System.currentTimeMillis();
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        SharedPreferences login = k_2.k;
        // The stored userId takes priority. The app helper is asked only when that preference is
        // missing or the store is not open.
        String userId = login != null ? login.getString("userId", null) : null;
        if (userId == null) {
            userId = viewModel.appHelper.getUserId();
        }
        MultiUserDBModel user = viewModel.userRepository.getUser(userId);
        if (user == null) {
            return Unit.INSTANCE;
        }
        // Refresh also needs the preference store, because the password is read from it. Without
        // the store, the saved expiry is used as is.
        if (this.refresh && login != null) {
            try {
                JSONObject userInfo = PortalClient.login(user.getP3(), user.getP1(), login.getString("password", "")).optJSONObject("user_info");
                // Only a reply with auth equal to 1 updates the expiry. A JSON null exp_date is
                // saved as an empty string, which remainingMillis treats as never expiring.
                if (userInfo != null && userInfo.optInt("auth", 0) == 1) {
                    user.setExpDate(userInfo.isNull("exp_date") ? "" : userInfo.optString("exp_date", ""));
                    viewModel.userRepository.saveUser(user);
                }
            } catch (Exception e) {
                Log.w("LogLoader", "expiry refresh failed, the saved expiry is used", e);
            }
        }
        // postValue may be called from a background thread and delivers the value on the main
        // thread.
        viewModel.logsLiveData.postValue(remainingMillis(user.getExpDate()));
        return Unit.INSTANCE;
    }
}
