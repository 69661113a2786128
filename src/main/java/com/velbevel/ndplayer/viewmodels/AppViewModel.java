/*
 * Holds the FileRepository the local media screens use and the folder list they observe. Nothing
 * in this class reads the repository or posts to folderLiveData; both are kept across
 * configuration changes as any ViewModel's fields are.
 */
package com.velbevel.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velbevel.ndplayer.models.FolderModel;

import java.util.ArrayList;

import repository.FileRepository;

/** The local media screens: folders and files on the device. */
public final class AppViewModel extends ViewModel {
    public final FileRepository fileRepository;
    /** The media folders of the type last loaded (tasks.LoadFoldersTask posts them). */
    public final MutableLiveData<ArrayList<FolderModel>> folderLiveData = new MutableLiveData<>();

    public AppViewModel(FileRepository fileRepository) {
        this.fileRepository = fileRepository;
    }
}
