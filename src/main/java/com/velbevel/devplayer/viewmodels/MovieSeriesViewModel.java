package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.RemoteRepository;
import repository.StreamRepository;
import utils.AppHelper;

/** The movie and series detail screens. */
public final class MovieSeriesViewModel extends ViewModel {
    public final RemoteRepository remoteRepository;
    public final StreamRepository streamRepository;
    public final AppHelper appHelper;

    public MovieSeriesViewModel(RemoteRepository remoteRepository, StreamRepository streamRepository, AppHelper appHelper) {
        this.remoteRepository = remoteRepository;
        this.streamRepository = streamRepository;
        this.appHelper = appHelper;
    }
}
