package com.velbevel.ndplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.FileRepository;

/** The local media screens: folders and files on the device. */
public final class AppViewModel extends ViewModel {
    public final FileRepository fileRepository;

    public AppViewModel(FileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }
}
