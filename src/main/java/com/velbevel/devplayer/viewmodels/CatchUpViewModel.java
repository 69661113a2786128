/*
 * Holds only its two injected dependencies as public finals; it has no state or logic, so callers
 * use remoteRepository and appHelper through it directly.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.RemoteRepository;
import utils.AppHelper;

/** The catch-up (TV archive) screen of a live channel. */
public final class CatchUpViewModel extends ViewModel {
    public final RemoteRepository remoteRepository;
    public final AppHelper appHelper;

    public CatchUpViewModel(RemoteRepository remoteRepository, AppHelper appHelper) {
        this.remoteRepository = remoteRepository;
        this.appHelper = appHelper;
    }
}
