/*
 * Holds only its two injected dependencies as public finals; it has no state or logic, so callers
 * use externalPlayerSource and appHelper through it directly.
 */
package com.velbevel.devplayer.players.viewmodels;

import androidx.lifecycle.ViewModel;
import mapper.ModelConverter;
import utils.AppHelper;

/** The external players the user can pick. */
public final class ExternalPlayerViewModel extends ViewModel {
    public final ModelConverter externalPlayerSource;
    public final AppHelper appHelper;

    public ExternalPlayerViewModel(ModelConverter externalPlayerSource, AppHelper appHelper) {
        this.externalPlayerSource = externalPlayerSource;
        this.appHelper = appHelper;
    }
}
