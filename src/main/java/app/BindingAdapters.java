package app;

import android.content.Context;

import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * The player's network pieces, shared by the process: the http factory (user agent from the
 * userAgent setting), the media cache (100 MB) and the cache-backed factory the first player builds.
 */
public final class BindingAdapters {
    public static androidx.media3.datasource.cache.CacheDataSource.Factory dataSourceFactory;
    private static Cache cache;

    private BindingAdapters() {
    }

    public static DataSource.Factory getHttpDataSourceFactory(Context context) {
        String agent = prefs.AppPreferences.preferences != null ? prefs.AppPreferences.preferences.getString("userAgent", "") : "";
        if (agent == null || agent.isEmpty()) {
            agent = Util.getUserAgent(context, "DBoxPlayer");
        }
        return new DefaultHttpDataSource.Factory().setUserAgent(agent).setAllowCrossProtocolRedirects(true);
    }

    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            File folder = new File(context.getCacheDir(), "media");
            cache = new SimpleCache(folder, new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), new StandaloneDatabaseProvider(context));
        }
        return cache;
    }
}
