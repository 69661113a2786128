package dao;

import com.velbevel.devplayer.models.StreamDataModel;

import database.StreamDatabase;

import java.util.ArrayList;

/** The user's favourite streams (table_favorites). */
public final class FavoriteDao {
    public final StreamDatabase database;

    public FavoriteDao(StreamDatabase database) {
        this.database = database;
    }

    /** The favourite streams of a type, or of every type when type is null, last added first. */
    public final ArrayList<StreamDataModel> getFavoriteStreams(String userId, String type) {
        StreamDao reader = new StreamDao(database);
        String sql = "SELECT " + StreamDao.COLUMNS + " FROM " + StreamDatabase.TABLE_FAVORITES + " f JOIN " + StreamDatabase.TABLE_STREAMS
                + " s ON s.userid=f.userid AND s.stream_id=f.stream_id AND s.stream_type=f.stream_type WHERE f.userid=?";
        if (type == null) {
            return reader.query(sql + " ORDER BY f.id DESC", userId);
        }
        return reader.query(sql + " AND f.stream_type=? ORDER BY f.id DESC", userId, type);
    }
}
