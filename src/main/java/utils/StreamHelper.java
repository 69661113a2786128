/*
 * Serves the recently watched streams of the signed-in user by passing the id from AppHelper, with
 * the type and limit, to RecentDao.
 */
package utils;

import com.velbevel.devplayer.models.StreamDataModel;

import dao.RecentDao;

import mapper.ModelConverter;
import mapper.ModelMapper;

import java.util.ArrayList;

/** The recently watched streams of the signed-in user. */
public final class StreamHelper {
    public final RecentDao recentDao;
    public final ModelMapper mapper;
    public final AppHelper appHelper;
    public final ModelConverter converter;

    public StreamHelper(RecentDao recentDao, ModelMapper mapper, AppHelper appHelper, ModelConverter converter) {
        this.recentDao = recentDao;
        this.mapper = mapper;
        this.appHelper = appHelper;
        this.converter = converter;
    }

    /** The streams of a type the user watched last, newest first. */
    public final ArrayList<StreamDataModel> getRecentStreams(String type, int limit) {
        // With nobody signed in the user id is "-1", so the DAO is asked for that id's rows.
        return recentDao.getRecent(appHelper.getUserId(), type, limit);
    }
}
