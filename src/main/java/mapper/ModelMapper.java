/*
 * Holds either a kind number or a StreamDao with an AppHelper. The kind constructor leaves both
 * references null, and the DAO constructor sets kind to 0. Which fields are usable therefore
 * depends on the constructor called.
 */
package mapper;

import dao.StreamDao;

import utils.AppHelper;

/**
 * Two providers share this name: the model mapper of a given kind (18 in every caller), and the
 * stream-model helper built over the stream DAO and the app helper.
 */
public final class ModelMapper {
    public final int kind;
    public final StreamDao streamDao;
    public final AppHelper appHelper;

    public ModelMapper(int kind) {
        this.kind = kind;
        this.streamDao = null;
        this.appHelper = null;
    }

    public ModelMapper(StreamDao streamDao, AppHelper appHelper) {
        this.kind = 0;
        this.streamDao = streamDao;
        this.appHelper = appHelper;
    }
}
