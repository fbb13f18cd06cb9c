/*
 * Glide disk caching policy that stores raw data only when it came from the network. Transformed
 * resources are stored only with the TRANSFORMED encode strategy and only when decoded from local
 * data or from transformed disk-cached data. Cached entries of both kinds are decoded on read.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RemoteCacheStrategy extends DiskCacheStrategy {
    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return DataSource.REMOTE == dataSource;
    }

    @Override
    public boolean isResourceCacheable(boolean isTransformedDataSource, DataSource dataSource, EncodeStrategy dataSourceType) {
        // A LOCAL source with TRANSFORMED encoding is cached, but a REMOTE source never is.
        return ((isTransformedDataSource && DataSource.DATA_DISK_CACHE == dataSource)
                || DataSource.LOCAL == dataSource)
                && EncodeStrategy.TRANSFORMED == dataSourceType;
    }

    @Override
    public boolean decodeCachedResource() {
        return true;
    }

    @Override
    public boolean decodeCachedData() {
        return true;
    }
}
