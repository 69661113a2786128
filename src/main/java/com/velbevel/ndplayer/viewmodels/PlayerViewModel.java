/*
 * Keeps a FileRepository for the local player, retained across configuration changes as any
 * ViewModel is.
 */
package com.velbevel.ndplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.FileRepository;

/** The local media player. */
public final class PlayerViewModel extends ViewModel {
    public final FileRepository fileRepository;

    public PlayerViewModel(FileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }
}
