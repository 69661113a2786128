package c2;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

/** DRM sessions for protected items; d = the http factory that fetches the licences. */
public final class j_2 implements DrmSessionManagerProvider {
    public DataSource.Factory d;
    private DefaultDrmSessionManagerProvider provider;
    private DataSource.Factory providerFactory;

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        if (this.provider == null || this.providerFactory != this.d) {
            this.provider = new DefaultDrmSessionManagerProvider();
            this.provider.setDrmHttpDataSourceFactory(this.d);
            this.providerFactory = this.d;
        }
        return this.provider.get(mediaItem);
    }
}
