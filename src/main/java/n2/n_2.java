package n2;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's media source factory (progressive, and HLS/DASH where present) over the app's data
 * source: b = that data source factory; a = the factories built from it (a.e the data source they
 * were built with, a.c the built factories, a.b the content types asked for); e(p) = DRM provider.
 */
public final class n_2 implements MediaSource.Factory {
    public final Context context;
    public DataSource.Factory b;
    public final Delegate a = new Delegate();
    public DrmSessionManagerProvider drmProvider;
    public LoadErrorHandlingPolicy loadErrorPolicy;

    public n_2(Context context) {
        this.context = context;
    }

    public final void e(DrmSessionManagerProvider provider) {
        this.drmProvider = provider;
        this.a.c.clear();
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        e(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        this.loadErrorPolicy = policy;
        this.a.c.clear();
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return factory().getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        this.a.b.put(androidx.media3.common.util.Util.inferContentTypeForUriAndMimeType(mediaItem.localConfiguration.uri, mediaItem.localConfiguration.mimeType), Boolean.TRUE);
        return factory().createMediaSource(mediaItem);
    }

    private MediaSource.Factory factory() {
        MediaSource.Factory factory = this.a.c.get(0);
        if (factory == null) {
            DataSource.Factory dataSource = this.a.e != null ? this.a.e : this.b;
            DefaultMediaSourceFactory built = dataSource != null ? new DefaultMediaSourceFactory(dataSource) : new DefaultMediaSourceFactory(this.context);
            if (this.drmProvider != null) {
                built.setDrmSessionManagerProvider(this.drmProvider);
            }
            if (this.loadErrorPolicy != null) {
                built.setLoadErrorHandlingPolicy(this.loadErrorPolicy);
            }
            factory = built;
            this.a.c.put(0, factory);
        }
        return factory;
    }

    public static final class Delegate {
        public DataSource.Factory e;
        public final Map<Integer, Boolean> b = new HashMap<>();
        public final Map<Integer, MediaSource.Factory> c = new HashMap<>();
    }
}
