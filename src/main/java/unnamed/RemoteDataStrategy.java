/*
 * Glide disk cache policy. Raw data is cached only when it was fetched remotely, and decoded
 * resources are cached unless they already came from the resource disk cache or memory. Both
 * caches are also read when decoding.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RemoteDataStrategy extends DiskCacheStrategy {
    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return dataSource == DataSource.REMOTE;
    }

    @Override
    public boolean isResourceCacheable(boolean flag, DataSource dataSource, EncodeStrategy encodeStrategy) {
        // The boolean flag and the encode strategy do not affect the decision.
        return (dataSource != DataSource.RESOURCE_DISK_CACHE) && (dataSource != DataSource.MEMORY_CACHE);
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
