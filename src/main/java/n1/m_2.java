package n1;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/** Data sources for any address: local files, assets and content, and http(s) through the given factory. */
public final class m_2 implements DataSource.Factory {
    public final DefaultDataSource.Factory factory;

    public m_2(Context context, DataSource.Factory httpFactory) {
        this.factory = new DefaultDataSource.Factory(context, httpFactory);
    }

    @Override
    public DataSource createDataSource() {
        return this.factory.createDataSource();
    }
}
