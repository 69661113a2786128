package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.RemoteRepository;
import repository.UserRepository;
import utils.AppHelper;

/** The app update screen: checks the server for a newer version and downloads it. */
public final class AppUpdateViewModel extends ViewModel {
    public final RemoteRepository remoteRepository;
    public final UserRepository userRepository;
    public final AppHelper appHelper;

    public AppUpdateViewModel(RemoteRepository remoteRepository, UserRepository userRepository, AppHelper appHelper) {
        this.remoteRepository = remoteRepository;
        this.userRepository = userRepository;
        this.appHelper = appHelper;
    }
}
