package com.velbevel.devplayer.players.viewmodels;

import androidx.lifecycle.ViewModel;

/** The player's auto-play of the next episode. */
public final class AutoPlayViewModel extends ViewModel {
}
