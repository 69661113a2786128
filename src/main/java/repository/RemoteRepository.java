package repository;

import utils.AppHelper;

/** The portal and server calls of the view models (account, content import, details, catch-up, update). */
public final class RemoteRepository {
    public final AppHelper appHelper;

    public RemoteRepository(AppHelper appHelper) {
        this.appHelper = appHelper;
    }
}
