/*
 * Holds process-wide media network pieces: a factory of HTTP data sources whose user agent is read
 * for each new source, and one lazily built disk cache under the app's cache directory, shared by
 * every caller.
 */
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
 * The player's network pieces, shared by the process: the http factory (the userAgent setting's
 * agent while useUserAgent is ticked), the media cache (100 MB) and the cache-backed factory the first player builds.
 */
public final class BindingAdapters {
    public static androidx.media3.datasource.cache.CacheDataSource.Factory dataSourceFactory;
    private static Cache cache;

    private BindingAdapters() {
    }

    /** Each data source it makes sends the agent the settings name at that time. */
    public static DataSource.Factory getHttpDataSourceFactory(Context context) {
        // The agent is computed inside the lambda, so a settings change reaches the next data
        // source without a new factory; redirects between http and https are followed.
        return () -> new DefaultHttpDataSource.Factory().setUserAgent(userAgent(context)).setAllowCrossProtocolRedirects(true).createDataSource();
    }

    public static String userAgent(Context context) {
        // The settings screen shows the app's name when no agent is stored.
        String name = context.getString(com.velbevel.dboxplayer.R.string.app_name);
        String agent = prefs.AppPreferences.getBoolean("useUserAgent", false) && prefs.AppPreferences.preferences != null
                ? prefs.AppPreferences.preferences.getString("userAgent", name) : null;
        // The stored agent is used only while useUserAgent is on and the value is not empty;
        // otherwise media3 builds its default agent from the app name.
        return agent == null || agent.isEmpty() ? Util.getUserAgent(context, name) : agent;
    }

    /**
     * synchronized makes the check and the creation one step, so only one SimpleCache is ever
     * opened on the folder, which SimpleCache requires.
     */
    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            File folder = new File(context.getCacheDir(), "media");
            cache = new SimpleCache(folder, new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), new StandaloneDatabaseProvider(context));
        }
        return cache;
    }
}
