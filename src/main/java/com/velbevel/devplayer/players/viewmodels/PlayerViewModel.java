/*
 * Carries the player's four injected dependencies as public final fields and nothing else. It has
 * no state, no LiveData and no methods, so whoever reads these fields does any loading or mapping.
 * The fields are set once in the constructor and never replaced.
 */
package com.velbevel.devplayer.players.viewmodels;

import androidx.lifecycle.ViewModel;
import mapper.ModelMapper;
import repository.RemoteRepository;
import repository.StreamRepository;
import utils.AppHelper;

/** The stream player. */
public final class PlayerViewModel extends ViewModel {
    public final StreamRepository streamRepository;
    public final RemoteRepository remoteRepository;
    public final ModelMapper streamMapper;
    public final AppHelper appHelper;

    public PlayerViewModel(StreamRepository streamRepository, RemoteRepository remoteRepository, ModelMapper streamMapper, AppHelper appHelper) {
        this.streamRepository = streamRepository;
        this.remoteRepository = remoteRepository;
        this.streamMapper = streamMapper;
        this.appHelper = appHelper;
    }
}
