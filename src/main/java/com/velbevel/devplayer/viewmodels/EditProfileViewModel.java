package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;
import repository.UserRepository;

/** The edit-profile screen of a user. */
public final class EditProfileViewModel extends ViewModel {
    public final UserRepository userRepository;

    public EditProfileViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
