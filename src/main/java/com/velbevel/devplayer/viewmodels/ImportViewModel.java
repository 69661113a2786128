package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.RemoteRepository;
import repository.StreamRepository;
import utils.AppHelper;

/** The content import from the portal into the app's tables. */
public final class ImportViewModel extends ViewModel {
    public final RemoteRepository remoteRepository;
    public final StreamRepository streamRepository;
    public final AppHelper appHelper;

    public ImportViewModel(RemoteRepository remoteRepository, StreamRepository streamRepository, AppHelper appHelper) {
        this.remoteRepository = remoteRepository;
        this.streamRepository = streamRepository;
        this.appHelper = appHelper;
    }
}
