/*
 * Logs a user in against the portal servers in decodedValues and keeps the login screen's state as
 * LiveData. login reads the typed username and password from userModel on the calling thread.
 * checkAccount then walks the servers on the IO dispatcher, asking each through PortalClient.login
 * and stopping at the first that reports an active, unexpired account. That server's url and
 * expiry go into userModel, a user is saved through userRepository, and the current-login keys are
 * written to two preference stores before loading and message are posted. The loop advances
 * attemptCount itself, so each call starts at the index the field holds.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import api.PortalClient;

import com.google.android.material.internal.k_2;
import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logs.LogLoader;
import prefs.AppPreferences;
import repository.UserRepository;
import utils.AppHelper;

/**
 * The login and account-expiry view model. The login screen binds userModel (P1 username, P2
 * password) and observes fieldError (1 P1 blank, 2 P2 blank), loading and message; login tries
 * the servers in decodedValues from attemptCount on. The dashboard observes logsLiveData: the
 * time left until the account expires, in milliseconds, negative once it has expired.
 */
public final class LogViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final AppHelper appHelper;
    public final MultiUserDBModel userModel = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
    public final MutableLiveData<Integer> fieldError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Long> logsLiveData = new MutableLiveData<>();
    /**
     * Index into decodedValues of the server being tried; checkAccount moves it forward and leaves
     * it on the server that accepted the login.
     */
    public int attemptCount;
    /**
     * Server entries are tried in list order; null and blank entries are skipped, and entries that
     * map to the same url are asked only once per call.
     */
    public List<String> decodedValues = new ArrayList<>();
    /** Set once a login succeeded, before its message is posted. */
    public volatile boolean loggedIn;

    public LogViewModel(UserRepository userRepository, AppHelper appHelper) {
        this.userRepository = userRepository;
        this.appHelper = appHelper;
    }

    /**
     * Checks the account userModel holds on the portal, off the main thread. Each server of
     * decodedValues is tried in turn; the first that accepts an active account wins: the user is
     * saved (with its password only when remember is true) and so is the login store, then
     * loading ends and message says so. Otherwise message carries the refusal, or that no server
     * answered.
     */
    public final void login(boolean remember) {
        // Cleared first so an observer never sees the flag of an earlier login while this one
        // runs.
        this.loggedIn = false;
        // Read here, on the caller's thread, so the coroutine uses the values present when login
        // was called; only the username is trimmed, and the password is used as typed.
        String username = userModel.getP1().trim();
        String password = userModel.getP2();
        // Network calls run on the IO dispatcher inside the view model's scope, so results reach
        // the screen only through postValue.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            checkAccount(username, password, remember);
            return Unit.INSTANCE;
        });
    }

    private void checkAccount(String username, String password, boolean remember) {
        // Holds the last refusal seen, and a later server's refusal replaces an earlier one; null
        // at the end means no server returned an answer at all.
        String refusal = null;
        // Urls already asked during this call. Example: if entries 0 and 2 give the same url from
        // PortalClient.serverUrl, entry 2 is skipped and attemptCount moves on to 3.
        ArrayList<String> tried = new ArrayList<>();
        for (; attemptCount < decodedValues.size(); attemptCount++) {
            String server = decodedValues.get(attemptCount);
            if (server == null || server.trim().isEmpty()) {
                continue;
            }
            String url = PortalClient.serverUrl(server);
            if (tried.contains(url)) {
                continue;
            }
            tried.add(url);
            JSONObject answer;
            try {
                answer = PortalClient.login(url, username, password);
            } catch (IOException e) {
                // A failed connection is only logged; the loop moves on and leaves refusal as it
                // was.
                Log.w("LogViewModel", "login: no answer from server " + attemptCount, e);
                continue;
            }
            JSONObject userInfo = answer.optJSONObject("user_info");
            // auth must be exactly 1. A missing user_info or any other auth value counts as wrong
            // credentials, shown with the portal's own message when it sent a non-empty one.
            if (userInfo == null || userInfo.optInt("auth", 0) != 1) {
                String text = userInfo != null ? userInfo.optString("message", "") : "";
                refusal = text.isEmpty() ? appHelper.context.getString(R.string.invalid_login) : text;
                continue;
            }
            String status = userInfo.optString("status", "");
            // isNull is checked first so a JSON null exp_date is read as the empty string.
            String expDate = userInfo.isNull("exp_date") ? "" : userInfo.optString("exp_date", "");
            // An account counts as expired either by its status or by a negative time left from
            // LogLoader.remainingMillis. This check comes before the Active check, so an expired
            // account gets the expiry message even if its status reads Active.
            if ("Expired".equalsIgnoreCase(status) || LogLoader.remainingMillis(expDate) < 0L) {
                refusal = appHelper.context.getString(R.string.account_expire_message);
                continue;
            }
            if (!"Active".equalsIgnoreCase(status)) {
                // Any other status is passed into the account_not_active text, so the user sees
                // the portal's own status word.
                refusal = appHelper.context.getString(R.string.account_not_active, status);
                continue;
            }
            userModel.setP3(url);
            userModel.setExpDate(expDate);
            // The saved user keeps the name already in userModel when that name isn't blank;
            // otherwise it is named after the username.
            String name = userModel.getName() == null || userModel.getName().trim().isEmpty() ? username : userModel.getName();
            // saveUser's returned value becomes the userId string written to the preferences
            // below; the password goes into the saved user only when remember is true.
            String userId = String.valueOf(userRepository.saveUser(new MultiUserDBModel(null, name, username, remember ? password : "", url, expDate)));
            // commit writes synchronously, so the current login is stored before success is posted
            // and screens reacting to the message read the new values.
            k_2.k.edit().putString("username", username).putString("password", password).putString("url", url)
                    .putString("userId", userId).putString("login_type", "xtream code api").commit();
            // The same userId and login type are copied to AppPreferences.preferences, but only
            // when that store has been set up.
            SharedPreferences preferences = AppPreferences.preferences;
            if (preferences != null) {
                preferences.edit().putString("userId", userId).putString("login_type", "xtream code api").commit();
            }
            // Set before the postValue calls so an observer of message already finds it true.
            this.loggedIn = true;
            loading.postValue(Boolean.FALSE);
            message.postValue(appHelper.context.getString(R.string.login_success));
            return;
        }
        // Reached only when every remaining server was skipped, unreachable or refused.
        loading.postValue(Boolean.FALSE);
        message.postValue(refusal != null ? refusal : appHelper.context.getString(R.string.server_not_reachable));
    }
}
