package androidx.appcompat.widget;

import dao.BackupMapper;
import dao.CategoryDao;
import dao.ExternalPlayerDao;
import dao.FavoriteDao;
import dao.PlaylistDao;
import dao.StreamDao;

import mapper.ModelMapper;

/** The back-up source: the tables a back-up saves and a restore fills, with their mappers. */
public final class j4_2 {
    public final StreamDao streamDao;
    public final CategoryDao categoryDao;
    public final FavoriteDao favoriteDao;
    public final PlaylistDao playlistDao;
    public final ExternalPlayerDao externalPlayerDao;
    public final ModelMapper mapper;
    public final BackupMapper backupMapper;

    public j4_2(StreamDao streamDao, CategoryDao categoryDao, FavoriteDao favoriteDao, PlaylistDao playlistDao, ExternalPlayerDao externalPlayerDao, ModelMapper mapper, BackupMapper backupMapper) {
        this.streamDao = streamDao;
        this.categoryDao = categoryDao;
        this.favoriteDao = favoriteDao;
        this.playlistDao = playlistDao;
        this.externalPlayerDao = externalPlayerDao;
        this.mapper = mapper;
        this.backupMapper = backupMapper;
    }
}
