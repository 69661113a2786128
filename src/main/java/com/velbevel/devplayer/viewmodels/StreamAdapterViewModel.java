package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;

/** State shared by the stream list adapters. */
public final class StreamAdapterViewModel extends ViewModel {
}
