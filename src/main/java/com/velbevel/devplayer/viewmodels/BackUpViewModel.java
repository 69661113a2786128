package com.velbevel.devplayer.viewmodels;

import android.content.ContentResolver;
import androidx.appcompat.widget.j4_2;
import androidx.lifecycle.ViewModel;
import utils.AppHelper;

/** The back-up and restore screen. */
public final class BackUpViewModel extends ViewModel {
    public final j4_2 backUpSource;
    public final AppHelper appHelper;
    public final ContentResolver contentResolver;

    public BackUpViewModel(j4_2 backUpSource, AppHelper appHelper, ContentResolver contentResolver) {
        this.backUpSource = backUpSource;
        this.appHelper = appHelper;
        this.contentResolver = contentResolver;
    }
}
