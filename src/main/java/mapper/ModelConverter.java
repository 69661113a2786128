/*
 * Holds one of two dependency sets: the external player DAO with a ModelMapper, or an AppHelper
 * alone. Each constructor fills its own fields and sets the others to null, so a reader must know
 * which constructor built the instance before using a field.
 */
package mapper;

import dao.ExternalPlayerDao;

import utils.AppHelper;

/**
 * Two providers share this name: the external-player source (the external player DAO with its
 * mapper) and the converter built over the app helper.
 */
public final class ModelConverter {
    public final ExternalPlayerDao externalPlayerDao;
    public final ModelMapper mapper;
    public final AppHelper appHelper;

    public ModelConverter(ExternalPlayerDao externalPlayerDao, ModelMapper mapper) {
        this.externalPlayerDao = externalPlayerDao;
        this.mapper = mapper;
        this.appHelper = null;
    }

    public ModelConverter(AppHelper appHelper) {
        this.externalPlayerDao = null;
        this.mapper = null;
        this.appHelper = appHelper;
    }
}
