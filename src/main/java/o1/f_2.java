package o1;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

/**
 * A data source factory that reads through a cache: a = the cache (none: straight upstream),
 * e = the upstream factory, c = the cache write sink (null with d set: the cache is only read),
 * f = CacheDataSource flags (2: ignore the cache when it fails).
 */
public final class f_2 implements DataSource.Factory {
    public Cache a;
    public DataSource.Factory e;
    public DataSink.Factory c;
    public boolean d;
    public int f;

    @Override
    public DataSource createDataSource() {
        if (this.a == null) {
            return this.e.createDataSource();
        }
        CacheDataSource.Factory factory = new CacheDataSource.Factory().setCache(this.a).setUpstreamDataSourceFactory(this.e).setFlags(this.f);
        if (this.d) {
            factory.setCacheWriteDataSinkFactory(this.c);
        }
        return factory.createDataSource();
    }
}
