/*
 * Lists the saved users and signs in as one of them. loadUsers reads the users on a new thread.
 * switchUser turns progressLiveData on, then on the IO dispatcher checkAccount asks the user's
 * stored server through PortalClient.login and judges the answer as the login screen does. On
 * success, userRepository makes the user current. Progress is then turned off, and the message is
 * posted, followed by the user itself on success.
 */
package com.velbevel.devplayer.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import api.PortalClient;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.MultiUserDBModel;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import logs.LogLoader;
import repository.UserRepository;
import utils.AppHelper;

/**
 * The user profiles screen and the add-user screen. usersLiveData holds the saved users;
 * userLiveData the user just saved (add user) or just signed in as (switch user); progressLiveData
 * whether such work runs; messageLiveData its outcome, as a toast text.
 */
public final class MultiUserViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final AppHelper appHelper;

    /** The saved users, as loadUsers last read them. */
    public final MutableLiveData<ArrayList<MultiUserDBModel>> usersLiveData = new MutableLiveData<>();
    /**
     * Set only after a successful switch, with the same object that was passed to switchUser,
     * carrying its refreshed expiry date.
     */
    public final MutableLiveData<MultiUserDBModel> userLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public MultiUserViewModel(UserRepository userRepository, AppHelper appHelper) {
        this.userRepository = userRepository;
        this.appHelper = appHelper;
    }

    /** Reads the saved users off the main thread and posts them to usersLiveData. */
    public final void loadUsers() {
        // A plain thread, outside the view model's scope, starts on each call; when several run,
        // the value posted last is the one kept.
        new Thread(() -> usersLiveData.postValue(userRepository.getUsers())).start();
    }

    /**
     * Signs in as user: its account is checked on its portal off the main thread, as the login
     * screen does; an active account becomes the current one (login store and userId) and is
     * posted to userLiveData, else messageLiveData says why not.
     */
    public final void switchUser(MultiUserDBModel user) {
        // setValue, so switchUser must be called on the main thread; the later updates use
        // postValue because they run on the IO dispatcher.
        progressLiveData.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            String refusal = checkAccount(user);
            // Progress is turned off before the outcome is posted, on every path.
            progressLiveData.postValue(Boolean.FALSE);
            if (refusal == null) {
                messageLiveData.postValue(appHelper.context.getString(R.string.login_success));
                userLiveData.postValue(user);
            } else {
                messageLiveData.postValue(refusal);
            }
            return Unit.INSTANCE;
        });
    }

    /** Null when the portal accepts user's active account (then it is stored as the current one), else the reason. */
    private String checkAccount(MultiUserDBModel user) {
        // Null fields become empty strings, so a profile missing them is refused here. A blank
        // username or server gives invalid_login without any network call.
        String username = user.getP1() != null ? user.getP1().trim() : "";
        String password = user.getP2() != null ? user.getP2() : "";
        String server = user.getP3() != null ? user.getP3() : "";
        if (username.isEmpty() || server.trim().isEmpty()) {
            return appHelper.context.getString(R.string.invalid_login);
        }
        JSONObject answer;
        try {
            // The stored server is used as it is, without passing it through
            // PortalClient.serverUrl as the login screen does.
            answer = PortalClient.login(server, username, password);
        } catch (IOException e) {
            Log.w("MultiUserViewModel", "switchUser: no answer from the portal", e);
            // Only one server is asked, so a failed connection ends the check with
            // server_not_reachable.
            return appHelper.context.getString(R.string.server_not_reachable);
        }
        JSONObject userInfo = answer.optJSONObject("user_info");
        if (userInfo == null || userInfo.optInt("auth", 0) != 1) {
            String text = userInfo != null ? userInfo.optString("message", "") : "";
            return text.isEmpty() ? appHelper.context.getString(R.string.invalid_login) : text;
        }
        String status = userInfo.optString("status", "");
        String expDate = userInfo.isNull("exp_date") ? "" : userInfo.optString("exp_date", "");
        // Expiry is checked before status, so an expired account always gets the expiry message.
        if ("Expired".equalsIgnoreCase(status) || LogLoader.remainingMillis(expDate) < 0L) {
            return appHelper.context.getString(R.string.account_expire_message);
        }
        if (!"Active".equalsIgnoreCase(status)) {
            return appHelper.context.getString(R.string.account_not_active, status);
        }
        // The expiry from the portal is written onto user before it is stored as current, so the
        // posted user carries it too.
        user.setExpDate(expDate);
        // Called only after every check passed; the string is the same login type the login screen
        // writes.
        userRepository.switchUser(user, "xtream code api");
        return null;
    }
}
