/*
 * Keeps the profile row in profileLiveData. Each loadProfile call starts a plain new Thread rather
 * than a coroutine, so that thread is not tied to the ViewModel's lifecycle.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velbevel.devplayer.models.MultiUserDBModel;

import prefs.AppPreferences;
import repository.UserRepository;

/** The profile of the signed-in user (the user row of the current userId), as the profile screen shows it. */
public final class EditProfileViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final MutableLiveData<MultiUserDBModel> profileLiveData = new MutableLiveData<>();

    public EditProfileViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /** Reads the signed-in user's row off the main thread and posts it (null when there is none). */
    public final void loadProfile() {
        // Falls back to "-1" both when the preferences are not set up and when no userId is
        // stored, so getUser is then asked for "-1".
        String userId = AppPreferences.preferences != null ? AppPreferences.preferences.getString("userId", "-1") : "-1";
        new Thread(() -> profileLiveData.postValue(userRepository.getUser(userId))).start();
    }
}
