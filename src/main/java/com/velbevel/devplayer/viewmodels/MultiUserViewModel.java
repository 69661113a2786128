package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.UserRepository;
import utils.AppHelper;

/** The user profiles screen. */
public final class MultiUserViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final AppHelper appHelper;

    public MultiUserViewModel(UserRepository userRepository, AppHelper appHelper) {
        this.userRepository = userRepository;
        this.appHelper = appHelper;
    }

    /** The saved users, as loadUsers last read them. */
    public final androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.velbevel.devplayer.models.MultiUserDBModel>> usersLiveData = new androidx.lifecycle.MutableLiveData<>();

    /** Reads the saved users off the main thread and posts them to usersLiveData. */
    public final void loadUsers() {
        new Thread(() -> usersLiveData.postValue(userRepository.getUsers())).start();
    }
}
